/*
 * Builds MyCollectPresenter for Dagger. Each get call takes a MineApis from its provider,
 * constructs a new presenter and passes it through the members injector before returning it.
 */
package com.fenvoro.provider.ui.mine.collect;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
  private final MembersInjector<MyCollectPresenter> membersInjector;

  private final Provider<MineApis> mineApisProvider;

  public MyCollectPresenter_Factory(
      MembersInjector<MyCollectPresenter> membersInjector,
      Provider<MineApis> mineApisProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mineApisProvider != null;
    this.mineApisProvider = mineApisProvider;
  }

  @Override
  public MyCollectPresenter get() {
    // Constructor injection comes first and member injection second, so the constructor receives
    // mineApis before any field of the presenter is injected.
    return MembersInjectors.injectMembers(
        membersInjector, new MyCollectPresenter(mineApisProvider.get()));
  }

  public static Factory<MyCollectPresenter> create(
      MembersInjector<MyCollectPresenter> membersInjector,
      Provider<MineApis> mineApisProvider) {
    return new MyCollectPresenter_Factory(membersInjector, mineApisProvider);
  }
}
