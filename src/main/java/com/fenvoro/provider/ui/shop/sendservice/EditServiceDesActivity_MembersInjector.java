/*
 * Dagger members injector that fills the activity's presenter field with a MainPresenter taken
 * from the given provider, with one get call per injection.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceDesActivity_MembersInjector implements MembersInjector<EditServiceDesActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public EditServiceDesActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        // This is a Java assert, so the null check runs only when assertions are enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditServiceDesActivity> create(Provider<MainPresenter> presenterProvider) {
        return new EditServiceDesActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditServiceDesActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    /**
     * Performs the same assignment as injectMembers, but without the null-instance check.
     */
    public static void injectPresenter(EditServiceDesActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
