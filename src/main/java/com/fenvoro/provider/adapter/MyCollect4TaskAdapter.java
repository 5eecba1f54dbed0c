/*
 * Lists saved tasks with title, price text, contact name, phone, category, area and publish time.
 * Like the college list, it has an edit mode. setEditMode stores the flag and refreshes all rows.
 * While edit mode is on, each row shows a check box whose icon follows the item's isSelect flag.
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
import com.fenvoro.provider.bean.Collect4TaskBean;

public class MyCollect4TaskAdapter extends BaseQuickAdapter<Collect4TaskBean.TaskListBean, BaseViewHolder> {

    /**
     * Shared by every row; set it through setEditMode so that all rows are rebound.
     */
    boolean editMode;

    public MyCollect4TaskAdapter(Context context) {
        super(R.layout.item_my_collect_4_task, null);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Collect4TaskBean.TaskListBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(@Nullable BaseViewHolder helper, Collect4TaskBean.TaskListBean item) {
        ImageView check_box = helper.getView(R.id.check_box);

        TextView title_txt = helper.getView(R.id.title_txt);
        title_txt.setText(item.getTitle());

        TextView price_txt = helper.getView(R.id.price_txt);
        price_txt.setText(item.getPrice_text());

        TextView linke_name = helper.getView(R.id.linke_name);
        linke_name.setText(item.getLinkman());

        TextView phone_mobile = helper.getView(R.id.phone_mobile);
        phone_mobile.setText(item.getMobile());

        TextView cate_name = helper.getView(R.id.cate_name);
        cate_name.setText(item.getName_c1());

        TextView area_name = helper.getView(R.id.area_name);
        area_name.setText(item.getArea_name());

        String pubtime = item.getPubtime();
        TextView send_time = helper.getView(R.id.send_time);
        // The publish time string is shown as given, followed by the fixed suffix 发布, with no
        // formatting applied.
        send_time.setText(pubtime + "发布");

        // Visibility is set in both branches so that a recycled row never keeps the check box from
        // the other mode.
        if (!editMode) {
            check_box.setVisibility(View.GONE);
        } else {
            check_box.setVisibility(View.VISIBLE);
            // Selection lives in each bean, so the host flips isSelect and refreshes the row to
            // change the icon.
            if (item.isSelect()) check_box.setBackgroundResource(R.mipmap.check_icon);
            else check_box.setBackgroundResource(R.mipmap.ic_uncheck);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
