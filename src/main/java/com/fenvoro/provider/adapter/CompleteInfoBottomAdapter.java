/*
 * Shows industry options as pill labels whose background and text color follow each item's select
 * flag. It only reads the flag, so toggling has to happen elsewhere and be followed by a refresh.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.HanYeBean;

import io.reactivex.annotations.Nullable;

/**
 * 完善信息 中 底部
 */
public class CompleteInfoBottomAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        HanYeBean.HangyeBean bean = (HanYeBean.HangyeBean) item;

        TextView view = helper.getView(R.id.tv_content);
        view.setText(bean.getName());
        boolean select = bean.isSelect();
        // Both branches set the background and the text color, so a recycled view never keeps the
        // other state's look.
        if (select) {
            view.setBackgroundResource(R.drawable.shape_solid_red_25);
            view.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            view.setBackgroundResource(R.drawable.shape_solid_gray_25);
            view.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

    public CompleteInfoBottomAdapter(Context context) {
        // Created with no data; items are set later.
        super(R.layout.item_element_tag, null);
        this.context = context;
    }
}
