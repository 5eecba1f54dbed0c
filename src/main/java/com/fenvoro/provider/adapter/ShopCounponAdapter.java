/*
 * Shows FreeJoinBean log entries as rows of date, type name, change and result. The list starts
 * empty, and convert hands each row to bindCoupon.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.FreeJoinBean;
import com.fenvoro.provider.util.ShowUtils;

public class ShopCounponAdapter extends BaseQuickAdapter<FreeJoinBean.FreeJoinLogBean,BaseViewHolder>{
    private Context context;

    public ShopCounponAdapter(Context context) {
        super(R.layout.item_shop_counpon,null);
        this.context=context;
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, FreeJoinBean.FreeJoinLogBean item) {
        bindCoupon(helper,item);
    }

    protected void bindCoupon(@Nullable BaseViewHolder helper, FreeJoinBean.FreeJoinLogBean item){
        // addtime is formatted by ShowUtils with the "yyyy-MM-dd" pattern, so only the day is
        // shown. The other three fields are written straight from the bean.
        helper.setText(R.id.addtime_txt,ShowUtils.formatTimestamp(item.getAddtime(), "yyyy-MM-dd"));
        helper.setText(R.id.type_name_txt,item.getType_name());
        helper.setText(R.id.change_txt,item.getChange());
        helper.setText(R.id.result_txt,item.getResult());
    }
}
