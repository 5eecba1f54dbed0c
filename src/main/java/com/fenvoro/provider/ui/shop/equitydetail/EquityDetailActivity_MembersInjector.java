/*
 * Sets EquityDetailActivity's mainPresenter field from a Provider<MainPresenter>. create or the
 * constructor keeps the provider. Each injectMembers call takes one presenter from it and assigns
 * the field, throwing NullPointerException for a null activity. injectPresenter makes the same
 * assignment statically, with no null check.
 */
package com.fenvoro.provider.ui.shop.equitydetail;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 权益详情
 */
public final class EquityDetailActivity_MembersInjector
  implements MembersInjector<EquityDetailActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EquityDetailActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // Java checks this assert only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EquityDetailActivity> create(Provider<MainPresenter> presenterProvider) {
      return new EquityDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EquityDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mainPresenter = presenterProvider.get();
  }

  public static void injectPresenter(EquityDetailActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.mainPresenter = presenterProvider.get();
  }
}
