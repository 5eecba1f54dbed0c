/*
 * Screen setup that BaseActivity.onCreate calls: layout, views, then data.
 */
package com.fenvoro.provider.base;

/**
 * Activity初始化
 */
public interface IBaseActivity {
    int getLayoutId();

    void initViews();

    void initData();
}
