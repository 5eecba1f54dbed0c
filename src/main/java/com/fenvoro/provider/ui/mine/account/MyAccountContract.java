/*
 * Defines the account screen's two callbacks, data on success or an error message. The presenter
 * interface adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.mine.account;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AccountInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;

public interface MyAccountContract {
    interface View extends BaseView{
        /**
         * Receives the whole response; the activity reads only its data.
         */
        void showAccountInfo(DataObjectResponse<AccountInfoBean> response);
        void showError(String msg);
    }

    interface Presenter extends BasePresenter {
    }
}
