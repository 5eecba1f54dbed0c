/*
 * Sets the activity's presenter field from a Provider, either through an instance made by create
 * or through the static injectPresenter. injectMembers throws NullPointerException for a null
 * activity, and each injection asks the provider for a value again.
 */
package com.fenvoro.provider.ui.mine.college;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeDetailActivity_MembersInjector implements MembersInjector<CollegeDetailActivity> {
  private final Provider<CollegePresenter> presenterProvider;

  public CollegeDetailActivity_MembersInjector(Provider<CollegePresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CollegeDetailActivity> create(
      Provider<CollegePresenter> presenterProvider) {
    return new CollegeDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CollegeDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CollegeDetailActivity instance, Provider<CollegePresenter> presenterProvider) {
    // Unlike injectMembers, this does not check instance for null first.
    instance.presenter = presenterProvider.get();
  }
}
