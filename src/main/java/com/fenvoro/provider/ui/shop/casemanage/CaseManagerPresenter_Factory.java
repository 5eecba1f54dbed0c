/*
 * Lets Dagger build CaseManagerPresenter: get takes a ShopApis from its provider, calls the
 * @Inject constructor, then runs the members injector on the new object. Each get returns a new
 * presenter.
 */
package com.fenvoro.provider.ui.shop.casemanage;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CaseManagerPresenter_Factory implements Factory<CaseManagerPresenter> {
  private final MembersInjector<CaseManagerPresenter> membersInjector;

  private final Provider<ShopApis> shopApisProvider;

  public CaseManagerPresenter_Factory(
      MembersInjector<CaseManagerPresenter> membersInjector,
      Provider<ShopApis> shopApisProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApisProvider != null;
    this.shopApisProvider = shopApisProvider;
  }

  @Override
  public CaseManagerPresenter get() {
    // Constructor arguments are in place before member injection runs, so injected fields are set
    // only after the constructor finishes.
    return MembersInjectors.injectMembers(membersInjector, new CaseManagerPresenter(shopApisProvider.get()));
  }

  public static Factory<CaseManagerPresenter> create(
      MembersInjector<CaseManagerPresenter> membersInjector,
      Provider<ShopApis> shopApisProvider) {
    return new CaseManagerPresenter_Factory(membersInjector, shopApisProvider);
  }
}
