/*
 * Gives ExtDutyActivity its AgreementPresenter by writing presenterProvider.get() into the
 * package-visible presenter field, either through injectMembers or the static injectPresenter.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtDutyActivity_MembersInjector implements MembersInjector<ExtDutyActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public ExtDutyActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExtDutyActivity> create(Provider<AgreementPresenter> presenterProvider) {
    return new ExtDutyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExtDutyActivity instance) {
    // A null activity fails here with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; its scope decides whether the presenter is shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ExtDutyActivity instance, Provider<AgreementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
