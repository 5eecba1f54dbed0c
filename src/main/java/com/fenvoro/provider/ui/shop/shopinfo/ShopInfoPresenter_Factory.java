/*
 * Supplies ShopInfoPresenter instances to the dependency graph. Each get builds a new presenter
 * from a ShopApis taken from the provider, then runs the members injector on it before returning
 * it. Nothing is cached, so every call returns a fresh presenter.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopInfoPresenter_Factory implements Factory<ShopInfoPresenter> {
  private final MembersInjector<ShopInfoPresenter> membersInjector;

  private final Provider<ShopApis> shopApisProvider;

  @Override
  public ShopInfoPresenter get() {
    return provideInstance();
  }

  public ShopInfoPresenter_Factory(
      MembersInjector<ShopInfoPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    // These asserts run only when assertions are enabled; otherwise a null is stored here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApisProvider != null;
    this.shopApisProvider = shopApisProvider;
  }

  /**
   * Constructor injection happens first, then membersInjector fills any injectable members on the
   * new instance.
   */
  public ShopInfoPresenter provideInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new ShopInfoPresenter(shopApisProvider.get()));
  }

  public static Factory<ShopInfoPresenter> create(
      MembersInjector<ShopInfoPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    return new ShopInfoPresenter_Factory(membersInjector, shopApisProvider);
  }
}
