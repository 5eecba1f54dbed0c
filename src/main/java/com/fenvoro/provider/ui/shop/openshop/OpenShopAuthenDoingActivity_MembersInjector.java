/*
 * Fills the activity's presenter field from a Provider of MainPresenter. injectMembers rejects a
 * null activity with a NullPointerException before assigning. The static injectPresenter makes the
 * same assignment without that check.
 */
package com.fenvoro.provider.ui.shop.openshop;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopAuthenDoingActivity_MembersInjector implements MembersInjector<OpenShopAuthenDoingActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public OpenShopAuthenDoingActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider only fails
    // later, at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenShopAuthenDoingActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new OpenShopAuthenDoingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenShopAuthenDoingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OpenShopAuthenDoingActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
