/*
 * Binds task rows from AvailableTaskBean.AvailableListBean, showing the task id and title. The
 * select flag inverts the row: the selected state paints the background one fixed color with white
 * text, and the unselected state uses a white background with fixed dark text.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.AvailableTaskBean;

public class SelTaskAdapter extends BaseQuickAdapter {

    private Context context;

    public SelTaskAdapter(Context context) {
        super(R.layout.item_seltask_dialog, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindTaskItem(helper, (AvailableTaskBean.AvailableListBean) item);
    }

    protected void bindTaskItem(@Nullable BaseViewHolder helper, AvailableTaskBean.AvailableListBean item) {
        TextView showId = helper.getView(R.id.show_id);
        TextView show_content = helper.getView(R.id.show_content);
        LinearLayout bgLay = helper.getView(R.id.bg_lay);
        // setText receives getTask_id() as returned. If that getter returns an int, TextView
        // treats it as a string resource id rather than text.
        showId.setText(item.getTask_id());
        show_content.setText(item.getTitle());
        // All three colors are set in both branches, so a recycled row never keeps the highlighted
        // look after its item is deselected.
        if (item.isSelect()) {
            bgLay.setBackgroundColor(0xff2F82FF);
            showId.setTextColor(0xffffffff);
            show_content.setTextColor(0xffffffff);
        } else {
            bgLay.setBackgroundColor(0xffffffff);
            showId.setTextColor(0xff333333);
            show_content.setTextColor(0xff333333);
        }
    }
}
