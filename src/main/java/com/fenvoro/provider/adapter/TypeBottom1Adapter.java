/*
 * Shows category entries for a bottom type picker. Each entry gets its cate_name and an icon
 * picked by the row's adapter position rather than by any field of the SelTypeModelBean.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.SelTypeModelBean;

public class TypeBottom1Adapter extends BaseQuickAdapter {

    private OnItemClickListener itemClickListener;

    private Context context;

    public TypeBottom1Adapter(Context context) {
        super(R.layout.item_type1_bottom, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        SelTypeModelBean typeItem = (SelTypeModelBean) item;
        bindTypeItemIcon(helper, typeItem);
    }


    protected void bindTypeItemIcon(@Nullable BaseViewHolder helper, SelTypeModelBean typeItem) {
        // 基本信息
        TextView tvTitle = helper.getView(R.id.title_txt);
        tvTitle.setText(typeItem.getCate_name());
        // 图标
        ImageView ivShowIcon = helper.getView(R.id.show_img);
        // Positions 0 to 3 each get a fixed mipmap background. Position 4 and above get no call,
        // so a recycled view keeps whatever background it had before. Because the icon follows
        // position, reordering the items changes which icon each one shows.
        int index = helper.getAdapterPosition();
        if(index == 0){
            ivShowIcon.setBackgroundResource(R.mipmap.sel1_nor);
        }else if(index == 1){
                ivShowIcon.setBackgroundResource(R.mipmap.sel2_nor);
        }else if(index == 2){
            ivShowIcon.setBackgroundResource(R.mipmap.sel3_nro);
        }else if(index == 3){
            ivShowIcon.setBackgroundResource(R.mipmap.demand_other_normal);
        }

    }


}
