/*
 * Gives an AddOrEditCaseActivity its presenter. The injector holds a
 * Provider<BusinessCardPresenter>, and when injectMembers runs it writes the provider's result
 * straight into the activity's presenter field, so that field cannot be private.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditCaseActivity_MembersInjector implements MembersInjector<AddOrEditCaseActivity> {
  private final Provider<BusinessCardPresenter> presenterProvider;

  public AddOrEditCaseActivity_MembersInjector(
      Provider<BusinessCardPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider fails at
    // get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddOrEditCaseActivity> create(
      Provider<BusinessCardPresenter> presenterProvider) {
    return new AddOrEditCaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditCaseActivity instance) {
    // A null target fails at once with a clear message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form sets the single field directly, without the null check.
   */
  public static void injectPresenter(AddOrEditCaseActivity instance,
      Provider<BusinessCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
