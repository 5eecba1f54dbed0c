/*
 * Declares the callbacks through which presenter results reach a view: shop info, product detail,
 * shelve and delete results, shop products and product lists, each wrapped in DataObjectResponse.
 * Presenter adds nothing beyond BasePresenter.
 */
package com.fenvoro.provider.ui.shop.shopproduct;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ProductDetailBean;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopProductBean;

public interface ShopProductContract {

    interface View extends BaseView {
        void onShopLoaded(DataObjectResponse<ShopBean> response);

        void onProductDetailLoaded(DataObjectResponse<ProductDetailBean> response);

        void onShelveResult(DataObjectResponse<Object> response);

        void onDeleteResult(DataObjectResponse<Object> response);

        void onShopProductLoaded(DataObjectResponse<ShopProductBean> response);

        void onProductListLoaded(DataObjectResponse<ProductListBean> bean);
    }

    interface Presenter extends BasePresenter {

    }
}
