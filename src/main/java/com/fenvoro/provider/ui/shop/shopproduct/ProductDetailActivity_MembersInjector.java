/*
 * Dagger injector for the activity: each injection sets the presenter field to the value the
 * provider returns at that moment. The instance method rejects a null activity, but the static
 * helper does no such check.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector
    implements MembersInjector<ProductDetailActivity> {
  private final Provider<ShopProductPresenter> presenterProvider;

  public ProductDetailActivity_MembersInjector(
      Provider<ShopProductPresenter> presenterProvider) {
    // A null provider fails this check only when assertions are enabled; otherwise it fails later,
    // at injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductDetailActivity> create(
      Provider<ShopProductPresenter> presenterProvider) {
    return new ProductDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ProductDetailActivity instance, Provider<ShopProductPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
