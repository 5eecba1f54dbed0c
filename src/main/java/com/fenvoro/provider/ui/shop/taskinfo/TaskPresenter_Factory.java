/*
 * Dagger factory for TaskPresenter. createInstance builds the presenter with the HomeApis from the
 * provider, then returns the result of MembersInjectors.injectMembers with the stored injector.
 * get() delegates to createInstance.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import com.fenvoro.provider.api.HomeApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TaskPresenter_Factory implements Factory {

    private final MembersInjector<TaskPresenter> membersInjector;

    private final Provider<HomeApis> provider;

    @Override
    public Object get() {
        return createInstance();
    }

    public TaskPresenter_Factory(MembersInjector<TaskPresenter> membersInjector, Provider<HomeApis> provider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    public TaskPresenter createInstance() {
        // Constructor injection runs first and member injection second. Each call builds a new
        // presenter.
        return MembersInjectors.injectMembers(membersInjector, new TaskPresenter(provider.get()));
    }

    /**
     * Static entry point that only wraps the two arguments in a new factory.
     */
    public static Factory<TaskPresenter> create(MembersInjector<TaskPresenter> membersInjector, Provider<HomeApis> provider) {
        return new TaskPresenter_Factory(membersInjector, provider);
    }
}
