/*
 * Assigns ChooseCustomCateActivity's presenter field from a Provider, via injectMembers on an
 * instance built by create or via the static injectPresenter, which skips the null check on the
 * target.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCustomCateActivity_MembersInjector
    implements MembersInjector<ChooseCustomCateActivity> {
  private final Provider<CaseManagerPresenter> presenterProvider;

  public ChooseCustomCateActivity_MembersInjector(Provider<CaseManagerPresenter> presenterProvider) {
    // Only checked when Java assertions are enabled; otherwise a null provider fails at the first
    // get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCustomCateActivity> create(Provider<CaseManagerPresenter> presenterProvider) {
    return new ChooseCustomCateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCustomCateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection; whether the same presenter comes back depends on
    // its scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ChooseCustomCateActivity instance, Provider<CaseManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
