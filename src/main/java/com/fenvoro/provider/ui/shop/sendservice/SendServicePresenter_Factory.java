/*
 * Builds SendServicePresenter for Dagger. Each get() constructs a new presenter from the ShopApis
 * that shopApisProvider currently returns, then runs membersInjector on it before returning it.
 * create() is the static entry that wraps the two dependencies in a factory. The asserts check for
 * null only when Java assertions are enabled.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendServicePresenter_Factory implements Factory<SendServicePresenter> {
    private final MembersInjector<SendServicePresenter> membersInjector;

    private final Provider<ShopApis> shopApisProvider;

    public SendServicePresenter_Factory(MembersInjector<SendServicePresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert shopApisProvider != null;
        this.shopApisProvider = shopApisProvider;
    }

    @Override
    public SendServicePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new SendServicePresenter(shopApisProvider.get()));
    }

    public static Factory<SendServicePresenter> create(MembersInjector<SendServicePresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
        return new SendServicePresenter_Factory(membersInjector, shopApisProvider);
    }
}
