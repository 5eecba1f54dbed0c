/*
 * Fills OffLineActivity's presenter field from the stored Provider whenever Dagger injects the
 * activity. injectMembers rejects a null activity with a NullPointerException, while
 * injectPresenter makes the same assignment from a caller-supplied provider without that check.
 */
package com.fenvoro.provider.ui.mine.offline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffLineActivity_MembersInjector implements MembersInjector<OffLineActivity> {
  private final Provider<OffLinePresenter> presenterProvider;

  public OffLineActivity_MembersInjector(Provider<OffLinePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OffLineActivity> create(
      Provider<OffLinePresenter> presenterProvider) {
    return new OffLineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OffLineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so the presenter assigned depends on how the provider is
    // bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      OffLineActivity instance, Provider<OffLinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
