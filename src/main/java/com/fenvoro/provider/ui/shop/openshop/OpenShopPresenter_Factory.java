/*
 * Builds OpenShopPresenter instances for Dagger. Each get() creates a new presenter from a freshly
 * provided ShopApis and then runs the members injector on it.
 */
package com.fenvoro.provider.ui.shop.openshop;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OpenShopPresenter_Factory implements Factory<OpenShopPresenter> {
  private final MembersInjector<OpenShopPresenter> membersInjector;

  private final Provider<ShopApis> shopApisProvider;

  public OpenShopPresenter_Factory(
      MembersInjector<OpenShopPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments pass
    // through unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApisProvider != null;
    this.shopApisProvider = shopApisProvider;
  }

  @Override
  public OpenShopPresenter get() {
    return createInstance();
  }

  /**
   * Constructor injection happens first, then member injection through
   * MembersInjectors.injectMembers, which returns the injected instance.
   */
  public OpenShopPresenter createInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new OpenShopPresenter(shopApisProvider.get()));
  }

  public static Factory<OpenShopPresenter> create(
      MembersInjector<OpenShopPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    return new OpenShopPresenter_Factory(membersInjector, shopApisProvider);
  }
}
