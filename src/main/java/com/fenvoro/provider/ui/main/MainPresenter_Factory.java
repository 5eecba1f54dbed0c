/*
 * Builds MainPresenter for injection. Each get constructs a new presenter with a MainApi from the
 * provider, then passes it to the members injector.
 */
package com.fenvoro.provider.ui.main;

import com.fenvoro.provider.api.MainApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> membersInjector;

    private final Provider<MainApi> apiProvider;

    public MainPresenter_Factory(MembersInjector<MainPresenter> membersInjector, Provider<MainApi> apiProvider) {
        // These asserts are checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public MainPresenter get() {
        // Members injection runs after the constructor, so injected members are not yet set while
        // the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new MainPresenter(apiProvider.get()));
    }

    public static Factory<MainPresenter> create(MembersInjector<MainPresenter> membersInjector, Provider<MainApi> apiProvider) {
        return new MainPresenter_Factory(membersInjector, apiProvider);
    }
}
