/*
 * Injects the presenter into a Task4MeFragment by passing the fragment and the stored provider to
 * BaseMvpFragment_MembersInjector.injectPresenter.
 */
package com.fenvoro.provider.ui.mine.order;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Task4MeFragment_MembersInjector implements MembersInjector<Task4MeFragment> {
  private final Provider<OrderPresenter> presenterProvider;

  public Task4MeFragment_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the given provider in a new injector.
   */
  public static MembersInjector<Task4MeFragment> create(Provider<OrderPresenter> presenterProvider) {
    return new Task4MeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(Task4MeFragment instance) {
    // A null fragment fails at once with a NullPointerException, before the base injector is
    // reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }

}
