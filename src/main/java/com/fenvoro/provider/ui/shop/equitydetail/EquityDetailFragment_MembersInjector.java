/*
 * Supplies EquityDetailFragment's presenter. The stored Provider<ShopPresenter> is handed to
 * BaseMvpFragment_MembersInjector.injectPresenter on each injectMembers call, so the field
 * assignment itself happens in the base-class injector. A null fragment throws
 * NullPointerException before that call.
 */
package com.fenvoro.provider.ui.shop.equitydetail;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquityDetailFragment_MembersInjector
  implements MembersInjector<EquityDetailFragment> {
  private final Provider<ShopPresenter> shopPresenterProvider;

  public EquityDetailFragment_MembersInjector(Provider<ShopPresenter> shopPresenterProvider) {
    // Java checks this assert only when assertions are enabled, so a null provider may otherwise
    // go unnoticed until injection.
    assert shopPresenterProvider != null;
    this.shopPresenterProvider = shopPresenterProvider;
  }

  public static MembersInjector<EquityDetailFragment> create(
      Provider<ShopPresenter> shopPresenterProvider) {
    return new EquityDetailFragment_MembersInjector(shopPresenterProvider);
  }

  @Override
  public void injectMembers(EquityDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fragment declares no injected fields of its own, so delegating to the base injector
    // covers all of its injection.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, shopPresenterProvider);
  }
}
