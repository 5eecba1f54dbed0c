/*
 * Supplies a ShopCommentFragment with its presenter: it keeps a provider and, on injection, passes
 * the fragment and provider to the shared BaseMvpFragment injector.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCommentFragment_MembersInjector implements MembersInjector<ShopCommentFragment> {
  private final Provider<ShopInfoPresenter> presenterProvider;

  public ShopCommentFragment_MembersInjector(Provider<ShopInfoPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled. Otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopCommentFragment> create(
      Provider<ShopInfoPresenter> presenterProvider) {
    return new ShopCommentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopCommentFragment instance) {
    // A null fragment raises NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
