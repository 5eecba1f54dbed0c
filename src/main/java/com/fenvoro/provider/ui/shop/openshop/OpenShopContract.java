/*
 * Declares the presenter and view roles for the open-shop flow: Presenter adds nothing to
 * BasePresenter, while View adds one callback for a FreeJoinBean response and one for a plain
 * message string.
 */
package com.fenvoro.provider.ui.shop.openshop;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FreeJoinBean;

public interface OpenShopContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void onFreeJoinResult(DataObjectResponse<FreeJoinBean> result);

        void onMessage(String message);
    }
}
