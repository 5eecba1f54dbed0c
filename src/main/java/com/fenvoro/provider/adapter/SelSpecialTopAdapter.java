/*
 * Binds SelSpecialBean cards, each showing an image whose resource id comes from the bean, a
 * title, and a frame drawable that switches on isSel(). Taps on the card's sel_lay container go to
 * the adapter's child-click listener, so the host receives them by view id.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.SelSpecialBean;

public class SelSpecialTopAdapter extends BaseQuickAdapter {

    private Context context;

    public SelSpecialTopAdapter(Context context) {
        super(R.layout.item_selspecialtop_layout, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindSpecialItem(helper, (SelSpecialBean) item);
    }

    protected void bindSpecialItem(@Nullable BaseViewHolder helper, SelSpecialBean item) {
        // Registered on every bind, so each recycled holder reports taps on sel_lay through
        // BaseQuickAdapter's item-child click callback.
        helper.addOnClickListener(R.id.sel_lay);
        ImageView showImg = helper.getView(R.id.show_img);
        TextView title = helper.getView(R.id.title_txt);
        LinearLayout selLay = helper.getView(R.id.sel_lay);
        // getImgId() must return a drawable resource id, because it is applied directly as the
        // view's background.
        showImg.setBackgroundResource(item.getImgId());
        title.setText(item.getTitle());
        if (item.isSel()) {
            selLay.setBackgroundResource(R.drawable.special_sel);
        } else {
            selLay.setBackgroundResource(R.drawable.special_nor);
        }
    }
}
