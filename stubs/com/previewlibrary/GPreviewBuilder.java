/**
 * Stand-in for com.previewlibrary.GPreviewBuilder (yangchaojiang ZoomPreviewPicture, not served
 * here): starts a {@link GPreviewActivity} (or a subclass) on a list of images.
 */
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_TYPE = "type";

    /** How the current page is shown: dots, or "n/total" text. */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity mContext;
    private final Intent intent = new Intent();
    private Class<?> className;

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /** The preview activity to start, a {@link GPreviewActivity} subclass. */
    public GPreviewBuilder to(Class<?> className) {
        this.className = className;
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(KEY_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        intent.setClass(mContext, className != null ? className : GPreviewActivity.class);
        mContext.startActivity(intent);
        mContext.overridePendingTransition(0, 0);
    }
}
