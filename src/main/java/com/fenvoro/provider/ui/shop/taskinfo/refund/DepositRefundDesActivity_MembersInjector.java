/*
 * Fills DepositRefundDesActivity's presenter field from a Dagger Provider. This is done through
 * either an injector instance built by create() or the static injectPresenter helper.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositRefundDesActivity_MembersInjector
    implements MembersInjector<DepositRefundDesActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public DepositRefundDesActivity_MembersInjector(Provider<RefundPresenter> presenterProvider) {
    // This check runs only when JVM assertions are enabled. Without them, a null provider is
    // stored and fails at its first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositRefundDesActivity> create(
      Provider<RefundPresenter> presenterProvider) {
    return new DepositRefundDesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositRefundDesActivity instance) {
    // Null targets are rejected here with a clear message. The static helper does not check and
    // fails at the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on each injection. Whether activities share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DepositRefundDesActivity instance, Provider<RefundPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
