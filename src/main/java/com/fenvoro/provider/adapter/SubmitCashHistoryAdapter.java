/*
 * Lists withdrawal history records, each with a state label, amount and time. The list starts
 * empty, and convert delegates to bindCashHistory.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.util.ShowUtils;

public class SubmitCashHistoryAdapter extends BaseQuickAdapter<CashBean.CashListBean,BaseViewHolder>{

    private Context context;
    public SubmitCashHistoryAdapter(Context context) {
        super(R.layout.item_subcashhis,null);
        this.context=context;
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, CashBean.CashListBean item) {
        bindCashHistory(helper,item);
    }

    protected void bindCashHistory(@Nullable BaseViewHolder helper, CashBean.CashListBean item){
        TextView reasonTxt= helper.getView(R.id.reason_txt);
        // The state values "0", "1" and "2" map to three labels. Because equals is called on the
        // literal, a null state is allowed. For null or any other value no branch runs, and the
        // view keeps whatever text it already held.
        String isson = item.getState();

        if ("0".equals(isson)){
            reasonTxt.setText("提现");
        }

        if ("1".equals(isson)){
            reasonTxt.setText("提现-审核中");
        }

        if ("2".equals(isson)){
            reasonTxt.setText("提现-已驳回");
        }

        TextView moneyTxt=helper.getView(R.id.money_txt);
        moneyTxt.setText(item.getAmount());
        TextView timeTxt=helper.getView(R.id.time_txt);
        // An empty pattern is passed, so the output format is chosen inside
        // ShowUtils.formatTimestamp.
        String time = ShowUtils.formatTimestamp(item.getAddtime(), "");
        timeTxt.setText(time);
    }
}
