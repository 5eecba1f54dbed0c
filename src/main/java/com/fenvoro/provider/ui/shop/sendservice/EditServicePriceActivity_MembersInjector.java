/*
 * Fills EditServicePriceActivity's mainPresenter field from a Provider<MainPresenter>.
 * injectMembers throws NullPointerException for a null activity; otherwise it assigns the result
 * of provider.get(), once per call. The static injectMainPresenter makes the same assignment when
 * given any provider.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServicePriceActivity_MembersInjector implements MembersInjector<EditServicePriceActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public EditServicePriceActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditServicePriceActivity> create(Provider<MainPresenter> presenterProvider) {
        return new EditServicePriceActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditServicePriceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, which works because this class shares the
        // activity's package.
        instance.mainPresenter = presenterProvider.get();
    }

    public static void injectMainPresenter(EditServicePriceActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.mainPresenter = presenterProvider.get();
    }
}
