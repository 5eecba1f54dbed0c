/*
 * Sets the activity's presenter field from a Provider, either through injectMembers on an instance
 * or through the static injectPresenter helper.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositRefundInfoActivity_MembersInjector implements MembersInjector<DepositRefundInfoActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public DepositRefundInfoActivity_MembersInjector(Provider<RefundPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DepositRefundInfoActivity> create(Provider<RefundPresenter> presenterProvider) {  
      return new DepositRefundInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DepositRefundInfoActivity instance) {  
    // Null instances are rejected here, while injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so the provider's scoping decides whether the
    // same presenter is reused.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(DepositRefundInfoActivity instance, Provider<RefundPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
