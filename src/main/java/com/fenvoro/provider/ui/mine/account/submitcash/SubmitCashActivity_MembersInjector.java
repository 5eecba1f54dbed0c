/*
 * Sets SubmitCashActivity's package-visible presenter field from a Provider, taking a new value
 * from the provider on each injection.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitCashActivity_MembersInjector implements MembersInjector<SubmitCashActivity> {
    private final Provider<SubmitCashPresenter> presenterProvider;

    public SubmitCashActivity_MembersInjector(Provider<SubmitCashPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(SubmitCashActivity submitCashActivity) {
        // A null activity fails at once with an explicit message instead of failing on the field
        // write.
        if (submitCashActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        submitCashActivity.presenter = presenterProvider.get();
    }

    public static MembersInjector<SubmitCashActivity> create(
            Provider<SubmitCashPresenter> presenterProvider) {
        return new SubmitCashActivity_MembersInjector(presenterProvider);
    }

    /**
     * Static form of the same field write that needs no injector instance.
     */
    public static void injectPresenter(
            SubmitCashActivity instance,
            Provider<SubmitCashPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
