/*
 * Dagger member injector that sets EditShopAddressActivity's presenter field from a
 * Provider<MainPresenter>. Each injection calls the provider once; whether that yields a shared or
 * a new presenter depends on how the provider is bound.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShopAddressActivity_MembersInjector implements MembersInjector<EditShopAddressActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EditShopAddressActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditShopAddressActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new EditShopAddressActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditShopAddressActivity instance) {
    // A null activity is rejected up front with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets only the presenter field and does no null check on the instance.
   */
  public static void injectPresenter(
      EditShopAddressActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
