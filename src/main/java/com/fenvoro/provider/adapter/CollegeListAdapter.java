/*
 * Binds college article rows showing the title, introduction, browse count, collection count,
 * category tag and a thumbnail loaded with a placeholder drawable.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.util.GlideUtils;

import io.reactivex.annotations.Nullable;

public class CollegeListAdapter extends BaseQuickAdapter<CollegeListBean.DataBean, BaseViewHolder> {
    private Context context;

    public CollegeListAdapter(Context context) {
        super(R.layout.item_my_collect_4_college, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, CollegeListBean.DataBean item) {
        bindCollege(helper, item);
    }

    protected void bindCollege(@Nullable final BaseViewHolder helper, CollegeListBean.DataBean bean) {
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_content, bean.getIntroduction());
        // Converted to String so the count is shown as text; the int overload of setText would
        // otherwise take it as a string resource id.
        helper.setText(R.id.tv_thumb_count, String.valueOf(bean.getBrowse()));
        // The collection figure is taken from fake_collection, not from a real collection count
        // field.
        helper.setText(R.id.tv_collection_count, String.valueOf(bean.getFake_collection()));
        helper.setText(R.id.tv_tag, bean.getCatid_name());
        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);
        // The stored context is used for the thumbnail, and uploadimg_load_width is shown until
        // the image arrives.
        GlideUtils.loadImageWithPlaceholder(context, bean.getThumb(), iv_pic, R.drawable.uploadimg_load_width, -1);
    }
}
