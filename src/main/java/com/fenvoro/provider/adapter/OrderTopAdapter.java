/*
 * Draws a row of tab-like indicators from OrderTopBean titles. The selected one gets red text and
 * a red bar; the others get dark grey text and a white bar.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.OrderTopBean;

public class OrderTopAdapter extends BaseQuickAdapter<OrderTopBean,BaseViewHolder> {
    private Context context;

    public OrderTopAdapter(Context context) {
        super(R.layout.item_ordertop,null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, OrderTopBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(@Nullable BaseViewHolder helper, OrderTopBean item) {
        TextView txt_indicator = helper.getView(R.id.txt_indicator);
        ImageView linke_img = helper.getView(R.id.linke_img);

        txt_indicator.setText(item.getTitle());

        // Selection is read from each bean, so moving it means updating the flags and refreshing.
        // Both branches set the colours, so recycled cells don't carry the old state.
        if(item.isSelect()){
            txt_indicator.setTextColor(0xFFEF4034);
            linke_img.setBackgroundColor(0xFFEF4034);
        }else{
            txt_indicator.setTextColor(0xFF333333);
            linke_img.setBackgroundColor(0xFFFFFFFF);
        }

    }




}
