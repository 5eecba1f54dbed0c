/*
 * Sets AddCardActivity's presenter field from a Provider of MyCardPresenter, asking the provider
 * for a value on each call. The instance method rejects a null activity with a
 * NullPointerException; the static injectPresenter performs no such check.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCardActivity_MembersInjector implements MembersInjector<AddCardActivity> {
  private final Provider<MyCardPresenter> presenterProvider;

  public AddCardActivity_MembersInjector(Provider<MyCardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCardActivity> create(
      Provider<MyCardPresenter> presenterProvider) {
    return new AddCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter depends on the provider's scope, not on this
    // class.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddCardActivity instance, Provider<MyCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
