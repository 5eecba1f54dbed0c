/*
 * Dagger members injector that sets AuthenActivity's presenter field from a Provider, taking a
 * fresh get() result on each injection.
 */
package com.fenvoro.provider.ui.mine.authen;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenActivity_MembersInjector implements MembersInjector<AuthenActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public AuthenActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider surfaces
    // only when injection calls get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new AuthenActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthenActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets only the presenter field and skips the null check on the instance.
   */
  public static void injectPresenter(
      AuthenActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
