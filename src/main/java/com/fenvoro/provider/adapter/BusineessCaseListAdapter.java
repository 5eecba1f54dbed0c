/*
 * Binds selectable case entries with price, title, area, duration, a thumbnail and a tick image
 * that reflects each item's select flag. Selection lives only on the bean, so toggling it means
 * updating the bean and refreshing the row.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.util.GlideUtils;

import io.reactivex.annotations.Nullable;

public class BusineessCaseListAdapter extends BaseQuickAdapter<ChossseCardBean.caseList, BaseViewHolder> {
    private Context context;

    public BusineessCaseListAdapter(Context context) {
        super(R.layout.item_businesslist, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, ChossseCardBean.caseList item) {
        bindCaseItem(helper, item);
    }

    protected void bindCaseItem(@Nullable BaseViewHolder helper, ChossseCardBean.caseList item) {
        TextView price_txt = helper.getView(R.id.price_txt);
        // The price is shown in units of ten thousand yuan, e.g. price 12 is displayed as "￥12万".
        price_txt.setText("￥" + item.getPrice() + "万");
        TextView case_des = helper.getView(R.id.case_des);
        case_des.setText(item.getTitle());
        TextView location_txt = helper.getView(R.id.location_txt);
        location_txt.setText(item.getArea_name());
        TextView week_time = helper.getView(R.id.week_time);
        // The duration is shown in days, e.g. quantum 30 is displayed as "30天".
        week_time.setText(item.getQuantum() + "天");
        ImageView check_box = helper.getView(R.id.check_box);
        ImageView show_img = helper.getView(R.id.show_img);
        GlideUtils.loadImage(context,item.getThumb(),show_img);
        // Both branches set a background, so a recycled row never shows the previous item's tick
        // state.
        if(item.isSelect()){
            check_box.setBackgroundResource(R.mipmap.tick_pree);
        }else{
            check_box.setBackgroundResource(R.mipmap.tick_nor);
        }
    }
}
