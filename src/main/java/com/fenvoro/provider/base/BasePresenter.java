/*
 * Presenter contract: start after view attach, release before detach.
 */
package com.fenvoro.provider.base;

/**
 * Presenter基类/父接口
 */

public interface BasePresenter {
    void start();
    void release();
}
