/*
 * Puts an AgreementPresenter into a StepInfoActivity's presenter field. It does this either
 * through an injector instance or through the static injectPresenter helper, and each call takes a
 * fresh value from Provider.get().
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepInfoActivity_MembersInjector implements MembersInjector<StepInfoActivity> {

  private final Provider<AgreementPresenter> presenterProvider;

  public StepInfoActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider goes unnoticed
    // until get() is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StepInfoActivity> create(
      Provider<AgreementPresenter> presenterProvider) {
    return new StepInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StepInfoActivity instance) {
    // A null activity fails at once with this message, while the static injectPresenter below
    // skips this check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      StepInfoActivity instance, Provider<AgreementPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
