/*
 * Sets CaseDetailActivity's presenter to a BusinessCardPresenter from a Dagger Provider; create
 * builds the injector, and injectPresenter does the same write with no null check.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaseDetailActivity_MembersInjector implements MembersInjector<CaseDetailActivity> {
  private final Provider<BusinessCardPresenter> provider;

  public CaseDetailActivity_MembersInjector(Provider<BusinessCardPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CaseDetailActivity> create(Provider<BusinessCardPresenter> provider) {
  return new CaseDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CaseDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
    "Cannot inject members into a null reference");
    }
  // Calls provider.get() on each injection, so whether activities share one presenter depends on
  // how that provider is scoped.
  instance.presenter = provider.get();
  }

  public static void injectPresenter(CaseDetailActivity instance, Provider<BusinessCardPresenter> provider) {
  instance.presenter = provider.get();
  }
}
