/*
 * Injects BalanceIncomeFragment from a Provider of BalancePresenter. It delegates to the base
 * fragment's injector, because the presenter field the fragment uses is inherited from
 * BaseMvpFragment and not declared in this class.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceIncomeFragment_MembersInjector implements MembersInjector<BalanceIncomeFragment> {
  private final Provider<BalancePresenter> presenterProvider;

  public BalanceIncomeFragment_MembersInjector(Provider<BalancePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BalanceIncomeFragment> create(
      Provider<BalancePresenter> presenterProvider) {
    return new BalanceIncomeFragment_MembersInjector(presenterProvider);
  }

  /**
   * A null fragment is rejected before the provider is touched.
   */
  @Override
  public void injectMembers(BalanceIncomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(
        instance, presenterProvider);
  }
}
