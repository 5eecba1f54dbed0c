/*
 * Supplies BindCardActivity with its MyCardPresenter from the Provider held since construction.
 * create wraps a Provider in a new injector. injectMembers assigns the presenter field on one
 * instance, and injectPresenter does the same assignment with a caller-supplied Provider instead
 * of the stored one.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardActivity_MembersInjector implements MembersInjector<BindCardActivity> {
  private final Provider<MyCardPresenter> presenterProvider;

  public BindCardActivity_MembersInjector(Provider<MyCardPresenter> presenterProvider) {
    // The assert is checked only when the JVM runs with assertions enabled, so otherwise a null
    // provider is stored and only fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindCardActivity> create(
      Provider<MyCardPresenter> presenterProvider) {
    return new BindCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check on instance, so a null instance throws at the
   * field write.
   */
  public static void injectPresenter(
      BindCardActivity instance, Provider<MyCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
