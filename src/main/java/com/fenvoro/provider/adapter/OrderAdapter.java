/*
 * Binds order rows showing title, price, contact, category, area, date and phone. It styles a
 * status badge and a publisher-type badge from the item's fields. Both action buttons are hidden
 * at the start of every bind, and only status 1 reveals them. Their taps are registered as child
 * clicks for the host to handle. Mode 2 shows the show_em view.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.HoldBean;

public class OrderAdapter extends BaseQuickAdapter<HoldBean.HoldListBean,BaseViewHolder> {
    private Context context;
    public OrderAdapter(Context context) {
        super(R.layout.item_order,null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, HoldBean.HoldListBean item) {
        bindItem(helper,item);

    }

    protected void bindItem(@Nullable BaseViewHolder helper, HoldBean.HoldListBean item) {
        TextView status_txt = helper.getView(R.id.status_txt);

        ImageView iv_new_tag = helper.getView(R.id.iv_new_tag);

        TextView send_type = helper.getView(R.id.send_type);
        TextView show_em = helper.getView(R.id.show_em);
        TextView right_btn = helper.getView(R.id.right_btn);
        TextView left_btn = helper.getView(R.id.left_btn);
        TextView title_txt = helper.getView(R.id.title_txt);
        title_txt.setText(item.getTitle());

        TextView price_txt = helper.getView(R.id.price_txt);
        price_txt.setText(item.getPrice());

        TextView linke_name = helper.getView(R.id.linke_name);
        linke_name.setText(item.getLinkman());

        TextView cate_name = helper.getView(R.id.cate_name);
        cate_name.setText(item.getCate_name());


        TextView area_name = helper.getView(R.id.area_name);
        area_name.setText(item.getArea_name());
        String date = item.getDate();
        TextView send_time = helper.getView(R.id.send_time);
        send_time.setText(date);

        TextView phone_mobile = helper.getView(R.id.phone_mobile);
        phone_mobile.setText(item.getMobile());

        // Reset first because rows are recycled; without this, a row last bound with status 1
        // would keep its buttons visible.
        left_btn.setVisibility(View.GONE);
        right_btn.setVisibility(View.GONE);

        // show_em is set in both branches, so a recycled row reflects only the current item's
        // mode.
        if(item.getMode() == 2){
            show_em.setVisibility(View.VISIBLE);
        }else{
            show_em.setVisibility(View.GONE);
        }

        // Registration happens whatever the buttons' visibility is; a GONE button simply receives
        // no taps.
        helper.addOnClickListener(R.id.left_btn);
        helper.addOnClickListener(R.id.right_btn);
        // The new tag is made visible on every row, whatever the status.
        iv_new_tag.setVisibility(View.VISIBLE);
        String status = item.getStatus();

            // Status codes are strings compared with equals, so a null status matches no branch
            // and leaves the badge untouched.
            if ("1".equals(status)) {
                status_txt.setText("待接单");
                status_txt.setTextColor(0xFFEF4034);
                status_txt.setBackgroundColor(context.getResources().getColor(R.color.red_bg));
                left_btn.setVisibility(View.VISIBLE);
                right_btn.setVisibility(View.VISIBLE);
            } else if ("3".equals(status)) {
                status_txt.setText("待签约");
                status_txt.setTextColor(0xFFEF4034);
                status_txt.setBackgroundColor(context.getResources().getColor(R.color.red_bg));
            } else if ("4".equals(status)) {
                status_txt.setText("合作中");
                status_txt.setTextColor(0xFFEF4034);
                status_txt.setBackgroundColor(context.getResources().getColor(R.color.red_bg));
            } else if ("5".equals(status)) {
                status_txt.setText("待评价");
                status_txt.setTextColor(0xFFEF4034);
                status_txt.setBackgroundColor(context.getResources().getColor(R.color.red_bg));
            } else if ("6".equals(status)) {
                // Status 6 uses grey text on a light grey fill, and 8 uses pure red on a pale red
                // fill. Statuses 1, 3, 4, 5 and 11 share red text on the red_bg colour.
                status_txt.setText("已结束");
                status_txt.setTextColor(0xFF999999);
                status_txt.setBackgroundColor(0xFFF3F3F3);
            }else if ("8".equals(status)) {
                status_txt.setText("退款中");
                status_txt.setTextColor(0xFFFF0000);
                status_txt.setBackgroundColor(0xFFFEEDED);
            }else if ("11".equals(status)) {
                status_txt.setText("已投递名片");
                status_txt.setTextColor(0xFFEF4034);
                status_txt.setBackgroundColor(context.getResources().getColor(R.color.red_bg));
            }
        int is_company = item.getIs_company();
        // An is_company of 0 marks a personal publisher, and any other value is treated as a
        // company. In both cases the phone number takes the badge's text colour.
        if(is_company == 0) {
            send_type.setText("个人发布");
            send_type.setTextColor(0xFFF4B65F);
            phone_mobile.setTextColor(0xFFF4B65F);
            send_type.setBackgroundResource(R.drawable.shape_green_line);

        }else{
            send_type.setText("企业发布");
            send_type.setTextColor(0xFFEF4034);
            phone_mobile.setTextColor(0xFFEF4034);
            send_type.setBackgroundResource(R.drawable.blue_line);
        }

    }




}
