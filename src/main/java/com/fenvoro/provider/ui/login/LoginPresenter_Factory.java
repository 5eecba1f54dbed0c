/*
 * Supplies LoginPresenter instances to Dagger. Each one is built with a LoginApis taken from the
 * provider and then has its remaining @Inject members filled by the members injector.
 */
package com.fenvoro.provider.ui.login;

import com.fenvoro.provider.api.LoginApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginApis> loginApisProvider;

  @Override
  public LoginPresenter get() {
    // Delegates to createPresenter, so every get() builds a new presenter and nothing is cached
    // here.
    return createPresenter();
  }

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginApis> loginApisProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Without them a
    // null argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginApisProvider != null;
    this.loginApisProvider = loginApisProvider;
  }

  public LoginPresenter createPresenter() {
    // The constructor receives LoginApis first, then member injection runs on the new instance,
    // and its result is returned.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(loginApisProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginApis> loginApisProvider) {
    return new LoginPresenter_Factory(membersInjector, loginApisProvider);
  }
}
