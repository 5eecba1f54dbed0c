/*
 * Sets ServiceManageActivity.presenter from a Provider<MainPresenter>. injectMembers first rejects
 * a null activity with a NullPointerException, while the static injectPresenter assigns directly
 * without that check. Each call takes a new value from provider.get(), so whether instances share
 * a presenter depends on the provider.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceManageActivity_MembersInjector implements MembersInjector<ServiceManageActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public ServiceManageActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceManageActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new ServiceManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ServiceManageActivity instance,
      Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
