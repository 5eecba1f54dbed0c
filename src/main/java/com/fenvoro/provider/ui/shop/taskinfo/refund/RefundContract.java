/*
 * Declares the callbacks a refund view receives from its presenter: refund categories, deny
 * reasons, refund info, submission results, errors and hiding the loading state. It also declares
 * an empty presenter type.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;

public interface RefundContract {
    /**
     * Implementers must provide every callback even if they ignore some, as
     * DepositRefundInfoActivity does.
     */
    interface View extends BaseView {

        void hideLoading();

        void onRefundCatesLoaded(DataObjectResponse<RefundCatesBean> response);

        void onDenyReasonsLoaded(DataObjectResponse<DenyDispatchReasonBean> response);

        void onRefundInfoLoaded(DataObjectResponse<RefundInfoBean> response);

        void showError(String des);

        void onSubmitResult(DataObjectResponse<EmptyBean> response);
    }

    /**
     * Adds nothing beyond BasePresenter.
     */
    interface Presenter extends BasePresenter {

    }
}
