/*
 * Generic adapter over Object items, built with a null data list; its convert binds nothing to any
 * row.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ContentAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public ContentAdapter() {
        super(null);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {

    }
}
