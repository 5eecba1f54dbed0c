/*
 * Sets the presenter field of a RefundReasonDialogActivity from a Provider. injectMembers throws
 * NullPointerException for a null activity. The static injectPresenter performs the same
 * assignment without that check.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundReasonDialogActivity_MembersInjector implements MembersInjector<RefundReasonDialogActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public RefundReasonDialogActivity_MembersInjector(Provider<RefundPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundReasonDialogActivity> create(
      Provider<RefundPresenter> presenterProvider) {
    return new RefundReasonDialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundReasonDialogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the activity gets whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RefundReasonDialogActivity instance, Provider<RefundPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
