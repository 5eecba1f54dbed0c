/*
 * Sets a BaseMvpFragment's presenter field from a Provider, either through the MembersInjector
 * interface or through the static injectPresenter.
 */
package com.fenvoro.provider.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector<T extends AbsBasePresenter>
    implements MembersInjector<BaseMvpFragment<T>> {
  private final Provider<T> provider;

  public BaseMvpFragment_MembersInjector(Provider<T> provider) {
    // assert is checked only when assertions are enabled; without that, a null provider fails only
    // at the first injection.
    assert provider != null;
    this.provider = provider;
  }

  public static <T extends AbsBasePresenter> MembersInjector<BaseMvpFragment<T>> create(
      Provider<T> provider) {
    return new BaseMvpFragment_MembersInjector<T>(provider);}

  @Override
  public void injectMembers(BaseMvpFragment<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() is called on every injection; whether fragments share an instance depends on
    // the provider.
    instance.presenter = provider.get();  }

  public static <T extends AbsBasePresenter> void injectPresenter(
      BaseMvpFragment<T> instance, Provider<T> provider) {
    instance.presenter = provider.get();
  }
}
