/*
 * Builds SpecialPresenter instances: get constructs a presenter with a LoginApis taken from the
 * provider and then runs the members injector on it before returning it. Each get call makes a new
 * presenter and asks the provider again.
 */
package com.fenvoro.provider.ui.login.special;

import com.fenvoro.provider.api.LoginApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpecialPresenter_Factory implements Factory<SpecialPresenter> {
  private final MembersInjector<SpecialPresenter> specialPresenterMembersInjector;

  private final Provider<LoginApis> loginApisProvider;

  public SpecialPresenter_Factory(
      MembersInjector<SpecialPresenter> specialPresenterMembersInjector,
      Provider<LoginApis> loginApisProvider) {
    // Both checks run only when assertions are enabled.
    assert specialPresenterMembersInjector != null;
    this.specialPresenterMembersInjector = specialPresenterMembersInjector;
    assert loginApisProvider != null;
    this.loginApisProvider = loginApisProvider;
  }

  @Override
  public SpecialPresenter get() {
    // The constructor argument is supplied first, then member injection runs on the new instance,
    // which is returned.
    return MembersInjectors.injectMembers(
        specialPresenterMembersInjector, new SpecialPresenter(loginApisProvider.get()));
  }

  public static Factory<SpecialPresenter> create(
      MembersInjector<SpecialPresenter> specialPresenterMembersInjector,
      Provider<LoginApis> loginApisProvider) {
    return new SpecialPresenter_Factory(specialPresenterMembersInjector, loginApisProvider);
  }
}
