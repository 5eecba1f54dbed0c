/*
 * Fills the presenter field of an AddAttachesActivity from a Provider<AgreementPresenter>.
 * injectMembers rejects a null activity with a NullPointerException. The static injectPresenter
 * makes the same assignment with a provider passed per call and without that null check. Every
 * call asks the provider again, so whether instances are shared is up to the provider.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAttachesActivity_MembersInjector implements MembersInjector<AddAttachesActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public AddAttachesActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAttachesActivity> create(
      Provider<AgreementPresenter> presenterProvider) {
    return new AddAttachesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAttachesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddAttachesActivity instance, Provider<AgreementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
