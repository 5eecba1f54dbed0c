/*
 * Binds ShopCaseBean.DataBean entries into the same tick-and-title row layout as
 * SelLocationAdapter. The select flag toggles the tick image and a red or black title. Colors come
 * from the context passed to the constructor.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ShopCaseBean;

public class SelSucessCaseAdapter extends BaseQuickAdapter {

    private Context context;

    public SelSucessCaseAdapter(Context context) {
        super(R.layout.item_sellocation_dialog, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindCaseItem(helper, (ShopCaseBean.DataBean) item);
    }

    protected void bindCaseItem(BaseViewHolder helper, ShopCaseBean.DataBean item) {
        TextView title = helper.getView(R.id.title_txt);
        ImageView selectImg = helper.getView(R.id.sel_img);
        title.setText(item.getTitle());
        // Both branches set the tick background and the text color, so a recycled row always
        // reflects only the current item's isSelect().
        if (item.isSelect()) {
            selectImg.setBackgroundResource(R.mipmap.tick_pree);
            title.setTextColor(context.getResources().getColor(R.color.red_color));
        } else {
            selectImg.setBackgroundResource(R.mipmap.tick_nor);
            title.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

}
