/*
 * Fills ShowWebActivity's presenter field from a Provider of MainPresenter. Each injection takes a
 * fresh get() from the provider, so whether the instance is new or shared depends on the provider.
 */
package com.fenvoro.provider.ui.web;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowWebActivity_MembersInjector implements MembersInjector<ShowWebActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public ShowWebActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowWebActivity> create(Provider<MainPresenter> presenterProvider) {
    return new ShowWebActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowWebActivity instance) {
    // A null activity fails at once with NullPointerException instead of later at first use.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the field without an injector instance. Unlike injectMembers, it does no null check on
   * the activity.
   */
  public static void injectPresenter(
      ShowWebActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
