/*
 * Binds text rows for a dialog list. Each ReturnedEquityDialogBean's select flag decides the text
 * color and whether the tick image is visible. Both branches set both properties, so a recycled
 * row never keeps the previous row's selection look.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.ReturnedEquityDialogBean;

public class ReturnEquityDialogAdapter extends BaseQuickAdapter {


    public ReturnEquityDialogAdapter() {
        super(R.layout.item_return_equity_dialog, null);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindEquityItem(helper, (ReturnedEquityDialogBean) item);
    }

    protected void bindEquityItem(@Nullable BaseViewHolder helper, ReturnedEquityDialogBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        tvContent.setText(item.getContent());
        if (item.isSelect()) {
            // A selected row gets red text and a visible tick. Unselected rows use INVISIBLE
            // rather than GONE so the tick's space stays reserved and the text does not shift.
            tvContent.setTextColor(App.getInstance().getResources().getColor(R.color.red_color));
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            tvContent.setTextColor(App.getInstance().getResources().getColor(R.color.c666666));
            ivSelect.setVisibility(View.INVISIBLE);
        }

    }

}
