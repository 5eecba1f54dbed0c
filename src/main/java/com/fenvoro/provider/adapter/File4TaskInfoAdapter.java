/*
 * Shows task attachments as tiles, choosing how to render each one from its file type. Type 3
 * loads a 130x70 snapshot URL and shows the video tag and shadow overlays. Type 1 loads the file
 * URL with a placeholder and error image and hides both overlays. Any other type hides the whole
 * card. Every branch that shows the card sets the card, tag and shadow visibility, because holders
 * are reused across items.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.TaskBean;
import com.fenvoro.provider.util.FileUtils;

/**
 * Describe: 任务详情页的files 适配器
 */

public class File4TaskInfoAdapter extends BaseQuickAdapter<TaskBean.AttachesBean, BaseViewHolder> {
    private Context context;

    public File4TaskInfoAdapter(Context context) {
        super(R.layout.home_photop_item, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, TaskBean.AttachesBean item) {
        bindTaskAttach(holder, item);
    }

    protected void bindTaskAttach(@Nullable final BaseViewHolder holder, TaskBean.AttachesBean item) {
        CardView cardView = holder.getView(R.id.cardView);
        ImageView iv_video_tag = holder.getView(R.id.iv_video_tag);//视频图标
        ImageView iv_shadow = holder.getView(R.id.iv_shadow);//阴影
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        String file_url = item.getFile_url();
        int type = item.getFile_type();//1 表示图片，3 表示视频
        // Example: an attachment with file_type 3 ends up with a visible card, tag and shadow over
        // the scaled snapshot image.
        if (type == 3) {//是视频
            cardView.setVisibility(View.VISIBLE);
            iv_video_tag.setVisibility(View.VISIBLE);
            iv_shadow.setVisibility(View.VISIBLE);
            String aliYunScreenShot = FileUtils.buildSnapshotUrlScaled(file_url, 130, 70);
            Glide.with(context)
                    .load(aliYunScreenShot)
                    .dontAnimate()
                    .into(iv_pic);
        } else if (type == 1) {//是图片
            cardView.setVisibility(View.VISIBLE);
            // INVISIBLE hides the overlays but keeps their space in the layout.
            iv_video_tag.setVisibility(View.INVISIBLE);
            iv_shadow.setVisibility(View.INVISIBLE);
            Glide.with(context)
                    .load(file_url)
                    .dontAnimate()
                    .placeholder(R.drawable.uploadimg_load_width)
                    .error(R.drawable.default_dxs)
                    .into(iv_pic);
        } else {
            // Unknown types collapse the card with GONE, so they take no space in the row.
            cardView.setVisibility(View.GONE);

        }
    }
}
