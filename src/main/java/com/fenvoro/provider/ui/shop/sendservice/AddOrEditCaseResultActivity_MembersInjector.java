/*
 * Gives an AddOrEditCaseResultActivity its presenter. The injector keeps a
 * Provider<BusinessCardPresenter>, and on injectMembers it assigns the provider's result straight
 * to the activity's package-visible presenter field, which the activity then returns from
 * getPresenter.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOrEditCaseResultActivity_MembersInjector implements MembersInjector<AddOrEditCaseResultActivity> {
  private final Provider<BusinessCardPresenter> presenterProvider;

  public AddOrEditCaseResultActivity_MembersInjector(
      Provider<BusinessCardPresenter> presenterProvider) {
    // This check only runs when Java assertions are enabled; otherwise a null provider fails later
    // at get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddOrEditCaseResultActivity> create(
      Provider<BusinessCardPresenter> presenterProvider) {
    return new AddOrEditCaseResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddOrEditCaseResultActivity instance) {
    // A null target fails at once with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form sets only the presenter field and does no null check.
   */
  public static void injectPresenter(AddOrEditCaseResultActivity instance,
      Provider<BusinessCardPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
