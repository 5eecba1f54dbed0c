/*
 * Forces a logout when a response code says the account is in use elsewhere. onResponseCode reacts
 * only to 403: it posts killOffEvent and calls forceExit, which shows one confirmation dialog.
 * Confirming clears the stored user, push aliases and WeChat authorization, opens LoginActivity,
 * posts finishMainEvent and finishes the calling Activity.
 */
package com.fenvoro.provider.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.common.util.ForceExitDialog;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CodeUtils {

    /**
     * Static guard so that repeated 403 responses open only one dialog at a time. It is cleared on
     * both confirm and cancel.
     */
    private static boolean forcingExit;

    public static void onResponseCode(Context context, int code) {
        switch (code){
            case 403:
                EventBus.getDefault().post(new EventModel(EventKey.killOffEvent));
                forceExit(context);
                break;
        }
    }

    /**
     * context must be an Activity, since the confirm path and unbindWeChat both cast it to one.
     */
    public static void forceExit(Context context) {
        if (forcingExit) {
            return;
        }
        forcingExit = true;
        // This empty-alias bind runs before the dialog appears, so it happens even if the user
        // cancels.
        PushManager.getInstance().bindAlias(context, "");
        new ForceExitDialog(context, "您的账号已在另一台设备登录", new ForceExitDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                forcingExit = false;
                // Logout runs before the login screen starts and before the main screen is told to
                // finish.
                logoutUser(context);
                context.startActivity(new Intent(context, LoginActivity.class));
                EventBus.getDefault().post(new EventModel(EventKey.finishMainEvent));
                ((Activity)context).finish();
            }

            @Override
            public void onCancel() {
                forcingExit = false;
            }
        }, "确定", "取消", false);
    }

    /**
     * 清除用户信息和推送别名
     */
    private static void logoutUser(Context context){
        UserBean userBean = App.loadUser(context);
        if (userBean != null) {
            String alias4GeTui = userBean.getAlias4GeTui();
            Logger.d("解绑个推别名: " + alias4GeTui + "," + PushManager.getInstance().unBindAlias(context, alias4GeTui, true));
        }
        String alias1 = "example_seller";
        // With no stored user, an empty UserBean supplies the id. The fixed prefix is non-empty,
        // so md5Hex never gets only empty input here.
        String md5Hex = BGAPhotoPickerUtil.md5Hex(alias1, (userBean != null ? userBean : new UserBean()).getId());
        // Replaces the stored user with an empty UserBean.
        App.saveUser(context, new UserBean());
        PushManager.getInstance().unBindAlias(context, md5Hex, false);
        unbindWeChat(context);
    }

    /**
     * 取消绑定微信
     */
    private static void unbindWeChat(Context context) {
        // The callbacks only log, so logout continues without waiting for the WeChat result.
        UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Logger.d("解绑微信授权 onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String info_str = App.toJson2(map);
                Logger.d("解绑微信授权 onComplete: " + info_str);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Logger.d("解绑微信授权 onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Logger.d("解绑微信授权 onCancel");
            }
        });
    }
}
