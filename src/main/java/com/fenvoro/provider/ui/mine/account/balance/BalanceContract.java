/*
 * Defines the callbacks a balance list view receives from its presenter, either a successful
 * response or an error message, plus an empty presenter contract over BasePresenter.
 */
package com.fenvoro.provider.ui.mine.account.balance;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.BalanceBean;
import com.fenvoro.provider.bean.DataObjectResponse;

public interface BalanceContract {
    interface View extends BaseView{
        void showBalance(DataObjectResponse<BalanceBean> response);
        void showError(String message);
    }

    interface Presenter extends BasePresenter{
    }
}
