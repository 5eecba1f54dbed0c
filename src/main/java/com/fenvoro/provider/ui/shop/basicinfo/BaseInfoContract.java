/*
 * Declares the contract between the shop basic-info page and its presenter. The View receives a
 * callback for each request result, plus showMessage for errors. Presenter adds nothing to
 * BasePresenter.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AuthResultBean;
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.ShopBean;

/**
 * 店铺基本信息页面的契约类
 */
public interface BaseInfoContract {

    interface View extends BaseView {

        /**
         * 店铺资料保存成功
         */
        void onStoreSaved();

        void onAliTokenLoaded(AliTokenBean tokenBean);

        /**
         * Called only when the shop info response code is 200.
         */
        void onShopInfoLoaded(DataObjectResponse<ShopBean> response);

        /**
         * Receives every response except code 403, failed ones included, so the page must check
         * the code itself.
         */
        void onCompanyAuthSubmitted(DataObjectResponse<CompanyAuthBean> response);

        void onOcrResult(DataObjectResponse<OCRInfoBean> response);

        void onAuthResultLoaded(DataObjectResponse<AuthResultBean> response);

        void showMessage(String msg);

        void onFileUploaded(DataObjectResponse<FileBean> response);

    }

    interface Presenter extends BasePresenter{

    }

}
