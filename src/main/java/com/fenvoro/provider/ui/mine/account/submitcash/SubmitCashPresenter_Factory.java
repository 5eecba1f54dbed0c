/*
 * Dagger factory that builds a new SubmitCashPresenter on each get call. It constructs the
 * presenter with a MineApis taken from apiProvider, then runs membersInjector on it before
 * returning it. create only wraps the constructor.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitCashPresenter_Factory implements Factory<SubmitCashPresenter> {
  private final MembersInjector<SubmitCashPresenter> membersInjector;

  private final Provider<MineApis> apiProvider;

  public SubmitCashPresenter_Factory(
      MembersInjector<SubmitCashPresenter> membersInjector, Provider<MineApis> apiProvider) {
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider surfaces later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SubmitCashPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SubmitCashPresenter(apiProvider.get()));
  }

  public static Factory<SubmitCashPresenter> create(
      MembersInjector<SubmitCashPresenter> membersInjector, Provider<MineApis> apiProvider) {
    return new SubmitCashPresenter_Factory(membersInjector, apiProvider);
  }
}
