/*
 * Declares the callbacks through which OffLinePresenter delivers a list page, an error message or
 * the end of loading to its screen; Presenter adds nothing to BasePresenter.
 */
package com.fenvoro.provider.ui.mine.offline;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OfflineBean;

public interface OffLineContract {

    interface View extends BaseView {
        void hideLoading();

        void showOfflineList(DataObjectResponse<OfflineBean> response);

        void showError(String err);

    }

    interface Presenter extends BasePresenter {

    }
}
