/*
 * Builds RefundPresenter instances for dependency injection. get() constructs a presenter from the
 * HomeApis provider's current value, then runs the members injector over it before returning it.
 * create is a static shortcut for the constructor.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import com.fenvoro.provider.api.HomeApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RefundPresenter_Factory implements Factory<RefundPresenter> {
  private final MembersInjector<RefundPresenter> membersInjector;

  private final Provider<HomeApis> homeApisProvider;

  public RefundPresenter_Factory(
      MembersInjector<RefundPresenter> membersInjector, Provider<HomeApis> homeApisProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert homeApisProvider != null;
    this.homeApisProvider = homeApisProvider;
  }

  @Override
  public RefundPresenter get() {
    // Each call constructs a new presenter; injection of members happens after the constructor has
    // already set homeApis.
    return MembersInjectors.injectMembers(
        membersInjector, new RefundPresenter(homeApisProvider.get()));
  }

  public static Factory<RefundPresenter> create(
      MembersInjector<RefundPresenter> membersInjector, Provider<HomeApis> homeApisProvider) {
    return new RefundPresenter_Factory(membersInjector, homeApisProvider);
  }
}
