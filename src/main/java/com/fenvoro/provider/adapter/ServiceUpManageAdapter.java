/*
 * Binds service rows for the listed-service screen from ServiceBean.ListBean items. Each row shows
 * the name, scene text, recent trade count, average score, price, image and a 1-based position
 * number. The action button is labelled "下架" ("take off sale"). Taps on the delete and action
 * buttons reach the host through the adapter's child-click callback, which tells them apart by
 * view id.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ServiceBean;
import com.fenvoro.provider.util.GlideUtils;

public class ServiceUpManageAdapter extends BaseQuickAdapter {

    private Context context;

    public ServiceUpManageAdapter(Context context) {
        super(R.layout.item_servicemanage, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindServiceItem(helper, (ServiceBean.ListBean) item);
    }

    protected void bindServiceItem(@Nullable BaseViewHolder helper, ServiceBean.ListBean item) {
        // getAdapterPosition is read at bind time. The number shown can go stale if rows are
        // inserted or removed without the list being rebound.
        int position = helper.getAdapterPosition();
        ImageView showImg = helper.getView(R.id.show_img);
        TextView delBtn = helper.getView(R.id.del_btn);
        TextView lowerBtn = helper.getView(R.id.lower_btn);
        TextView titleTxt = helper.getView(R.id.title_txt);
        titleTxt.setText(item.getName());
        TextView desTxt = helper.getView(R.id.des_txt);
        desTxt.setText(item.getScene());
        TextView sucess_txt = helper.getView(R.id.sucess_txt);
        // Builds labels such as "成单: 5笔" (5 completed orders) and "评分: 4.5分" (a 4.5 score) by
        // concatenating the raw getter values.
        sucess_txt.setText("成单: " + item.getRecent_trade() + "笔");
        TextView score_txt = helper.getView(R.id.score_txt);
        score_txt.setText("评分: " + item.getScore_avg() + "分");
        TextView price_txt = helper.getView(R.id.price_txt);
        price_txt.setText(item.getService_price());
        TextView position_txt = helper.getView(R.id.position_txt);
        // The zero-based position is shifted for display, so the first row shows "1". The addition
        // happens before the string concatenation, so index 9 shows "10", not "91".
        position_txt.setText(position + 1 + "");
        GlideUtils.loadImage(context, item.getImage(), showImg);
        // This adapter and ServiceLowerManageAdapter share the item_servicemanage layout. This
        // label is the only thing that differs between them.
        lowerBtn.setText("下架");
        // Both button ids are registered so the host can handle delete and the list action by id
        // in one child-click listener.
        helper.addOnClickListener(R.id.del_btn);
        helper.addOnClickListener(R.id.lower_btn);
    }
}
