/*
 * Fills MyAccountActivity's presenter field from a Provider. injectMembers throws on a null
 * activity. The static injectPresenter makes the same assignment without that check. Each call
 * asks the provider again, so whether the presenter is shared depends on the provider.
 */
package com.fenvoro.provider.ui.mine.account;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountActivity_MembersInjector implements MembersInjector<MyAccountActivity> {
    private final Provider<MyAccountPresenter> presenterProvider;

    public MyAccountActivity_MembersInjector(Provider<MyAccountPresenter> presenterProvider) {
        // This check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MyAccountActivity> create(Provider<MyAccountPresenter> presenterProvider) {
        return new MyAccountActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MyAccountActivity instance) {
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    public static void injectPresenter(MyAccountActivity instance, Provider<MyAccountPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
