/*
 * Sets the activity's presenter field from a Provider: injectMembers does it for an instance after
 * a null check, and the static injectPresenter does the same for a given instance and provider
 * without that check.
 */
package com.fenvoro.provider.ui.unline;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseFile4UnderlineActivity_MembersInjector
    implements MembersInjector<ChooseFile4UnderlineActivity> {
  private final Provider<UnlinePresenter> presenterProvider;

  public ChooseFile4UnderlineActivity_MembersInjector(
      Provider<UnlinePresenter> presenterProvider) {
    // With assertions enabled, a null provider fails here at construction.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseFile4UnderlineActivity> create(
      Provider<UnlinePresenter> presenterProvider) {
    return new ChooseFile4UnderlineActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseFile4UnderlineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so whether activities share a presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ChooseFile4UnderlineActivity instance, Provider<UnlinePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
