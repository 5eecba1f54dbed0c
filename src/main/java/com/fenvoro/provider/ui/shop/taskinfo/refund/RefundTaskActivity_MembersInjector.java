/*
 * Sets the presenter field of a RefundTaskActivity, taking one value from the stored Provider on
 * each injection.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundTaskActivity_MembersInjector implements MembersInjector<RefundTaskActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public RefundTaskActivity_MembersInjector(Provider<RefundPresenter> presenterProvider) {
    // Only checked when JVM assertions are enabled. Otherwise a null provider fails later, at
    // injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundTaskActivity> create(
      Provider<RefundPresenter> presenterProvider) {
    return new RefundTaskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundTaskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RefundTaskActivity instance, Provider<RefundPresenter> presenterProvider) {
    // Unlike injectMembers, this static form does not check instance for null. A null instance
    // fails on the field write instead.
    instance.presenter = presenterProvider.get();
  }
}
