/*
 * Injects a ShopSenndServiceFragment by handing its presenter provider to
 * BaseMvpFragment_MembersInjector.injectPresenter, which sets the inherited presenter field. The
 * create factory and the constructor both just keep the provider for later injections.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSenndServiceFragment_MembersInjector implements MembersInjector<ShopSenndServiceFragment> {
  private final Provider<ShopInfoPresenter> presenterProvider;

  public ShopSenndServiceFragment_MembersInjector(Provider<ShopInfoPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopSenndServiceFragment> create(
      Provider<ShopInfoPresenter> presenterProvider) {
    return new ShopSenndServiceFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopSenndServiceFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
