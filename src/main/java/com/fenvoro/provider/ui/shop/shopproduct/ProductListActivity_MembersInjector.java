/*
 * Supplies ProductListActivity with its ShopProductPresenter. injectMembers() rejects a null
 * activity and then assigns the provider's value to the presenter field; the static
 * injectPresenter() does the same assignment without the null check.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListActivity_MembersInjector implements MembersInjector<ProductListActivity> {
  private final Provider<ShopProductPresenter> provider;

  public ProductListActivity_MembersInjector(Provider<ShopProductPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ProductListActivity> create(Provider<ShopProductPresenter> provider) {  
    return new ProductListActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ProductListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The provider is called on each injection, so whether instances are shared depends on the
    // provider's scope.
    instance.presenter = provider.get();
  }

  public static void injectPresenter(ProductListActivity instance, Provider<ShopProductPresenter> provider) {  
    instance.presenter = provider.get();
  }
}
