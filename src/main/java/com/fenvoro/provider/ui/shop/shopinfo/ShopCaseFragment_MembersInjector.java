/*
 * Supplies a ShopCaseFragment with its presenter: it holds a provider and, on injection, hands the
 * fragment and provider to the shared BaseMvpFragment injector.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCaseFragment_MembersInjector implements MembersInjector<ShopCaseFragment> {
  private final Provider<ShopInfoPresenter> presenterProvider;

  public ShopCaseFragment_MembersInjector(Provider<ShopInfoPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is accepted
    // here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCaseFragment> create(
      Provider<ShopInfoPresenter> presenterProvider) {
    return new ShopCaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCaseFragment instance) {
    // A null fragment fails at once with NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
