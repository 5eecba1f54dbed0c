/*
 * Sets the presenter field of a SelType3Activity from the provider it was built with. A new value
 * is fetched from the provider on each call.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.home.type.ExperTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelType3Activity_MembersInjector implements MembersInjector<SelType3Activity> {
  /**
   * Source of the presenter; get is called once per injection.
   */
  private final Provider<ExperTypePresenter> provider;

  public SelType3Activity_MembersInjector(Provider<ExperTypePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelType3Activity> create(Provider<ExperTypePresenter> provider) {
    return new SelType3Activity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SelType3Activity instance) {
    // A null activity is refused before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Static form that sets only the presenter, with no null check.
   */
  public static void injectPresenter(
      SelType3Activity instance, Provider<ExperTypePresenter> provider) {
    instance.presenter = provider.get();
  }
}
