/*
 * Shows tag strings as a horizontal row of TextViews built in code. setTabContent and setTags
 * clear the row and then call addTags, which appends one styled label per non-empty string;
 * calling addTags directly keeps the labels already there. Sizes are given in dp and converted
 * with the display density.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvoro.provider.R;

import java.util.List;

/**
 * A row of small tag labels, each a TextView with the given text colour and background.
 */
public class LinearLayout4Tag extends LinearLayout {

    public LinearLayout4Tag(Context context) {
        this(context, null);
    }

    public LinearLayout4Tag(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setGravityValue(int gravity) {
        setGravity(gravity);
    }

    /** Replaces the tags with these, in the default yellow style. */
    public void setTabContent(List<String> tags) {
        setTags(tags, R.color.yellow_tag, R.drawable.shape_stroke_yellow_25, true);
    }

    /** Replaces the tags with these. */
    public void setTags(List<String> tags, int textColorRes, int backgroundRes, boolean singleLine) {
        removeAllViews();
        addTags(tags, textColorRes, backgroundRes, singleLine);
    }

    /**
     * Appends a label per non-empty tag. textColorRes is a colour resource, backgroundRes a
     * drawable resource; singleLine keeps each label on one line, ellipsized at its end.
     */
    public void addTags(List<String> tags, int textColorRes, int backgroundRes, boolean singleLine) {
        if (tags == null) {
            return;
        }
        // Padding and gaps are dp values converted to pixels: at density 2.0, 8 dp gives 16 px of
        // horizontal padding and 2 dp gives 4 px of vertical padding.
        float density = getResources().getDisplayMetrics().density;
        int padH = (int) (8 * density);
        int padV = (int) (2 * density);
        for (String tag : tags) {
            // A null or empty string is skipped without leaving a gap, so the margin check below
            // counts only labels that were really added.
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            TextView tv = new TextView(getContext());
            tv.setText(tag);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(ContextCompat.getColor(getContext(), textColorRes));
            tv.setBackgroundResource(backgroundRes);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(padH, padV, padH, padV);
            if (singleLine) {
                tv.setSingleLine(true);
                tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The 6 dp left margin goes on every label except the first child of the row, so
            // labels appended by a later addTags also get the gap after the existing ones.
            if (getChildCount() > 0) {
                lp.leftMargin = (int) (6 * density);
            }
            addView(tv, lp);
        }
    }
}
