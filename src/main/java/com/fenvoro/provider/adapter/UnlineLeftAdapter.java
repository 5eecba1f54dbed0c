/*
 * Binds the rows of an offline list's left column: each OfflineListBean.offlineBean shows its
 * title, province and detail text. Taps on ll_item are passed to the host through the base
 * adapter's child-click listener.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.OfflineListBean;

import io.reactivex.annotations.Nullable;

public class UnlineLeftAdapter extends BaseQuickAdapter {
    /**
     * Kept from the constructor; the binding code here does not read it.
     */
    private Context context;
    public UnlineLeftAdapter(Context context) {
        super(R.layout.unline_left_adapter_item, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        // Items must be OfflineListBean.offlineBean; any other type makes the cast throw
        // ClassCastException.
        OfflineListBean.offlineBean offlineBean = (OfflineListBean.offlineBean) item;
        bindLeftItem(helper, offlineBean);
    }


    protected void bindLeftItem(@Nullable BaseViewHolder helper, OfflineListBean.offlineBean offlineBean) {
        TextView tvTitle = helper.getView(R.id.title_txt);
        tvTitle.setText(offlineBean.getTitle());

        TextView tvLocation = helper.getView(R.id.location_txt);
        tvLocation.setText(offlineBean.getProvince_str());

        TextView tvContent = helper.getView(R.id.content_txt);
        tvContent.setText(offlineBean.getDetail());

        helper.addOnClickListener(R.id.ll_item);

    }
}
