/*
 * Sets EditCaseTitleActivity's presenter field by calling get() on a Provider, either through
 * injectMembers on an injector instance or through the static injectPresenter helper. This class
 * keeps no presenter of its own, so any sharing of instances comes from the provider's binding.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCaseTitleActivity_MembersInjector implements MembersInjector<EditCaseTitleActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EditCaseTitleActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // Active only when assertions are enabled; otherwise a null provider is accepted here and
    // fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCaseTitleActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new EditCaseTitleActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCaseTitleActivity instance) {
    // A null activity is refused here with a clear message, whereas injectPresenter below writes
    // the field without checking and fails there instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EditCaseTitleActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
