/*
 * Creates AgreementPresenter instances for Dagger. get() builds a presenter from
 * homeApisProvider.get(), then passes it to membersInjector, so constructor injection always
 * happens before member injection.
 */
package com.fenvoro.provider.ui.home.agreement;

import com.fenvoro.provider.api.HomeApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AgreementPresenter_Factory implements Factory<AgreementPresenter> {
    private final MembersInjector<AgreementPresenter> membersInjector;
    private final Provider<HomeApis> homeApisProvider;

    public AgreementPresenter_Factory(MembersInjector<AgreementPresenter> membersInjector, Provider<HomeApis> homeApisProvider) {
        assert (membersInjector != null);
        this.membersInjector = membersInjector;
        assert (homeApisProvider != null);
        this.homeApisProvider = homeApisProvider;
    }

    public static Factory<AgreementPresenter> create(MembersInjector<AgreementPresenter> membersInjector, Provider<HomeApis> homeApisProvider) {
        return new AgreementPresenter_Factory(membersInjector, homeApisProvider);
    }

    @Override
    public AgreementPresenter get() {
        // Each call builds a new presenter; this factory caches nothing.
        return MembersInjectors.injectMembers(this.membersInjector, new AgreementPresenter(this.homeApisProvider.get()));
    }
}
