/*
 * Dagger members injector that sets SendBusinessCardActivity.businessCardPresenter from a
 * Provider. injectMembers fills a whole instance, and the static injectBusinessCardPresenter sets
 * the same field directly.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendBusinessCardActivity_MembersInjector implements MembersInjector<SendBusinessCardActivity> {
  private final Provider<BusinessCardPresenter> presenterProvider;

  public SendBusinessCardActivity_MembersInjector(
      Provider<BusinessCardPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendBusinessCardActivity> create(
      Provider<BusinessCardPresenter> presenterProvider) {
    return new SendBusinessCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendBusinessCardActivity instance) {
    if (instance == null) {
      // A null instance fails at once instead of leaving the field unset.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so the provider's scope decides whether activities share
    // one presenter.
    instance.businessCardPresenter = presenterProvider.get();
  }

  public static void injectBusinessCardPresenter(SendBusinessCardActivity instance,
      Provider<BusinessCardPresenter> businessCardPresenterProvider) {
    instance.businessCardPresenter = businessCardPresenterProvider.get();
  }
}
