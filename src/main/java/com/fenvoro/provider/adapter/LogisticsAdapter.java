/*
 * Shows AttributeBean entries as title and content rows, with the name in tv_title and the value
 * in tv_content. The list starts empty because null is passed as the initial data, and it is
 * filled later.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.AttributeBean;

public class LogisticsAdapter  extends BaseQuickAdapter<AttributeBean,BaseViewHolder> {

    public LogisticsAdapter() {
        super(R.layout.item_logistics,null);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, AttributeBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(@Nullable BaseViewHolder helper, AttributeBean item) {
        String title = item.getName();
        String content = item.getValue();

        helper.setText(R.id.tv_title,title);
        helper.setText(R.id.tv_content,content);
    }

}
