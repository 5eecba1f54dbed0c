/*
 * Fills the presenter field of a ReturnedEquityActivity, taking one value from the stored Provider
 * on each injection.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnedEquityActivity_MembersInjector implements MembersInjector<ReturnedEquityActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public ReturnedEquityActivity_MembersInjector(Provider<RefundPresenter> presenterProvider) {
    // Only enforced when JVM assertions are enabled; otherwise a null provider surfaces later,
    // when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReturnedEquityActivity> create(
      Provider<RefundPresenter> presenterProvider) {
    return new ReturnedEquityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReturnedEquityActivity instance) {
    // A null activity is rejected with a NullPointerException carrying an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ReturnedEquityActivity instance, Provider<RefundPresenter> presenterProvider) {
    // This static variant skips the null check on instance, so a null one fails on the field
    // write.
    instance.presenter = presenterProvider.get();
  }
}
