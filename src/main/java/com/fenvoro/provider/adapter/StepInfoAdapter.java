/*
 * Lists project stages with a numbered label, cash, period and description. Each row has delete
 * and edit buttons whose taps reach the host through the base adapter's child click listener. The
 * list starts empty.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.StageBean;

public class StepInfoAdapter extends BaseQuickAdapter<StageBean,BaseViewHolder>{

    private Context context;
    public StepInfoAdapter(Context context) {
        super(R.layout.item_stepinfo,null);
        this.context=context;
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, StageBean item) {
        bindStepInfo(helper,item);
    }

    protected void bindStepInfo(@Nullable BaseViewHolder helper,StageBean item){
        int position = helper.getAdapterPosition();
        TextView stepTxt = helper.getView(R.id.step_txt);
        // The label comes from the adapter position plus one, so the first row reads "阶段1". Labels
        // change only when rows are bound again.
        stepTxt.setText("阶段" + (position + 1));
        TextView priceTxt = helper.getView(R.id.price_txt);
        // Cash gets the "元" suffix and the period gets "天", so 5000 shows as "5000元".
        priceTxt.setText(item.getCash()+"元");
        TextView timeTxt = helper.getView(R.id.time_txt);
        timeTxt.setText(item.getPeriod()+"天");
        TextView desTxt = helper.getView(R.id.des_txt);
        desTxt.setText(item.getContent());
        // Both buttons are registered on every bind, so the host tells delete and edit apart by
        // view id.
        helper.addOnClickListener(R.id.del_btn);
        helper.addOnClickListener(R.id.edit_btn);
    }
}
