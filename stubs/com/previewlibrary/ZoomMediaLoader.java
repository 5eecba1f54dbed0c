/**
 * Stand-in for com.previewlibrary.ZoomMediaLoader (yangchaojiang ZoomPreviewPicture, not served
 * here): holds the app's {@link IZoomMediaLoader} for the preview pages.
 */
package com.previewlibrary;

import com.previewlibrary.loader.IZoomMediaLoader;

public class ZoomMediaLoader {
    private static final ZoomMediaLoader INSTANCE = new ZoomMediaLoader();

    private volatile IZoomMediaLoader loader;

    public static ZoomMediaLoader getInstance() {
        return INSTANCE;
    }

    public void init(IZoomMediaLoader loader) {
        this.loader = loader;
    }

    /** The loader given to {@link #init}, or null before that. */
    public IZoomMediaLoader getLoader() {
        return loader;
    }
}
