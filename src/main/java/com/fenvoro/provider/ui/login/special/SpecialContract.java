/*
 * Pairs the special-selection step's view callbacks with its presenter type. The view receives the
 * industries list, care tags, a submit success message and error text, while the presenter adds
 * nothing beyond BasePresenter.
 */
package com.fenvoro.provider.ui.login.special;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.HanYeBean;

import java.util.List;

public interface SpecialContract {

    interface View extends BaseView {
        void showIndustries(DataObjectResponse<HanYeBean> response);
        void showCareTags(DataObjectResponse<List<CareTagBean>> response);
        void onSubmitSuccess(String s);
        void showError(String error);
    }

    interface Presenter extends BasePresenter {
    }
}
