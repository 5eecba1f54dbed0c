/*
 * Supplies MineFragment's presenter from a Provider by passing both to
 * BaseMvpFragment_MembersInjector. The presenter field used here is inherited from
 * BaseMvpFragment.
 */
package com.fenvoro.provider.ui.mine;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MinePresenter> provider;

  public MineFragment_MembersInjector(Provider<MinePresenter> provider) {
    // Checked only when Java assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MineFragment> create(Provider<MinePresenter> provider) {
    return new MineFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment fails here with a message instead of failing inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
