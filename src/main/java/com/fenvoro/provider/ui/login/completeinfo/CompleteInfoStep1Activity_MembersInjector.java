/*
 * Dagger members injector for the activity: injectMembers takes a presenter from the provider and
 * assigns it to the activity's package-visible presenter field.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInfoStep1Activity_MembersInjector implements MembersInjector<CompleteInfoStep1Activity> {
  private final Provider<CompleteInfoPresenter> presenterProvider;

  public CompleteInfoStep1Activity_MembersInjector(Provider<CompleteInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteInfoStep1Activity> create(Provider<CompleteInfoPresenter> presenterProvider) {
    return new CompleteInfoStep1Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteInfoStep1Activity instance) {
    // A null activity is refused with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectPresenter(CompleteInfoStep1Activity instance, Provider<CompleteInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
