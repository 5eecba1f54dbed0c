/*
 * Defines the callbacks the shop-service views receive: one per loaded data set, plus an error
 * message. Each implementer handles the callbacks it needs and leaves the others empty. Presenter
 * adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopServiceInfoBean;

public interface ShopServiceContract {

    interface View extends BaseView {
        //服务信息
        void onServiceInfoLoaded(DataObjectResponse<ShopServiceInfoBean> data);

        //成功案例
        void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> data);

        //服务评价
        void onEvaluateLoaded(DataObjectResponse<EvalueListBean> data);

        void onError(String error);
    }

    interface Presenter extends BasePresenter {
    }
}
