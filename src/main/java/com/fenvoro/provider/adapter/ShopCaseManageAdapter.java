/*
 * Renders rows of a shop case management list, each with a cover image, title, period, an optional
 * amount and an on/off-shelf button. convert delegates to bindManageCase. It picks the cover from
 * the first video's snapshot, else the first thumbnail, else the error drawable. It registers
 * child click ids so that taps on the button, row, image and video tag reach the host through the
 * base adapter's child click listener. The list starts empty.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

/**
 * 店铺案例管理
 */

public class ShopCaseManageAdapter extends BaseQuickAdapter<ShopCaseBean.DataBean, BaseViewHolder> {

    private Context context;

    public ShopCaseManageAdapter(Context context) {
        super(R.layout.item_shop_case_manage, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, ShopCaseBean.DataBean item) {
        bindManageCase(helper, item);
    }

    protected void bindManageCase(@Nullable BaseViewHolder helper, ShopCaseBean.DataBean item) {
        ImageView ivVideoTag = helper.getView(R.id.iv_video_tag);
        ImageView ivCase = helper.getView(R.id.iv_case);
        // getVideoUrlList must not return null, because size() is called on it directly. With no
        // videos, the tag is set INVISIBLE, so it keeps its space in the row.
        ArrayList<String> videoUrlList = item.getVideoUrlList();

        ivVideoTag.setVisibility(videoUrlList.size() == 0 ? View.INVISIBLE : View.VISIBLE);
        if (videoUrlList.size() > 0) {
            ivVideoTag.setVisibility(View.VISIBLE);
            // For a video case, the cover is a snapshot URL built from the first video address at
            // 115 by 115, with a loading placeholder and an error drawable.
            Glide.with(context).load(FileUtils.buildSnapshotUrlScaled(videoUrlList.get(0), 115, 115))
                    .dontAnimate().placeholder(R.drawable.icon_uploadimg_load)
                    .error(R.drawable.default_dxs)
                    .into(ivCase);
        } else {
            ArrayList<String> list = item.getThumbUrlList();
            if (list.size() > 0) {
                // Without a video, the first thumbnail URL is loaded through GlideUtils with the
                // same loading and error drawables.
                GlideUtils.loadImageWithPlaceholder(context,
                        list.get(0),
                        ivCase,
                        R.drawable.icon_uploadimg_load,
                        R.drawable.default_dxs, 0);
            } else {
                // Loading a null model makes Glide show the error drawable. It also replaces any
                // image a reused holder still holds.
                Glide.with(context).load((String) null)
                        .dontAnimate().error(R.drawable.default_dxs)
                        .into(ivCase);
            }
        }

        TextView titleTxt = helper.getView(R.id.title_txt);
        titleTxt.setText(item.getTitle());
        TextView quantumTxt = helper.getView(R.id.tv_time);
        quantumTxt.setText("周期：" + item.getQuantum_new() + "天");

        LinearLayout llAmount = helper.getView(R.id.ll_amount);
        TextView tvAmount = helper.getView(R.id.tv_amount);
        String price = item.getPrice();
        // Price arrives as a string, and the amount row shows only when it parses to a positive
        // number. For example, "12.5" shows "12.5万元", while "0", empty or null hides the row with
        // INVISIBLE. A non-numeric string makes Double.valueOf throw NumberFormatException.
        if (!StringUtil.isEmptyOrNull(price) && Double.valueOf(price) > 0) {
            llAmount.setVisibility(View.VISIBLE);
            tvAmount.setText(price + "万元");
        } else {
            llAmount.setVisibility(View.INVISIBLE);
        }

        TextView tvSend = helper.getView(R.id.tv_send);
        // A user_status of 0 gives the label "上架" in white on a red filled shape. Any other value
        // gives "下架" in the line color on a gray outlined shape.
        boolean isOnShelf = item.getUser_status() == 0;
        tvSend.setText(isOnShelf ? "上架" : "下架");
        tvSend.setTextColor(context.getResources().getColor(isOnShelf ? R.color.white : R.color.line_color));
        tvSend.setBackgroundResource(isOnShelf ? R.drawable.shape_solid_red_100 : R.drawable.shape_stroke_gray_white_100);

        // These ids route taps to the host's item child click listener, which tells them apart by
        // view id.
        helper.addOnClickListener(R.id.tv_send)
                .addOnClickListener(R.id.rl_item)
                .addOnClickListener(R.id.iv_case)
                .addOnClickListener(R.id.iv_video_tag);
    }
}
