/*
 * Dagger members injector that sets OrderOfMineActivity.mainPresenter from the Provider's value on
 * each injection. injectMembers rejects a null activity with a NullPointerException.
 */
package com.fenvoro.provider.ui.mine.order;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderOfMineActivity_MembersInjector
        implements MembersInjector<OrderOfMineActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public OrderOfMineActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderOfMineActivity> create(
            Provider<MainPresenter> presenterProvider) {
        return new OrderOfMineActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderOfMineActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mainPresenter = presenterProvider.get();
    }

    /**
     * Static form for injecting an activity directly; it skips the null check and writes the field
     * the same way.
     */
    public static void injectPresenter(
            OrderOfMineActivity instance, Provider<MainPresenter> presenterProvider) {
        instance.mainPresenter = presenterProvider.get();
    }
}
