/**
 * Stand-in for com.lzy.imagepicker.loader.ImageLoader (jeasonlzy ImagePicker, not served here):
 * how the picker shows an image path in an ImageView.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
