/*
 * Sets WelcomeGuideActivity's package-visible presenter field from a MainPresenter provider,
 * asking the provider on each call. injectMembers rejects a null activity with a
 * NullPointerException. The static injectPresenter makes the same assignment without that check.
 */
package com.fenvoro.provider.ui.welcome;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeGuideActivity_MembersInjector implements MembersInjector<WelcomeGuideActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public WelcomeGuideActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeGuideActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new WelcomeGuideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeGuideActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      WelcomeGuideActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
