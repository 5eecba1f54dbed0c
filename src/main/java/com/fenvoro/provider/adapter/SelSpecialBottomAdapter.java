/*
 * Binds HanYeBean.HangyeBean entries as selectable chips, sharing its item layout with
 * SelSpeciaRightAdapter. Selection comes from the boolean isSelect() rather than an int. The
 * normal state uses a gray stroke shape with black text instead of an image background.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.HanYeBean;

public class SelSpecialBottomAdapter extends BaseQuickAdapter {

    private Context context;

    public SelSpecialBottomAdapter(Context context) {
        super(R.layout.item_selspecialbottom_layout, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindIndustryItem(helper, (HanYeBean.HangyeBean) item);
    }

    protected void bindIndustryItem(@Nullable BaseViewHolder helper, HanYeBean.HangyeBean item) {
        TextView title = helper.getView(R.id.show_title);
        title.setText(item.getName());
        if (item.isSelect()) {
            // A selected chip gets the selected image background with white text. The else branch
            // resets both properties so recycled chips don't keep that look.
            title.setBackgroundResource(R.mipmap.text_sel);
            title.setTextColor(0xffffffff);
        } else {
            title.setBackgroundResource(R.drawable.shape_stroke_gray_20);
            title.setTextColor(App.getInstance().getResources().getColor(R.color.black));
        }
    }
}
