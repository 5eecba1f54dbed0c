/*
 * Lets the youth banner show each page through Glide: path goes to Glide's load unchanged, and the
 * crop scale type is set before loading.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Shows a banner page's image (a URL, file or resource) with Glide, cropped to the page.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
