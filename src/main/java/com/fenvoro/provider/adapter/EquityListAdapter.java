/*
 * Lays out equity ledger rows in four columns: update time, change type, change amount and amount
 * after the change. Row backgrounds alternate by position.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.EquityListBean;
import com.fenvoro.provider.util.StringUtil;

import java.util.List;

/**
 * 股权流水
 */
public class EquityListAdapter extends BaseQuickAdapter {
    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        EquityListBean.ListBean bean = (EquityListBean.ListBean) item;
        // 交替颜色
        LinearLayout ll_item = holder.getView(R.id.ll_item);
        int position = holder.getAdapterPosition();
        // Even adapter positions are white and odd ones use bg_color, so rows 0, 1 and 2 become
        // white, bg_color and white. The color is set on every bind because views are recycled.
        ll_item.setBackgroundColor(App.getInstance().getResources().getColor(position % 2 == 0 ? R.color.white : R.color.bg_color));
        // 时间
        String updatetime = bean.getUpdatetime();
        if(StringUtil.isEmptyOrNull(updatetime)){
            // A dash placeholder keeps the time column filled when no update time is given.
            updatetime = "-----";
        }
        holder.setText(R.id.tv_title1, updatetime);
        // 类型
        holder.setText(R.id.tv_title2, bean.getDesc());
        // 变动股权
        int change_num = bean.getChange_num();
        // Numbers are written as plain integers, so a change of -5 appears as "-5".
        holder.setText(R.id.tv_title3, String.valueOf(change_num));
        // 剩余股权
        int after_num = bean.getAfter_num();
        holder.setText(R.id.tv_title4, String.valueOf(after_num));
    }

    public EquityListAdapter(int layoutResId, @Nullable List data) {
        // The layout and data both come from the caller.
        super(layoutResId, data);
    }
}
