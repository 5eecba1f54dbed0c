/*
 * Renders care tags as titled chips, highlighting an item when its selected value equals 1.
 * Selected chips use an image background with white text, and the rest use a gray stroked shape
 * with black text.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.CareTagBean;

import io.reactivex.annotations.Nullable;

/**
 * 完善信息 中 右边
 */
public class CompleteInfoRightAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        CareTagBean bean = (CareTagBean) item;

        TextView view = helper.getView(R.id.show_title);
        view.setText(bean.getName());
        int isSelect = bean.getSelected();
        // Only exactly 1 counts as selected; 0, negative or any other value gets the unselected
        // look.
        if (isSelect == 1) {//选中
            view.setBackgroundResource(R.mipmap.text_sel);
            view.setTextColor(Color.WHITE);
        } else {//否
            view.setBackgroundResource(R.drawable.shape_stroke_gray_20);
            // The unselected text color is read through the App singleton's resources.
            view.setTextColor(App.getInstance().getResources().getColor(R.color.black));
        }
    }

    public CompleteInfoRightAdapter(Context context) {
        super(R.layout.item_selspecialbottom_layout, null);
        this.context = context;
    }
}
