/*
 * Implements the preview library's image-loading hooks with Glide. Still images load as bitmaps
 * and animated ones as GIFs, and each request is tied to the calling fragment. Each request
 * reports failure or readiness back to the library's MySimpleTarget, and the target callbacks run
 * before Glide's own handling because both listeners return false. onStop and clearMemory forward
 * lifecycle and memory events to Glide.
 */
package com.fenvoro.provider.util.lookpic;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvoro.provider.R;
import com.orhanobut.logger.Logger;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * 预览图片的 实现类
 */

public class CustomImageLoader implements IZoomMediaLoader {

    /**
     * Loads the url as a static bitmap and shows the default image while the request is pending.
     */
    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull final String url, final ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        //加载原始图
        Glide.with(fragment)
                .load(url)
                .asBitmap()
                .placeholder(R.drawable.ic_default_image)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String s, Target<Bitmap> target, boolean b) {
                        Logger.d("displayImage  onException: " + e.getMessage());
                        // No error drawable is handed to the preview target, so it only learns
                        // that loading failed.
                        simpleTarget.onLoadFailed(null);
                        // Returning false leaves Glide's own handling in place, so the drawable
                        // passed to placeholder() can still be applied to the ImageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, String s, Target<Bitmap> target, boolean b, boolean b1) {
                        // Tells the preview the image is ready, and returning false still lets
                        // Glide set the bitmap into imageView.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })

                .into(imageView);

    }

    /**
     * GIF variant that caches the original source data on disk, shows the default image on error
     * and turns off Glide's fade-in.
     */
    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull final MySimpleTarget simpleTarget) {
        Glide.with(fragment)
                .load(url)
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.ic_default_image)

                .dontAnimate()
                .listener(new RequestListener<String, GifDrawable>() {

                    @Override
                    public boolean onException(Exception e, String s, Target<GifDrawable> target, boolean b) {
                        // Exceptions from the preview callback are caught and printed here, so
                        // they never propagate back into Glide's listener call.
                        try {
                            simpleTarget.onLoadFailed(null);
                        } catch (Exception e1) {
                            Throwable throwable = e1;
                            throwable.printStackTrace();
                        }

                        return false;
                    }

                    // Same guarded pattern as onException: notify the target, print any exception,
                    // and return false so Glide still displays the GIF.
                    @Override
                    public boolean onResourceReady(GifDrawable gifDrawable, String s, Target<GifDrawable> target, boolean b, boolean b1) {
                        try {
                            simpleTarget.onResourceReady();
                        } catch (Exception e) {
                            Throwable throwable = e;
                            throwable.printStackTrace();
                        }

                        return false;
                    }
                })
                .into(imageView);

    }

    /**
     * Forwards the fragment's stop to the Glide request manager for that fragment.
     */
    @Override
    public void onStop(@NonNull Fragment fragment) {
        Glide.with(fragment).onStop();
    }

    /**
     * Releases Glide's in-memory caches for the app context.
     */
    @Override
    public void clearMemory(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }

}
