/*
 * Fills ExpertSearchResultActivity's presenter field from a Provider of HomePresenter;
 * injectMembers refuses a null activity, while the static injectPresenter does the same assignment
 * without that check.
 */
package com.fenvoro.provider.ui.home.type;

import com.fenvoro.provider.ui.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpertSearchResultActivity_MembersInjector implements MembersInjector<ExpertSearchResultActivity> {
  private final Provider<HomePresenter> presenterProvider;

  public ExpertSearchResultActivity_MembersInjector(Provider<HomePresenter> presenterProvider) {
    // The assert runs only when Java assertions are enabled, so otherwise a null provider gets
    // through here and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ExpertSearchResultActivity> create(
      Provider<HomePresenter> presenterProvider) {
    return new ExpertSearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ExpertSearchResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() each time, so whether the activity receives a shared or a new presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ExpertSearchResultActivity instance, Provider<HomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
