/*
 * Injects a ServiceManagerPresenter into ServiceLowerSelfFragment. injectMembers rejects a null
 * fragment with a NullPointerException, then passes the provider to
 * BaseMvpFragment_MembersInjector.injectPresenter, since the presenter field the fragment uses
 * comes from its base class.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceLowerSelfFragment_MembersInjector implements MembersInjector<ServiceLowerSelfFragment> {
  private final Provider<ServiceManagerPresenter> presenterProvider;

  public ServiceLowerSelfFragment_MembersInjector(
      Provider<ServiceManagerPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServiceLowerSelfFragment> create(
      Provider<ServiceManagerPresenter> presenterProvider) {
    return new ServiceLowerSelfFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceLowerSelfFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
