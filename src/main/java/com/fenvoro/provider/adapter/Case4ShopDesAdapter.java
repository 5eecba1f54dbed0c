/*
 * Binds shop case cards with a title, the second-level category text, a recommend badge when
 * main_sort is positive, and a cover image from the first media URL. If that URL is a video, a
 * play tag is shown and a scaled snapshot URL is loaded instead of the file. With no media, the
 * default drawable is loaded.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;

import java.util.ArrayList;

public class Case4ShopDesAdapter extends BaseQuickAdapter<ShopCaseBean.DataBean, BaseViewHolder> {

    public Case4ShopDesAdapter() {
        super(R.layout.item_case_4_shop_des, null);
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, ShopCaseBean.DataBean item) {
        bindShopCase(helper, item);
    }

    protected void bindShopCase(@NonNull final BaseViewHolder helper, ShopCaseBean.DataBean bean) {
        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);
        ImageView iv_video_tag = (ImageView) helper.getView(R.id.iv_video_tag);
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_cate_type, bean.getCatid_2_text());
        helper.setVisible(R.id.tv_recommend, bean.getMain_sort() > 0);
        ArrayList<String> mediaUrlList = bean.getVideoUrlList();
        // getVideoUrlList must return a non-null list; only its first entry is used for the cover.
        if (mediaUrlList.size() > 0) {
            String url = mediaUrlList.get(0);
            boolean isVideo = FileUtils.isVideoFile(url);
            iv_video_tag.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
            // Snapshot requested at 173 by 97, a wide frame for the card.
            String videoCover = isVideo ? FileUtils.buildSnapshotUrlScaled(url, 173, 97) : url;
            GlideUtils.loadImageWithPlaceholder(App.getInstance(), videoCover, iv_pic, R.drawable.default_dxs, 0);
        } else {
            iv_video_tag.setVisibility(View.INVISIBLE);
            // Loading the drawable through Glide rather than setting it directly replaces any
            // earlier URL request on this recycled view. dontAnimate skips the crossfade.
            Glide.with(App.getInstance()).load(Integer.valueOf(R.drawable.default_dxs)).dontAnimate().into(iv_pic);
        }
    }
}
