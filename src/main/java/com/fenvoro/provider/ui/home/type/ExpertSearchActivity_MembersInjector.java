/*
 * Sets the presenter field of a search activity from the presenter provider. Dagger calls
 * injectMembers, which throws NullPointerException for a null activity, while the static
 * injectPresenter does the same assignment without that check.
 */
package com.fenvoro.provider.ui.home.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertSearchActivity_MembersInjector implements MembersInjector<ExpertSearchActivity> {
  private final Provider<ExperTypePresenter> presenterProvider;

  public ExpertSearchActivity_MembersInjector(Provider<ExperTypePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertSearchActivity> create(Provider<ExperTypePresenter> presenterProvider) {
    return new ExpertSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so the binding's scope decides whether
    // instances are shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ExpertSearchActivity instance, Provider<ExperTypePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
