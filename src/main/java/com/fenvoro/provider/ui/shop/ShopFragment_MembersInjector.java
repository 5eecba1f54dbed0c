/*
 * Supplies a ShopFragment's presenter through Dagger. Instead of assigning a field here, it hands
 * the stored provider to BaseMvpFragment_MembersInjector.injectPresenter, so the resolved value
 * lands wherever that base injector puts it. A null fragment is rejected with a
 * NullPointerException before the provider is used.
 */
package com.fenvoro.provider.ui.shop;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
    private final Provider<ShopPresenter> presenterProvider;

    public ShopFragment_MembersInjector(Provider<ShopPresenter> presenterProvider) {
        // Checked only when assertions are enabled; otherwise a null provider is kept until
        // injection uses it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShopFragment> create(Provider<ShopPresenter> presenterProvider) {
        return (new ShopFragment_MembersInjector(presenterProvider));
    }

    @Override
    public void injectMembers(ShopFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
