package com.fenvoro.provider.ui.msg;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.MessageBean;

/**
 * These are the callbacks MessagePresenter sends to the view. onMessagesLoaded and onMessageRead
 * run only when the server answers with code 200; onMessagesFailed runs when the list request
 * fails on the network.
 */
public interface MessageContract {

    interface View extends BaseView {


        void onMessagesLoaded(DataObjectResponse<MessageBean> response);

        void onMessageRead(DataObjectResponse<MessageBean> response);

        void onMessagesFailed(String msg);
    }

    interface Presenter extends BasePresenter {
    }

}
