/*
 * Gives OpenShopAuthFragment its AuthenPresenter. A null fragment is rejected with a
 * NullPointerException; otherwise the write is left to
 * BaseMvpFragment_MembersInjector.injectPresenter, so the presenter field belongs to the base
 * fragment.
 */
package com.fenvoro.provider.ui.shop.openshop;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;
import com.fenvoro.provider.ui.mine.authen.AuthenPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopAuthFragment_MembersInjector implements MembersInjector<OpenShopAuthFragment> {
  private final Provider<AuthenPresenter> presenterProvider;

  public OpenShopAuthFragment_MembersInjector(Provider<AuthenPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OpenShopAuthFragment> create(Provider<AuthenPresenter> presenterProvider) {
    return new OpenShopAuthFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OpenShopAuthFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Provider itself is passed on, so the base injector decides when get() is called.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, presenterProvider);
  }
}
