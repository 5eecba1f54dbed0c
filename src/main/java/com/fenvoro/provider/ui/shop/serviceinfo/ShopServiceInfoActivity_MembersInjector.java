/*
 * Sets ShopServiceInfoActivity's presenter field from a Dagger provider, either through
 * injectMembers on an instance or through the static injectPresenter.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopServiceInfoActivity_MembersInjector implements MembersInjector<ShopServiceInfoActivity> {
    private final Provider<ShopServicePresenter> presenterProvider;

    public ShopServiceInfoActivity_MembersInjector(Provider<ShopServicePresenter> presenterProvider) {
        // Checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ShopServiceInfoActivity> create(Provider<ShopServicePresenter> presenterProvider) {
        return new ShopServiceInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ShopServiceInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls the provider's get(). Whether that yields a new presenter
            // depends on the provider's scope.
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * The static form skips the null check, so a null instance fails when the field is written.
     */
    public static void injectPresenter(ShopServiceInfoActivity instance, Provider<ShopServicePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
