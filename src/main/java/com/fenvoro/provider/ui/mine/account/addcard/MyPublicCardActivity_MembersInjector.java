/*
 * Dagger members injector that sets MyPublicCardActivity.presenter from a provider. injectMembers
 * and the static injectPresenter do the same assignment, but only injectMembers rejects a null
 * activity.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPublicCardActivity_MembersInjector implements MembersInjector<MyPublicCardActivity> {
    private final Provider<MyCardPresenter> presenterProvider;
    public MyPublicCardActivity_MembersInjector(Provider<MyCardPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }
    public static MembersInjector<MyPublicCardActivity> create(Provider<MyCardPresenter> presenterProvider) {
        return new MyPublicCardActivity_MembersInjector(presenterProvider);
    }
    @Override
    public void injectMembers(MyPublicCardActivity instance) {
        // A null activity gets an explicit NullPointerException with a message, rather than
        // failing on the field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = presenterProvider.get();
        }
    }

    /**
     * Writes the field without a null check, so a null instance fails at the assignment.
     */
    public static void injectPresenter(MyPublicCardActivity instance,
                                       Provider<MyCardPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
