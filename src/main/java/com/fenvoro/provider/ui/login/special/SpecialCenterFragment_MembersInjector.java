/*
 * Dagger members injector for SpecialCenterFragment. Its only injected field is the presenter
 * declared in BaseMvpFragment, so injectMembers hands the captured provider to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.fenvoro.provider.ui.login.special;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialCenterFragment_MembersInjector implements MembersInjector<SpecialCenterFragment> {
  private final Provider<SpecialPresenter> presenterProvider;

  public SpecialCenterFragment_MembersInjector(Provider<SpecialPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SpecialCenterFragment> create(
      Provider<SpecialPresenter> presenterProvider) {
    return new SpecialCenterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SpecialCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
