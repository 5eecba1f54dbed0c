/*
 * Injects CollectOfCollegeFragment's presenter from a Dagger Provider. injectMembers throws
 * NullPointerException for a null fragment. Otherwise it leaves the field assignment to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.fenvoro.provider.ui.mine.collect;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectOfCollegeFragment_MembersInjector
        implements MembersInjector<CollectOfCollegeFragment> {
    private final Provider<MyCollectPresenter> presenterProvider;

    public CollectOfCollegeFragment_MembersInjector(Provider<MyCollectPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectOfCollegeFragment> create(
            Provider<MyCollectPresenter> presenterProvider) {
        return new CollectOfCollegeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectOfCollegeFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider itself is passed on, and the shared base injector reads from it.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
