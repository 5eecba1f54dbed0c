/*
 * Fills NewCaseManageActivity's presenter field from a Provider, either through injectMembers,
 * which rejects a null activity, or through the static injectPresenter, which skips that check.
 * Each call asks the provider for a presenter, so whether instances are shared depends on that
 * provider.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewCaseManageActivity_MembersInjector implements MembersInjector<NewCaseManageActivity> {
  private final Provider<CaseManagerPresenter> presenterProvider;

  public NewCaseManageActivity_MembersInjector(Provider<CaseManagerPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewCaseManageActivity> create(
      Provider<CaseManagerPresenter> presenterProvider) {
    return new NewCaseManageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewCaseManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewCaseManageActivity instance, Provider<CaseManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
