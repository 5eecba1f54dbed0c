/*
 * Builds SendCasePresenter instances for the dependency graph. Each get call asks the ShopApis
 * provider for an instance, constructs a new presenter with it, and passes that presenter through
 * the members injector before returning it. No instance is cached here, so every call yields a new
 * presenter.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SendCasePresenter_Factory implements Factory {
    private final MembersInjector<SendCasePresenter> membersInjector;
    private final Provider<ShopApis> shopApisProvider;

    @Override
    public Object get() {
        return createInstance();
    }

    public SendCasePresenter_Factory(MembersInjector<SendCasePresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
        // These checks run only when assertions are enabled in the JVM.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert shopApisProvider != null;
        this.shopApisProvider = shopApisProvider;
    }

    public SendCasePresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new SendCasePresenter(shopApisProvider.get()));

    }

    public static Factory<SendCasePresenter> create(MembersInjector<SendCasePresenter> membersInjector, Provider<ShopApis> shopApisProvider) {
        return new SendCasePresenter_Factory(membersInjector, shopApisProvider);
    }
}
