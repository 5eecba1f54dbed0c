/*
 * Dagger members injector that fills SendServiceActivity's package-private presenter field from a
 * Provider. injectMembers rejects a null instance, while the static injectPresenter sets the field
 * without that check.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendServiceActivity_MembersInjector implements MembersInjector<SendServiceActivity> {
    private final Provider<SendServicePresenter> presenterProvider;

    public SendServiceActivity_MembersInjector(Provider<SendServicePresenter> presenterProvider) {
        // This check only runs when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SendServiceActivity> create(
            Provider<SendServicePresenter> presenterProvider) {
        return new SendServiceActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SendServiceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            SendServiceActivity instance, Provider<SendServicePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
