/*
 * Sets the activity's presenter field from a Dagger Provider, calling get() once per injection.
 * create wraps the provider. injectMembers throws NullPointerException for a null activity, and
 * the static injectPresenter sets the field directly without that check.
 */
package com.fenvoro.provider.ui.shop;

import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopStep1Activity_MembersInjector implements MembersInjector<OpenShopStep1Activity> {

    private final Provider<BaseInfoPresenter> presenterProvider;

    public OpenShopStep1Activity_MembersInjector(Provider<BaseInfoPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OpenShopStep1Activity> create(Provider<BaseInfoPresenter> presenterProvider) {
        return new OpenShopStep1Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OpenShopStep1Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Writes straight to the package-visible field, so presenter must keep that access.
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(OpenShopStep1Activity instance, Provider<BaseInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
