/*
 * Dagger members injector for JoinUnderlineActivity. It holds an UnlinePresenter provider, and
 * both injectMembers and the static injectPresenter assign the provider's result to the activity's
 * package-visible presenter field.
 */
package com.fenvoro.provider.ui.unline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JoinUnderlineActivity_MembersInjector implements MembersInjector<JoinUnderlineActivity> {
  private final Provider<UnlinePresenter> presenterProvider;

  public JoinUnderlineActivity_MembersInjector(Provider<UnlinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinUnderlineActivity> create(
      Provider<UnlinePresenter> presenterProvider) {
    return new JoinUnderlineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinUnderlineActivity instance) {
    // A null activity fails here with a message; injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(JoinUnderlineActivity instance,
      Provider<UnlinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
