package com.chad.library.adapter.base.entity;

/**
 * Stand-in for com.github.CymChad:BaseRecyclerViewAdapterHelper 2.x (not served here): a row
 * model that names its view type for BaseMultiItemQuickAdapter.
 */
public interface MultiItemEntity {
    int getItemType();
}
