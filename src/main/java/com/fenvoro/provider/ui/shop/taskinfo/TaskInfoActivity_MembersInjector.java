/*
 * Sets TaskInfoActivity's presenter field from a Dagger Provider and calls get() once per
 * injection, the same way ChooseCaseActivity's injector does.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskInfoActivity_MembersInjector
        implements MembersInjector<TaskInfoActivity> {
    private final Provider<TaskPresenter> presenterProvider;

    public TaskInfoActivity_MembersInjector(Provider<TaskPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<TaskInfoActivity> create(
            Provider<TaskPresenter> presenterProvider) {
        return new TaskInfoActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(TaskInfoActivity instance) {
        // Rejects a null activity with a NullPointerException before reading the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant with no null check that writes the field directly.
     */
    public static void injectPresenter(
            TaskInfoActivity instance, Provider<TaskPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
