/*
 * Dagger member injector that sets UnLineApplyActivity's presenter field from a Provider, either
 * through injectMembers or the static injectPresenter.
 */
package com.fenvoro.provider.ui.unline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnLineApplyActivity_MembersInjector
    implements MembersInjector<UnLineApplyActivity> {
  private final Provider<UnlinePresenter> presenterProvider;

  public UnLineApplyActivity_MembersInjector(Provider<UnlinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnLineApplyActivity> create(
      Provider<UnlinePresenter> presenterProvider) {
    return new UnLineApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UnLineApplyActivity instance) {
    // Rejects a null activity explicitly, before any field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that does the same assignment without a null check.
   */
  public static void injectPresenter(
      UnLineApplyActivity instance, Provider<UnlinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
