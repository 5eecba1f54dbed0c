/*
 * Sets SetPwdActivity.presenter by calling get() on a Provider<LoginPresenter> each time an
 * activity is injected. injectMembers rejects a null activity with a NullPointerException, while
 * the static injectPresenter assigns the field with no null check.
 */
package com.fenvoro.provider.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPwdActivity_MembersInjector
    implements MembersInjector<SetPwdActivity> {
  private final Provider<LoginPresenter> presenterProvider;

  public SetPwdActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    // Evaluated only when Java assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPwdActivity> create(
      Provider<LoginPresenter> presenterProvider) {
    return new SetPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SetPwdActivity instance, Provider<LoginPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
