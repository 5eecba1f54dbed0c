package com.fenvoro.provider.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.fenvoro.provider.app.App;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.lookpic.CustomPreviewActivity;
import com.fenvoro.provider.util.lookpic.CustomViewInfo;
import com.previewlibrary.GPreviewBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/**
 * Files and their URLs: telling videos apart, snapshot URLs of videos on the file host (Aliyun
 * OSS video/snapshot processing), opening, previewing, playing, saving and downloading.
 */
public class FileUtils {

    /** Where uploads are kept (see AliYunUtil); a bare object key is read relative to it. */
    public static final String FILE_HOST = "https://files.example/";

    private static final String[] VIDEO_EXTENSIONS = {"mp4", "3gp", "avi", "mov", "mkv", "wmv", "flv",
            "rmvb", "rm", "m4v", "mpg", "mpeg", "ts", "webm"};
    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};

    /** Whether the path or URL names a video, by its extension (a query string is ignored). */
    public static boolean isVideoFile(String path) {
        return hasExtension(path, VIDEO_EXTENSIONS);
    }

    public static boolean isVideo(String path) {
        return isVideoFile(path);
    }

    public static boolean isVideoUrl(String url) {
        return isVideoFile(url);
    }

    /** Whether the file host can make a sized snapshot of this URL: an http(s) video. */
    public static boolean isResizableUrl(String url) {
        return url != null && url.startsWith("http") && isVideoFile(url);
    }

    /**
     * The URL of a JPEG frame of the video at url, width and height in pixels; fast picks the
     * nearest key frame instead of the exact one.
     */
    public static String buildSnapshotUrlOptional(String url, int width, int height, boolean fast) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String base = url.contains("?") ? url.substring(0, url.indexOf('?')) : url;
        return base + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_" + width + ",h_" + height + (fast ? ",m_fast" : "");
    }

    /** As buildSnapshotUrlOptional, with width and height in dp. */
    public static String buildSnapshotUrlScaled(String url, int widthDp, int heightDp) {
        return buildSnapshotUrlOptional(url, DisplayUtil.dp2px(widthDp), DisplayUtil.dp2px(heightDp), true);
    }

    public static String getThumbnailUrl(String url, int widthDp, int heightDp) {
        return buildSnapshotUrlScaled(url, widthDp, heightDp);
    }

    public static String getVideoThumbnail(String url, int widthDp, int heightDp) {
        return buildSnapshotUrlScaled(url, widthDp, heightDp);
    }

    public static String getVideoFrameUrl(String url, int widthDp, int heightDp) {
        return buildSnapshotUrlScaled(url, widthDp, heightDp);
    }

    /** A full URL as given; a bare object key (or /key) as a URL on the file host. */
    public static String resolveFileUrl(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")
                || path.startsWith("file:") || new File(path).exists()) {
            return path;
        }
        return FILE_HOST + (path.startsWith("/") ? path.substring(1) : path);
    }

    /** Opens one picture in the app's zoomable preview. */
    public static void previewImage(Activity activity, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        previewImages(activity, urls, 0);
    }

    public static void showImage(Activity activity, String url) {
        previewImage(activity, url);
    }

    /** Opens the pictures in the app's zoomable preview, at position. */
    public static void previewImages(Activity activity, List<String> urls, int position) {
        if (activity == null || urls == null || urls.isEmpty()) {
            return;
        }
        ArrayList<CustomViewInfo> infos = new ArrayList<>();
        for (String url : urls) {
            infos.add(new CustomViewInfo(url));
        }
        GPreviewBuilder.from(activity)
                .to(CustomPreviewActivity.class)
                .setData(infos)
                .setCurrentIndex(Math.max(0, Math.min(position, infos.size() - 1)))
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }

    /** Plays the video full screen. */
    public static void playVideo(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Jzvd.startFullscreenDirectly(activity, JzvdStd.class, url, "");
    }

    /**
     * Opens an attachment: a video plays, a picture opens in the preview, anything else (a
     * document) is shown in the web screen.
     */
    public static void openFile(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        if (isVideoFile(url)) {
            playVideo(activity, url);
        } else if (hasExtension(url, IMAGE_EXTENSIONS)) {
            previewImage(activity, url);
        } else {
            activity.startActivity(new Intent(activity, ShowWebActivity.class)
                    .putExtra("from", 3)
                    .putExtra("jumpUrl", url));
        }
    }

    public static Intent getWordFileIntent(Context context, File file) {
        return viewIntent(context, file, "application/msword");
    }

    public static Intent getPdfFileIntent(Context context, File file) {
        return viewIntent(context, file, "application/pdf");
    }

    public static Intent getTextFileIntent(Context context, File file) {
        return viewIntent(context, file, "text/plain");
    }

    /**
     * The file is handed on as a content URI of the app's FileProvider (declared in the manifest,
     * paths in res/xml/file_paths.xml), since a file URI in an intent makes startActivity throw
     * from Android 7 on.
     */
    private static Intent viewIntent(Context context, File file, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setDataAndType(uri, mimeType);
        return intent;
    }

    /**
     * Hands the APK at url to the system download manager, saved under Downloads with a
     * notification that opens it when done.
     */
    public static void downloadApk(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = App.getInstance();
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name) || !name.endsWith(".apk")) {
            name = context.getPackageName() + ".apk";
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType("application/vnd.android.package-archive");
        request.setTitle(name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);
        manager.enqueue(request);
    }

    /**
     * Writes bitmap as fileName (an extension is added from format when missing) into the
     * Pictures folder and adds it to the gallery. False when it could not be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName, Bitmap.CompressFormat format) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return false;
        }
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        String name = fileName.contains(".") ? fileName : fileName + ext;
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getPackageName());
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, ext.equals(".png") ? "image/png" : ext.equals(".jpg") ? "image/jpeg" : "image/webp");
        try {
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            // the file is saved; only the gallery entry is missing
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }

    /** Draws drawable into a new width x height bitmap. */
    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private static boolean hasExtension(String path, String[] extensions) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String p = path;
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        int dot = p.lastIndexOf('.');
        if (dot < 0 || dot < p.lastIndexOf('/')) {
            return false;
        }
        String ext = p.substring(dot + 1).toLowerCase(Locale.ROOT);
        for (String e : extensions) {
            if (e.equals(ext)) {
                return true;
            }
        }
        return false;
    }
}
