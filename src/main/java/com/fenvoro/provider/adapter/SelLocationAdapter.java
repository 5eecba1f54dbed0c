/*
 * Binds area rows for a location dialog from AreaBean items. The row shows the name, and the
 * select flag swaps the tick image between a pressed and a normal resource and the text color
 * between red and black. Both branches set both properties, so recycled rows reset fully.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.AreaBean;

public class SelLocationAdapter extends BaseQuickAdapter {

    private Context context;

    public SelLocationAdapter(Context context) {
        super(R.layout.item_sellocation_dialog, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindLocationItem(helper, (AreaBean) item);
    }

    protected void bindLocationItem(@Nullable BaseViewHolder helper, AreaBean item) {
        TextView title = helper.getView(R.id.title_txt);
        ImageView selectImg = helper.getView(R.id.sel_img);
        title.setText(item.getName());
        if (item.isSelect()) {
            // The tick image is set as the view's background rather than its image source. Colors
            // are read through App.getInstance() instead of the stored context.
            selectImg.setBackgroundResource(R.mipmap.tick_pree);
            title.setTextColor(App.getInstance().getResources().getColor(R.color.red_color));
        } else {
            selectImg.setBackgroundResource(R.mipmap.tick_nor);
            title.setTextColor(App.getInstance().getResources().getColor(R.color.black));
        }
    }

}
