/*
 * Dagger members injector that sets NewSelSpecialActivity's mainPresenter field from a Provider,
 * so that field has to stay non-private and in this package. create and the constructor only
 * capture the provider, and each injectMembers call asks it for a presenter at that moment.
 */
package com.fenvoro.provider.ui.login.special;

import com.fenvoro.provider.ui.main.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewSelSpecialActivity_MembersInjector implements MembersInjector<NewSelSpecialActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  public NewSelSpecialActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    assert mainPresenterProvider != null;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<NewSelSpecialActivity> create(
      Provider<MainPresenter> mainPresenterProvider) {
    return new NewSelSpecialActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(NewSelSpecialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter depends on the provider's binding.
    instance.mainPresenter = mainPresenterProvider.get();
  }

  /**
   * Static variant without the null check on the instance, for setting just this one field.
   */
  public static void injectMainPresenter(
      NewSelSpecialActivity instance, Provider<MainPresenter> mainPresenterProvider) {
    instance.mainPresenter = mainPresenterProvider.get();
  }
}
