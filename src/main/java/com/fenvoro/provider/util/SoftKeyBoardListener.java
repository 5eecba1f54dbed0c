/*
 * Detects the soft keyboard appearing and disappearing by watching an activity's visible window
 * height on every global layout. The first layout stores a baseline. A later drop of more than 200
 * px is reported as shown, and a rise of more than 200 px as hidden, each with the pixel
 * difference; the baseline then moves to the new height. A listener can only be attached through
 * setSoftKeyBoardListener.
 */
package com.fenvoro.provider.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘监听
 */

public class SoftKeyBoardListener {
    private View decorView;
    /**
     * Visible height at the last reported change; 0 means no layout has been seen yet.
     */
    int lastHeight ;
    private OnSoftKeyBoardChangeListener listener;
    public SoftKeyBoardListener(Activity activity){
        //获取activity的根视图
        decorView = activity.getWindow().getDecorView();
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取当前root视图的可视区域。这个区域不包括被虚拟键盘占据的具体，
                // 所以这个区域就是root.view在键盘弹出的情况下，能剩下的显示的区域。
                decorView.getWindowVisibleDisplayFrame(rect);
                //获取当前 可视区域的高度。
                int height = rect.height();
                System.out.println(height + "");

                //lastHeight用来存储可视区域高度的值。当键盘弹出时，视图树的可视区域被遮盖，那么其高度必然减小，此时lastHeight和height就不相等。

                if (lastHeight == 0) {
                    //初始化lastHeight的值
                    lastHeight = height;
                } else if (lastHeight != height) {
                    // Changes of 200 px or less leave lastHeight unchanged, so small shifts add up
                    // until a layout differs from the baseline by more than 200. Example: going
                    // from 1920 to 1100 reports shown with 820.
                    if (lastHeight - height > 200) {
                        //高度变小
                        if (listener != null) {
                            //弹出框高度
                            listener.onKeyboardShown(lastHeight - height);
                        }
                        //改变lastHeight的值
                        lastHeight = height;
                    } else if (height - lastHeight > 200) {
                        //高度变大，
                        if (listener != null) {
                            //隐藏框高度
                            listener.onKeyboardHidden(height - lastHeight);
                        }
                        lastHeight = height;
                    }
                }
            }
        });
    }

    /**
     * 设置键盘状态监听者
     * @param listener
     */
    private void setListener(OnSoftKeyBoardChangeListener listener){
        this.listener = listener;
    }

    /**
     * 填充监听接口
     */
    public interface OnSoftKeyBoardChangeListener {
        void onKeyboardShown(int height);
        void onKeyboardHidden(int height);
    }

    /**
     * 为Activity注册软键盘状态监听
     */
    public static void setSoftKeyBoardListener(Activity activity ,OnSoftKeyBoardChangeListener listener){
        // The layout listener is never removed, so it stays attached as long as the decor view
        // lives.
        new SoftKeyBoardListener(activity).setListener(listener);
    }
}
