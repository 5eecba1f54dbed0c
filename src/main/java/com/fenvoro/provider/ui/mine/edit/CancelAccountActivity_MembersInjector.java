/*
 * Injects MinePresenter into CancelAccountActivity's presenter field from a Provider, asking the
 * Provider afresh on each call.
 */
package com.fenvoro.provider.ui.mine.edit;

import com.fenvoro.provider.ui.mine.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAccountActivity_MembersInjector implements MembersInjector<CancelAccountActivity> {
    private final Provider<MinePresenter> presenterProvider;

    public CancelAccountActivity_MembersInjector(Provider<MinePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CancelAccountActivity> create(Provider<MinePresenter> presenterProvider) {
        return new CancelAccountActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CancelAccountActivity instance) {
        // A null activity fails with NullPointerException rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * The static form does the same field write without the null check.
     */
    public static void injectPresenter(CancelAccountActivity instance, Provider<MinePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
