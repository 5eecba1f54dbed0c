/*
 * Supplies BusinessCardPresenter instances to the dependency graph. get() takes a ShopApis from
 * apiProvider and passes it to the presenter's constructor. It then lets membersInjector fill any
 * injectable members of the new object before returning it.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BusinessCardPresenter_Factory implements Factory<BusinessCardPresenter> {
  private final MembersInjector<BusinessCardPresenter> membersInjector;

  private final Provider<ShopApis> apiProvider;

  public BusinessCardPresenter_Factory(
      MembersInjector<BusinessCardPresenter> membersInjector, Provider<ShopApis> apiProvider) {
    // These asserts run only when assertions are enabled in the JVM; otherwise a null provider is
    // stored and only fails when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BusinessCardPresenter get() {
    // A new presenter is built on every call; this factory caches nothing, so whether instances
    // are shared depends on how the graph scopes it.
    return MembersInjectors.injectMembers(
        membersInjector, new BusinessCardPresenter(apiProvider.get()));
  }

  public static Factory<BusinessCardPresenter> create(
      MembersInjector<BusinessCardPresenter> membersInjector,
      Provider<ShopApis> apiProvider) {
    return new BusinessCardPresenter_Factory(membersInjector, apiProvider);
  }
}
