/*
 * Declares the two roles for the business-card task screen. View lists the callbacks that
 * BusinessCardPresenter calls on the main thread after a request succeeds, plus showMessage for
 * server or network text. Presenter adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.shop.taskinfo.business;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.RecommendBean;

public interface BusinessCardContract {

    interface View extends BaseView {

        void onRecommendSet(DataObjectResponse<RecommendBean> dataObjectResponse);

        void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> dataObjectResponse);

        void onCaseCreated(DataObjectResponse<BaseBean> dataObjectResponse);

        /**
         * Called after code 200 from both submitCaseUpdate and submitCaseReview, so the callback
         * alone does not tell which request succeeded.
         */
        void onSubmitSuccess();

        void showMessage(String msg);

        void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> dataObjectResponse);

        void onFileUploaded(DataObjectResponse<FileBean> dataObjectResponse);

        /**
         * Shared by deleteShopCase and setCaseShelfStatus on code 200.
         */
        void onCaseStatusChanged();

        void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> s);

        void onAliTokenLoaded(AliTokenBean result);
    }

    interface Presenter extends BasePresenter {
    }
}
