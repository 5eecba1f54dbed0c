/*
 * Dagger factory for OrderPresenter. Each get() builds a new presenter from the MineApis
 * provider's current value, then runs the members injector on it before returning it. Both
 * dependencies are checked only by assert, which takes effect only when assertions are enabled.
 */
package com.fenvoro.provider.ui.mine.order;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> membersInjector;

  private final Provider<MineApis> mineApisProvider;

  public OrderPresenter_Factory(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<MineApis> mineApisProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mineApisProvider != null;
    this.mineApisProvider = mineApisProvider;
  }

  @Override
  public OrderPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderPresenter(mineApisProvider.get()));  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> membersInjector,
      Provider<MineApis> mineApisProvider) {
    return new OrderPresenter_Factory(membersInjector, mineApisProvider);
  }
}
