/*
 * Fills EditShopNameActivity's presenter from a Dagger Provider, either through an instance made
 * by create or through the static injectPresenter.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditShopNameActivity_MembersInjector implements MembersInjector<EditShopNameActivity> {
  private final Provider<MainPresenter> provider;

  public EditShopNameActivity_MembersInjector(Provider<MainPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EditShopNameActivity> create(Provider<MainPresenter> provider) {
  return new EditShopNameActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EditShopNameActivity instance) {
    // Rejects a null activity up front; injectPresenter has no such check and throws a
    // NullPointerException on the field write instead.
    if (instance == null) {
      throw new NullPointerException(
    "Cannot inject members into a null reference");
    }
  instance.presenter = provider.get();
  }

  public static void injectPresenter(EditShopNameActivity instance, Provider<MainPresenter> provider) {
  instance.presenter = provider.get();
  }
}
