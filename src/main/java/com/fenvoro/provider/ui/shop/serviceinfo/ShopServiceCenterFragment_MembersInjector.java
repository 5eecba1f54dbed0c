/*
 * Fills ShopServiceCenterFragment's injected presenter for Dagger by handing the stored provider
 * to the static injectPresenter of BaseMvpFragment_MembersInjector.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceCenterFragment_MembersInjector implements MembersInjector<ShopServiceCenterFragment> {
    private final Provider<ShopServicePresenter> presenterProvider;

    public ShopServiceCenterFragment_MembersInjector(Provider<ShopServicePresenter> presenterProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider is accepted
        // here.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShopServiceCenterFragment> create(Provider<ShopServicePresenter> presenterProvider) {
        return new ShopServiceCenterFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShopServiceCenterFragment instance) {
        // A null fragment is rejected with NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
        }
    }

}
