package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * Stand-in for com.gyf.immersionbar.ImmersionBar (3.x, served only for AndroidX): sets the status
 * bar as called. init() makes the status bar the given colour (transparent, with the content laid
 * out under it, when none is given), sets dark or light status bar text (API 23+), and with
 * keyboardEnable resizes the window for the soft keyboard and reports it to the keyboard listener.
 */
public class ImmersionBar {
    private final Activity mActivity;
    private final Window mWindow;
    private Integer mStatusBarColor;
    private boolean mStatusBarDarkFont;
    private boolean mKeyboardEnable;
    private OnKeyboardListener mOnKeyboardListener;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    /**
     * Each call builds a new object, so settings from one with() chain do not carry to the next;
     * the library hands back one cached instance per activity.
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.getActivity());
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mStatusBarDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        mOnKeyboardListener = onKeyboardListener;
        return this;
    }

    public void init() {
        // Below Lollipop this stub leaves the status bar alone, while the library also tints it on
        // KitKat through a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = mWindow.getDecorView();
            int ui = decor.getSystemUiVisibility();
            if (mStatusBarColor == null) {
                mWindow.setStatusBarColor(Color.TRANSPARENT);
                ui |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                mWindow.setStatusBarColor(mStatusBarColor);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mStatusBarDarkFont) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
            }
            decor.setSystemUiVisibility(ui);
        }
        if (mKeyboardEnable) {
            mWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            if (mOnKeyboardListener != null) {
                watchKeyboard(mWindow.getDecorView(), mOnKeyboardListener);
            }
        }
    }

    private static void watchKeyboard(final View decor, final OnKeyboardListener listener) {
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean popup;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int keyboardHeight = decor.getHeight() - visible.bottom;
                boolean isPopup = keyboardHeight > decor.getHeight() / 4;
                if (isPopup != popup) {
                    popup = isPopup;
                    listener.onKeyboardChange(isPopup, isPopup ? keyboardHeight : 0);
                }
            }
        });
    }
}
