/*
 * Dagger members injector that sets LoginActivity's presenter field from a Provider. injectMembers
 * rejects a null activity, while the static injectPresenter sets the field without that check.
 */
package com.fenvoro.provider.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        // The assert only runs when assertions are enabled, so a null provider can pass silently.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(
            Provider<LoginPresenter> presenterProvider) {
        return new LoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get(), so the provider's scoping decides whether activities share a
        // presenter.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            LoginActivity instance, Provider<LoginPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
