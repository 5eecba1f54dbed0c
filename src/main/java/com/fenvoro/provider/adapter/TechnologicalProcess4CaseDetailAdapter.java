/*
 * Shows a numbered list of process steps for a case detail: each TechnologicalProcessBean row gets
 * its 1-based position and its content text. A tap on ll_item is reported through the base
 * adapter's child-click mechanism.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.TechnologicalProcessBean;

public class TechnologicalProcess4CaseDetailAdapter extends BaseQuickAdapter {

    public TechnologicalProcess4CaseDetailAdapter() {
        super(R.layout.item_technological_process_4_case_data, null);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        TechnologicalProcessBean technologicalProcessBean = (TechnologicalProcessBean) item;
        bindCaseItem(helper, technologicalProcessBean);
    }


    protected void bindCaseItem(@Nullable BaseViewHolder helper, TechnologicalProcessBean technologicalProcessBean) {
        helper.addOnClickListener(R.id.ll_item);
        TextView tvNumber = helper.getView(R.id.tv_number);
        int position = helper.getAdapterPosition();
        // From position 9 onward the number has two digits, so the font drops from 12 sp to 10 sp;
        // e.g. position 8 shows "9" at 12 sp, while position 9 shows "10" at 10 sp.
        float textSize = (position >= 9) ? 10 : 12;
        tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        helper.setText(R.id.tv_number, String.valueOf(position + 1));
        helper.setText(R.id.tv_content, technologicalProcessBean.getContent());
    }
}
