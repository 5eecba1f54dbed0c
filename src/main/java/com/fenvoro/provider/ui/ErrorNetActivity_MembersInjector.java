/*
 * Dagger members injector that fills ErrorNetActivity.presenter from a Provider<MainPresenter>.
 * create wraps the provider. injectMembers takes a value from the provider on each call and
 * rejects a null activity. injectPresenter makes the same assignment without the null check.
 */
package com.fenvoro.provider.ui;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorNetActivity_MembersInjector implements MembersInjector<ErrorNetActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public ErrorNetActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        // The assert is checked only when assertions are enabled; otherwise a null provider is
        // stored and the failure appears later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ErrorNetActivity> create(Provider<MainPresenter> presenterProvider) {
        return new ErrorNetActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ErrorNetActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Whether repeated injections receive the same MainPresenter depends on how the
            // provider is scoped.
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(ErrorNetActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
