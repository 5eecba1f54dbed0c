/*
 * Defines the callbacks the authentication presenter uses to report back to a view: the submit
 * result, the loaded certification info, upload results tagged with a flag, and plain messages.
 * Presenter adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.mine.authen;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AuthenInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;

public interface AuthenContract {
    interface View extends BaseView {
        void onAuthenSubmitted(DataObjectResponse<String> response);

        void onAuthenInfoLoaded(DataObjectResponse<AuthenInfoBean> response);

        /**
         * flag lets the view tell uploads apart; AuthenCompanyFragment uploads with 1 and acts
         * only on 1.
         */
        void onImageUploaded(DataObjectResponse<FileBean> response, int flag);

        void showMessage(String message);

    }
    interface Presenter extends BasePresenter {

    }
}
