/*
 * Sets the activity's presenter field from a Provider, either once per injectMembers call or
 * through the static helper.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnologicalProcessActivity_MembersInjector
        implements MembersInjector<TechnologicalProcessActivity> {
    /**
     * Asked for a presenter on every injection, so whether instances are shared depends on the
     * provider given.
     */
    private final Provider<BusinessCardPresenter> presenterProvider;

    public TechnologicalProcessActivity_MembersInjector(Provider<BusinessCardPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TechnologicalProcessActivity> create(
            Provider<BusinessCardPresenter> presenterProvider) {
        return new TechnologicalProcessActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TechnologicalProcessActivity instance) {
        // A null target fails with NullPointerException instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Makes the same assignment without the null check, so a null instance fails when the field is
     * written.
     */
    public static void injectBusinessCardPresenter(
            TechnologicalProcessActivity instance, Provider<BusinessCardPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
