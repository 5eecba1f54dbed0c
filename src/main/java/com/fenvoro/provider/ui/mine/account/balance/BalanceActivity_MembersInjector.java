/*
 * Fills BalanceActivity's presenter field from a Provider of MainPresenter, either through an
 * injector instance or through the static injectMainPresenter helper.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceActivity_MembersInjector implements MembersInjector<BalanceActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  /**
   * The assert rejects a null provider only when JVM assertions are enabled.
   */
  public BalanceActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<BalanceActivity> create(
      Provider<MainPresenter> mainPresenterProvider) {
    return new BalanceActivity_MembersInjector(mainPresenterProvider);
  }

  /**
   * Rejects a null activity with NullPointerException before asking the provider for a presenter
   * to store in the field.
   */
  @Override
  public void injectMembers(BalanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = mainPresenterProvider.get();
  }

  public static void injectMainPresenter(
      BalanceActivity instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.presenter = mainPresenterProvider.get();
  }
}
