/*
 * Supplies ShopInfoActivity's presenter field. It holds a Provider, and each injection writes the
 * Provider's result into the activity's package-visible presenter field.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopInfoActivity_MembersInjector implements MembersInjector<ShopInfoActivity> {
  private final Provider<ShopInfoPresenter> presenterProvider;

  public ShopInfoActivity_MembersInjector(Provider<ShopInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopInfoActivity> create(
      Provider<ShopInfoPresenter> presenterProvider) {
    return new ShopInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopInfoActivity instance) {
    // injectMembers rejects a null activity with an exception; the static injectPresenter writes
    // the field without checking.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ShopInfoActivity instance, Provider<ShopInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
