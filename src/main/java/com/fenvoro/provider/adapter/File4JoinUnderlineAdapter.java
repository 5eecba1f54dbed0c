/*
 * Binds upload tiles that hold either pictures or videos, depending on useOriginalUrl. An item
 * without a URL shows a choose icon, which differs between the two modes, and hides the delete and
 * play overlays. An item with a URL loads through Glide: pictures load the file URL itself, while
 * videos load an 85x85 snapshot URL built by FileUtils. After a successful load the delete button
 * appears, and the play overlay appears only in video mode. Clicks on the picture, the delete
 * button and the play overlay are registered for the host.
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
 * Describe: 加盟-线下加盟 的文件适配器
 */

public class File4JoinUnderlineAdapter extends BaseQuickAdapter<PicAndVideoFileBean, BaseViewHolder> {
    private Context context;
    // 由于该适配器可能用于 图片， 也可能用于视频， 所以针对不同情况， 需要差异化处理
    private boolean useOriginalUrl;

    /**
     * useOriginalUrl true means picture mode: the file URL is loaded as-is and no play overlay is
     * shown. False means video mode: a scaled snapshot is loaded with a play overlay.
     */
    public File4JoinUnderlineAdapter(Context context, boolean useOriginalUrl) {
        super(R.layout.item_file_4_join_underline, null);
        this.context = context;
        this.useOriginalUrl = useOriginalUrl;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, PicAndVideoFileBean item) {
        bindFileImage(holder, item);
    }

    protected void bindFileImage(@Nullable final BaseViewHolder holder, PicAndVideoFileBean item) {
        String imageUrl = item.getFileUrl();
        final ImageView iv_pic = holder.getView(R.id.iv_pic);
        if (StringUtil.isEmptyOrNull(imageUrl)) {// 占位符
            holder.setVisible(R.id.iv_del_pic, false);
            holder.setVisible(R.id.iv_pic_play, false);
            // Example: a video-mode adapter (useOriginalUrl false) with an empty item shows
            // icon_choosewav; a picture-mode one shows icon_choose_pic_file.
            int iconId = useOriginalUrl ? R.drawable.icon_choose_pic_file : R.drawable.icon_choosewav;
            Glide.with(context)
                    .load(Integer.valueOf(iconId))
                    .dontAnimate()
                    .into(iv_pic);
        } else {// 加载图片
            // 根据 useOriginalUrl 输入不同地址
            String snapshotUrl = FileUtils.buildSnapshotUrlScaled(imageUrl, 85, 85);
            // The snapshot URL is built in both modes but used only when useOriginalUrl is false.
            String loadTarget = useOriginalUrl ? imageUrl : snapshotUrl;
            Glide.with(context)
                    .load(loadTarget)
                    .dontAnimate()
                    .placeholder(R.drawable.icon_uploadimg_load)
                    .error(R.drawable.default_dxs)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            holder.setVisible(R.id.iv_del_pic, true);
                            // In video mode !useOriginalUrl is true, so the play overlay shows
                            // over the loaded frame; in picture mode it stays hidden.
                            holder.setVisible(R.id.iv_pic_play, !useOriginalUrl);
                            return false;
                        }
                    })
                    .into(iv_pic);
        }
        // Listeners are added on every bind, empty slots included, so a tap on the add icon
        // reaches the host as an iv_pic child click.
        holder.addOnClickListener(R.id.iv_del_pic);
        holder.addOnClickListener(R.id.iv_pic);
        holder.addOnClickListener(R.id.iv_pic_play);
    }
}
