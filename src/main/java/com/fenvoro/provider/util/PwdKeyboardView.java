/*
 * Builds a 4x3 grid of key TextViews in code from the KEYS table, one horizontal row per table
 * row, and sends every tap through onKey to the single listener. The grey background of this view
 * shows through the margins around each key and so forms the grid lines. Digit keys report their
 * own text, the key whose text equals DELETE reports a deletion, and the empty key has no click
 * listener.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number pad for entering a password or code: keys 1 to 9, then an empty key, 0 and a delete
 * key. Taps are reported through {@link OnKeyListener}.
 */
public class PwdKeyboardView extends LinearLayout {

    public interface OnKeyListener {
        /** A digit key was tapped; key is "0" to "9". */
        void onKeyInput(String key);

        /** The delete key was tapped. */
        void onKeyDelete();
    }

    private static final String DELETE = "删除";
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", DELETE}};

    private OnKeyListener onKeyListener;

    public PwdKeyboardView(Context context) {
        this(context, null);
    }

    public PwdKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#D1D5DB"));
        float density = getResources().getDisplayMetrics().density;
        // The gap is one density unit in pixels but never less than 1 px, so the grid lines stay
        // visible on low-density screens: density 0.75 would give 0 and is raised to 1.
        int gap = Math.max(1, (int) density);
        for (String[] rowKeys : KEYS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (final String key : rowKeys) {
                TextView keyView = new TextView(context);
                keyView.setText(key);
                keyView.setGravity(Gravity.CENTER);
                keyView.setTextColor(Color.BLACK);
                keyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, DELETE.equals(key) ? 16 : 22);
                keyView.setBackgroundColor(key.isEmpty() || DELETE.equals(key) ? Color.parseColor("#E8EAED") : Color.WHITE);
                if (!key.isEmpty()) {
                    // key is final, so each lambda captures the text of its own key.
                    keyView.setOnClickListener(v -> onKey(key));
                }
                // Width 0 with weight 1 splits each row into three equal keys, and every key has a
                // fixed height of 54 dp.
                LayoutParams lp = new LayoutParams(0, (int) (54 * density), 1f);
                lp.setMargins(gap, gap, gap, gap);
                row.addView(keyView, lp);
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnKeyListener(OnKeyListener listener) {
        this.onKeyListener = listener;
    }

    private void onKey(String key) {
        // Taps made before a listener is set are dropped, not queued.
        if (onKeyListener == null) {
            return;
        }
        if (DELETE.equals(key)) {
            onKeyListener.onKeyDelete();
        } else {
            onKeyListener.onKeyInput(key);
        }
    }
}
