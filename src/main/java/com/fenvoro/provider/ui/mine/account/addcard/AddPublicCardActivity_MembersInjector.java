/*
 * Sets AddPublicCardActivity's presenter field from a Provider of MyCardPresenter, asking the
 * provider for a value on each call. The instance method throws NullPointerException for a null
 * activity; the static injectPresenter skips that check and writes the field directly.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPublicCardActivity_MembersInjector implements MembersInjector<AddPublicCardActivity> {
  private final Provider<MyCardPresenter> presenterProvider;

  public AddPublicCardActivity_MembersInjector(Provider<MyCardPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddPublicCardActivity> create(
      Provider<MyCardPresenter> presenterProvider) {
    return new AddPublicCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddPublicCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this yields a fresh or a shared presenter depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      AddPublicCardActivity instance, Provider<MyCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
