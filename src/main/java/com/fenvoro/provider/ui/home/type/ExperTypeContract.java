/*
 * Defines the callbacks a screen gets from the expert-type presenter once a request ends: each
 * method receives a server reply or a category id. The presenter side adds nothing beyond its base
 * contract.
 */
package com.fenvoro.provider.ui.home.type;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.HisBean;
import com.fenvoro.provider.bean.HotAndHistoryBean;
import com.fenvoro.provider.bean.SelTypeBean;

public interface ExperTypeContract {
    interface View extends BaseView {
        void showHistory(DataObjectResponse<HisBean> result);

        void showSelTypes(DataListResponse<SelTypeBean> result);

        void showCategories(DataObjectResponse<ExpypeCateBean> result);

        /**
         * Gets the category id that was just set; the search screen also gets an empty string here
         * after deleting history.
         */
        void onSpecialSet(String catId);

        void showMessage(String message);

        void showHotAndHistory(DataObjectResponse<HotAndHistoryBean> result);

    }

    interface Presenter extends BasePresenter {
    }
}
