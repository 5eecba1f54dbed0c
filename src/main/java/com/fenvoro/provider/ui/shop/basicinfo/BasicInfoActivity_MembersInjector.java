/*
 * Dagger members injector that fills BasicInfoActivity's presenter field from a Provider. create
 * wraps a provider, injectMembers rejects null and assigns presenterProvider.get(), and
 * injectPresenter performs the same assignment statically.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoActivity_MembersInjector implements MembersInjector<BasicInfoActivity> {
  private final Provider<BaseInfoPresenter> presenterProvider;

  public BasicInfoActivity_MembersInjector(Provider<BaseInfoPresenter> presenterProvider) {
    // The assert checks only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BasicInfoActivity> create(
      Provider<BaseInfoPresenter> presenterProvider) {
    return new BasicInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BasicInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BasicInfoActivity instance, Provider<BaseInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
