/*
 * Lists saved college articles with thumbnail, title, introduction, browse count, collection count
 * and category. It also supports an edit mode for picking items. setEditMode stores the flag and
 * rebinds every row. In edit mode each row shows a check icon that follows the item's isSelect
 * flag, and the card's right margin drops to zero.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;

public class MyCollect4CollegeAdapter extends BaseQuickAdapter<Collect4CollegeBean,BaseViewHolder> {

    Context context;
    /**
     * Shared by all rows; change it only through setEditMode, which triggers the refresh needed to
     * show the change.
     */
    boolean editMode;

    public MyCollect4CollegeAdapter(Context context) {
        super(R.layout.item_my_collect_4_college,null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Collect4CollegeBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(@Nullable BaseViewHolder helper, Collect4CollegeBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getIntroduction());
        helper.setText(R.id.tv_thumb_count,String.valueOf(item.getBrowse()));
        helper.setText(R.id.tv_collection_count,String.valueOf(item.getFake_collection()));
        helper.setText(R.id.tv_tag,item.getCate_name());

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadImage(context,item.getThumb(),iv_pic);

        ImageView iv_select = helper.getView(R.id.iv_select);
        if (!editMode) {
            iv_select.setVisibility(View.GONE);
        }else {
            iv_select.setVisibility(View.VISIBLE);
            // The check state is read from the bean, so toggling a selection means changing the
            // bean and refreshing the row.
            if (item.isSelect()) iv_select.setBackgroundResource(R.mipmap.check_icon);
            else iv_select.setBackgroundResource(R.mipmap.ic_uncheck);
        }

        CardView cardView = helper.getView(R.id.cardView);
        // The cast requires the card's parent in the item layout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // Both modes set the margin explicitly, 0 in edit mode and 15dp otherwise, so a recycled
        // row never keeps the other mode's value.
        params.rightMargin = editMode ? 0 : StringUtil.dipToPx(15);
        cardView.setLayoutParams(params);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
