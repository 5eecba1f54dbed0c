/*
 * Fills EditServiceTitleActivity's mainPresenter field from a Provider<MainPresenter>.
 * injectMembers throws NullPointerException for a null activity and otherwise assigns
 * provider.get(), calling it once per injection. The static injectMainPresenter makes the same
 * assignment for a given provider.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceTitleActivity_MembersInjector implements MembersInjector<EditServiceTitleActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public EditServiceTitleActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditServiceTitleActivity> create(Provider<MainPresenter> presenterProvider) {
        return new EditServiceTitleActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditServiceTitleActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the package-private field directly, possible because this class is in the
        // activity's package.
        instance.mainPresenter = presenterProvider.get();
    }

    public static void injectMainPresenter(EditServiceTitleActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.mainPresenter = presenterProvider.get();
    }
}
