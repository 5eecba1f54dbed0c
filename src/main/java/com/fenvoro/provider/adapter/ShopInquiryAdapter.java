/*
 * Shows inquiry records as rows of title, contact name and a time. The list starts empty, and
 * convert delegates to bindInquiry.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ShopInquiryBean;

import java.text.SimpleDateFormat;

public class ShopInquiryAdapter extends BaseQuickAdapter<ShopInquiryBean.ListBean,BaseViewHolder>{

    public ShopInquiryAdapter() {
        super(R.layout.item_shop_inquiry, null);
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, ShopInquiryBean.ListBean item) {
        bindInquiry(helper,item);
    }

    protected void bindInquiry(@Nullable BaseViewHolder helper, ShopInquiryBean.ListBean item){
        TextView tvtitle = helper.getView(R.id.tv_title);
        tvtitle.setText(item.getTitle());
        TextView tvname= helper.getView(R.id.tv_link_name);
        tvname.setText(item.getLink_name());
        TextView tvtime= helper.getView(R.id.tv_time);
        // A new formatter is built for every row, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The times arrive in seconds and are multiplied by 1000 to get milliseconds, so 1500
        // becomes 1500000.
        double creattime=(double)item.getCreatetime()*1000;
        double updatetime=(double)item.getUpdatetime()*1000;
        // 有更新时间时显示更新时间，否则显示创建时间
        double dd= (updatetime==0)?creattime:updatetime;
        // DateFormat.format(Object) accepts the double as a Number and formats its long value as a
        // date.
        String time = sdf.format(dd);
        tvtime.setText(time);

    };
}
