/*
 * Binds a pick list of cases by title. A row shows red text and a visible select icon when the
 * bean's select flag is set, and grey text with the icon hidden otherwise.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ShopCaseBean;

import io.reactivex.annotations.Nullable;

public class ChooseCaseAdapter extends BaseQuickAdapter<ShopCaseBean.DataBean, BaseViewHolder> {
    private Context context;

    public ChooseCaseAdapter(Context context) {
        super(R.layout.item_choose_case, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, ShopCaseBean.DataBean item) {
        bindChooseCase(helper, item);
    }

    protected void bindChooseCase(@Nullable final BaseViewHolder helper, ShopCaseBean.DataBean bean) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(bean.getTitle());
        // The state is read only from the bean, so the screen must flip the flag and refresh the
        // row for a tap to show.
        boolean selected = bean.isSelect();
        tvContent.setTextColor(selected ? context.getResources().getColor(R.color.red_color) : context.getResources().getColor(R.color.c666666));
        helper.setVisible(R.id.iv_select, selected);
    }
}
