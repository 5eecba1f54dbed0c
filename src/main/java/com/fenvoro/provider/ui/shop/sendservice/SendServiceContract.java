/*
 * Pairs the send-service screen with its presenter. The View gets one callback per kind of request
 * result, each carrying the server response wrapper, plus showErrorMessage for failures and
 * showSendSuccess for a finished publish. The Presenter adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.SendServiceBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.StoreBaseInfoBean;
import com.fenvoro.provider.bean.UserBean;

public interface SendServiceContract {

    interface View extends BaseView {

        void showStoreBaseInfo(DataObjectResponse<StoreBaseInfoBean> result);

        void showUploadResult(DataObjectResponse<FileBean> result);

        void showServiceLabels(DataObjectResponse<ServiceLabelBean> result);

        void showServiceDetail(DataObjectResponse<SendServiceBean> result);

        /**
         * Receives either the server's msg for an unhandled code or a fixed text when a request
         * fails outright.
         */
        void showErrorMessage(String message);

        void showUserInfo(DataObjectResponse<UserBean> result);

        void showSendSuccess();
    }

    interface Presenter extends BasePresenter{
    }
}
