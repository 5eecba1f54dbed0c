/*
 * Puts a presenter into BusinessCaseListActivity for Dagger. Each injectMembers call takes a fresh
 * value from the provider and writes it to the activity's presenter field. The static
 * injectPresenter does the same without checking the instance for null.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessCaseListActivity_MembersInjector
        implements MembersInjector<BusinessCaseListActivity> {
    private final Provider<BusinessCardPresenter> presenterProvider;

    public BusinessCaseListActivity_MembersInjector(
            Provider<BusinessCardPresenter> presenterProvider) {
        // This check only runs when JVM assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BusinessCaseListActivity> create(
            Provider<BusinessCardPresenter> presenterProvider) {
        return new BusinessCaseListActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BusinessCaseListActivity instance) {
        // A null activity fails here with a clear message, before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            BusinessCaseListActivity instance, Provider<BusinessCardPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
