/*
 * Lists equity counts supplied as a list at construction. Each row shows the count, a description
 * and a second line. For same-case items that second line is a fixed highlighted phrase; otherwise
 * it is the item's own equity text.
 */
package com.fenvoro.provider.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.EquityCountBean;
import com.fenvoro.provider.util.StringUtil;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class ShopFragmentAdapter extends BaseQuickAdapter<EquityCountBean,BaseViewHolder> {

    public ShopFragmentAdapter(ArrayList<EquityCountBean> list) {
        super(R.layout.item_shop_fragment,list);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, EquityCountBean item) {
        bindFragment(helper,item);
    }

    protected void bindFragment(@Nullable BaseViewHolder helper, EquityCountBean item){
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvDes1 = helper.getView(R.id.tv_des1);
        TextView tvDes2 = helper.getView(R.id.tv_des2);

        // The count is turned into text before display, so 3 shows as "3".
        tvCount.setText(String.valueOf(item.getEquityCount()));
        tvDes1.setText(item.getCountDes());

        if(item.isSameCase()){
            // The phrase, the range 0 to 4 and two colors are passed to StringUtil.highlightSpan.
            // The adapter keeps no Context, so the colors are read through the App singleton's
            // resources.
            tvDes2.setText(StringUtil.highlightSpan("类似案例项目独享",0,4, App.getInstance().getResources().getColor(R.color.red_color),App.getInstance().getResources().getColor(R.color.c999999)));
        }else{
            tvDes2.setText(item.getEquityDes());
        }
    }
}
