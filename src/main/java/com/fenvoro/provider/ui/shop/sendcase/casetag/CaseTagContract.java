/*
 * Contract between the case tag screen and its presenter: the view receives the loaded tag
 * response or an error message, and the presenter adds nothing beyond BasePresenter.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import android.content.Context;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ServiceLabelBean;

public interface CaseTagContract {
    interface View extends BaseView {
        void onLoadTags(Context context, String catId1, String catId2);
        void showTags(DataObjectResponse<ServiceLabelBean> response);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter {
    }
}
