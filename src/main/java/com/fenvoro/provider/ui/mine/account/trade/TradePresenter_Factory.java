/*
 * Dagger factory that creates a new TradePresenter on each get call. It constructs the presenter
 * with a MineApis from apiProvider, then applies membersInjector before returning it. create only
 * wraps the constructor.
 */
package com.fenvoro.provider.ui.mine.account.trade;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TradePresenter_Factory implements Factory<TradePresenter> {
  private final MembersInjector<TradePresenter> membersInjector;

  private final Provider<MineApis> apiProvider;

  public TradePresenter_Factory(
      MembersInjector<TradePresenter> membersInjector, Provider<MineApis> apiProvider) {
    // The null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TradePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TradePresenter(apiProvider.get()));
  }

  public static Factory<TradePresenter> create(
      MembersInjector<TradePresenter> membersInjector, Provider<MineApis> apiProvider) {
    return new TradePresenter_Factory(membersInjector, apiProvider);
  }
}
