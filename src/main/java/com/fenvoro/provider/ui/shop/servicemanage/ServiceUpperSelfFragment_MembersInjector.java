/*
 * Supplies ServiceUpperSelfFragment's dependencies for Dagger. It forwards the fragment and its
 * ServiceManagerPresenter provider to BaseMvpFragment_MembersInjector.injectPresenter, and create
 * is its static constructor.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceUpperSelfFragment_MembersInjector implements MembersInjector<ServiceUpperSelfFragment> {
    private final Provider<ServiceManagerPresenter> provider;

    public ServiceUpperSelfFragment_MembersInjector(Provider<ServiceManagerPresenter> provider) {
        // The assert runs only when assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ServiceUpperSelfFragment> create(Provider<ServiceManagerPresenter> provider) {
        return new ServiceUpperSelfFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ServiceUpperSelfFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is passed
        // on.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectPresenter(instance, this.provider);
    }
}
