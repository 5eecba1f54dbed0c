/*
 * Fills rows of a caller-supplied layout with striped backgrounds and four text columns: edit
 * time, type name, change and result. Unlike the other log adapters, it uses the second column,
 * and its result arrives as a string, so no conversion is needed.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.History4FreeJoinLogBean;

import java.util.List;

/**
 * Describe: 免费加盟收支记录 adapter
 */

public class History4FreeJoinLogAdapter extends BaseQuickAdapter<History4FreeJoinLogBean.ListBean, BaseViewHolder> {
    public History4FreeJoinLogAdapter(int layoutResId, @Nullable List<History4FreeJoinLogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, History4FreeJoinLogBean.ListBean item) {
        bindFreeJoinLog(holder, item);
    }

    protected void bindFreeJoinLog(@NonNull BaseViewHolder holder, History4FreeJoinLogBean.ListBean item) {
        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        // Even positions get white and odd ones bg_color; for example, the row at position 2 is
        // white.
        int color = holder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.bg_color;
        ll_item.setBackgroundColor(App.getInstance().getResources().getColor(color));
        String edittime = item.getEdittime();
        String type_name = item.getType_name();
        String change = item.getChange();
        String result = item.getResult();
        // Forced visible on every bind, so the type-name column shows whatever state the reused
        // row view had.
        holder.setVisible(R.id.tv_title2, true);
        holder.setText(R.id.tv_title1, edittime); // 时间
        holder.setText(R.id.tv_title2, type_name); // 种类
        holder.setText(R.id.tv_title3, change); // 描述
        holder.setText(R.id.tv_title4, result); // 结果
    }
}
