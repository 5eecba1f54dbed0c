/*
 * Declares the presenter and view roles for the mine screens. FaceBackActivity and MineFragment
 * both implement View, and each acts on only some of its six callbacks, leaving the rest empty.
 */
package com.fenvoro.provider.ui.mine;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CodeBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.JustCodeBean;
import com.fenvoro.provider.bean.UserBean;

public interface MineContract {
    /**
     * Adds no members to BasePresenter.
     */
    interface Presenter extends BasePresenter {
    }
    interface View extends BaseView {
        void onMessage(String msg);
        void onCodeResult(CodeBean codeBean);
        void onJustCodeResult(JustCodeBean justCodeBean);
        void onUserResult(DataObjectResponse<UserBean> response);
        void onUserUpdated(DataObjectResponse<UserBean> response);
        void onAliTokenResult(AliTokenBean aliToken);
    }
}
