/*
 * Sets EditCasePriceActivity's presenter field by calling get() on a Provider, either through
 * injectMembers on an injector instance or through the static injectPresenter helper. Nothing here
 * caches the result, so sharing one presenter depends entirely on the provider's binding.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditCasePriceActivity_MembersInjector implements MembersInjector<EditCasePriceActivity> {
  private final Provider<MainPresenter> presenterProvider;

  public EditCasePriceActivity_MembersInjector(Provider<MainPresenter> presenterProvider) {
    // Enforced only when assertions are enabled at runtime; with them off, a null provider is
    // stored and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditCasePriceActivity> create(
      Provider<MainPresenter> presenterProvider) {
    return new EditCasePriceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditCasePriceActivity instance) {
    // injectMembers rejects a null activity with an explicit message. The static injectPresenter
    // skips this check and fails on the field assignment instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      EditCasePriceActivity instance, Provider<MainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
