/*
 * Dagger members injector that sets CaseTagActivity's presenter field from a Provider; the
 * component's inject call in initViews relies on it. injectMembers rejects a null activity with a
 * NullPointerException, while the static injectPresenter does the same assignment without that
 * check. Each call takes a fresh provider.get(), so the provider's scope decides whether
 * activities share a presenter.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseTagActivity_MembersInjector implements MembersInjector<CaseTagActivity> {
  private final Provider<CaseTagPresenter> presenterProvider;

  public CaseTagActivity_MembersInjector(Provider<CaseTagPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CaseTagActivity> create(
      Provider<CaseTagPresenter> presenterProvider) {
    return new CaseTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CaseTagActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CaseTagActivity instance, Provider<CaseTagPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
