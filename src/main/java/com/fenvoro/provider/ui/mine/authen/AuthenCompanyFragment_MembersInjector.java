/*
 * Dagger members injector for AuthenCompanyFragment. It sets no field of its own; it hands the
 * provider to BaseMvpFragment_MembersInjector.injectPresenter, so the AuthenPresenter lands in the
 * field the fragment reads as presenter.
 */
package com.fenvoro.provider.ui.mine.authen;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenCompanyFragment_MembersInjector implements MembersInjector<AuthenCompanyFragment> {
  private final Provider<AuthenPresenter> presenterProvider;

  public AuthenCompanyFragment_MembersInjector(Provider<AuthenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AuthenCompanyFragment> create(
      Provider<AuthenPresenter> presenterProvider) {
    return new AuthenCompanyFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthenCompanyFragment instance) {
    // A null instance is rejected with NullPointerException before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
