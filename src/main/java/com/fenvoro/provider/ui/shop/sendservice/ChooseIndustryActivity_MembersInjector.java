/*
 * Fills ChooseIndustryActivity's package-visible presenter field from a Provider. create wraps the
 * provider. injectMembers rejects a null activity, then assigns presenterProvider.get(). The
 * static injectPresenter assigns the same way without the null check. Each call asks the provider
 * again, so whether the instance is shared depends on the provider.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseIndustryActivity_MembersInjector
    implements MembersInjector<ChooseIndustryActivity> {
  private final Provider<CompleteInfoPresenter> presenterProvider;

  public ChooseIndustryActivity_MembersInjector(Provider<CompleteInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseIndustryActivity> create(
      Provider<CompleteInfoPresenter> presenterProvider) {
    return new ChooseIndustryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseIndustryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which works only because this class shares the activity's
    // package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ChooseIndustryActivity instance, Provider<CompleteInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
