/*
 * Injects ShopDesFragment: create keeps the presenter provider, and injectMembers rejects a null
 * fragment, then hands that provider to the base fragment's injector, which sets the presenter.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDesFragment_MembersInjector implements MembersInjector<ShopDesFragment> {
  private final Provider<ShopInfoPresenter> presenterProvider;

  public ShopDesFragment_MembersInjector(Provider<ShopInfoPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopDesFragment> create(
      Provider<ShopInfoPresenter> presenterProvider) {
    return new ShopDesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopDesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
