/*
 * Dagger members injector for EditServiceCaseActivity. It keeps a CaseManagerPresenter provider,
 * and injectMembers stores the provider's result in the activity's presenter field. initData and
 * onNetAvailable then use that field to request the case list.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditServiceCaseActivity_MembersInjector implements MembersInjector<EditServiceCaseActivity> {
  private final Provider<CaseManagerPresenter> presenterProvider;

  public EditServiceCaseActivity_MembersInjector(Provider<CaseManagerPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditServiceCaseActivity> create(Provider<CaseManagerPresenter> presenterProvider) {
      return new EditServiceCaseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditServiceCaseActivity instance) {
    // A null instance throws NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that writes the same field from the given provider, with no null check on the
   * instance.
   */
  public static void injectCasePresenter(EditServiceCaseActivity instance,
      Provider<CaseManagerPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
