/*
 * Fills the injected presenter field of a SelType1Activity from a Dagger provider. The constructor
 * and create store the provider. injectMembers rejects a null activity and assigns the provider's
 * result. The static injectPresenter makes the same assignment without the null check.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.home.type.ExperTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelType1Activity_MembersInjector implements MembersInjector<SelType1Activity> {
  private final Provider<ExperTypePresenter> presenterProvider;

  public SelType1Activity_MembersInjector(Provider<ExperTypePresenter> presenterProvider) {
    // This assert fires only when assertions are enabled. Otherwise a null provider fails later,
    // at the first get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelType1Activity> create(
      Provider<ExperTypePresenter> presenterProvider) {
    return new SelType1Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelType1Activity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new call to get is made for each injection, so what the activity receives depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelType1Activity instance, Provider<ExperTypePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
