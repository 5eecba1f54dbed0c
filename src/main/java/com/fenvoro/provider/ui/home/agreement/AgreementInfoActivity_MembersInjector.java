/*
 * Fills AgreementInfoActivity's presenter field from a Provider of AgreementPresenter. The
 * Provider is given at construction or through create and is asked again on every injection.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgreementInfoActivity_MembersInjector implements MembersInjector<AgreementInfoActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public AgreementInfoActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgreementInfoActivity> create(
      Provider<AgreementPresenter> presenterProvider) {
    return new AgreementInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgreementInfoActivity instance) {
    // A null activity is rejected before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets the field directly and skips the null check.
   */
  public static void injectPresenter(
      AgreementInfoActivity instance, Provider<AgreementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
