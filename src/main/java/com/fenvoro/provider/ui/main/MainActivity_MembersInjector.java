/*
 * Sets MainActivity's presenter field from a Provider of MainPresenter, either through an instance
 * made by create or through the static injectPresenter helper.
 */
package com.fenvoro.provider.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        // The assert is checked only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresenter> presenterProvider) {
        return new MainActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity throws here with a clear message instead of failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * This helper has no null check, so a null instance fails with a plain NullPointerException.
     */
    public static void injectPresenter(MainActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
