/*
 * Fills CheckAndAcceptActivity.presenter from a Provider of AgreementPresenter. injectMembers
 * rejects a null instance, then assigns a fresh provider result. The static injectPresenter makes
 * the same assignment with a provider the caller passes in, and it has no null check.
 */
package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckAndAcceptActivity_MembersInjector implements MembersInjector<CheckAndAcceptActivity> {
    /**
     * Queried on every injection, so each activity gets whatever the provider returns at that
     * moment.
     */
    private final Provider<AgreementPresenter> presenterProvider;

    public CheckAndAcceptActivity_MembersInjector(Provider<AgreementPresenter> presenterProvider) {
        assert (presenterProvider != null);
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CheckAndAcceptActivity> create(Provider<AgreementPresenter> presenterProvider) {
        return new CheckAndAcceptActivity_MembersInjector(presenterProvider);
    }

    public static void injectPresenter(CheckAndAcceptActivity instance, Provider<AgreementPresenter> presenterProvider) {
        // Writes the field directly, which works because presenter is package-private in the same
        // package.
        instance.presenter = presenterProvider.get();
    }

    @Override
    public void injectMembers(CheckAndAcceptActivity instance) {
        if (instance == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        instance.presenter = this.presenterProvider.get();
    }
}
