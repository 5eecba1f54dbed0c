package com.mylhyl.acp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Stand-in for com.mylhyl:acp (not served here): requests runtime permissions. Permissions the
 * platform already grants call {@link AcpListener#onGranted()} at once; otherwise a transparent
 * {@link AcpActivity} asks the user and the listener gets the outcome.
 */
public class Acp {

    private static Acp mInstance;

    private final Context mContext;
    private AcpListener mCallback;

    private Acp(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Acp getInstance(Context context) {
        if (mInstance == null) {
            synchronized (Acp.class) {
                if (mInstance == null) {
                    mInstance = new Acp(context);
                }
            }
        }
        return mInstance;
    }

    public void request(AcpOptions options, AcpListener acpListener) {
        if (acpListener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (String permission : new LinkedHashSet<>(java.util.Arrays.asList(options.getPermissions()))) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            acpListener.onGranted();
            return;
        }
        mCallback = acpListener;
        Intent intent = new Intent(mContext, AcpActivity.class);
        intent.putExtra(AcpActivity.EXTRA_PERMISSIONS, denied.toArray(new String[0]));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /** Called by AcpActivity with the platform's answer. */
    void onRequestPermissionsResult(Activity activity, String[] permissions, int[] grantResults) {
        AcpListener callback = mCallback;
        mCallback = null;
        if (callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }
}
