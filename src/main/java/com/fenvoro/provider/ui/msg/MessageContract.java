package com.fenvoro.provider.ui.msg;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.MessageBean;

/**
 * These are the callbacks MessagePresenter sends to the view. Each one runs only when the server
 * answers with code 200.
 */
public interface MessageContract {

    interface View extends BaseView {


        void onMessagesLoaded(DataObjectResponse<MessageBean> response);

        void onMessageRead(DataObjectResponse<MessageBean> response);
    }

    interface Presenter extends BasePresenter {
    }

}
