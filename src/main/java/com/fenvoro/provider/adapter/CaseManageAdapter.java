/*
 * Binds the case management list, reusing the shop description row layout. The category shown is
 * the most specific non-empty of four levels, and the video snapshot is square. The row, the
 * picture and the video tag each report child clicks. Every bind first loads the default drawable
 * into the picture, then loads the cover from the first media URL, or the default again when there
 * is none.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class CaseManageAdapter extends BaseQuickAdapter<ShopCaseBean.DataBean, BaseViewHolder> {
    private Context context;

    public CaseManageAdapter(Context context) {
        super(R.layout.item_case_4_shop_des, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, ShopCaseBean.DataBean item) {
        bindCase(helper, item);
    }

    protected void bindCase(@Nullable final BaseViewHolder helper, ShopCaseBean.DataBean bean) {
        ImageView iv_pic = (ImageView) helper.getView(R.id.iv_pic);
        ImageView iv_video_tag = (ImageView) helper.getView(R.id.iv_video_tag);
        helper.setText(R.id.tv_title, bean.getTitle());
        helper.setText(R.id.tv_cate_type, buildCategoryText(bean));
        helper.setVisible(R.id.tv_recommend, bean.getMain_sort() > 0);
        // The placeholder is loaded first; the later into() on the same view replaces this request
        // once the cover is chosen.
        Glide.with(context).load(Integer.valueOf(R.drawable.default_dxs)).dontAnimate().into(iv_pic);
        ArrayList<String> mediaUrlList = bean.getVideoUrlList();
        if (mediaUrlList.size() > 0) {
            String url = mediaUrlList.get(0);
            boolean isVideo = FileUtils.isVideoFile(url);
            iv_video_tag.setVisibility(isVideo ? View.VISIBLE : View.INVISIBLE);
            // A square 173 by 173 snapshot is requested for video items; other media URLs are
            // loaded as they are.
            String ImageUrl = isVideo ? FileUtils.buildSnapshotUrlScaled(url, 173, 173) : url;
            Glide.with(App.getInstance()).load(ImageUrl).dontAnimate().into(iv_pic);
        } else {
            Glide.with(App.getInstance()).load(Integer.valueOf(R.drawable.default_dxs)).dontAnimate().into(iv_pic);
            iv_video_tag.setVisibility(View.INVISIBLE);
        }

        // Three separate ids are reported, so the screen can tell a tap on the whole row from one
        // on the picture or on the video tag.
        helper.addOnClickListener(R.id.item);
        helper.addOnClickListener(R.id.iv_pic);
        helper.addOnClickListener(R.id.iv_video_tag);
    }

    // the most specific non-empty category level wins
    private String buildCategoryText(ShopCaseBean.DataBean bean) {
        // Example: level 1 and 2 set, level 3 null, level 4 empty gives the level 2 text; if all
        // four are empty or null, the result is an empty string.
        StringBuffer sb = new StringBuffer();
        String cateName1 = bean.getCatid_1_text();
        String cateName2 = bean.getCatid_2_text();
        String cateName3 = bean.getCatid_3_text();
        String cateName4 = bean.getCatid_4_text();

        if (!StringUtil.isEmptyOrNull(cateName4)) {
            sb.append(cateName4);
        } else if (!StringUtil.isEmptyOrNull(cateName3)) {
            sb.append(cateName3);
        } else if (!StringUtil.isEmptyOrNull(cateName2)) {
            sb.append(cateName2);
        } else if (!StringUtil.isEmptyOrNull(cateName1)) {
            sb.append(cateName1);
        }
        return sb.toString();
    }
}
