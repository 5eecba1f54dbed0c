/*
 * Defines the callbacks a presenter uses to hand results to its view, one per kind of response,
 * and an empty Presenter type that only inherits BasePresenter. UnLineRightFragment implements
 * View, acts on the list, reminder and message callbacks, and leaves the others empty.
 */
package com.fenvoro.provider.ui.unline;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CompanyFileBean;
import com.fenvoro.provider.bean.CompanyProjectBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.UserBean;

public interface UnlineContract {

    /**
     * Each method receives the result of one request. DataObjectResponse carries a code and a
     * message alongside the data, and the fragment checks for code 200.
     */
    interface View extends BaseView {


        void onUserLoaded(DataObjectResponse<UserBean> dataObjectResponse);

        void onDetailLoaded(DataObjectResponse<OffLineDetailBean> dataObjectResponse);

        void onListRefreshed(DataObjectResponse<OfflineListBean> dataObjectResponse);

        /**
         * Plain text for the user; the fragment ignores null or empty strings.
         */
        void onMessage(String msg);

        void onAliTokenLoaded(AliTokenBean aliTokenBean);

        void onRemindResult(DataObjectResponse<Object> dataObjectResponse);

        void onListLoaded(DataObjectResponse<OfflineListBean> dataObjectResponse);

        void onShopLoaded(DataObjectResponse<ShopBean> dataObjectResponse);

        void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> dataObjectResponse);

        void onCompanyFileLoaded(DataObjectResponse<CompanyFileBean> dataObjectResponse);

        void onCompanyProjectLoaded(DataObjectResponse<CompanyProjectBean> dataObjectResponse);
    }


    public interface Presenter extends BasePresenter {

    }

}
