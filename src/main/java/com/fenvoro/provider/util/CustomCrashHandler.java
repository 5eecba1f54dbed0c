/*
 * Process-wide uncaught exception handler that sits in front of the handler installed before it.
 * getInstance lazily creates one shared instance. init must be called with a Context before a
 * crash; it records the context and the previous default handler, then installs itself. On a crash
 * the exception is passed straight to the previous handler. saveCrashLog holds the code that
 * writes a device and app report with the stack trace to a crash folder on external storage.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CustomCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String filePrefix = "示例应用";
    private static final String fileExtension = ".txt";
    /**
     * Built once at class load from the external storage root plus /crash. mkdir below creates
     * only this last level.
     */
    private static final String crashDir = Environment.getExternalStorageDirectory() + "/crash";

    private static CustomCrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;

    private CustomCrashHandler() {
    }

    public static CustomCrashHandler getInstance() {
        if (instance == null) {
            instance = new CustomCrashHandler();
        }
        return instance;
    }

    /**
     * If no default handler exists yet, this instance is not installed and crashes bypass it.
     */
    public void init(Context context) {
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * 发生Uncaught异常时交给原来的默认处理器处理
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Nothing happens without a previous handler. With one, the crash is still handled by that
        // handler after the check.
        if (defaultHandler != null) {
            hasError(ex);
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private boolean hasError(Throwable e) {
        return e != null;
    }

    private void saveCrashLog(Throwable ex) {
        // Writing happens only while external storage is mounted.
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
            File fileDir = new File(crashDir);
            if (!fileDir.exists()) {
                fileDir.mkdir();
            }

            long currentTimeMillis = System.currentTimeMillis();
            // The file name uses a timestamp to the second, so two reports in the same second
            // share one file.
            String formatDateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(currentTimeMillis));
            File file = new File(crashDir + "/" + filePrefix + "_" + formatDateTime + fileExtension);
            try {
                if (file.exists()) {
                    // FileWriter without append overwrites the file. The report lists the
                    // timestamp, manufacturer and model, Android release and SDK level, app label,
                    // versionName and versionCode, then the stack trace.
                    PrintWriter printWriter = new PrintWriter(new BufferedWriter(new FileWriter(file)));
                    printWriter.println(formatDateTime);

                    PackageManager pm = context.getPackageManager();
                    PackageInfo pi;
                    try {
                        pi = pm.getPackageInfo(context.getPackageName(),
                                PackageManager.GET_ACTIVITIES);
                        printWriter.println("厂商: " + Build.MANUFACTURER + ",型号: " + Build.MODEL);
                        printWriter.println("安卓版本: " + android.os.Build.VERSION.RELEASE + ",SDK版本: " + android.os.Build.VERSION.SDK_INT);
                        printWriter.println("App名称: " + pi.applicationInfo.loadLabel(pm) + ", APP版本: " + pi.versionName + ", APP Code: " + pi.versionCode);
                        ex.printStackTrace(printWriter);
                        printWriter.close();
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
