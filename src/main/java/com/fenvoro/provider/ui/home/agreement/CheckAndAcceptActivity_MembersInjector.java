package com.fenvoro.provider.ui.home.agreement;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes CheckAndAcceptActivity.presenter from the provider, calling get() once per injection.
 */
public final class CheckAndAcceptActivity_MembersInjector implements MembersInjector<CheckAndAcceptActivity> {
    private final Provider<AgreementPresenter> presenterProvider;

    public CheckAndAcceptActivity_MembersInjector(Provider<AgreementPresenter> paramProvider) {
        assert (paramProvider != null);
        this.presenterProvider = paramProvider;
    }

    public static MembersInjector<CheckAndAcceptActivity> create(Provider<AgreementPresenter> paramProvider) {
        return new CheckAndAcceptActivity_MembersInjector(paramProvider);
    }

    public static void injectPresenter(CheckAndAcceptActivity paramCheckAndAcceptActivity, Provider<AgreementPresenter> paramProvider) {
        paramCheckAndAcceptActivity.presenter = paramProvider.get();
    }

    @Override
    public void injectMembers(CheckAndAcceptActivity paramCheckAndAcceptActivity) {
        // A null target is rejected before any field is written.
        if (paramCheckAndAcceptActivity == null)
            throw new NullPointerException("Cannot inject members into a null reference");
        paramCheckAndAcceptActivity.presenter = this.presenterProvider.get();
    }
}
