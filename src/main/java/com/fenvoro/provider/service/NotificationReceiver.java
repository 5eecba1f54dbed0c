/*
 * Handles a notification-tap broadcast by choosing how to open the app. When
 * SystemUtils.getAppStatus returns 3 for this package, it starts the package's launch intent in a
 * reset task with a "CONTENT" bundle holding KILL=true. Otherwise it opens MainActivity with
 * ShowCodeActivity stacked above it.
 */
package com.fenvoro.provider.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.mine.ShowCodeActivity;
import com.fenvoro.provider.util.SystemUtils;
import com.orhanobut.logger.Logger;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.d("收到消息推送: " + intent.getStringExtra("flag"));
        if (3 == SystemUtils.getAppStatus(context, "com.fenvoro.provider")) {
            Intent launchIntent = context.getPackageManager().
                    getLaunchIntentForPackage("com.fenvoro.provider");
            // NEW_TASK is needed because a receiver's context is not an Activity;
            // RESET_TASK_IF_NEEDED lets an existing task be brought to its root state.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Bundle b = new Bundle();
            b.putBoolean("KILL", true);
            launchIntent.putExtra("CONTENT", b);
            context.startActivity(launchIntent);
        } else {
            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivities stacks the intents in array order, so ShowCodeActivity is shown and
            // Back returns to MainActivity; CLEAR_TOP removes any activities above an existing
            // MainActivity.
            context.startActivities(new Intent[]{intent1, new Intent(context, ShowCodeActivity.class)});
        }
    }

}
