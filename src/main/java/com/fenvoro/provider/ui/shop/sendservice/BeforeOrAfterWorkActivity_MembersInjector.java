/*
 * Sets the activity's presenter field from a Provider, either through an instance built by create
 * and its injectMembers, or through the static injectPresenter, which skips the null check on the
 * target. Each call asks the provider again, so whether the same presenter is reused depends on
 * the provider's scope.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeforeOrAfterWorkActivity_MembersInjector
    implements MembersInjector<BeforeOrAfterWorkActivity> {
  private final Provider<BusinessCardPresenter> presenterProvider;

  public BeforeOrAfterWorkActivity_MembersInjector(Provider<BusinessCardPresenter> presenterProvider) {
    // Java assertions are off unless enabled, so a null provider usually gets through and fails
    // later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BeforeOrAfterWorkActivity> create(Provider<BusinessCardPresenter> presenterProvider) {
    return new BeforeOrAfterWorkActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BeforeOrAfterWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BeforeOrAfterWorkActivity instance, Provider<BusinessCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
