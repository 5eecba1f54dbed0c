/*
 * Declares the two roles of the shop inquiry screens. The presenter adds nothing to BasePresenter.
 * The view receives the detail, list, list-error and delete results that InquiryPresenter pushes
 * to it on the main thread.
 */
package com.fenvoro.provider.ui.shop.inquiry;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ShopInquiryBean;
import com.fenvoro.provider.bean.ShopInquiryDetailBean;

/**
 * 店铺询盘
 */
public interface InquiryContract {

    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView {

        void showInquiryDetail(DataObjectResponse<ShopInquiryDetailBean> response);

        void showInquiryList(DataObjectResponse<ShopInquiryBean> response);

        void showInquiryListError(String msg);

        void showDeleteResult(DataObjectResponse<Object> response);
    }

}
