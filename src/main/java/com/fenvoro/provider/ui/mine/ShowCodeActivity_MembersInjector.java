/*
 * Fills ShowCodeActivity's presenter field from a Dagger provider. injectMembers rejects a null
 * activity with a NullPointerException and then asks the provider for a presenter on every call.
 * The static injectPresenter makes the same assignment without the null check.
 */
package com.fenvoro.provider.ui.mine;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowCodeActivity_MembersInjector implements MembersInjector<ShowCodeActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public ShowCodeActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowCodeActivity> create(Provider<MainPresenter> presenterProvider) {
    return new ShowCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ShowCodeActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
