/**
 * Stand-in for com.previewlibrary.enitity.IThumbViewInfo (yangchaojiang ZoomPreviewPicture, not
 * served here): one entry of the preview pager.
 */
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    /** Image address. */
    String getUrl();

    /** Where the thumbnail sat on screen, or null. */
    Rect getBounds();

    /** Video address, or null for an image. */
    String getVideoUrl();
}
