/*
 * Builds MyAccountPresenter for Dagger. get constructs a new presenter with an API from
 * mineApisProvider and passes it through the members injector. Each call to get returns a fresh
 * instance. create wraps the two inputs into a factory.
 */
package com.fenvoro.provider.ui.mine.account;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
    private final MembersInjector<MyAccountPresenter> membersInjector;
    private final Provider<MineApis> mineApisProvider;

    public MyAccountPresenter_Factory(MembersInjector<MyAccountPresenter> membersInjector, Provider<MineApis> mineApisProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mineApisProvider != null;
        this.mineApisProvider = mineApisProvider;
    }

    @Override
    public MyAccountPresenter get() {
        return createPresenter();
    }

    public MyAccountPresenter createPresenter() {
        // The constructor argument is supplied first, and then any injected members are filled on
        // the new object before it is returned.
        return MembersInjectors.injectMembers(membersInjector, new MyAccountPresenter(mineApisProvider.get()));
    }

    public static Factory<MyAccountPresenter> create(MembersInjector<MyAccountPresenter> membersInjector, Provider<MineApis> mineApisProvider) {
        return new MyAccountPresenter_Factory(membersInjector, mineApisProvider);
    }

}
