/**
 * Stand-in for com.previewlibrary.loader.MySimpleTarget (yangchaojiang ZoomPreviewPicture, not
 * served here): how an {@link IZoomMediaLoader} tells the preview page that loading ended.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
