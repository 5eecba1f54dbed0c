/*
 * Sets ChooseCaseActivity's presenter field from a Dagger Provider and calls get() once per
 * injected instance. The provider's scope decides whether activities share one presenter.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCaseActivity_MembersInjector
        implements MembersInjector<ChooseCaseActivity> {
    private final Provider<TaskPresenter> presenterProvider;

    public ChooseCaseActivity_MembersInjector(Provider<TaskPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseCaseActivity> create(
            Provider<TaskPresenter> presenterProvider) {
        return new ChooseCaseActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChooseCaseActivity instance) {
        // A null activity is rejected with a NullPointerException before any field is written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static form with no null check. A null instance fails on the field write instead.
     */
    public static void injectPresenter(
            ChooseCaseActivity instance, Provider<TaskPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
