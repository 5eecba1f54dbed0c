/*
 * Declares the calls between the login presenter and a login or registration screen. The Presenter
 * side adds nothing to BasePresenter, and the View side is the set of result callbacks a presenter
 * invokes on the screen.
 */
package com.fenvoro.provider.ui.login;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.SetPasswordBean;
import com.fenvoro.provider.bean.UserBean;

public interface LoginContract {
    interface Presenter extends BasePresenter {
       
    }
    
    interface View extends BaseView
    {
        void onLoginResult(DataObjectResponse<UserBean> bean);
        void onGeeTestDialogResult(GeeTestDialogResultBean  bean);
        /**
         * Passes the number a code was sent to. RegisterActivity ignores the argument and only
         * restarts its timer.
         */
        void startCountDown(String phone);
        void  onSetPasswordResult(DataObjectResponse<SetPasswordBean> bean);
        void showMessage(String msg);
        void onGeeTestApi1Result(GeeTestApi1ResultBean bean);
       
    }
}
