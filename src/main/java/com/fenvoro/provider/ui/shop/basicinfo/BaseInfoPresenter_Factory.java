/*
 * Supplies BaseInfoPresenter instances to Dagger. Each get() builds a new presenter from the
 * ShopApis the provider returns, then runs the members injector on it before handing it out.
 * create is the static entry point that pairs a members injector with a ShopApis provider.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BaseInfoPresenter_Factory implements Factory<BaseInfoPresenter> {
  private final MembersInjector<BaseInfoPresenter> membersInjector;

  private final Provider<ShopApis> shopApisProvider;

  public BaseInfoPresenter_Factory(
      MembersInjector<BaseInfoPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert shopApisProvider != null;
    this.shopApisProvider = shopApisProvider;
  }

  @Override
  public BaseInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BaseInfoPresenter(shopApisProvider.get()));
  }

  public static Factory<BaseInfoPresenter> create(
      MembersInjector<BaseInfoPresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
    return new BaseInfoPresenter_Factory(membersInjector, shopApisProvider);
  }
}
