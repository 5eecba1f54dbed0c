/*
 * Injects a ShopServiceRightFragment by passing it and a ShopServicePresenter provider to
 * BaseMvpFragment_MembersInjector.injectPresenter. A null fragment is rejected with
 * NullPointerException. The provider's null check is an assert, so it runs only with assertions
 * enabled.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceRightFragment_MembersInjector implements MembersInjector<ShopServiceRightFragment> {
  private final Provider<ShopServicePresenter> presenterProvider;

  public ShopServiceRightFragment_MembersInjector(Provider<ShopServicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopServiceRightFragment> create(Provider<ShopServicePresenter> presenterProvider) {
    return new ShopServiceRightFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopServiceRightFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider type here is ShopServicePresenter, which matches the fragment's generic
    // presenter type.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
