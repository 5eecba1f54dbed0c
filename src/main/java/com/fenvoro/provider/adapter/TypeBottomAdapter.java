/*
 * Binds category rows for a bottom type list: each SelTypeModelBean shows its cate_name, and an
 * arrow image is shown only when isMore() is true.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.SelTypeModelBean;

public class TypeBottomAdapter extends BaseQuickAdapter {

    private Context context;

    public TypeBottomAdapter(Context context) {
        super(R.layout.item_type_bottom, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        SelTypeModelBean typeItem = (SelTypeModelBean) item;
        bindTypeItem(helper, typeItem);
    }


    protected void bindTypeItem(@Nullable BaseViewHolder helper, SelTypeModelBean typeItem) {
        // 基本信息
        TextView tvTitle = helper.getView(R.id.title_txt);
        tvTitle.setText(typeItem.getCate_name());
        // 箭头
        ImageView ivShowIcon = helper.getView(R.id.show_img);
        // GONE rather than INVISIBLE, so rows without more levels give up the arrow's space as
        // well as hiding it.
        if(typeItem.isMore()){
            ivShowIcon.setVisibility(View.VISIBLE);
        }else{
            ivShowIcon.setVisibility(View.GONE);
        }
    }
}
