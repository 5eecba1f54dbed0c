/*
 * Supplies BindCardSucessActivity with a MainPresenter from the Provider it was built with. create
 * builds the injector. injectMembers checks that the instance is non-null and then assigns the
 * presenter field. injectPresenter performs the same assignment from a Provider passed at the
 * call.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindCardSucessActivity_MembersInjector implements MembersInjector<BindCardSucessActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public BindCardSucessActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BindCardSucessActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new BindCardSucessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindCardSucessActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the Provider again, so whether repeated injections share a presenter depends
    // on the Provider's scoping.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BindCardSucessActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
