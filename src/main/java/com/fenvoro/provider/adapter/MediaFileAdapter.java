/*
 * Lays out media paths as square thumbnails of imageSize pixels. Videos get a play icon, and a
 * snapshot URL is loaded for them in place of the file itself. Every thumbnail loads through
 * GlideUtils with a loading placeholder and a fallback drawable.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;

import java.util.ArrayList;

public class MediaFileAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    private Context context;
    /**
     * Side length in pixels applied to every thumbnail. It stays 0 until setImageSize is called,
     * so it has to be set before rows bind.
     */
    private int imageSize;

    public MediaFileAdapter(Context context, ArrayList<String> list) {
        super(R.layout.item_image, list);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, String item) {
         bindItem(helper,item);
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    protected  void bindItem(@Nullable BaseViewHolder helper, String item){
        ImageView iv_pic =helper.getView(R.id.iv_pic);

        ViewGroup.LayoutParams layoutParams = iv_pic.getLayoutParams();
        layoutParams.height = imageSize;
        layoutParams.width = imageSize;
        iv_pic.setLayoutParams(layoutParams);

        boolean isVideo = FileUtils.isVideoFile(item);
        // The play icon visibility is set on every bind, so a recycled row never keeps the icon
        // from an earlier video.
        helper.setVisible(R.id.iv_pic_play,isVideo);
        String filePath = item;
        if (isVideo) {
            // The snapshot is requested at imageSize by imageSize, matching the square view.
            filePath = FileUtils.buildSnapshotUrlOptional(item,imageSize,imageSize,true);
        }
        GlideUtils.loadImageWithPlaceholder(context,filePath,iv_pic,R.drawable.icon_uploadimg_load, R.drawable.default_dxs,0);
    }
}
