/*
 * Renders shop products as tiles with a title and a cover. thumb is a comma-separated field, and
 * its first entry becomes the cover. A video entry is shown as a snapshot with the video tag
 * visible, and a missing entry falls back to a default drawable. Glide is bound to the App
 * instance, so loads follow the application rather than a screen.
 */
package com.fenvoro.provider.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.ShopProductBean;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;

import io.reactivex.annotations.Nullable;

/**
 * 店铺商品
 */
public class ShopProductAdapter extends BaseQuickAdapter<ShopProductBean.ListBean,BaseViewHolder>{

    public ShopProductAdapter() {
        super(R.layout.item_product_4_shop_des, null);
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, ShopProductBean.ListBean item) {
        bindProduct(helper, item);
    }

    protected void bindProduct(@Nullable BaseViewHolder helper, ShopProductBean.ListBean item) {
        ImageView ivPic = helper.getView(R.id.iv_pic);
        ImageView ivVideoTag = helper.getView(R.id.iv_video_tag);

        helper.setText(R.id.tv_title, item.getTitle());

        String thumb = item.getThumb();
        // A thumb that is null, empty or starts with a comma has no usable first entry. In that
        // case the default drawable is shown and the video tag is hidden. Integer.valueOf makes
        // Glide treat the value as a resource id.
        if(StringUtil.isEmptyOrNull(thumb)||thumb.startsWith(",")){
            ivVideoTag.setVisibility(View.INVISIBLE);
            Glide.with(App.getInstance()).load(Integer.valueOf(R.drawable.default_dxs)).into(ivPic);
        }else{
            // The first comma-separated entry is kept, so "a.jpg,b.mp4" gives "a.jpg".
            String[] split = thumb.split(",");
            if (split != null && split.length > 0) {
                thumb = split[0];
            }

            boolean isVideoFile = FileUtils.isVideoFile(thumb);
            ivVideoTag.setVisibility(isVideoFile ? View.VISIBLE : View.INVISIBLE);

            // A video loads a 173 by 173 snapshot URL, while an image loads the entry itself.
            // dontAnimate skips Glide's fade-in.
            Glide.with(App.getInstance())
                    .load(isVideoFile ? FileUtils.buildSnapshotUrlScaled(thumb, 173, 173) : thumb)
                    .dontAnimate().into(ivPic);
        }
    }
}
