/*
 * Declares how the complete-info screen and its presenter talk: View lists the callbacks a
 * presenter uses to deliver loaded lists and tags, messages, network errors, submission success
 * and GeeTest results, while Presenter adds nothing beyond BasePresenter.
 * CompleteInfoCenterFragment implements View and leaves several callbacks empty.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.IndustryBean;
import com.fenvoro.provider.bean.ProgressTagBean;

import java.util.List;

public interface CompleteInfoContract {
    interface View extends BaseView{

        void showMessage(String message);

        void onNetworkError(String errorMsg);

        void showProgressTags(DataListResponse<ProgressTagBean> dataListResponse);

        void showIndustryList(DataListResponse<IndustryBean> dataListResponse);

        void showExpypeCates(DataObjectResponse<ExpypeCateBean> response);

        void showCareTags(DataObjectResponse<List<CareTagBean>> response);

        void onSubmitSuccess(String message);

        /**
         * The fragment marks industries as loaded and fills its industry grid from the hangye list
         * in this response.
         */
        void showIndustries(DataObjectResponse<HanYeBean> response);

        void onGeeTestApi1Result(GeeTestApi1ResultBean bean);

        void onGeeTestDialogResult(GeeTestDialogResultBean bean);

        /**
         * The fragment ignores the argument and posts a progress event instead.
         */
        void postEvent(String msg);
    }

    interface Presenter extends BasePresenter {
    }
}
