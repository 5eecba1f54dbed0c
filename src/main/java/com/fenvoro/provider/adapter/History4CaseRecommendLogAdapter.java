/*
 * Binds case-recommendation log rows to a layout supplied by the caller. Row backgrounds alternate
 * by position, and the time, change text and numeric result fill columns one, three and four;
 * column two is left untouched.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.History4CaseRecommendLogBean;

import java.util.List;

public class History4CaseRecommendLogAdapter extends BaseQuickAdapter<History4CaseRecommendLogBean.listBean,BaseViewHolder> {

    public History4CaseRecommendLogAdapter(int layoutResId, @Nullable List<History4CaseRecommendLogBean.listBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, History4CaseRecommendLogBean.listBean item) {
        bindCaseLog(holder, item);
    }

    protected void bindCaseLog(@NonNull BaseViewHolder holder, History4CaseRecommendLogBean.listBean item) {
        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        // Even adapter positions get white and odd ones bg_color; for example, positions 0, 1 and
        // 2 give white, bg_color, white. The colour id is resolved through the application's
        // resources.
        int color = holder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.bg_color;
        ll_item.setBackgroundColor(App.getInstance().getResources().getColor(color));
        String addtime = item.getAddtime();
        String change = item.getChange();
        int result = item.getResult();
        holder.setText(R.id.tv_title1, addtime); // 时间
        holder.setText(R.id.tv_title3, change);
        // The int result goes through String.valueOf, because an int passed to setText is read as
        // a string resource id.
        holder.setText(R.id.tv_title4, String.valueOf(result));
    }
}
