/*
 * Binds shop case records to list rows. The adapter starts with no data, and the base adapter
 * calls convert for each row. convert passes the holder and item to bindCase, which fills the case
 * title, project period, price and an optional description; a subclass can override bindCase to
 * change how a row is filled.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ShopCaseBean;

/**
 * 店铺案例
 */
public class ShopCaseAdapter extends BaseQuickAdapter<ShopCaseBean.DataBean,BaseViewHolder>{


    private Context context;
    public ShopCaseAdapter(Context context) {
        super(R.layout.shopservicesenter_item,null);
        this.context=context;
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, ShopCaseBean.DataBean item) {
        bindCase(helper,item);
    }

    protected void bindCase(@Nullable BaseViewHolder helper, ShopCaseBean.DataBean item){
        TextView titleTxt= helper.getView(R.id.title_txt);
        titleTxt.setText("案例标题："+item.getTitle());
        TextView quantumTxt=helper.getView(R.id.quantum_txt);
        // The period value is placed between a label and the "天" suffix, so a value of 30 shows as
        // "项目周期：30天".
        quantumTxt.setText("项目周期："+item.getQuantum_new()+ "天");
        TextView priceTxt=helper.getView(R.id.price_txt);
        priceTxt.setText(item.getPrice());
        TextView desTxt=helper.getView(R.id.des_txt);
        String content = item.getContent();
        // An empty or null content clears the text and hides the view with GONE so it takes no
        // layout space. Resetting both here matters because a reused holder may still show the
        // previous row's description.
        if (TextUtils.isEmpty(content)){
            desTxt.setText("");
            desTxt.setVisibility(View.GONE);
        }else {
            desTxt.setVisibility(View.VISIBLE);
            desTxt.setText("案例描述："+content);
        }
    }
}
