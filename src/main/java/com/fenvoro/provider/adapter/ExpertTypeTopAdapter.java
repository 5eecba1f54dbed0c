/*
 * Shows the top row of expert types, each with a title, an icon and a selection strip. The icon is
 * chosen by adapter position, with a selected and an unselected image for each of positions 0 to
 * 3. The select flag also sets the title color and the strip background.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ExpypeCateBean;

public class ExpertTypeTopAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        // Icons depend on row order, so reordering the data changes which image an item shows.
        int position = helper.getAdapterPosition();
        ExpypeCateBean.CateNameBean bean = (ExpypeCateBean.CateNameBean) item;
        TextView titleTv = helper.getView(R.id.title_txt);
        titleTv.setText(bean.getTitle());
        ImageView showImg = helper.getView(R.id.show_img);
        LinearLayout selLay = helper.getView(R.id.sel_lay);
        if (bean.isSelect()) {
            //设置文字颜色
            titleTv.setTextColor(context.getResources().getColor(R.color.black));
            //设置图片
            if (position == 0) {
                showImg.setBackgroundResource(R.mipmap.icon_automation1);
            } else if (position == 1) {
                showImg.setBackgroundResource(R.mipmap.icon_environment1);
            } else if (position == 2) {
                showImg.setBackgroundResource(R.mipmap.sel3_pree);
            } else if (position == 3) {
                showImg.setBackgroundResource(R.mipmap.demand_other_select);
            }
            // The selected strip uses an ARGB literal with full alpha; the unselected strip uses
            // white.
            selLay.setBackgroundColor(0xFFEF4034);
        } else {
            titleTv.setTextColor(context.getResources().getColor(R.color.text_gray));
            // Positions above 3 match no branch and set no image.
            if (position == 0) {
                showImg.setBackgroundResource(R.mipmap.icon_automation2);
            } else if (position == 1) {
                showImg.setBackgroundResource(R.mipmap.icon_environment2);
            } else if (position == 2) {
                showImg.setBackgroundResource(R.mipmap.sel3_nro);
            } else if (position == 3) {
                showImg.setBackgroundResource(R.mipmap.demand_other_normal);
            }
            selLay.setBackgroundColor(Color.WHITE);
        }
    }

    public ExpertTypeTopAdapter(Context context) {
        super(R.layout.item_expert_type_top, null);
        this.context = context;
    }

}
