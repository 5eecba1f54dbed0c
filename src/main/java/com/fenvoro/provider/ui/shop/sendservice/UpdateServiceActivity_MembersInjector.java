/*
 * Dagger members injector that fills UpdateServiceActivity.presenter from a Provider;
 * injectMembers rejects a null instance, while injectPresenter sets the field without that check.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateServiceActivity_MembersInjector implements MembersInjector<UpdateServiceActivity> {
  private final Provider<SendServicePresenter> presenterProvider;

  public UpdateServiceActivity_MembersInjector(Provider<SendServicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateServiceActivity> create(
      Provider<SendServicePresenter> presenterProvider) {
    return new UpdateServiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so its scoping decides whether instances are
    // shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      UpdateServiceActivity instance, Provider<SendServicePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
