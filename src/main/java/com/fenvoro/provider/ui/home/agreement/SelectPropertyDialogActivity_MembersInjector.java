/*
 * Sets SelectPropertyDialogActivity's presenter field from a Provider of RefundPresenter. The
 * constructor and create only keep the provider. injectMembers rejects a null activity before
 * assigning. The static injectPresenter assigns to the given instance without that check.
 */
package com.fenvoro.provider.ui.home.agreement;

import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPropertyDialogActivity_MembersInjector implements MembersInjector<SelectPropertyDialogActivity> {
  private final Provider<RefundPresenter> presenterProvider;

  public SelectPropertyDialogActivity_MembersInjector(Provider<RefundPresenter> presenterProvider) {
    // Only enforced when Java assertions are enabled; otherwise a null provider fails at the first
    // get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectPropertyDialogActivity> create(
      Provider<RefundPresenter> presenterProvider) {
    return new SelectPropertyDialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectPropertyDialogActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get per call; whether the presenter is shared depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelectPropertyDialogActivity instance, Provider<RefundPresenter> presenterProvider) {
    // No null check on the instance here, unlike injectMembers.
    instance.presenter = presenterProvider.get();
  }
}
