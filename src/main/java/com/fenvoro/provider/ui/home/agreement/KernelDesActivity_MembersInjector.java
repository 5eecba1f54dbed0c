/*
 * Fills KernelDesActivity's package-private presenter field from a Provider of AgreementPresenter.
 * Instances come from the constructor or create, injectMembers does the assignment with a null
 * check, and the static injectPresenter does it for a given instance without that check.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KernelDesActivity_MembersInjector implements MembersInjector<KernelDesActivity> {
  private final Provider<AgreementPresenter> presenterProvider;

  public KernelDesActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at the first get call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KernelDesActivity> create(
      Provider<AgreementPresenter> presenterProvider) {
    return new KernelDesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KernelDesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the activity shares a presenter depends on the
    // provider's scoping.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, a null instance here fails with a plain NullPointerException on the
   * field write.
   */
  public static void injectPresenter(
      KernelDesActivity instance, Provider<AgreementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
