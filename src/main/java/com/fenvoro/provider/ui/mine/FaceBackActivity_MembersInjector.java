/*
 * Fills the presenter field of FaceBackActivity from a Provider, either through an injector object
 * or through the static injectPresenter helper.
 */
package com.fenvoro.provider.ui.mine;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceBackActivity_MembersInjector implements MembersInjector<FaceBackActivity> {
  private final Provider<MinePresenter> presenterProvider;

  public FaceBackActivity_MembersInjector(Provider<MinePresenter> presenterProvider) {
    // Checked only when Java assertions are enabled. Otherwise a null provider fails on the first
    // injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FaceBackActivity> create(
      Provider<MinePresenter> presenterProvider) {
    return new FaceBackActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FaceBackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null, so a null instance fails with
   * a NullPointerException on the assignment.
   */
  public static void injectPresenter(
      FaceBackActivity instance, Provider<MinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
