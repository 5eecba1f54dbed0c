/*
 * Dagger factory for CaseTagPresenter. Each get() builds a new presenter around the ShopApis taken
 * from its provider, then runs the members injector over it before returning it. The constructor's
 * asserts reject null arguments only when assertions are enabled.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CaseTagPresenter_Factory implements Factory<CaseTagPresenter> {
  private final MembersInjector<CaseTagPresenter> membersInjector;

  private final Provider<ShopApis> shopApisProvider;

  public CaseTagPresenter_Factory(
      MembersInjector<CaseTagPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApisProvider != null;
    this.shopApisProvider = shopApisProvider;
  }

  @Override
  public CaseTagPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CaseTagPresenter(shopApisProvider.get()));
  }

  public static Factory<CaseTagPresenter> create(
      MembersInjector<CaseTagPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    return new CaseTagPresenter_Factory(membersInjector, shopApisProvider);
  }
}
