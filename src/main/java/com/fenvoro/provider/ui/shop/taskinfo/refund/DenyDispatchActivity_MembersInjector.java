/*
 * Fills DenyDispatchActivity's presenter field from a Dagger Provider. This is done through either
 * a MembersInjector instance built by create() or the static injectPresenter helper.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DenyDispatchActivity_MembersInjector
    implements MembersInjector<DenyDispatchActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public DenyDispatchActivity_MembersInjector(Provider<RefundPresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled. Otherwise a null provider is stored,
    // and the failure shows up later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DenyDispatchActivity> create(
      Provider<RefundPresenter> presenterProvider) {
    return new DenyDispatchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DenyDispatchActivity instance) {
    // A null activity is rejected with a clear message here. The static helper below has no such
    // check, so it fails at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call. Whether activities share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DenyDispatchActivity instance, Provider<RefundPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
