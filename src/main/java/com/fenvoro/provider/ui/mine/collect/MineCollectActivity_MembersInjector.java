/*
 * Injects MineCollectActivity's presenter field from a Dagger Provider. injectMembers rejects a
 * null activity and takes a presenter from the provider on each call. The static injectPresenter
 * does the same without the null check.
 */
package com.fenvoro.provider.ui.mine.collect;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCollectActivity_MembersInjector implements MembersInjector<MineCollectActivity> {
  private final Provider<MyCollectPresenter> presenterProvider;

  public MineCollectActivity_MembersInjector(Provider<MyCollectPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineCollectActivity> create(
      Provider<MyCollectPresenter> presenterProvider) {
    return new MineCollectActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineCollectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MineCollectActivity instance, Provider<MyCollectPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
