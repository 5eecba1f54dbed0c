/*
 * Sets the presenter field of CompleteInfoStep2Activity from a Provider, which is how that @Inject
 * field gets filled when the activity component injects the screen.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteInfoStep2Activity_MembersInjector implements MembersInjector<CompleteInfoStep2Activity> {
    private final Provider<CompleteInfoPresenter> presenterProvider;

    public CompleteInfoStep2Activity_MembersInjector(Provider<CompleteInfoPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails later, in
        // injectMembers.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }


    public static MembersInjector<CompleteInfoStep2Activity> create(Provider<CompleteInfoPresenter> presenterProvider) {
        return new CompleteInfoStep2Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CompleteInfoStep2Activity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call asks the provider again and overwrites any presenter already set.
            instance.presenter = this.presenterProvider.get();
        }
    }

    /**
     * Static form with no null check on instance, so a null instance fails with a plain
     * NullPointerException on the assignment.
     */
    public static void injectPresenter(CompleteInfoStep2Activity instance, Provider<CompleteInfoPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
