/*
 * Supplies the fragment's presenter: injectMembers rejects a null fragment with
 * NullPointerException, then passes the stored provider to the base fragment's injector, which
 * sets the presenter field. create builds an injector around a given provider, and the constructor
 * asserts that provider is non-null.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInfoCenterFragment_MembersInjector implements MembersInjector<CompleteInfoCenterFragment> {
  private final Provider<CompleteInfoPresenter> presenterProvider;

  public CompleteInfoCenterFragment_MembersInjector(
      Provider<CompleteInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteInfoCenterFragment> create(
      Provider<CompleteInfoPresenter> presenterProvider) {
    return new CompleteInfoCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteInfoCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
