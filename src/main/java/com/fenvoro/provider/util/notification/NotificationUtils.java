/*
 * Posts a push message as a high-priority notification. The constructor gets the
 * NotificationManager once from its base context. showNotification creates the channel on API 26
 * and above, puts the bean into an Intent for MainActivity, wraps that Intent in a PendingIntent,
 * and posts under one fixed id, so each new message replaces the one before it.
 */
package com.fenvoro.provider.util.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.PushMsgBean;
import com.fenvoro.provider.ui.main.MainActivity;

import java.io.Serializable;

/**
 * Shows a push message in the notification shade. Tapping it opens MainActivity with the message
 * under the "pushDate" extra, where MainActivity reads where to go.
 */
public class NotificationUtils extends ContextWrapper {

    private static final String CHANNEL_ID = "push_message";
    private static final String CHANNEL_NAME = "消息通知";
    /** BadgeIntentService cancels id 0 before each new message, so one message is shown at a time. */
    private static final int NOTIFICATION_ID = 0;

    private final NotificationManager manager;

    public NotificationUtils(Context base) {
        super(base);
        manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNotification(PushMsgBean bean) {
        if (manager == null || bean == null) {
            return;
        }
        // Creating a channel whose id already exists only updates its name, so this can run for
        // every message; from API 26, a notification without a channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH));
        }
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK lets the activity start from a context that is not an activity; CLEAR_TOP
        // brings an existing MainActivity to the top and ends the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pushDate", (Serializable) bean);
        // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent and replaces its
        // extras, so a tap always carries the latest bean; FLAG_IMMUTABLE exists from API 23,
        // which is why it is added only there.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(bean.getTitle())
                .setContentText(bean.getContent())
                .setStyle(new NotificationCompat.BigTextStyle().bigText(bean.getContent()))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
