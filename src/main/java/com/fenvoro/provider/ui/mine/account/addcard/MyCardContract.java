/*
 * Declares what the bank-card screens and their presenter must provide to each other. The View
 * side receives the responses for the bank list, generic results, user info and bank checks, plus
 * an error message. MyCardActivity implements it and uses only the bank-list callback and
 * showError, leaving the others empty. The Presenter side adds nothing beyond BasePresenter.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;

public interface MyCardContract {

    /**
     * Each callback receives the whole DataObjectResponse wrapper, so an implementer reads the
     * payload with getData() itself.
     */
    interface View extends BaseView {
        //我的银行卡
        void onBankList(DataObjectResponse<BankBean> response);

        //基础接口
        void onBaseResult(DataObjectResponse<BaseBean> response);

        //用户信息
        void onUserInfo(DataObjectResponse<UserBean> response);

        //验证银行卡
        void onCheckBank(DataObjectResponse<CheckBankBean> response);


        /**
         * Receives a text to display; MyCardActivity shows it as a toast.
         */
        void showError(String msg);
    }

    /**
     * Empty, so calls such as loadBankList are made on MyCardPresenter directly rather than
     * through this interface.
     */
    interface Presenter extends BasePresenter {

    }
}
