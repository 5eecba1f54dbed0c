/*
 * Dagger members injector for CompleteMoreInfoActivity: it keeps a provider of
 * BusinessCardPresenter and writes the provider's result into the activity's package-visible
 * businessCardPresenter field, either through injectMembers or through the static injectPresenter.
 * Only injectMembers checks for a null activity.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteMoreInfoActivity_MembersInjector implements MembersInjector<CompleteMoreInfoActivity> {
  private final Provider<BusinessCardPresenter> presenterProvider;

  public CompleteMoreInfoActivity_MembersInjector(
      Provider<BusinessCardPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; without them, a null provider is stored
    // and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteMoreInfoActivity> create(
      Provider<BusinessCardPresenter> presenterProvider) {
    return new CompleteMoreInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompleteMoreInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.businessCardPresenter = presenterProvider.get();
  }

  public static void injectPresenter(
      CompleteMoreInfoActivity instance, Provider<BusinessCardPresenter> presenterProvider) {
    instance.businessCardPresenter = presenterProvider.get();
  }
}
