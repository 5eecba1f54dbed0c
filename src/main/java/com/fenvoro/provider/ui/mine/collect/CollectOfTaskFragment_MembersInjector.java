/*
 * Injects CollectOfTaskFragment's presenter from a Dagger Provider. A null fragment is rejected
 * with NullPointerException, and the field itself is set by
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.fenvoro.provider.ui.mine.collect;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectOfTaskFragment_MembersInjector
        implements MembersInjector<CollectOfTaskFragment> {
    private final Provider<MyCollectPresenter> presenterProvider;

    public CollectOfTaskFragment_MembersInjector(Provider<MyCollectPresenter> presenterProvider) {
        // Runs only when Java assertions are enabled, so a null provider can otherwise get
        // through.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectOfTaskFragment> create(
            Provider<MyCollectPresenter> presenterProvider) {
        return new CollectOfTaskFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectOfTaskFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Hands the provider to the shared base injector, which fills the inherited presenter
        // field.
        BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
    }
}
