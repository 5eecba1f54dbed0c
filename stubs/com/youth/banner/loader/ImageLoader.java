/**
 * Stand-in for com.youth.banner.loader.ImageLoader (youth5201314 banner 1.x, not served here): an
 * {@link ImageLoaderInterface} whose pages are plain ImageViews; subclasses show the image.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
