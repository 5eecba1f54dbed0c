/*
 * Supplies the presenter to a CollegeFragment through Dagger's MembersInjector contract,
 * delegating the field assignment to the BaseMvpFragment injector with the stored provider.
 */
package com.fenvoro.provider.ui.mine.college;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollegeFragment_MembersInjector implements MembersInjector<CollegeFragment> {
    private final Provider<CollegePresenter> presenterProvider;

    public CollegeFragment_MembersInjector(Provider<CollegePresenter> presenterProvider) {
        // The assertion runs only when the JVM has assertions enabled.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollegeFragment> create(Provider<CollegePresenter> presenterProvider) {
        return new CollegeFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollegeFragment instance) {
        // A null target is rejected before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpFragment_MembersInjector.injectPresenter(instance, this.presenterProvider);
        }
    }
}
