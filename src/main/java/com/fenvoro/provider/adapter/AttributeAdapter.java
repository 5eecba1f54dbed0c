/*
 * Shows attribute name and value pairs, one row per AttributeBean, with a divider line drawn only
 * above the first row.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.AttributeBean;

public class AttributeAdapter extends BaseQuickAdapter<AttributeBean, BaseViewHolder> {


    /**
     * Starts with no data, so items must be supplied later through the adapter's data methods.
     */
    public AttributeAdapter() {
        super(R.layout.item_attribute, null);
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, AttributeBean item) {
        bindAttribute(helper, item);
    }

    protected void bindAttribute(@Nullable final BaseViewHolder helper, AttributeBean bean) {
        View topLineView = helper.getView(R.id.iv_line_top);
        int pos = helper.getAdapterPosition();
        // GONE rather than INVISIBLE means later rows reserve no space for the line; it is set on
        // every bind, so recycled rows are reset.
        topLineView.setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_title, bean.getName()); //属性
        helper.setText(R.id.tv_content, bean.getValue()); // 属性值
    }

}
