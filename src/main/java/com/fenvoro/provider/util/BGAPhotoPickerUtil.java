/*
 * Small thread and hashing helpers. A Handler bound to the main looper posts work to the UI
 * thread, either at once or after a delay. runInBackground starts a new Thread for each task, and
 * md5Hex hashes strings.
 */
package com.fenvoro.provider.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class BGAPhotoPickerUtil {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    private BGAPhotoPickerUtil() {
    }

    /**
     * 在后台线程中执行任务
     */
    public static void runInBackground(Runnable task) {
        new Thread(task).start();
    }

    /**
     * 在UI线程中执行任务
     */
    public static void runOnMain(Runnable task) {
        mainHandler.post(task);
    }

    /**
     * 延迟一段时间后才在UI线程中执行任务
     */
    public static void runDelayed(Runnable task, long delay) {
        mainHandler.postDelayed(task, delay);
    }

    /**
     * 将任意个字符串进行md5加密，返回值为小写十六进制字符串
     */
    public static String md5Hex(String... args) {
        // Rejects a null or empty argument list here, and later the case where every argument is
        // null or empty. Empty arguments mixed with non-empty ones are skipped.
        if (args == null || args.length == 0) {
            throw new RuntimeException("请输入需要加密的字符串!");
        }

        // The digest is read as a positive BigInteger, so leading zero digits are dropped and the
        // hex result can be shorter than 32 characters.
        try {
            // 获取md5工具对象
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            boolean allEmpty = true;
            for (String arg : args) {
                if (!TextUtils.isEmpty(arg)) {
                    // 传入原文  进行加密,会得到一个字节数组
                    md5.update(arg.getBytes());
                    allEmpty = false;
                }
            }

            if (allEmpty) {
                throw new RuntimeException("请输入需要加密的字符串!");
            }

            // 数字加  原文
            BigInteger bi = new BigInteger(1, md5.digest());
            // 将加密后的内容转换成  字符串  16进制
            return bi.toString(16);
        } catch (NoSuchAlgorithmException e) {
            // 不可能走到这里来,因为我们都知道有MD5这个算法
            throw new RuntimeException(e);
        }
    }
}
