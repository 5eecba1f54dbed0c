/*
 * Turns a push payload into user-facing feedback. MyIntentService starts this service with the raw
 * JSON in the "date" extra. onStart caches the NotificationManager. Then onHandleIntent, on the
 * worker thread, clears the previous notification and parses the JSON into a PushMsgBean. For
 * dispatch messages it plays the order sound when the app is not in front. It then shows a
 * notification and posts the unread count on EventBus.
 */
package com.fenvoro.provider.service;

import android.app.ActivityManager;
import android.app.IntentService;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.PushMsgBean;
import com.fenvoro.provider.util.notification.NotificationUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BadgeIntentService extends IntentService {
    private NotificationManager notificationManager;
    /**
     * Stays 0 in this class, so every push cancels notification id 0 before showing the new one.
     */
    private int notificationId = 0;  //消息通知栏ID

    public BadgeIntentService() {
        super("BadgeIntentService");
    }

    /**
     * The NotificationManager is fetched here, before super.onStart hands the intent to the worker
     * thread. onHandleIntent does no work while it is still null.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        super.onStart(intent, startId);
    }

    /**
     * 处理推送消息: 解析消息, 按需播放提示音, 显示通知并发送事件
     */
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            // An intent without this extra still clears the previous notification, because the
            // cancel below runs before the null check on msg.
            String msg = intent.getStringExtra("date");
            if (notificationManager != null) {
                //处理推送消息前先清掉之前的通知
                notificationManager.cancel(notificationId);
                if (msg != null) {
                    // A payload that is not valid JSON makes Gson throw here, which ends
                    // onHandleIntent before any notification is shown or event posted.
                    PushMsgBean bean = new Gson().fromJson(msg, new TypeToken<PushMsgBean>() {
                    }.getType());
                    // Only this message type can trigger the sound; every parsed message still
                    // gets a notification and an EventBus event.
                    if ("after_dispatch_seller_app".equals(bean.getType())) {
                        if (!isAppOnTop("com.fenvoro.provider")) {
                            playSound(App.getInstance());
                        }
                    }
                    new NotificationUtils(this).showNotification(bean);
                    EventBus.getDefault().post(new EventModel(EventKey.pushMsgEvent, bean.getUnread_num()));
                }
            }
        }
    }

    /**
     * Plays the raw order resource once with a new MediaPlayer, preparing it synchronously. The
     * descriptor is closed right after setDataSource because the player needs it only during that
     * call. IOExceptions are swallowed silently; any other exception is printed.
     */
    private void playSound(Context context) {
        try {
            MediaPlayer mMediaPlayer = new MediaPlayer();
            AssetFileDescriptor file = context.getResources().openRawResourceFd(R.raw.order);
            try {
                mMediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                file.close();
                if (!mMediaPlayer.isPlaying()) {
                    mMediaPlayer.prepare();
                    mMediaPlayer.start();
                }
            } catch (IOException e) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 程序是否在前台运行
     */
    private boolean isAppOnTop(String packageName) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Only the most recent task is requested, and an empty list counts as not in front. The
        // result is true only when that task's top activity belongs to packageName.
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        if (tasks.isEmpty()) {
            return false;
        }
        ComponentName topActivity = tasks.get(0).topActivity;
        String package_name = topActivity.getPackageName();
        if (!TextUtils.isEmpty(package_name) && package_name.equals(packageName)) {
            return true;
        } else {
            return false;
        }
    }
}
