/*
 * Fills the presenter field of CompleteInfoLeftFragment through Dagger. It holds a presenter
 * Provider and hands it to the base fragment's injector in injectMembers.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInfoLeftFragment_MembersInjector implements MembersInjector<CompleteInfoLeftFragment> {
  private final Provider<CompleteInfoPresenter> provider;

  public CompleteInfoLeftFragment_MembersInjector(Provider<CompleteInfoPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CompleteInfoLeftFragment> create(
      Provider<CompleteInfoPresenter> provider) {
    return new CompleteInfoLeftFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CompleteInfoLeftFragment instance) {
    // A null fragment throws NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
