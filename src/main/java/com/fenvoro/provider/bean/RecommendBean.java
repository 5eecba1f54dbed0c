package com.fenvoro.provider.bean;

/**
 * 推荐标签
 */
public class RecommendBean {
}
