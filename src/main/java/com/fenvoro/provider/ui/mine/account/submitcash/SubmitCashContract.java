/*
 * Defines the calls between the withdrawal screen and its presenter: the view receives bank info,
 * the bank list, user info and submit results as response wrappers, plus messages and a loading
 * hook, and the presenter adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BankInfoBean;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;

public interface SubmitCashContract {

    interface View extends BaseView {

        /**
         * Used for one-line feedback; SubmitCashActivity shows it as a toast.
         */
        void showMessage(String message);

        void onCashSubmitted(DataObjectResponse<CashBean> value);

        void showBankInfo(DataObjectResponse<BankInfoBean> value);

        void showUserInfo(DataObjectResponse<UserBean> value);

        void showBankList(DataObjectResponse<BankBean> value);

        void hideLoading();
    }

    interface Presenter extends BasePresenter {

    }
}
