/*
 * Binds search-history entries. Each row shows the entry's keyword and registers its close icon as
 * a child click, leaving removal of the entry to the host's listener.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.HotAndHistoryBean;

public class HisAdapter extends BaseQuickAdapter<HotAndHistoryBean.HistoryBean, BaseViewHolder> {

    private Context context;

    public HisAdapter(Context context) {
        super(R.layout.item_his, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, HotAndHistoryBean.HistoryBean item) {
        bindHistory(holder, item);

    }

    protected void bindHistory(@Nullable final BaseViewHolder holder, HotAndHistoryBean.HistoryBean item) {
        TextView title_txt = holder.getView(R.id.title_txt);
        title_txt.setText(item.getKeyword());
        // Registered on every bind; the base adapter passes the tap, with the row position, to the
        // child click listener.
        holder.addOnClickListener(R.id.close_img);
    }
}
