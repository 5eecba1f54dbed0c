/*
 * Sets OpenShopActivity's presenter field from a Provider of MainPresenter. create wraps the
 * provider, and each injectMembers call takes a new value from it.
 */
package com.fenvoro.provider.ui.shop;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopActivity_MembersInjector implements MembersInjector<OpenShopActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public OpenShopActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenShopActivity> create(Provider<MainPresenter> presenterProvider) {
      return new OpenShopActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenShopActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns from the given provider without the null check that injectMembers does.
   */
  public static void injectMainPresenter(OpenShopActivity instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.presenter = mainPresenterProvider.get();
  }
}
