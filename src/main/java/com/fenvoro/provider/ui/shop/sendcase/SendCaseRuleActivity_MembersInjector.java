/*
 * Sets the mainPresenter field of a SendCaseRuleActivity from a provider. injectMembers rejects a
 * null activity with a NullPointerException, and otherwise takes a value from the provider on
 * every call. The static injectMainPresenter does the same assignment with a provider passed in,
 * but without the explicit null check.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendCaseRuleActivity_MembersInjector implements MembersInjector<SendCaseRuleActivity> {
    private final Provider<MainPresenter> mainPresenterProvider;

    public SendCaseRuleActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
        // This check runs only when assertions are enabled.
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    public static MembersInjector<SendCaseRuleActivity> create(Provider<MainPresenter> mainPresenterProvider) {
        return new SendCaseRuleActivity_MembersInjector(mainPresenterProvider);
    }

    @Override
    public void injectMembers(SendCaseRuleActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mainPresenter = mainPresenterProvider.get();
        }
    }

    public static void injectMainPresenter(SendCaseRuleActivity instance, Provider<MainPresenter> mainPresenterProvider) {
        // A null instance fails here with the plain NullPointerException of the field write.
        instance.mainPresenter = mainPresenterProvider.get();
    }
}
