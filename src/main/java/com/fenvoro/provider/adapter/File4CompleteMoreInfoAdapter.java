/*
 * Binds each PicAndVideoFileBean to a picture tile. An item with no file URL shows a choose-file
 * icon and hides the delete button. An item with a URL loads the remote image through Glide and
 * shows the delete button only once the image is ready. Clicks on the picture and on the delete
 * button are registered on every bind, so the host screen receives them through the base adapter's
 * child click listener.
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
import com.fenvoro.provider.util.StringUtil;

public class File4CompleteMoreInfoAdapter extends BaseQuickAdapter<PicAndVideoFileBean, BaseViewHolder> {

    /**
     * Context passed to Glide.with for every load; it is set once in the constructor.
     */
    private Context context;

    public File4CompleteMoreInfoAdapter(Context context) {
        // Passing null data starts the adapter empty; items are supplied later through the base
        // adapter's data methods.
        super(R.layout.file_4_complete_more_info, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, PicAndVideoFileBean item) {
        loadFileImage(holder, item);
    }

    protected void loadFileImage(@Nullable final BaseViewHolder holder, PicAndVideoFileBean item) {
        String imageUrl = item.getFileUrl();
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        // An empty or null URL marks the add slot. The delete icon is hidden explicitly because a
        // reused holder may still show it from an earlier image.
        if (StringUtil.isEmptyOrNull(imageUrl)) {// 占位符
            holder.setVisible(R.id.iv_del_pic, false);
            Glide.with(context)
                    .load(Integer.valueOf(R.drawable.icon_choose_pic_file))
                    .dontAnimate()
                    .into(iv_pic);
        } else {// 加载图片
            Glide.with(context)
                    .load(imageUrl)
                    .dontAnimate()
                    .placeholder(R.drawable.icon_uploadimg_load)
                    .error(R.drawable.default_dxs)
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on and show the error drawable in
                            // the view.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // The delete icon appears only after a successful load; returning
                            // false still lets Glide place the drawable into iv_pic itself.
                            holder.setVisible(R.id.iv_del_pic, true);
                            return false;
                        }
                    })
                    .into(iv_pic);
        }
        holder.addOnClickListener(R.id.iv_del_pic);
        holder.addOnClickListener(R.id.iv_pic);
    }
}
