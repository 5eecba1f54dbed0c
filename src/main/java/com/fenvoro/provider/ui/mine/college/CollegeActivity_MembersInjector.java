/*
 * Fills CollegeActivity's presenter field from a Provider. injectMembers does this for an instance
 * it was created with a provider for, and the static injectPresenter does the same for any given
 * activity and provider.
 */
package com.fenvoro.provider.ui.mine.college;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeActivity_MembersInjector implements MembersInjector<CollegeActivity> {
  private final Provider<CollegePresenter> presenterProvider;

  public CollegeActivity_MembersInjector(Provider<CollegePresenter> presenterProvider) {
    // A null provider fails this check only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollegeActivity> create(
      Provider<CollegePresenter> presenterProvider) {
    return new CollegeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollegeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider. Whether that yields a new presenter depends
    // on the provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CollegeActivity instance, Provider<CollegePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
