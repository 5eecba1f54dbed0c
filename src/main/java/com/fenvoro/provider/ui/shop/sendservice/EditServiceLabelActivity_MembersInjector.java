/*
 * Dagger members injector that sets the activity's presenter field to a SendServicePresenter taken
 * from the provider on each injection, and rejects a null activity with a NullPointerException.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceLabelActivity_MembersInjector implements MembersInjector<EditServiceLabelActivity> {
    private final Provider<SendServicePresenter> presenterProvider;

    public EditServiceLabelActivity_MembersInjector(Provider<SendServicePresenter> presenterProvider) {
        // Checked only when Java assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditServiceLabelActivity> create(Provider<SendServicePresenter> presenterProvider) {
        return new EditServiceLabelActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditServiceLabelActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Static variant that assigns the field without checking the instance for null.
     */
    public static void injectPresenter(EditServiceLabelActivity instance, Provider<SendServicePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
