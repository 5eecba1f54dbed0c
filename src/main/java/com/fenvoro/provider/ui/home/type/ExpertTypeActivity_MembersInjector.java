/*
 * Fills the activity's presenter field from a Provider, calling get on each injection;
 * injectMembers rejects a null activity, while the static injectPresenter does no null check.
 */
package com.fenvoro.provider.ui.home.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertTypeActivity_MembersInjector implements MembersInjector<ExpertTypeActivity> {
  private final Provider<ExperTypePresenter> presenterProvider;

  public ExpertTypeActivity_MembersInjector(Provider<ExperTypePresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertTypeActivity> create(
      Provider<ExperTypePresenter> presenterProvider) {
    return new ExpertTypeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ExpertTypeActivity instance, Provider<ExperTypePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
