/*
 * Dagger member injector for EditShopDesActivity that fills its presenter field from a
 * Provider<MainPresenter>. injectMembers checks for a null instance; the static injectPresenter
 * sets the same field without that check. Each call asks the provider for a value.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShopDesActivity_MembersInjector implements MembersInjector<EditShopDesActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EditShopDesActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditShopDesActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new EditShopDesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditShopDesActivity instance) {
    // Injecting into a null activity throws a NullPointerException at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EditShopDesActivity instance, Provider<MainPresenter> presenterProvider) {
    // No null check here; a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
