/*
 * Supplies the fragment's presenter: injectMembers passes the held Provider to the base fragment's
 * injector, and create is a static factory for the same object.
 */
package com.fenvoro.provider.ui.mine.authen;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenPersonalFragment_MembersInjector implements MembersInjector<AuthenPersonalFragment> {
  private final Provider<AuthenPresenter> presenterProvider;

  public AuthenPersonalFragment_MembersInjector(Provider<AuthenPresenter> presenterProvider) {
    // The assert checks only when Java assertions are enabled; otherwise a null provider is stored
    // as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenPersonalFragment> create(
      Provider<AuthenPresenter> presenterProvider) {
    return new AuthenPersonalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthenPersonalFragment instance) {
    // Rejects a null fragment with a NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
