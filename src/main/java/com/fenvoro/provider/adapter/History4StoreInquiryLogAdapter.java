/*
 * Binds store inquiry log rows to a caller-supplied layout. Row backgrounds alternate by adapter
 * position, and the time, description and integer result fill columns one, three and four.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.History4StoreInquiryLogBean;

import java.util.List;

public class History4StoreInquiryLogAdapter extends BaseQuickAdapter<History4StoreInquiryLogBean.listBean, BaseViewHolder> {

    public History4StoreInquiryLogAdapter(int layoutResId, @Nullable List<History4StoreInquiryLogBean.listBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, History4StoreInquiryLogBean.listBean item) {
        bindStoreInquiryLog(holder, item);
    }

    protected void bindStoreInquiryLog(@NonNull BaseViewHolder holder, History4StoreInquiryLogBean.listBean item) {
        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
        // Example: the first row (position 0) is white and the second (position 1) is bg_color.
        int color = holder.getAdapterPosition() % 2 == 0 ? R.color.white : R.color.bg_color;
        ll_item.setBackgroundColor(App.getInstance().getResources().getColor(color));
        String addtime = item.getAddtime();
        String change = item.getChange();
        int result = item.getResult();
        holder.setText(R.id.tv_title1, addtime); // 时间
        holder.setText(R.id.tv_title3, change); // 描述
        // The integer result is converted with String.valueOf, since an int passed to setText is
        // taken as a string resource id.
        holder.setText(R.id.tv_title4, String.valueOf(result)); // 结果
    }
}
