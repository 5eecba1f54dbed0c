package com.fenvoro.provider.ui.mine.college;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.bean.CollegeHomePageBean;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.bean.DataObjectResponse;

/**
 * Groups the presenter and view interfaces for the college screens.
 */
public class CollegeContract {

    interface Presenter extends BasePresenter{
    }

    /**
     * These are the callbacks the presenter invokes with server responses; each receives the whole
     * response, including its code and message. showCollegeListError is called instead when the
     * list request fails on the network.
     */
    interface  View extends BaseView{
        void showHomePage(DataObjectResponse<CollegeHomePageBean> bean);
        void showCollegeList(DataObjectResponse<CollegeListBean> bean);
        void showCollegeListError();
        void showCollegeDetail(DataObjectResponse<CollegeDetailBean> bean);
        void showBaseResult(DataObjectResponse<BaseBean> bean);
        void showObjectResult(DataObjectResponse<Object> bean);
    }
}
