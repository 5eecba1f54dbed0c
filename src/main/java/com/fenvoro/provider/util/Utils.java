/*
 * Holds the Application given to init and, through Activity lifecycle callbacks registered there,
 * tracks live activities and the most recent one. It also offers helpers for version info, phone
 * calls, second-resolution timestamps and click throttling. init must run first: getApp throws
 * until then, and no tracking happens. activityList keeps strong references to activities until
 * their onActivityDestroyed, while topActivityRef holds only a weak one.
 */
package com.fenvoro.provider.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Application application;
    static List<Activity> activityList = new LinkedList<>();
    static WeakReference<Activity> topActivityRef;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Init utils.
     * <p>Init it in the class of Application.</p>
     *
     * @param app application
     */
    public static void init(@NonNull final Application app) {
        // Call this once. A second call registers the callbacks again, and each created activity
        // is then added to activityList twice.
        Utils.application = app;
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Return the context of Application object.
     *
     * @return the context of Application object
     */
    public static Application getApp() {
        if (application != null) return application;
        throw new NullPointerException("u should init first");
    }

    /**
     * Created, started and resumed all mark the activity as top, so topActivityRef follows
     * whichever activity most recently reached one of those states. Paused, stopped and
     * saved-state events change nothing.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activityList.add(activity);
            setTopActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            setTopActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activityList.remove(activity);
        }
    };

    /**
     * Replaces the reference when none exists yet or when a different activity arrives. It also
     * replaces it when the old activity was collected, since get() then returns null and equals
     * fails. Repeated events for the same live activity keep the existing WeakReference.
     */
    private static void setTopActivity(final Activity activity) {
        if (topActivityRef == null || !activity.equals(topActivityRef.get())) {
            topActivityRef = new WeakReference<>(activity);
        }
    }

    /**
     * 获取app版本code
     *
     * @param context
     * @return
     */
    public static String getAppVersionCode(Context context) {
        // Returns the integer versionCode as a string, or "" when the package lookup throws
        // NameNotFoundException.
        String code = "";
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 获取app版本name
     *
     * @param context
     * @return
     */
    public static String getAppVersionName(Context context) {
        // Same lookup as getAppVersionCode, returning versionName, or "" when the lookup throws.
        String code = "";
        PackageManager manager = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 拨打电话
     *
     * @param context
     * @param phone
     */
    public static void callPhone(final Context context, final String phone) {
        // Below API level M, CALL_PHONE is granted at install time, so the call starts directly.
        // From M on, the Acp library asks for the permission at runtime and starts the call only
        // in onGranted. onDenied is empty, so a denial ends with no call and no message.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startCallIntent(context, phone);
        } else {
            AcpOptions options = new AcpOptions.Builder()
                    .setPermissions(new String[]{Manifest.permission.CALL_PHONE})
                    .build();
            Acp.getInstance(context).request(options, new AcpListener() {
                @Override
                public void onGranted() {
                    startCallIntent(context, phone);
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            });
        }

    }

    /**
     * ACTION_CALL places the call without a dialer confirmation step and needs CALL_PHONE.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the Application, start it.
     */
    private static void startCallIntent(final Context context, String phone) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 获取当前的时间戳-秒
     *
     * @return
     */
    public static String getCurrentTimeSeconds() {
        //当前时间转换成时间戳
        long current = System.currentTimeMillis() / 1000;
        // The division truncates the milliseconds, e.g. 12999 ms gives "12".
        return String.valueOf(current);
    }

    /**
     * 防止重复点击
     * @param v
     * @return
     */
    public static boolean isClickAllowed(View v) {
        // Keeps the last call time in the view's tag under key -1, and the first call reads 0, so
        // it is allowed. The time is saved on every call, allowed or not, so taps at 0, 800 and
        // 1600 ms allow only the first: each gap is 800 ms, not more than 1000.
        long lastTime;
        lastTime = v.getTag(-1) == null ? 0 : (long) v.getTag(-1);
        long currentTime = System.currentTimeMillis();
        v.setTag(-1, currentTime);
        return (currentTime - lastTime > 1000);
    }
}
