/*
 * Creates a CollegePresenter for Dagger. It builds the presenter with a CollegeApi from the
 * provider, then runs the members injector over the new instance, so constructor and field
 * injection happen in that order.
 */
package com.fenvoro.provider.ui.mine.college;

import com.fenvoro.provider.api.CollegeApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollegePresenter_Factory implements Factory<CollegePresenter> {
    private final MembersInjector<CollegePresenter> collegePresenterMembersInjector;
    private final Provider<CollegeApi> apiProvider;

    public CollegePresenter_Factory(MembersInjector<CollegePresenter> collegePresenterMembersInjector, Provider<CollegeApi> apiProvider) {
        // Assertions are checked only when they are enabled at runtime.
        assert collegePresenterMembersInjector != null;
        this.collegePresenterMembersInjector = collegePresenterMembersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public CollegePresenter get() {
        // The provider is asked for a CollegeApi on each get, so every call returns a new
        // presenter.
        return MembersInjectors.injectMembers(collegePresenterMembersInjector, new CollegePresenter(apiProvider.get()));
    }

    public static Factory<CollegePresenter> create(MembersInjector<CollegePresenter> collegePresenterMembersInjector, Provider<CollegeApi> apiProvider) {
        return new CollegePresenter_Factory(collegePresenterMembersInjector, apiProvider);
    }
}
