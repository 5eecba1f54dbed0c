/*
 * Shows toasts built by Toasty.normal, always centered on screen. Overloads accept a string
 * resource or text, an optional duration and optional String.format arguments, and every overload
 * ends in the four-argument showToast.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/**
 * @Description: toast 工具类
 */

public class ToastUtil {
    /**
     * Throwing here also stops instantiation through reflection; the class is used only through
     * its static methods.
     */
    private ToastUtil() {
        throw new AssertionError();
    }

    private static Toast toast;


    public static void showToast(Context context, int resId) {
        showToast(context, context.getResources().getText(resId), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int duration) {
        showToast(context, context.getResources().getText(resId), duration);
    }

    public static void showToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    // -- 默认 --
    public static void showToast(Context context, CharSequence text, int duration) {
        Toast the_toast = Toasty.normal(context, text, duration);
        the_toast.setGravity(Gravity.CENTER, 0, 0);
        the_toast.show();
    }

    /**
     * Non-varargs overloads win in Java, so showToast(ctx, id, 5) calls the duration overload and
     * never reaches this one with 5 as a format argument.
     */
    public static void showToast(Context context, int resId, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String format, Object... args) {
        showToast(context, String.format(format, args), Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, int resId, int duration, Object... args) {
        showToast(context, String.format(context.getResources().getString(resId), args), duration);
    }

    public static void showToast(Context context, String format, int duration, Object... args) {
        showToast(context, String.format(format, args), duration);
    }

}
