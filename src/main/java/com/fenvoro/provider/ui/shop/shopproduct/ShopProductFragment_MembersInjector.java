/*
 * Supplies ShopProductFragment's presenter through Dagger's MembersInjector. It holds one
 * presenter provider and hands the actual field assignment to BaseMvpFragment_MembersInjector, so
 * the presenter lands in the field declared by the base fragment.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopProductFragment_MembersInjector implements MembersInjector<ShopProductFragment> {
  private final Provider<ShopProductPresenter> presenterProvider;

  public ShopProductFragment_MembersInjector(Provider<ShopProductPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopProductFragment> create(
      Provider<ShopProductPresenter> presenterProvider) {
    return new ShopProductFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopProductFragment instance) {
    // A null target is rejected before the provider is touched, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
