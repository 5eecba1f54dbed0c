/*
 * Fills EditServiceScreenActivity's mainPresenter field from a Provider<MainPresenter>.
 * injectMembers throws NullPointerException for a null activity and otherwise assigns
 * provider.get(), calling it once per injection. The static injectMainPresenter makes the same
 * assignment for a given provider.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceScreenActivity_MembersInjector implements MembersInjector<EditServiceScreenActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public EditServiceScreenActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditServiceScreenActivity> create(Provider<MainPresenter> presenterProvider) {
        return new EditServiceScreenActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditServiceScreenActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private field directly, which works because this class lives in the
        // activity's package.
        instance.mainPresenter = presenterProvider.get();
    }

    public static void injectMainPresenter(EditServiceScreenActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.mainPresenter = presenterProvider.get();
    }
}
