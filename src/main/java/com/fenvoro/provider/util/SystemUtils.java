/*
 * Queries ActivityManager's running tasks to tell whether a package or an Activity class sits at
 * the top of a task, and dismisses the keyguard when it blocks input. Both task queries look at no
 * more than 20 recent tasks and check only each task's top activity.
 */
package com.fenvoro.provider.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {

    /**
     * 返回包名为packageName的app在系统中的状态
     *
     * @param packageName
     * @return 1:运行在前台
     * 2:运行在后台
     * 3:已经彻底被杀死
     */
    public static int getAppStatus(Context ctx, String packageName) {
        // Returns 1 when the most recent task's top activity belongs to packageName, 2 when a
        // later task's top does, and otherwise 3.
        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfos = am.getRunningTasks(20);
        // 应用程序位于堆栈的顶层
        if (taskInfos.get(0).topActivity.getPackageName().equals(packageName)) {
            return 1;
        }
        // 应用程序在后台
        for (ActivityManager.RunningTaskInfo info : taskInfos) {
            if (info.topActivity.getPackageName().equals(packageName)) {
                return 2;
            }
        }
        // 应用程序杀死
        return 3;
    }

    /**
     * 将运行中任务的栈顶Activity类名与activity比较
     *
     * @param packageName
     * @return
     */
    public static boolean isActivityInStack(Context ctx, String packageName, Activity activity) {
        // Matches on class name only, so any instance of the same Activity class at a task's top
        // counts.
        boolean exist = false;
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
            if (taskInfo.topActivity.getClassName().equals(activity.getClass().getName())) {
                exist = true;
                break;
            }
        }
        return exist;
    }

    /**
     * 解除锁屏
     *
     * @param ctx
     */
    public static void unlockScreen(Context ctx) {
        // Acts only while the keyguard restricts input; it then creates a keyguard lock with an
        // empty tag and disables it.
        KeyguardManager km = (KeyguardManager) ctx.getSystemService(Context.KEYGUARD_SERVICE);
        if (km.inKeyguardRestrictedInputMode()) {
            KeyguardManager.KeyguardLock kl = km.newKeyguardLock("");
            kl.disableKeyguard();
        }
    }
}
