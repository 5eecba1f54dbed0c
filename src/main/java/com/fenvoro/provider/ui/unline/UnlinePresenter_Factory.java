/*
 * Dagger factory that constructs UnlinePresenter from an OfflineApis provider and then runs the
 * members injector over the new instance. Every call to get or createPresenter builds a fresh
 * presenter.
 */
package com.fenvoro.provider.ui.unline;

import com.fenvoro.provider.api.OfflineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link UnlinePresenter}. Initialized by a {@link MembersInjector}.
 */
public final class UnlinePresenter_Factory implements Factory<UnlinePresenter> {
  private final MembersInjector<UnlinePresenter> membersInjector;

  private final Provider<OfflineApis> offlineApisProvider;

  public UnlinePresenter_Factory(
      MembersInjector<UnlinePresenter> membersInjector,
      Provider<OfflineApis> offlineApisProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise null arguments are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert offlineApisProvider != null;
    this.offlineApisProvider = offlineApisProvider;
  }

  @Override
  public UnlinePresenter get() {
    return createPresenter();
  }

  public UnlinePresenter createPresenter() {
    // Takes an OfflineApis from the provider on every call, constructs the presenter and returns
    // the instance after member injection.
    return MembersInjectors.injectMembers(
        membersInjector, new UnlinePresenter(offlineApisProvider.get()));
  }

  public static Factory<UnlinePresenter> create(
      MembersInjector<UnlinePresenter> membersInjector,
      Provider<OfflineApis> offlineApisProvider) {
    return new UnlinePresenter_Factory(membersInjector, offlineApisProvider);
  }
}
