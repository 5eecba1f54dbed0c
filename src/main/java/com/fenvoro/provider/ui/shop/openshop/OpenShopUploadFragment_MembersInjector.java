/*
 * Fills the presenter of an OpenShopUploadFragment through the shared BaseMvpFragment injector,
 * using the provider given at construction.
 */
package com.fenvoro.provider.ui.shop.openshop;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;
import com.fenvoro.provider.ui.shop.sendservice.SendServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenShopUploadFragment_MembersInjector
    implements MembersInjector<OpenShopUploadFragment> {
  private final Provider<SendServicePresenter> provider;

  public OpenShopUploadFragment_MembersInjector(Provider<SendServicePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OpenShopUploadFragment> create(
      Provider<SendServicePresenter> provider) {
    return new OpenShopUploadFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(OpenShopUploadFragment instance) {
    // A null target is rejected before any injection, so no field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter injection is delegated to the base fragment's injector with this provider instead
    // of setting a field here.
    BaseMvpFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
