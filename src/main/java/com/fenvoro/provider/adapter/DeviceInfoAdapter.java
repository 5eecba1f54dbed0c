/*
 * Shows a grid of device file thumbnails from a list of path or URL strings. Video files are shown
 * through a scaled snapshot URL from FileUtils, and they get a play overlay once the image has
 * loaded.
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
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.StringUtil;

import java.util.List;

/**
 * 设备信息
 */
public class DeviceInfoAdapter extends BaseQuickAdapter{
    private Context context;

    @Override
    protected void convert(@Nullable BaseViewHolder holder, Object item) {
        String filepath = (String) item;
        // Computed once and captured by the Glide listener below, which is why it is final.
        final boolean isVideo = FileUtils.isVideoFile(filepath);

        final ImageView image = holder.getView(R.id.iv_pic);
        //加载 图片
        if(!StringUtil.isEmptyOrNull(filepath)){
            String imgUrl = filepath;
            if(isVideo){
                // Requests an 85 by 85 snapshot image of the video instead of loading the video
                // itself.
                imgUrl = FileUtils.buildSnapshotUrlScaled(filepath, 85, 85);
            }
            // An empty path skips this block, so no Glide request is made for that view.
            Glide.with(context)
                    .load(imgUrl)
                    .dontAnimate()
                    .error(R.drawable.default_dxs)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String s, Target<GlideDrawable> target, boolean b) {
                            // Returning false lets Glide go on and show the error drawable.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable glideDrawable, String s, Target<GlideDrawable> target, boolean b, boolean b1) {
                            // The play overlay is set only after a successful load, so a failed
                            // load leaves its visibility unchanged.
                            holder.setVisible(R.id.iv_pic_play, isVideo);
                            // Returning false lets Glide put the drawable into the ImageView
                            // itself.
                            return false;
                        }
                    })
                    .into(image);

        }
    }

    public DeviceInfoAdapter(Context context, List<String> files) {
        // The file list becomes the adapter's data directly.
        super(R.layout.file_4_add_device_info, files);
        this.context = context;
    }
}
