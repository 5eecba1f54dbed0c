/*
 * Shows business type choices in a dialog list. The selected entry is marked with a visible check
 * image and red text, and every other entry gets grey text with the image hidden.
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
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.BusinessTypeBean;

public class BusinessTypeAdapter extends BaseQuickAdapter<BusinessTypeBean, BaseViewHolder> {
    /**
     * The context argument is not kept; colors are resolved through the App singleton instead.
     */
    public BusinessTypeAdapter(Context context) {
        super(R.layout.item_business_type_dialog, null);
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, BusinessTypeBean item) {
        bindBusinessType(helper, item);
    }

    protected void bindBusinessType(@Nullable final BaseViewHolder helper, BusinessTypeBean bean) {
        TextView mTvContent = helper.getView(R.id.tv_content);
        ImageView selectImg = helper.getView(R.id.sel_img);
        mTvContent.setText(bean.getName());
        if (bean.getSelectBusinessType()) {
            selectImg.setVisibility(View.VISIBLE);
            mTvContent.setTextColor(App.getInstance().getResources().getColor(R.color.red_color));
        } else {
            // INVISIBLE rather than GONE keeps the image's space, so text stays aligned across
            // selected and unselected rows.
            selectImg.setVisibility(View.INVISIBLE);
            mTvContent.setTextColor(App.getInstance().getResources().getColor(R.color.c666666));
        }
    }
}
