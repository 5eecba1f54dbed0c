/*
 * Gives an AddCustomCateActivity its presenter. The injector keeps a
 * Provider<CaseManagerPresenter>, and on injectMembers it writes the provider's result straight
 * into the activity's package-visible presenter field.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomCateActivity_MembersInjector implements MembersInjector<AddCustomCateActivity> {
  private final Provider<CaseManagerPresenter> presenterProvider;

  public AddCustomCateActivity_MembersInjector(Provider<CaseManagerPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddCustomCateActivity> create(
      Provider<CaseManagerPresenter> presenterProvider) {
    return new AddCustomCateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddCustomCateActivity instance) {
    // A null target fails at once with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form sets only the presenter field and skips the null check.
   */
  public static void injectPresenter(AddCustomCateActivity instance,
      Provider<CaseManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
