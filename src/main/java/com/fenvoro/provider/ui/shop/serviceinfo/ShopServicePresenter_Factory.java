/*
 * Builds ShopServicePresenter instances for the dependency graph. Each get call asks apiProvider
 * for a ShopApis, passes it to the presenter's constructor, and then runs membersInjector on the
 * new object before returning it. Nothing is cached, so every get returns a new presenter.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopServicePresenter_Factory implements Factory<ShopServicePresenter> {
  private final MembersInjector<ShopServicePresenter> membersInjector;
  private final Provider<ShopApis> apiProvider;

  public ShopServicePresenter_Factory(MembersInjector<ShopServicePresenter> membersInjector, Provider<ShopApis> apiProvider) {
    // Both checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ShopServicePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ShopServicePresenter(apiProvider.get()));  }

  public static Factory<ShopServicePresenter> create(MembersInjector<ShopServicePresenter> membersInjector, Provider<ShopApis> apiProvider) {
    return new ShopServicePresenter_Factory(membersInjector, apiProvider);
  }
}
