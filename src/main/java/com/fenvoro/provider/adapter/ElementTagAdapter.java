/*
 * Displays service label tabs as pills showing the category name, styled by each tab's select
 * flag. Each pill is registered as a clickable child view, so the host receives taps through the
 * adapter's child-click callback.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ServiceLabelBean;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * 要素标签
 */
public class ElementTagAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        ServiceLabelBean.TabBean bean = (ServiceLabelBean.TabBean) item;

        TextView view = helper.getView(R.id.tv_content);
        view.setText(bean.getCate_name());
        boolean select = bean.isSelect();
        // Both branches set the background and the text color, so a recycled view always matches
        // its current flag.
        if (select) {
            view.setBackgroundResource(R.drawable.shape_solid_red_25);
            view.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            view.setBackgroundResource(R.drawable.shape_solid_gray_25);
            view.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Registered on every bind. The host's item-child-click listener receives the tap and must
        // toggle the flag and refresh.
        helper.addOnClickListener(R.id.tv_content);
    }

    public ElementTagAdapter(Context context, List<ServiceLabelBean.TabBean> list) {
        super(R.layout.item_element_tag, list);
        this.context = context;
    }
}
