/*
 * Sets the MainPresenter on an EditShopLabelActivity, taking a value from the stored provider on
 * each injection. create and the constructor only store the provider.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShopLabelActivity_MembersInjector implements MembersInjector<EditShopLabelActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EditShopLabelActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditShopLabelActivity> create(Provider<MainPresenter> presenterProvider) {
      return new EditShopLabelActivity_MembersInjector( presenterProvider);
  }

  @Override
  public void injectMembers(EditShopLabelActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(EditShopLabelActivity instance, Provider<MainPresenter> presenterProvider) {
    // Unlike injectMembers, this does not check instance for null, so a null instance fails with
    // NullPointerException at the field write.
    instance.presenter = presenterProvider.get();
  }
}
