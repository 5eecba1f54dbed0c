/**
 * Stand-in for com.youth.banner.loader.ImageLoaderInterface (youth5201314 banner 1.x, not served
 * here): makes the view of a banner page and shows one image in it.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
