/*
 * Binds a pick list of custom category names in the same layout as the case picker. The selected
 * row has red text and a visible select icon; other rows are grey with the icon hidden.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.CustomCateListBean;

import io.reactivex.annotations.Nullable;

public class ChooseCustomCateAdapter extends BaseQuickAdapter<CustomCateListBean, BaseViewHolder> {
    private Context context;

    public ChooseCustomCateAdapter(Context context) {
        super(R.layout.item_choose_case, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, CustomCateListBean item) {
        bindCustomCate(helper, item);
    }

    protected void bindCustomCate(@Nullable final BaseViewHolder helper, CustomCateListBean bean) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(bean.getName());
        // The state is read only from the bean, so the screen must flip the flag and refresh the
        // row for a tap to show.
        boolean selected = bean.isSelect();
        tvContent.setTextColor(selected ? context.getResources().getColor(R.color.red_color) : context.getResources().getColor(R.color.c666666));
        helper.setVisible(R.id.iv_select, selected);
    }
}
