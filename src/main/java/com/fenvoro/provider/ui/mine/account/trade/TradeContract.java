/*
 * Contract for the trade-record screen: the view receives either a trade response or an error
 * message. The presenter interface adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.mine.account.trade;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.TradeBean;

public interface TradeContract {

    interface View extends BaseView {

        void showTrades(DataObjectResponse<TradeBean> message);

        void showError(String message);
    }

    interface Presenter extends BasePresenter {

    }
}
