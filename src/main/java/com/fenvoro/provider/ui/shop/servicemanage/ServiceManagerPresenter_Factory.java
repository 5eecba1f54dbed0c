/*
 * Builds ServiceManagerPresenter instances for Dagger. Each get() constructs a new presenter from
 * the ShopApis provider and then runs the members injector on it, and create is the static entry
 * point that pairs the two dependencies.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import com.fenvoro.provider.api.ShopApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServiceManagerPresenter_Factory implements Factory<ServiceManagerPresenter> {
    private final MembersInjector<ServiceManagerPresenter> membersInjector;
    private final Provider<ShopApis> provider;

    @Override
    public ServiceManagerPresenter get() {
        return createInstance();
    }

    public ServiceManagerPresenter_Factory(MembersInjector<ServiceManagerPresenter> membersInjector, Provider<ShopApis> provider) {
        // These assert checks run only when assertions are enabled; otherwise null arguments are
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public ServiceManagerPresenter createInstance() {
        // Nothing is cached: each call asks the provider for an api and returns a fresh presenter
        // after member injection.
        return MembersInjectors.injectMembers(this.membersInjector, new ServiceManagerPresenter(this.provider.get()));
    }

    public static Factory<ServiceManagerPresenter> create(MembersInjector<ServiceManagerPresenter> membersInjector, Provider<ShopApis> provider) {
        return new ServiceManagerPresenter_Factory(membersInjector, provider);
    }
}
