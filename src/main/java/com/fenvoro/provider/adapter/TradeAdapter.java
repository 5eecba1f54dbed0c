/*
 * Binds transaction rows: each TradeBean.TradeListBean shows its tp text, its money value, and its
 * addtime, which ShowUtils.formatTimestamp formats as a year-month-day date.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.TradeBean;
import com.fenvoro.provider.util.ShowUtils;

public class TradeAdapter extends BaseQuickAdapter {
    /**
     * Kept from the constructor; the binding code does not read it.
     */
    private Context context;

    public TradeAdapter(Context context) {
        super(R.layout.item_trade, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        TradeBean.TradeListBean bean = (TradeBean.TradeListBean) item;
        bindTrade(helper, bean);
    }


    protected void bindTrade(@Nullable BaseViewHolder helper, TradeBean.TradeListBean data) {
        TextView tvTitle, tvMoney, tvTime;

        tvTitle = helper.getView(R.id.reason_txt);
        tvMoney = helper.getView(R.id.money_txt);
        tvTime = helper.getView(R.id.time_txt);

        tvTitle.setText(data.getTp());
        tvMoney.setText(data.getMoney());

        // The "yyyy-MM-dd" pattern drops the time of day, so two entries from the same day show
        // the same date text.
        String showTime = ShowUtils.formatTimestamp(data.getAddtime(), "yyyy-MM-dd");
        tvTime.setText(showTime);
    }
}
