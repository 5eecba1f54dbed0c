/*
 * Builds web-link shares and hands them to the Umeng share library for WeChat, WeChat Moments, QQ
 * and Qzone. Each link carries a title, a thumbnail, a description and a target URL. Each shareTo
 * method stores the caller's activity in a static field. It refuses an empty share URL with a
 * toast, and otherwise sends a UMWeb through ShareAction with one shared result listener.
 * createShareItemListener wires these methods into a share panel: the WeChat entries first check
 * that the app is installed, and the QQ and Sina entries first run a storage permission check. The
 * listener shows its toasts through the activity stored by the latest share call, so that field is
 * set before any share starts.
 */
package com.fenvoro.provider.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.fenvoro.provider.R;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Arrays;

/**
 * 分享工具
 *
 */

public class SharUtils {
    /**
     * Request code sent with every storage permission request from the panel; the grant result
     * arrives in the activity's own permission callback, not here.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Activity passed to the most recent shareTo call; shareListener reads it for every toast,
     * which is why each shareTo method assigns it before calling share().
     */
    private static Activity activity;
    private static final String[] storagePermissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    /**
     * Shares the link to a WeChat chat. A null or empty shareUrl only shows a toast, and a missing
     * picUrl falls back to the launcher icon. An empty content is replaced by a fixed default
     * description, unlike the other three platforms, which pass content through unchanged.
     */
    public static void shareToWechat(Activity activity, String picUrl, String shareUrl, String title, String content){
        Logger.d("分享picUrl: "+picUrl+"\n分享shareUrl: "+shareUrl+"\n分享title: "+title+"\n分享dContent: "+content);
        SharUtils.activity = activity;

        if (StringUtil.isEmptyOrNull(shareUrl)){
            ToastUtil.showToast(activity,"不支持分享");
        }else {
            UMImage image;
            if (TextUtils.isEmpty(picUrl)) {
                // With no picture URL, the app's launcher icon becomes the thumbnail, so the share
                // card never lacks an image.
                image = new UMImage(activity, R.mipmap.ic_launcher);
            } else {
                image = new UMImage(activity, picUrl);
            }
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);
            web.setThumb(image);
            if (!StringUtil.isEmptyOrNull(content)) {
                web.setDescription(content);
            } else {
                web.setDescription("青禾园服务商版——你想要的项目，都在这里！");
            }
            // share() runs asynchronously; its outcome reaches shareListener, not the caller.
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener)
                    .withMedia(web).share();
        }
    }

    /**
     * Same flow as shareToWechat but targets WeChat Moments, and content is set as the description
     * with no default, so an empty content gives an empty description.
     */
    public static void shareToWechatCircle(Activity activity, String picUrl, String shareUrl, String title, String content){
        SharUtils.activity = activity;

        if (StringUtil.isEmptyOrNull(shareUrl)){
            ToastUtil.showToast(activity,"不支持分享");
        }else {
            UMImage image;
            if (TextUtils.isEmpty(picUrl)) {
                image = new UMImage(activity, R.mipmap.ic_launcher);
            } else {
                image = new UMImage(activity, picUrl);
            }
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(content);
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                    .withMedia(web).share();
        }
    }

    /**
     * Same flow for QQ; from the panel it runs only after storage permissions are granted.
     */
    public static void shareToQq(Activity activity, String picUrl, String shareUrl, String title, String content){
        SharUtils.activity = activity;

        if (StringUtil.isEmptyOrNull(shareUrl)){
            ToastUtil.showToast(activity,"不支持分享");
        }else {
            UMImage image;
            if (TextUtils.isEmpty(picUrl)) {
                image = new UMImage(activity, R.mipmap.ic_launcher);
            } else {
                image = new UMImage(activity, picUrl);
            }
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(content);
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener)
                    .withMedia(web).share();
        }
    }

    /**
     * Same flow for Qzone; the panel's Sina entry is what calls it.
     */
    public static void shareToQzone(Activity activity, String picUrl, String shareUrl, String title, String content){
        SharUtils.activity = activity;

        if (StringUtil.isEmptyOrNull(shareUrl)){
            ToastUtil.showToast(activity,"不支持分享");
        }else {
            UMImage image;
            if (TextUtils.isEmpty(picUrl)) {
                image = new UMImage(activity, R.mipmap.ic_launcher);
            } else {
                image = new UMImage(activity, picUrl);
            }
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(content);
            new ShareAction(activity).setPlatform(SHARE_MEDIA.QZONE).setCallback(shareListener)
                    .withMedia(web).share();
        }
    }


    /**
     * Shows a one-button dialog listing the raw permission strings; the listener runs when the
     * user confirms.
     */
    private static void showPermissionDialog(Context context, String[] permissions, DialogInterface.OnClickListener listener){
        new AlertDialog.Builder(context)
                .setTitle("申请权限")
                .setMessage("我们需要" + Arrays.toString(permissions) + "权限")
                .setPositiveButton("确定", listener)
                .show();
    }

    /**
     * One listener shared by all four share methods; because it reads the static activity,
     * overlapping shares all report through whichever activity was stored last.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(activity,"分享成功",Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The failure toast appends the throwable's message to the fixed text.
            Toast.makeText(activity,"分享失败"+throwable.getMessage(),Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(activity,"分享取消",Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 创建分享面板各平台的点击回调 {@link DialogUtils.OnItemClickListener}
     */
    public static DialogUtils.OnItemClickListener createShareItemListener(Activity activity, String picUrl, String shareUrl, String title, String content){
        // The returned callback captures the arguments, so every panel item shares the same link,
        // each to its own platform.
        return new DialogUtils.OnItemClickListener() {
            @Override
            public void onShareWechat() {
                // When WeChat is not installed, only a toast appears and no share is attempted.
                if (!UMShareAPI.get(activity).isInstall(activity,SHARE_MEDIA.WEIXIN)){
                    ToastUtil.showToast(activity, "系统未检测到您安装相关应用，请稍后再试");
                }else {
                    shareToWechat(activity,picUrl, shareUrl, title, content);
                }
            }

            @Override
            public void onShareWechatCircle() {
                // The Moments entry checks for the WEIXIN client, the same app the chat share
                // needs.
                if (!UMShareAPI.get(activity).isInstall(activity,SHARE_MEDIA.WEIXIN)){
                    ToastUtil.showToast(activity, "系统未检测到您安装相关应用，请稍后再试");
                }else {
                    shareToWechatCircle(activity, picUrl, shareUrl, title, content);
                }
            }

            @Override
            public void onShareQq() {
                // QQ sharing is gated on DialogUtils.storagePermissions; only onGranted starts the
                // share.
                PermissionUtils.checkPermissions(activity, DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        shareToQq(activity, picUrl, shareUrl, title, content);
                    }

                    @Override
                    public void onRationaleRequired(String... permissions) {
                        // When a rationale is needed, confirming the dialog issues the system
                        // request with PERMISSION_REQUEST_CODE.
                        DialogUtils.showPermissionRationale(activity, permissions,
                                (DialogInterface dialog, int which) -> PermissionUtils.requestPermissions(activity, DialogUtils.storagePermissions, PERMISSION_REQUEST_CODE));
                    }

                    @Override
                    public void onDenied(String... lackedPermissions) {

                        // A plain denial requests the permissions again right away, with no
                        // rationale dialog.
                        PermissionUtils.requestPermissions(activity, DialogUtils.storagePermissions, PERMISSION_REQUEST_CODE);
                    }
                });
            }

            @Override
            public void onShareSina() {
                // The Sina entry shares to Qzone, behind the same storage permission check as QQ.
                PermissionUtils.checkPermissions(activity, DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onGranted() {
                        shareToQzone(activity, picUrl, shareUrl, title, content);
                    }

                    @Override
                    public void onRationaleRequired(String... permissions) {
                        DialogUtils.showPermissionRationale(activity, permissions,
                                (DialogInterface dialog, int which) -> PermissionUtils.requestPermissions(activity, DialogUtils.storagePermissions, PERMISSION_REQUEST_CODE));
                    }

                    @Override
                    public void onDenied(String... lackedPermissions) {

                        PermissionUtils.requestPermissions(activity, DialogUtils.storagePermissions, PERMISSION_REQUEST_CODE);
                    }
                });
            }
        };
    }
}
