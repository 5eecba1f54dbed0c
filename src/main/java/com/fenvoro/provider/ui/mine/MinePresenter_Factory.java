/*
 * Dagger factory for MinePresenter. Each get() builds a new presenter from a fresh
 * apisProvider.get(), then runs the members injector on it before returning it. The asserts check
 * for null only when Java assertions are enabled.
 */
package com.fenvoro.provider.ui.mine;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final MembersInjector<MinePresenter> membersInjector;

  private final Provider<MineApis> apisProvider;

  public MinePresenter_Factory(
      MembersInjector<MinePresenter> membersInjector, Provider<MineApis> apisProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apisProvider != null;
    this.apisProvider = apisProvider;
  }

  @Override
  public MinePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new MinePresenter(apisProvider.get()));
  }

  public static Factory<MinePresenter> create(
      MembersInjector<MinePresenter> membersInjector, Provider<MineApis> apisProvider) {
    return new MinePresenter_Factory(membersInjector, apisProvider);
  }
}
