/*
 * Fills ShopCouponActivity's presenter field from a Provider, calling get on every injection.
 * Whether each call returns a new presenter depends on how that provider is scoped.
 */
package com.fenvoro.provider.ui.shop.openshop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCouponActivity_MembersInjector
    implements MembersInjector<ShopCouponActivity> {
  private final Provider<OpenShopPresenter> presenterProvider;

  public ShopCouponActivity_MembersInjector(Provider<OpenShopPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCouponActivity> create(
      Provider<OpenShopPresenter> presenterProvider) {
    return new ShopCouponActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCouponActivity instance) {
    // Rejects a null activity up front instead of failing on the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that takes the provider directly and performs no null check on the instance.
   */
  public static void injectPresenter(
      ShopCouponActivity instance, Provider<OpenShopPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
