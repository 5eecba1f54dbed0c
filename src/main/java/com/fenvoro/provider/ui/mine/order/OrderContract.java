/*
 * Defines the MVP contract for task orders: the presenter adds nothing to BasePresenter, and the
 * view receives task lists, accept and finish outcomes, and server messages.
 */
package com.fenvoro.provider.ui.mine.order;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.Task4MeBean;

public interface OrderContract {

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
        void showTaskList(DataListResponse<Task4MeBean> data);

        void onTaskAccepted(String result);

        void showMessage(String message);

        void onTaskFinished();
    }
}
