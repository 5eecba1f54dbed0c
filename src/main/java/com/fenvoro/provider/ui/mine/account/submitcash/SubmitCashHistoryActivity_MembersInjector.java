/*
 * Sets the presenter field of a SubmitCashHistoryActivity from a Dagger Provider. injectMembers
 * rejects a null activity first, while the static injectPresenter assigns without that check.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCashHistoryActivity_MembersInjector implements MembersInjector<SubmitCashHistoryActivity> {
  private final Provider<SubmitCashPresenter> presenterProvider;

  public SubmitCashHistoryActivity_MembersInjector(
      Provider<SubmitCashPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubmitCashHistoryActivity> create(
      Provider<SubmitCashPresenter> presenterProvider) {
    return new SubmitCashHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubmitCashHistoryActivity instance) {
    // Fails before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get() from the provider, so sharing between activities depends on
    // that provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SubmitCashHistoryActivity instance, Provider<SubmitCashPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
