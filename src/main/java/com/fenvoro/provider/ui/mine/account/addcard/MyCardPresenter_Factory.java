/*
 * Dagger factory that builds MyCardPresenter. It takes MineApis from a provider for the
 * constructor, then runs the members injector on the new instance.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCardPresenter_Factory implements Factory<MyCardPresenter> {
    private final MembersInjector<MyCardPresenter> membersInjector;
    private final Provider<MineApis> mineApisProvider;

    /**
     * Every call builds a fresh presenter, because this factory keeps no instance.
     */
    @Override
    public MyCardPresenter get() {
        return createPresenter();
    }
    /**
     * The asserts only fire when assertions are enabled, so null arguments otherwise fail later at
     * first use.
     */
    public MyCardPresenter_Factory(MembersInjector<MyCardPresenter> membersInjector,
                                         Provider<MineApis> mineApisProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert mineApisProvider != null;
        this.mineApisProvider = mineApisProvider;
    }

    /**
     * The constructor must run before injectMembers, because members injection needs an existing
     * instance to fill.
     */
    public MyCardPresenter createPresenter(){
        return MembersInjectors.injectMembers(
                membersInjector,
                new MyCardPresenter(mineApisProvider.get()));
    }

    public static Factory<MyCardPresenter> create(MembersInjector<MyCardPresenter> membersInjector,
                                                       Provider<MineApis> mineApisProvider) {
        return new MyCardPresenter_Factory(membersInjector, mineApisProvider);
    }

}
