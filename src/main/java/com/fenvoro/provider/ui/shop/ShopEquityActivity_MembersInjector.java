/*
 * Supplies ShopEquityActivity's presenter field through Dagger. The injector holds a Provider, and
 * on each injectMembers call it stores whatever the provider returns into the activity.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectPresenter assigns without that check.
 */
package com.fenvoro.provider.ui.shop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopEquityActivity_MembersInjector implements MembersInjector<ShopEquityActivity> {
    private final Provider<ShopPresenter> presenterProvider;

    public ShopEquityActivity_MembersInjector(Provider<ShopPresenter> presenterProvider) {
        // Runs only when the JVM has assertions enabled; otherwise a null provider is stored and
        // fails at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShopEquityActivity> create(Provider<ShopPresenter> presenterProvider) {
        return (new ShopEquityActivity_MembersInjector(presenterProvider));
    }

    @Override
    public void injectMembers(ShopEquityActivity instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    public static void injectPresenter(ShopEquityActivity instance, Provider<ShopPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
