/*
 * Defines the calls between the task screens and TaskPresenter. The View side receives task
 * details, case lists, PublicNumberInfoBean data, lines, generic Object and BaseBean results, the
 * loading state, request start and end, and messages, and Presenter adds nothing to BasePresenter.
 * ChooseCaseActivity implements View but acts only on showCases and leaves the other callbacks
 * empty.
 */
package com.fenvoro.provider.ui.shop.taskinfo;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.LineBean;
import com.fenvoro.provider.bean.PublicNumberInfoBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.TaskBean;

import java.util.List;

public interface TaskContract {
    interface View extends BaseView {
        void showTaskInfo(DataObjectResponse<TaskBean> taskBeanDataObjectResponse);

        /**
         * Delivers the case list, with the rows nested inside the response's data object.
         */
        void showCases(DataObjectResponse<ShopCaseBean> caseResponse);

        void showPublicNumberInfo(DataObjectResponse<PublicNumberInfoBean> publicNumberInfo);

        void showLines(DataObjectResponse<LineBean> lineResponse);

        void onObjectLoaded(DataObjectResponse<Object> objectResponse);

        void showBaseResult(DataObjectResponse<BaseBean> baseBeanDataObjectResponse);

        void showBaseListResult(DataObjectResponse<List<BaseBean>> listDataObjectResponse);

        void showBaseSaved(DataObjectResponse<BaseBean> baseBeanDataObjectResponse);

        void onObjectSaved(DataObjectResponse<Object> objectDataObjectResponse);

        void showEmptyState();

        void setLoading(boolean loading);

        void showBaseList(DataListResponse<BaseBean> baseBeanDataListResponse);

        void onRequestStart();

        void showMessage(String message);

        void onRequestEnd();
    }

    interface Presenter extends BasePresenter {

    }
}
