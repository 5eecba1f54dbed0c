/*
 * Lists process steps using two row layouts chosen by the bean's item type. Type 0 uses the
 * no-data layout and binds no values. Type 1 uses the have-data layout and shows a numbered,
 * single-line, black content row. convert casts each item to TechnologicalProcessBean, and
 * bindProcessItem switches on getItemType(), the same value the base adapter uses to pick the
 * layout.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.TechnologicalProcessBean;

public class TechnologicalProcessAdapter extends BaseMultiItemQuickAdapter {
    private Context context;

    public TechnologicalProcessAdapter(Context context) {
        // Starts with no data; addItemType then maps type 0 and type 1 to their layouts, and no
        // layout is registered here for any other type.
        super(null);
        this.context = context;
        addItemType(0, R.layout.item_technological_process_no_data);
        addItemType(1, R.layout.item_technological_process_have_data);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        TechnologicalProcessBean technologicalProcessBean = (TechnologicalProcessBean) item;
        bindProcessItem(helper, technologicalProcessBean);
    }


    protected void bindProcessItem(@Nullable BaseViewHolder helper, TechnologicalProcessBean technologicalProcessBean) {
        // Registered before the switch, so it is applied for every item type, not only rows with
        // data.
        helper.addOnClickListener(R.id.ll_item);
        switch (technologicalProcessBean.getItemType()) {
            case 0:

                break;
            case 1:
                int position = helper.getAdapterPosition();
                TextView tvNumber = helper.getView(R.id.tv_number);
                TextView tvContent = helper.getView(R.id.tv_content);
                tvContent.setSingleLine(true);
                // Reads the colour through the stored context, so the adapter must be built with a
                // non-null Context.
                tvContent.setTextColor(context.getResources().getColor(R.color.black));
                // Same numbering rule as the case-detail list: positions 9 and above show
                // two-digit numbers and use 10 sp instead of 12 sp.
                float textSize = (position >= 9) ? 10 : 12;
                tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                helper.setText(R.id.tv_number, String.valueOf(position + 1));
                helper.setText(R.id.tv_content, technologicalProcessBean.getContent());

                break;
            default:
                break;
        }

    }
}
