/*
 * Builds ShopProductPresenter for Dagger. Each get() constructs a new presenter from a ShopApis
 * taken from the provider at that moment, then runs the members injector on it before returning
 * it. create is a static wrapper around the constructor with the same two arguments.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopProductPresenter_Factory implements Factory<ShopProductPresenter> {
  private final MembersInjector<ShopProductPresenter> membersInjector;

  private final Provider<ShopApis> shopApisProvider;

  public ShopProductPresenter_Factory(
      MembersInjector<ShopProductPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    // These asserts run only when assertions are enabled. Otherwise null arguments are stored
    // unchecked and fail later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApisProvider != null;
    this.shopApisProvider = shopApisProvider;
  }

  @Override
  public ShopProductPresenter get() {
    // Nothing is cached here: every call builds and injects a fresh presenter with a fresh
    // shopApisProvider.get() result.
    return MembersInjectors.injectMembers(
        membersInjector, new ShopProductPresenter(shopApisProvider.get()));
  }

  public static Factory<ShopProductPresenter> create(
      MembersInjector<ShopProductPresenter> membersInjector,
      Provider<ShopApis> shopApisProvider) {
    return new ShopProductPresenter_Factory(membersInjector, shopApisProvider);
  }
}
