/*
 * Builds CompleteInfoPresenter for dependency injection: each get() takes a LoginApis from its
 * provider, constructs a new presenter with it, then runs the members injector on that presenter
 * before returning it.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import com.fenvoro.provider.api.LoginApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompleteInfoPresenter_Factory implements Factory<CompleteInfoPresenter> {
  private final MembersInjector<CompleteInfoPresenter> membersInjector;
  private final Provider<LoginApis> loginApisProvider;

  public CompleteInfoPresenter_Factory(
      MembersInjector<CompleteInfoPresenter> membersInjector, Provider<LoginApis> loginApisProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginApisProvider != null;
    this.loginApisProvider = loginApisProvider;
  }

  @Override
  public CompleteInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CompleteInfoPresenter(loginApisProvider.get()));
  }

  public static Factory<CompleteInfoPresenter> create(
      MembersInjector<CompleteInfoPresenter> membersInjector, Provider<LoginApis> loginApisProvider) {
    return new CompleteInfoPresenter_Factory(membersInjector, loginApisProvider);
  }
}
