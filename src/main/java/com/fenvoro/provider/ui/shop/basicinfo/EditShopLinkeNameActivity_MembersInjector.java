/*
 * Sets the MainPresenter on an EditShopLinkeNameActivity, taking a value from the stored provider
 * on each injection. The constructor and create only store the provider.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShopLinkeNameActivity_MembersInjector implements MembersInjector<EditShopLinkeNameActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EditShopLinkeNameActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditShopLinkeNameActivity> create(Provider<MainPresenter> presenterProvider) {
      return new EditShopLinkeNameActivity_MembersInjector( presenterProvider);
  }

  @Override
  public void injectMembers(EditShopLinkeNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(EditShopLinkeNameActivity instance, Provider<MainPresenter> presenterProvider) {
    // Unlike injectMembers, this does not check instance for null, so a null instance fails with
    // NullPointerException when the field is written.
    instance.presenter = presenterProvider.get();
  }
}
