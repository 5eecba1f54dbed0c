/*
 * Keeps a single loading dialog in a static field. showLoading finds the Activity behind the
 * context and closes any earlier dialog. It then builds a borderless, undimmed dialog around a
 * view made in code: a spinner and an optional white message. It records that dialog before
 * showing it. The other show and dismiss or hide forms only forward to showLoading and
 * dismissLoading. dismissLoading never reads its context argument.
 */
package com.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's one loading dialog. Every show form shows the same dialog, kept in
 * {@link #loadingDialog}, and every dismiss form closes it. Showing again replaces the one shown.
 */
public class DialogUtil {

    /**
     * Null when no dialog is tracked. It is set just before show() and cleared first thing in
     * dismissLoading.
     */
    public static Dialog loadingDialog;

    public static void showLoading(Context context) {
        // The empty message means no text view is added, and back may close the dialog.
        showLoading(context, "", true);
    }

    /**
     * Shows the loading dialog with a message under the spinner (none when empty). cancelable
     * decides whether back closes it.
     */
    public static void showLoading(Context context, String message, boolean cancelable) {
        Activity activity = findActivity(context);
        // Returns without showing anything when no Activity is found, for example for an
        // application context, or when the activity is finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Closing the earlier dialog first matters, because the field is overwritten below;
        // without this step the old dialog would stay on screen with no reference left to dismiss
        // it.
        dismissLoading(context);
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(createView(activity, message));
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the rounded box visible, and a dim
            // amount of 0 leaves the screen behind it as it was.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        dialog.setCancelable(cancelable);
        // A tap outside never closes it, even when cancelable is true.
        dialog.setCanceledOnTouchOutside(false);
        loadingDialog = dialog;
        dialog.show();
    }

    public static void showLoadingMessage(Context context, String message, boolean cancelable) {
        showLoading(context, message, cancelable);
    }

    public static void showLoadingDialog(Context context) {
        showLoading(context);
    }

    public static void showDialog(Context context) {
        showLoading(context);
    }

    public static void showProgress(Context context) {
        showLoading(context);
    }

    public static void showProgressDialog(Context context) {
        showLoading(context);
    }

    public static void show(Context context) {
        showLoading(context);
    }

    /** Closes the loading dialog if one is showing. */
    public static void dismissLoading(Context context) {
        // The field is read and cleared before anything else, so it ends up null even when the
        // dialog is not showing or dismiss throws.
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its window is already gone with its activity
            }
        }
    }

    public static void dismissLoadingDialog(Context context) {
        dismissLoading(context);
    }

    public static void dismissDialog(Context context) {
        dismissLoading(context);
    }

    public static void dismissProgress(Context context) {
        dismissLoading(context);
    }

    public static void dismissProgressDialog(Context context) {
        dismissLoading(context);
    }

    public static void hideLoading(Context context) {
        dismissLoading(context);
    }

    public static void hideLoadingDialog(Context context) {
        dismissLoading(context);
    }

    public static void dismiss(Context context) {
        dismissLoading(context);
    }

    private static View createView(Context context, String message) {
        // Sizes are given in dp and multiplied by density. At density 2 the padding is 32 px, the
        // minimum size is 200 by 200 px and the corner radius is 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (16 * density);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (100 * density));
        box.setMinimumHeight((int) (100 * density));
        GradientDrawable bg = new GradientDrawable();
        // This is black with alpha 0xCC, about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        box.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setPadding(0, (int) (8 * density), 0, 0);
            box.addView(text);
        }
        return box;
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of getBaseContext calls through ContextWrapper layers. It returns null
        // once it reaches a base context that is not a wrapper and no Activity has been found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
