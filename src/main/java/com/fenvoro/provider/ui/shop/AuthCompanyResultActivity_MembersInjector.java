/*
 * Sets the activity's basicInfoPresenter field from a Provider, calling get() once for each
 * injection.
 */
package com.fenvoro.provider.ui.shop;

import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCompanyResultActivity_MembersInjector
        implements MembersInjector<AuthCompanyResultActivity> {
    private final Provider<BaseInfoPresenter> basicInfoPresenterProvider;

    public AuthCompanyResultActivity_MembersInjector(
            Provider<BaseInfoPresenter> basicInfoPresenterProvider) {
        // This check runs only when assertions are enabled; otherwise a null provider fails later,
        // at injection time.
        assert basicInfoPresenterProvider != null;
        this.basicInfoPresenterProvider = basicInfoPresenterProvider;
    }

    public static MembersInjector<AuthCompanyResultActivity> create(
            Provider<BaseInfoPresenter> basicInfoPresenterProvider) {
        return new AuthCompanyResultActivity_MembersInjector(basicInfoPresenterProvider);
    }

    @Override
    public void injectMembers(AuthCompanyResultActivity instance) {
        // A null target fails fast with a NullPointerException instead of failing on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.basicInfoPresenter = basicInfoPresenterProvider.get();
    }

    /**
     * Static form that writes the same field on a given instance without the null check.
     */
    public static void injectBasicInfoPresenter(
            AuthCompanyResultActivity instance, Provider<BaseInfoPresenter> basicInfoPresenterProvider) {
        instance.basicInfoPresenter = basicInfoPresenterProvider.get();
    }
}
