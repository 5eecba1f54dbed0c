/*
 * Defines the home screen's view callbacks: a page of tasks with the parameters it was requested
 * with, the task order options, and errors split into fatal and ordinary, for a presenter that
 * adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.home;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.bean.TaskOrderBean;

import java.util.HashMap;

public interface HomeContract {

    interface View extends BaseView {

        /**
         * params are the ones the list was requested with.
         */
        void showTaskList(DataObjectResponse<TaskListBean> response, HashMap<String, Object> params);

        void showTaskOrders(DataObjectResponse<TaskOrderBean> response);

        void showFatalError(String msg);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {

    }
}
