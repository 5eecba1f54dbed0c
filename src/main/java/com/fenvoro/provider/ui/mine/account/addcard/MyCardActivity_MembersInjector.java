/*
 * Sets MyCardActivity's presenter field from a Provider of MyCardPresenter. create builds the
 * injector. injectMembers rejects a null instance and then assigns the field. injectPresenter
 * assigns it from a Provider given at the call, without the null-instance check.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardActivity_MembersInjector implements MembersInjector<MyCardActivity> {
  private final Provider<MyCardPresenter> presenterProvider;

  public MyCardActivity_MembersInjector(Provider<MyCardPresenter> presenterProvider) {
    // Enforced only with assertions enabled; a null provider otherwise fails at get() during
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCardActivity> create(
      Provider<MyCardPresenter> presenterProvider) {
    return new MyCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MyCardActivity instance, Provider<MyCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
