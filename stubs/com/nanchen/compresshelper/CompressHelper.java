package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for com.nanchen:compresshelper (not served here): scales an image file down to fit
 * 720x960, turns it upright by its EXIF orientation and writes it as a JPEG of quality 80 into
 * the app's cache, returning the new file.
 */
public class CompressHelper {

    private static volatile CompressHelper INSTANCE;

    private final Context context;
    private final float maxWidth = 720.0f;
    private final float maxHeight = 960.0f;
    private final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final int quality = 80;
    private final String destinationDirectoryPath;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.destinationDirectoryPath = this.context.getCacheDir().getPath() + File.separator + "CompressHelper";
    }

    public static CompressHelper getDefault(Context context) {
        if (INSTANCE == null) {
            synchronized (CompressHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CompressHelper(context);
                }
            }
        }
        return INSTANCE;
    }

    /** Writes the compressed copy and returns it; returns the source file when it cannot be read. */
    public File compressToFile(File file) {
        Bitmap bitmap = compressToBitmap(file);
        if (bitmap == null) {
            return file;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File out = new File(dir, name + "." + compressFormat.name().toLowerCase());
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(out);
            bitmap.compress(compressFormat, quality, stream);
            stream.flush();
        } catch (IOException e) {
            return file;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            bitmap.recycle();
        }
        return out;
    }

    public Bitmap compressToBitmap(File file) {
        String path = file.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int actualWidth = options.outWidth;
        int actualHeight = options.outHeight;
        if (actualWidth <= 0 || actualHeight <= 0) {
            return null;
        }
        // Fit inside maxWidth x maxHeight, keeping the aspect ratio.
        float scale = Math.min(1f, Math.min(maxWidth / actualWidth, maxHeight / actualHeight));
        int targetWidth = Math.max(1, Math.round(actualWidth * scale));
        int targetHeight = Math.max(1, Math.round(actualHeight * scale));

        int inSampleSize = 1;
        while (actualWidth / (inSampleSize * 2) >= targetWidth && actualHeight / (inSampleSize * 2) >= targetHeight) {
            inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        Bitmap scaled = decoded;
        if (decoded.getWidth() != targetWidth || decoded.getHeight() != targetHeight) {
            scaled = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
            if (scaled != decoded) {
                decoded.recycle();
            }
        }
        int degrees = 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                degrees = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                degrees = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                degrees = 270;
            }
        } catch (IOException ignored) {
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
            if (rotated != scaled) {
                scaled.recycle();
            }
            scaled = rotated;
        }
        return scaled;
    }
}
