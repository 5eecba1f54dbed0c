/*
 * BaseQuickAdapter inflates the given layout for each JustTitleAndContentBean and calls convert to
 * fill it. That layout must contain the views tv_title and tv_content.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.JustTitleAndContentBean;

import java.util.List;

/**
 * Rows of the case-detail dialog: a title and its content per row.
 */
public class CaseDetailAdapter extends BaseQuickAdapter<JustTitleAndContentBean, BaseViewHolder> {

    public CaseDetailAdapter(int layoutResId, List<JustTitleAndContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JustTitleAndContentBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
    }
}
