/*
 * Defines the callbacks the agreement presenter reports to its screens: agreement details, a
 * submitted agreement, an uploaded file and an error message. The presenter side adds nothing
 * beyond BasePresenter.
 */
package com.fenvoro.provider.ui.home.agreement;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;

public interface AgreementContract {


    interface View extends BaseView {

        void onAgreementDetail(DataObjectResponse<AgettmentBean> response);

        void onAgreementSubmitted(DataObjectResponse<AgettmentBean> response);

        void onFileUploaded(DataObjectResponse<FileBean> response);

        void showError(String message);

    }

    interface Presenter extends BasePresenter {

    }

}
