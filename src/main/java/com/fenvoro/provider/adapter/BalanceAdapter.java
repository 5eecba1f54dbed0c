/*
 * Renders balance history entries, each showing the transfer type, the resulting balance, the date
 * and the amount, with the amount colored by entry type. The Context passed in is only stored.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.BalanceBean;
import com.fenvoro.provider.util.ShowUtils;

import io.reactivex.annotations.Nullable;

public class BalanceAdapter extends BaseQuickAdapter<BalanceBean.BalanceListBean, BaseViewHolder> {

    private Context context;

    public BalanceAdapter(Context context) {
        super(R.layout.item_balance,null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, BalanceBean.BalanceListBean item) {
        bindBalance(helper, item);
    }

    protected void bindBalance(@Nullable BaseViewHolder helper, BalanceBean.BalanceListBean bean) {
        TextView reason_txt = helper.getView(R.id.reason_txt);
        reason_txt.setText("转账类型：" + bean.getReason());
        TextView balance_txt = helper.getView(R.id.balance_txt);
        balance_txt.setText("余额：" + bean.getBalance());
        TextView time_txt = helper.getView(R.id.time_txt);
        // The timestamp is formatted to a date only, e.g. a year-month-day string, so the time of
        // day is not shown.
        time_txt.setText(ShowUtils.formatTimestamp(bean.getAddtime(), "yyyy-MM-dd"));
        TextView moneyTv = helper.getView(R.id.money_txt);
        // The amount is shown exactly as delivered, with no sign or currency added here.
        moneyTv.setText(bean.getMoney());
        // Type 1 paints the amount orange (ARGB 0xffff7800) and any other type dark grey
        // (0xff333333). Both branches set a color, so a recycled row never keeps the previous
        // entry's color.
        if (bean.getType() == 1) {
            moneyTv.setTextColor(0xffff7800);
        } else {
            moneyTv.setTextColor(0xff333333);
        }
    }

}
