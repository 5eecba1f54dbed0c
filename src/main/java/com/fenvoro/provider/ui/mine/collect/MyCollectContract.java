/*
 * Pairs the collection screen's view callbacks with its presenter type. The view receives task and
 * college list results, load errors and cancel success, while the presenter adds nothing to
 * BasePresenter.
 */
package com.fenvoro.provider.ui.mine.collect;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.bean.Collect4TaskBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;

public interface MyCollectContract {
    interface View extends BaseView {

        void showTaskList(DataObjectResponse<Collect4TaskBean> result);

        void showCollegeList(DataListResponse<Collect4CollegeBean> result);

        void showLoadError();

        void onCancelCollectSuccess();
    }

    interface Presenter extends BasePresenter {

    }
}
