/*
 * Injects OpenShopBaseInfoFragment by handing its BaseInfoPresenter provider to
 * BaseMvpFragment_MembersInjector.injectPresenter, so the presenter field that is set belongs to
 * the base fragment class. injectMembers rejects a null instance before delegating.
 */
package com.fenvoro.provider.ui.shop.openshop;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopBaseInfoFragment_MembersInjector implements MembersInjector<OpenShopBaseInfoFragment> {
  private final Provider<BaseInfoPresenter> baseInfoPresenterProvider;

  public OpenShopBaseInfoFragment_MembersInjector(
      Provider<BaseInfoPresenter> baseInfoPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider fails later,
    // when a presenter is requested.
    assert baseInfoPresenterProvider != null;
    this.baseInfoPresenterProvider = baseInfoPresenterProvider;
  }

  public static MembersInjector<OpenShopBaseInfoFragment> create(
      Provider<BaseInfoPresenter> baseInfoPresenterProvider) {
    return new OpenShopBaseInfoFragment_MembersInjector(baseInfoPresenterProvider);
  }

  @Override
  public void injectMembers(OpenShopBaseInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates instead of assigning directly, because the presenter field is declared on
    // BaseMvpFragment.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, baseInfoPresenterProvider);
  }
}
