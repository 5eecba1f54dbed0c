/*
 * Fills a ShopServiceLeftFragment's injectable members by handing the fragment and a MainPresenter
 * provider to the base fragment's presenter injection. The provider is stored at construction.
 * injectMembers rejects a null fragment with NullPointerException before it delegates.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;
import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceLeftFragment_MembersInjector implements MembersInjector<ShopServiceLeftFragment> {
  private final Provider<MainPresenter> presenterProvider;

  public ShopServiceLeftFragment_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShopServiceLeftFragment> create(Provider<MainPresenter> presenterProvider) {
    return new ShopServiceLeftFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShopServiceLeftFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
