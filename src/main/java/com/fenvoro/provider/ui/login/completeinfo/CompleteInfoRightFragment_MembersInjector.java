/*
 * Fills the presenter of a CompleteInfoRightFragment from a Dagger Provider. It delegates the
 * assignment to the base fragment's injector, so the presenter field is set in one place.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInfoRightFragment_MembersInjector implements MembersInjector<CompleteInfoRightFragment> {
  private final Provider<CompleteInfoPresenter> presenterProvider;

  public CompleteInfoRightFragment_MembersInjector(Provider<CompleteInfoPresenter> presenterProvider) {
    // Only checked when assertions are enabled; a null provider is otherwise stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteInfoRightFragment> create(
      Provider<CompleteInfoPresenter> presenterProvider) {
    return new CompleteInfoRightFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteInfoRightFragment instance) {
    // A null fragment fails at once, before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Pulls one presenter from the provider and stores it through the base class's presenter
    // injection.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
