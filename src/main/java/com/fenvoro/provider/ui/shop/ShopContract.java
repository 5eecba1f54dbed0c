/*
 * Declares the two sides of the shop screen's model-view-presenter pair. View has one callback for
 * each kind of loaded data, and each callback receives a DataObjectResponse that wraps a single
 * bean type; showMessage carries text to show the user. Presenter adds nothing to BasePresenter,
 * so the operations a view can request are whatever the concrete presenter class exposes. A view
 * that needs only some of these results still has to implement every callback.
 */
package com.fenvoro.provider.ui.shop;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AdBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EquityListBean;
import com.fenvoro.provider.bean.History4CaseRecommendLogBean;
import com.fenvoro.provider.bean.History4DispatchLogBean;
import com.fenvoro.provider.bean.History4FreeJoinLogBean;
import com.fenvoro.provider.bean.History4StoreInquiryLogBean;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.UserBean;

public interface ShopContract {
    interface View extends BaseView {

        void onShopLoaded(DataObjectResponse<ShopBean> response);

        void showMessage(String message);

        void onProtocolLoaded(DataObjectResponse<ProtocolBean> proBean);

        void onDispatchLogLoaded(DataObjectResponse<History4DispatchLogBean> periodProds);

        void onEquityListLoaded(DataObjectResponse<EquityListBean> listBeanDataObjectResponse);

        void onCaseRecommendLogLoaded(DataObjectResponse<History4CaseRecommendLogBean> caseLoad);

        void onFreeJoinLogLoaded(DataObjectResponse<History4FreeJoinLogBean> freeStore);

        void onStoreInquiryLogLoaded(DataObjectResponse<History4StoreInquiryLogBean> freeStore);

        void onUserLoaded(DataObjectResponse<UserBean> userBean);

        void onAdLoaded(DataObjectResponse<AdBean> adBean);
    }

    interface Presenter extends BasePresenter {

    }
}
