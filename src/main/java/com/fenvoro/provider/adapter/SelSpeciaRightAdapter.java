/*
 * Binds CareTagBean tags as selectable text chips. A chip counts as selected only when
 * getSelected() returns exactly 1. The value picks both the chip background and the text color.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.CareTagBean;

public class SelSpeciaRightAdapter extends BaseQuickAdapter {

    private Context context;

    public SelSpeciaRightAdapter(Context context) {
        super(R.layout.item_selspecialbottom_layout, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindTagItem(helper, (CareTagBean) item);
    }

    protected void bindTagItem(@Nullable BaseViewHolder helper, CareTagBean item) {
        TextView title = helper.getView(R.id.show_title);
        title.setText(item.getName());

        // Any value other than 1, including 0 or a negative, falls to the normal look. That look
        // uses a fixed opaque color in place of the selected chip's white text.
        if (item.getSelected() == 1) {
            title.setBackgroundResource(R.mipmap.text_sel);
            title.setTextColor(0xffffffff);
        } else {
            title.setBackgroundResource(R.mipmap.text_nor);
            title.setTextColor(0xffEF4034);
        }

    }
}
