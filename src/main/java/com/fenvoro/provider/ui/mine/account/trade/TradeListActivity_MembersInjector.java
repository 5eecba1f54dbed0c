/*
 * Dagger members injector for TradeListActivity that fills its presenter field with a value from
 * presenterProvider. injectMembers rejects a null activity with a NullPointerException. The static
 * injectPresenter sets the same field without that check. The field is package-visible, which lets
 * this class assign it directly.
 */
package com.fenvoro.provider.ui.mine.account.trade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradeListActivity_MembersInjector
    implements MembersInjector<TradeListActivity> {
  private final Provider<TradePresenter> presenterProvider;

  public TradeListActivity_MembersInjector(Provider<TradePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TradeListActivity> create(
      Provider<TradePresenter> presenterProvider) {
    return new TradeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TradeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      TradeListActivity instance, Provider<TradePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
