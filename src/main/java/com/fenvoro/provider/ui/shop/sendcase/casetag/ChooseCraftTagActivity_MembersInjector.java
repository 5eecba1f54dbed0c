/*
 * Gives a ChooseCraftTagActivity its presenter. The injector holds a
 * Provider<CompleteInfoPresenter>, and when injectMembers runs it writes the provider's result
 * straight into the activity's presenter field, so that field cannot be private.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCraftTagActivity_MembersInjector implements MembersInjector<ChooseCraftTagActivity> {
  private final Provider<CompleteInfoPresenter> presenterProvider;

  public ChooseCraftTagActivity_MembersInjector(Provider<CompleteInfoPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider fails
    // later, when injectMembers calls get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseCraftTagActivity> create(
      Provider<CompleteInfoPresenter> presenterProvider) {
    return new ChooseCraftTagActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChooseCraftTagActivity instance) {
    // A null target fails at once with a clear message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form sets only the one field, and it does no null check on the instance.
   */
  public static void injectPresenter(ChooseCraftTagActivity instance,
      Provider<CompleteInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
