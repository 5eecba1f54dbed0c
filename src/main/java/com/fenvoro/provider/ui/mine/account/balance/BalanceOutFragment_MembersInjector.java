/*
 * Injects BalanceOutFragment from a Provider of BalancePresenter. It delegates to the base
 * fragment's injector, because the presenter field the fragment uses is inherited from
 * BaseMvpFragment and not declared in this class.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceOutFragment_MembersInjector implements MembersInjector<BalanceOutFragment> {
  private final Provider<BalancePresenter> presenterProvider;

  public BalanceOutFragment_MembersInjector(Provider<BalancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceOutFragment> create(
      Provider<BalancePresenter> presenterProvider) {
    return new BalanceOutFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment is rejected before the provider is touched.
   */
  @Override
  public void injectMembers(BalanceOutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
