/*
 * Shows case files as thumbnails with titles, where an item with no file URL acts as a picker
 * slot. Items with a URL load an image, or a scaled snapshot for videos, and show delete and play
 * controls once loaded. The delete, image and play views are registered for child clicks, so the
 * host handles the taps on them.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.PicAndVideoFileBean;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;

/**
 * 案例文件
 */
public class File4AddCaseAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(@Nullable BaseViewHolder holder, Object item) {
        PicAndVideoFileBean bean = (PicAndVideoFileBean) item;
        final String filepath = bean.getFileUrl();
        final boolean isVideo = FileUtils.isVideoFile(filepath);
        //标题
        holder.setText(R.id.tv_title, bean.getTitle());

        final ImageView image = holder.getView(R.id.iv_pic);
        //加载 图片
        if(StringUtil.isEmptyOrNull(filepath)){
            // An empty slot hides both controls, so only the picker icon shows.
            holder.setVisible(R.id.iv_del_pic, false);
            holder.setVisible(R.id.iv_pic_play, false);
            // The icon depends on adapter position: slot 0 gets one icon and every later empty
            // slot gets the other.
            int position = holder.getAdapterPosition();

            //首个item显示音讯图标，后面的显示添加文件图标
            Glide.with(context)
                    .load(position == 0 ? R.drawable.icon_choosewav: R.drawable.icon_choose_pic_file)
                    .dontAnimate()
                    .into(image);

        } else{
            String imgUrl = filepath;
            if(isVideo){
                // Requests an 85 by 85 snapshot image of the video rather than the video itself.
                imgUrl = FileUtils.buildSnapshotUrlScaled(filepath, 85, 85);
            }
            Glide.with(context)
                    .load(imgUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.icon_uploadimg_load)
                    .error(R.drawable.default_dxs)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            // The controls appear only after a successful load; a failed load
                            // leaves their visibility unchanged.
                            holder.setVisible(R.id.iv_del_pic, true);
                            holder.setVisible(R.id.iv_pic_play, isVideo);
                            return false;
                        }
                    })
                    .into(image);

        }
        // Registered for every item, including empty slots whose delete and play views are hidden.
        holder.addOnClickListener(R.id.iv_del_pic);
        holder.addOnClickListener(R.id.iv_pic);
        holder.addOnClickListener(R.id.iv_pic_play);
    }

    public File4AddCaseAdapter(Context context) {
        super(R.layout.file_4_add_case, null);
        this.context = context;
    }
}
