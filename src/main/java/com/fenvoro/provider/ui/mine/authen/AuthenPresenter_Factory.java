/*
 * Builds AuthenPresenter instances for Dagger: each get() call takes a MineApis instance from the
 * provider, constructs a new presenter with it, and runs the members injector on that presenter
 * before returning it. create is a static shortcut for the constructor.
 */
package com.fenvoro.provider.ui.mine.authen;

import com.fenvoro.provider.api.MineApis;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthenPresenter_Factory implements Factory<AuthenPresenter> {
    private final MembersInjector<AuthenPresenter> membersInjector;

    private final Provider<MineApis> provider;

    public AuthenPresenter_Factory(
            MembersInjector<AuthenPresenter> membersInjector, Provider<MineApis> provider) {
        // These asserts only run when Java assertions are enabled; otherwise null arguments are
        // stored as they are.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert provider != null;
        this.provider = provider;
    }

    @Override
    public AuthenPresenter get() {
        // A fresh presenter is returned on every call; nothing here caches the instance.
        return MembersInjectors.injectMembers(membersInjector, new AuthenPresenter(provider.get()));
    }

    public static Factory<AuthenPresenter> create(
            MembersInjector<AuthenPresenter> membersInjector, Provider<MineApis> provider) {
        return new AuthenPresenter_Factory(membersInjector, provider);
    }
}
