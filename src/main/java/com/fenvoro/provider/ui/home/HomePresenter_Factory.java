/*
 * Builds HomePresenter instances for dependency injection. get makes a new presenter from a
 * HomeApis taken from the provider, then runs the members injector on it, so each call returns a
 * fresh instance.
 */
package com.fenvoro.provider.ui.home;

import com.fenvoro.provider.api.HomeApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;

  private final Provider<HomeApis> presenterProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector, Provider<HomeApis> presenterProvider) {
    // These null checks are Java assert statements, so they only run when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HomePresenter(presenterProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector, Provider<HomeApis> presenterProvider) {
    return new HomePresenter_Factory(membersInjector, presenterProvider);
  }
}
