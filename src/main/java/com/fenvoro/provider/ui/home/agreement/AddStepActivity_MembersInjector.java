/*
 * Supplies AddStepActivity with its presenter. The Provider given to the constructor or to create
 * is asked for an AgreementPresenter on each injection, and the result goes into the activity's
 * presenter field.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStepActivity_MembersInjector implements MembersInjector<AddStepActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public AddStepActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddStepActivity> create(
      Provider<AgreementPresenter> presenterProvider) {
    return new AddStepActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddStepActivity instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the field directly, without the null check.
   */
  public static void injectPresenter(
      AddStepActivity instance, Provider<AgreementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
