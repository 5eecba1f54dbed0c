/*
 * Builds BalancePresenter instances for Dagger: each get() constructs a new presenter from the
 * MineApis the provider yields and then runs the members injector over it. Nothing is cached, so
 * every call returns a fresh presenter.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
    private final MembersInjector
            <BalancePresenter> membersInjector;
    private final Provider
            <MineApis> presenterProvider;

    @Override
    public BalancePresenter get() {
        return newInstance();
    }

    public BalancePresenter_Factory(MembersInjector
                                            <BalancePresenter> membersInjector, Provider
                                            <MineApis> presenterProvider) {
        // These asserts run only when assertions are enabled; otherwise the arguments are stored
        // as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public BalancePresenter newInstance() {
        // MineApis is passed to the constructor first, and injectMembers then applies any field
        // injection to the finished object.
        return MembersInjectors.injectMembers(membersInjector, new BalancePresenter(presenterProvider.get()));
    }

    public static Factory<BalancePresenter> create(MembersInjector
                                                           <BalancePresenter> membersInjector, Provider
                                                           <MineApis> presenterProvider) {
        return new BalancePresenter_Factory(membersInjector, presenterProvider);
    }
}
