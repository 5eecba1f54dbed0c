/*
 * Declares the view callbacks for service management; Presenter adds nothing to BasePresenter.
 * ServiceLowerSelfFragment implements View: onServiceListLoaded replaces or appends rows, both
 * success callbacks post a refresh event, and showMessage ends the refresh and load-more states.
 */
package com.fenvoro.provider.ui.shop.servicemanage;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ServiceBean;

/**
 * 类描述：服务管理Contract类
 */
public interface ServiceManagerContract {
    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void onServiceListLoaded(DataObjectResponse<ServiceBean> dataObjectResponse);

        void onShelfSuccess(DataObjectResponse<BaseBean> dataObjectResponse);

        void onRemoveSuccess(DataObjectResponse<BaseBean> dataObjectResponse);

        void showUpgradeDialog(DataObjectResponse<BaseBean> dataObjectResponse);

        void showMessage(String message);
    }

}
