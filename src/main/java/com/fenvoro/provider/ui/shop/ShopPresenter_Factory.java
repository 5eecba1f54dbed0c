/*
 * Dagger factory that creates a new ShopPresenter from a ShopApis taken from its provider, then
 * runs members injection on the new instance.
 */
package com.fenvoro.provider.ui.shop;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final MembersInjector<ShopPresenter> membersInjector;

  private final Provider<ShopApis> shopApisProvider;

  public ShopPresenter_Factory(
      MembersInjector<ShopPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    // These asserts only run when the JVM enables assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApisProvider != null;
    this.shopApisProvider = shopApisProvider;
  }

  @Override
  public ShopPresenter get() {
    // No caching happens here: each get() call asks the provider again and returns a new
    // presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new ShopPresenter(shopApisProvider.get()));
  }

  public static Factory<ShopPresenter> create(
      MembersInjector<ShopPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    return new ShopPresenter_Factory(membersInjector, shopApisProvider);
  }
}
