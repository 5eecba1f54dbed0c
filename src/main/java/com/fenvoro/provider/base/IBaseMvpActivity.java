/*
 * Adds the presenter BaseActivity attaches in onCreate and detaches in onDestroy.
 */
package com.fenvoro.provider.base;

/**
 * 带MVP的Activity的层次
 */

public interface IBaseMvpActivity<T extends AbsBasePresenter> extends IBaseActivity {
    T getPresenter();
}
