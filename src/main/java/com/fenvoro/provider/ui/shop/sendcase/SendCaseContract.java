/*
 * Pairs a presenter with no operations of its own with a view that takes the results of the
 * case-sending screens: a task list, upload results, a plain submit result, case details or an
 * error message. SendCasePresenter calls these on the main thread after a request returns.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;

public interface SendCaseContract {
    interface Presenter extends BasePresenter {

    }
    interface View extends BaseView {
        void showError(String errorMsg);
        void showAvailableTasks(DataObjectResponse<AvailableTaskBean> availableTaskBeanDataObjectResponse);
        void showUploadResult(DataObjectResponse<FileBean> fileBeanDataObjectResponse);

        void showBaseResult(DataObjectResponse<BaseBean> baseBeanDataObjectResponse);
        void showCaseInfo(DataObjectResponse<CaseInfoBean> stringDataObjectResponse);
    }
}
