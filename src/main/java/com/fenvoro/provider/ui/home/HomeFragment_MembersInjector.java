/*
 * Fills a HomeFragment's presenter from the HomePresenter provider it is built with, by passing
 * both to the base fragment's injector; injecting into null throws NullPointerException.
 */
package com.fenvoro.provider.ui.home;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> provider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> provider) {
    // This check runs only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> provider) {
    return new HomeFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, provider);

  }
}
