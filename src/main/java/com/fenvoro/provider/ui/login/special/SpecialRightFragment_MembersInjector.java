/*
 * Supplies SpecialRightFragment's presenter: create wraps a presenter provider, and injectMembers
 * passes the fragment and that provider to BaseMvpFragment_MembersInjector.injectPresenter. A null
 * fragment raises NullPointerException before anything is assigned.
 */
package com.fenvoro.provider.ui.login.special;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialRightFragment_MembersInjector implements MembersInjector<SpecialRightFragment> {
  private final Provider<SpecialPresenter> presenterProvider;

  public SpecialRightFragment_MembersInjector(Provider<SpecialPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialRightFragment> create(
      Provider<SpecialPresenter> presenterProvider) {
    return new SpecialRightFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialRightFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
