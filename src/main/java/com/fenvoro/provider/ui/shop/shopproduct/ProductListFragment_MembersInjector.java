/*
 * Supplies ProductListFragment with its ShopProductPresenter. injectMembers() rejects a null
 * fragment and then hands the provider to BaseMvpFragment_MembersInjector.injectPresenter, which
 * performs the actual assignment for the BaseMvpFragment base class.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import com.fenvoro.provider.base.BaseMvpFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
  private final Provider<ShopProductPresenter> provider;

  public ProductListFragment_MembersInjector(Provider<ShopProductPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ProductListFragment> create(Provider<ShopProductPresenter> provider) {  
    return new ProductListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ProductListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    BaseMvpFragment_MembersInjector.injectPresenter(instance, provider);
  }
}
