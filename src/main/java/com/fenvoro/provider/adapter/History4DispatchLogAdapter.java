/*
 * Binds dispatch log rows to a caller-supplied layout with alternating white and bg_color
 * backgrounds. The time, the change text and the recommend count fill columns one, three and four.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.History4DispatchLogBean;

import java.util.List;

public class History4DispatchLogAdapter extends BaseQuickAdapter<History4DispatchLogBean.ListBean, BaseViewHolder> {
    public History4DispatchLogAdapter(int layoutResId, @Nullable List<History4DispatchLogBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, History4DispatchLogBean.ListBean item) {
        bindDispatchLog(holder, item);
    }

    protected void bindDispatchLog(@NonNull BaseViewHolder holder, History4DispatchLogBean.ListBean item) {
        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        // The parity of the adapter position picks the colour; for example, position 5 is odd, so
        // it gets bg_color.
        int color = holder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.bg_color;
        ll_item.setBackgroundColor(App.getInstance().getResources().getColor(color));
        String addtime = item.getAddtime();
        String change = item.getChange();
        int recommend_num = item.getRecommend_num();
        holder.setText(R.id.tv_title1, addtime); // 时间
        holder.setText(R.id.tv_title3, change); // 描述
        // String.valueOf is needed here: an int passed straight to setText would be treated as a
        // string resource id.
        holder.setText(R.id.tv_title4, String.valueOf(recommend_num)); // 数量
    }
}
