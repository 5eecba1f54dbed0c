/*
 * Pairs the shop-info screen's presenter and view roles. The presenter adds nothing to
 * BasePresenter. The view declares the callbacks through which results reach the screen: shop,
 * category, case, evaluation, product and service results, a finished case shelf change, and error
 * text.
 */
package com.fenvoro.provider.ui.shop.shopinfo;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.bean.ShopServiceBean;

public interface ShopInfoContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void showShopInfo(DataObjectResponse<ShopBean> dataObjectResponse);

        void showCustomCategories(DataListResponse<CustomCateListBean> data);

        void showShopCases(DataObjectResponse<ShopCaseBean> data);

        /**
         * Carries no data; it only signals that a shelf change request returned code 200.
         */
        void onCaseShelfChanged();

        void showEvaluations(DataObjectResponse<EvalueListBean> data);

        void showShopProducts(DataObjectResponse<ShopProductBean> data);

        void showShopServices(DataObjectResponse<ShopServiceBean> data);

        void showError(String msg);
    }
}
