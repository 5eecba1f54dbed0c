/*
 * Builds an OffLinePresenter for Dagger on each get(). It constructs a new instance with the
 * MineApis from the stored provider, then runs the stored MembersInjector over it before returning
 * it.
 */
package com.fenvoro.provider.ui.mine.offline;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OffLinePresenter_Factory implements Factory<OffLinePresenter> {
  private final MembersInjector<OffLinePresenter> membersInjector;

  private final Provider<MineApis> mineApisProvider;

  public OffLinePresenter_Factory(
      MembersInjector<OffLinePresenter> membersInjector, Provider<MineApis> mineApisProvider) {
    // These asserts check only when assertions are enabled; otherwise a null is stored and fails
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mineApisProvider != null;
    this.mineApisProvider = mineApisProvider;
  }

  @Override
  public OffLinePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OffLinePresenter(mineApisProvider.get()));
  }

  public static Factory<OffLinePresenter> create(
      MembersInjector<OffLinePresenter> membersInjector, Provider<MineApis> mineApisProvider) {
    return new OffLinePresenter_Factory(membersInjector, mineApisProvider);
  }
}
