/*
 * Every public loader funnels into load, or loadLocalImage for files. Each first checks through
 * canLoad that the Context can still take a Glide request, then builds one request with an
 * optional placeholder, error drawable and crop-then-round transform. Rounding is done by the
 * nested RoundedCorners BitmapTransformation, which converts the dp radius to pixels once and
 * paints the source through a shader into a rounded rectangle. Several names are aliases that pass
 * their arguments straight through.
 */
package com.fenvoro.provider.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.fenvoro.provider.R;

import java.io.File;

/**
 * Image loading through Glide 3. Loads skip the cross-fade (dontAnimate) so that they also work
 * in CircleImageViews. A radius is in dp; 0 or less means square corners. A placeholder or error
 * drawable of 0 or less means none.
 */
public class GlideUtils {

    /** Loads url, with the default picture while loading and when it fails. */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Radius 0 applies no transformation at all, so the ImageView's own scale type decides the
        // fit.
        load(context, url, imageView, R.drawable.default_dxs, R.drawable.default_dxs, 0);
    }

    /** Loads url cropped to the view, with corners rounded by radius dp. */
    public static void loadImage(Context context, String url, ImageView imageView, int radius) {
        load(context, url, imageView, R.drawable.default_dxs, R.drawable.default_dxs, radius);
    }

    /** Loads url with placeholder shown while loading and on failure, corners rounded by radius dp. */
    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        load(context, url, imageView, placeholder, placeholder, radius);
    }

    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder, int radius) {
        load(context, url, imageView, placeholder, placeholder, radius);
    }

    /** Loads url with placeholder while loading, error on failure, corners rounded by radius dp. */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView imageView, int placeholder,
                                                int error, int radius) {
        load(context, url, imageView, placeholder, error, radius);
    }

    public static void loadImageWithPlaceholders(Context context, String url, ImageView imageView, int placeholder,
                                                 int error, int radius) {
        load(context, url, imageView, placeholder, error, radius);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadLogo(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadServiceImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void loadUploadedImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    public static void displayImage(Context context, String url, ImageView imageView) {
        loadImage(context, url, imageView);
    }

    /** Loads a picture from a file path on the device. */
    public static void loadLocalImage(Context context, String path, ImageView imageView) {
        // A null path is dropped here, before new File would throw on it; file loads always use
        // the default picture and never round corners.
        if (!canLoad(context) || imageView == null || path == null) {
            return;
        }
        Glide.with(context).load(new File(path)).dontAnimate()
                .placeholder(R.drawable.default_dxs).error(R.drawable.default_dxs).into(imageView);
    }

    private static void load(Context context, String url, ImageView imageView, int placeholder, int error, int radius) {
        if (!canLoad(context) || imageView == null) {
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(context).load(url).dontAnimate();
        if (placeholder > 0) {
            request = request.placeholder(placeholder);
        }
        if (error > 0) {
            request = request.error(error);
        }
        if (radius > 0) {
            // CenterCrop runs first so the bitmap already has the view's proportions, and the
            // rounded corners then fall on the visible edges rather than outside the crop.
            request = request.transform(new CenterCrop(context), new RoundedCorners(context, radius));
        }
        request.into(imageView);
    }

    /** Glide refuses loads for an activity that is finishing or gone. */
    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        // Non-Activity contexts, such as the application, always pass.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isFinishing()) {
                return false;
            }
            // isDestroyed exists only from API 17, so older devices check only isFinishing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
        }
        return true;
    }

    /** Clips the picture to a rectangle with rounded corners. */
    private static final class RoundedCorners extends BitmapTransformation {
        private final float radiusPx;

        RoundedCorners(Context context, int radiusDp) {
            super(context);
            // Converted once here: 8dp at density 3 is 24 px.
            this.radiusPx = radiusDp * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            // Reuses a pooled bitmap of the same size when Glide has one and allocates otherwise;
            // ARGB_8888 lets the cut corners be transparent.
            Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The shader paints the source's pixels at their own coordinates, so drawing the
            // rounded rectangle copies the picture and leaves everything outside its corners
            // unpainted.
            paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            canvas.drawRoundRect(new RectF(0, 0, w, h), radiusPx, radiusPx, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide 3 uses this id in its cache key, so the radius is included to keep results for
            // different radii apart.
            return "GlideUtils.RoundedCorners(" + radiusPx + ")";
        }
    }
}
