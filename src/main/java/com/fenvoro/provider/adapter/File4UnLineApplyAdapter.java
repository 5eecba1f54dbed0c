/*
 * Shows the attachments of an offline sign-up detail as tiles. It matches the task attachment
 * adapter, except that it loads through GlideUtils and adds a right margin to one tile.
 * lastPosition, set by the host, picks the tile whose card gets a 10dp right margin, and every
 * other tile gets zero. Video items (type 3) show a 130x70 snapshot with the tag and shadow.
 * Pictures (type 1) load the file URL with a placeholder. Other types show the default image,
 * centre-cropped.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.OffLineDetailBean;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.orhanobut.logger.Logger;

/**
 * Describe: 线下报名 详情中 files 的适配器
 */

public class File4UnLineApplyAdapter extends BaseQuickAdapter<OffLineDetailBean.AttachBean, BaseViewHolder> {
    private Context context;
    /**
     * A one-based position: the tile whose adapter position is lastPosition - 1 gets the extra
     * right margin.
     */
    private int lastPosition;

    public File4UnLineApplyAdapter(Context context) {
        super(R.layout.home_photop_item, null);
        this.context = context;
    }

    /**
     * Only bindings made after this call see the new value; tiles already on screen keep their
     * margin until they are rebound.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, OffLineDetailBean.AttachBean item) {
        bindAttach(holder, item);
    }

    protected void bindAttach(@Nullable final BaseViewHolder holder, OffLineDetailBean.AttachBean item) {
        CardView cardView = holder.getView(R.id.cardView);
        ImageView iv_video_tag = holder.getView(R.id.iv_video_tag);//视频图标
        ImageView iv_shadow = holder.getView(R.id.iv_shadow);//阴影
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        // 动态设置marginRight
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // Example: with lastPosition 4, the tile at adapter position 3 gets dp2px(10) and
        // positions 0 to 2 get 0. Non-matching tiles are reset to 0 because layout params travel
        // with the reused view.
        int x = lastPosition == holder.getAdapterPosition() + 1 ? DisplayUtil.dp2px(10.0F) : 0;
        layoutParams.rightMargin = x;
        cardView.setLayoutParams(layoutParams);
        // 加载图片
        String file_url = item.getFile_url();
        int type = item.getFile_type();//1 表示图片，3 表示视频
        if (type == 3) {//是视频
            cardView.setVisibility(View.VISIBLE);
            iv_video_tag.setVisibility(View.VISIBLE);
            iv_shadow.setVisibility(View.VISIBLE);
            String aliYunScreenShot = FileUtils.buildSnapshotUrlScaled(file_url, 130, 70);
            // Logs both the source URL and the derived snapshot URL so the two can be compared.
            Logger.d((Object) ("file_url: " + file_url));
            Logger.d((Object) ("aliYunScreenShot: " + aliYunScreenShot));
            GlideUtils.loadImage(context, aliYunScreenShot, iv_pic);
        } else if (type == 1) {//是图片
            cardView.setVisibility(View.VISIBLE);
            iv_video_tag.setVisibility(View.INVISIBLE);
            iv_shadow.setVisibility(View.INVISIBLE);
            GlideUtils.loadImageWithPlaceholder(context, file_url, iv_pic, R.drawable.uploadimg_load_width, 0);
        } else {
            // Unlike the task adapter, unknown types do not hide the tile; they show default_dxs,
            // centre-cropped.
            Glide.with(mContext)
                    .load(Integer.valueOf(R.drawable.default_dxs))
                    .centerCrop()
                    .into(iv_pic);
        }
    }

}
