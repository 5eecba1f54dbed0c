package com.fenvoro.provider.base;

/**
 * View基类/父接口
 */

public interface BaseView {

}
