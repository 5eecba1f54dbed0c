/*
 * Pairs the main screen's view and presenter types; neither adds methods to its base interface.
 */
package com.fenvoro.provider.ui.main;

import com.fenvoro.provider.base.BasePresenter;
import com.fenvoro.provider.base.BaseView;

public interface MainContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter {
    }
}
