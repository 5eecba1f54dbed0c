/*
 * Builds a bottom-anchored Dialog entirely in code. builder creates the window and a vertical
 * container, the setters and addSheetItem record settings and rows, and show turns the recorded
 * rows into views each time it runs. Items live in a list that outlives the views, so show can
 * rebuild the layout again, and any method that needs the dialog builds it lazily. Tapping a row
 * calls its listener with the row's 1-based position and then dismisses the dialog.
 */
package com.fenvoro.provider.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of choices that slides up from the bottom of the screen, with a cancel row under them.
 * Items are numbered from 1 in the order they were added:
 * {@code new ActionSheetDialog(ctx).builder().addSheetItem("拍照", SheetItemColor.Red, l).show()}.
 */
public class ActionSheetDialog {

    public interface OnSheetItemClickListener {
        /** which is the 1-based position of the tapped item, name its text. */
        void onClick(int which, String name);
    }

    public enum SheetItemColor {
        /**
         * Each value is a hex color string that show passes to Color.parseColor when it colors the
         * row's text.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * Records one row until show creates its TextView; listener may be null, in which case a tap
     * only dismisses the dialog.
     */
    private static final class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    private final Context context;
    /**
     * Kept across builder and show calls, so rows added after a show appear at the next show.
     */
    private final List<SheetItem> items = new ArrayList<>();
    private Dialog dialog;
    private LinearLayout content;
    private String title;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /** Creates the dialog; call before the setters and addSheetItem. */
    public ActionSheetDialog builder() {
        // Calling builder again replaces dialog and content, which drops any earlier setCancelable
        // or setCanceledOnTouchOutside settings, while items and title are kept.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.parseColor("#F2F2F2"));
        dialog.setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Bottom gravity with zero offsets and MATCH_PARENT width pins the sheet to the bottom
            // edge at full width, and the transparent window background leaves only the
            // container's gray visible.
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        return this;
    }

    /**
     * Needs no dialog yet, because show is the only place the title is read; null or empty means
     * no title row is drawn.
     */
    public ActionSheetDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        // ensureBuilt lets this setter run before builder without a NullPointerException on
        // dialog.
        ensureBuilt();
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        ensureBuilt();
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /** Adds a row; color null gives blue. */
    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        items.add(new SheetItem(name, color == null ? SheetItemColor.Blue : color, listener));
        return this;
    }

    public void show() {
        ensureBuilt();
        // Clearing first means a second show rebuilds the rows instead of appending copies below
        // the old ones.
        content.removeAllViews();
        if (title != null && title.length() > 0) {
            TextView titleView = row(title, Color.GRAY, 13);
            content.addView(titleView);
            content.addView(divider());
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < items.size(); i++) {
            // Positions start at 1: with three items, tapping the third reports which = 3.
            final int which = i + 1;
            final SheetItem item = items.get(i);
            TextView row = row(item.name, Color.parseColor(item.color.getColor()), 18);
            // The listener runs before dismiss, and the dialog closes whether or not a listener
            // was given.
            row.setOnClickListener(v -> {
                if (item.listener != null) {
                    item.listener.onClick(which, item.name);
                }
                dialog.dismiss();
            });
            list.addView(row);
            // Dividers go only between rows, so three items get two dividers and a single item
            // gets none.
            if (i < items.size() - 1) {
                list.addView(divider());
            }
        }
        // Only the item rows sit in the ScrollView, so the title and cancel rows stay fixed while
        // a long list scrolls.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        content.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView cancel = row("取消", Color.BLACK, 18);
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp gap lets the container's gray background show between the list and the cancel
        // row.
        cancelLp.topMargin = dp(8);
        cancel.setOnClickListener(v -> dialog.dismiss());
        content.addView(cancel, cancelLp);
        dialog.show();
    }

    private void ensureBuilt() {
        if (dialog == null) {
            builder();
        }
    }

    /**
     * White rows on the gray container make the gaps and dividers visible; the size is in sp and
     * the minimum height is 50dp.
     */
    private TextView row(String text, int color, int sp) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundColor(Color.WHITE);
        tv.setMinHeight(dp(50));
        return tv;
    }

    private View divider() {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The divider's height is a raw 1 pixel, not dp, so it stays one pixel thin at every
        // density.
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    private int dp(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 50dp at density 2.625 is
        // 131.25, plus 0.5 gives 131.75, which truncates to 131.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
