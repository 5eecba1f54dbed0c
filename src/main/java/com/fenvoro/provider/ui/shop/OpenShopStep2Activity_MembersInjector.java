/*
 * Sets OpenShopStep2Activity's presenter field from a Provider of BaseInfoPresenter. injectMembers
 * rejects a null activity, while the static injectPresenter assigns the same field without that
 * check.
 */
package com.fenvoro.provider.ui.shop;

import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopStep2Activity_MembersInjector implements MembersInjector<OpenShopStep2Activity> {
    /**
     * Asked for a presenter each time an activity is injected.
     */
    private final Provider<BaseInfoPresenter> presenterProvider;

    public OpenShopStep2Activity_MembersInjector(Provider<BaseInfoPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OpenShopStep2Activity> create(Provider<BaseInfoPresenter> presenterProvider) {
        return new OpenShopStep2Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OpenShopStep2Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a fresh value from the provider; whether it is a new instance depends on
        // that provider.
        instance.presenter = presenterProvider.get();
    }

    /**
     * Same assignment as injectMembers but with a given provider and no null check on the
     * activity.
     */
    public static void injectPresenter(OpenShopStep2Activity instance, Provider<BaseInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
