package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.donkingliang:LabelsView (not served here): lays out one TextView label per
 * item in wrapping lines (or a single line, or at most maxLines lines), keeps one label selected
 * (a click selects the tapped label; tapping the selected one keeps it) and reports clicks.
 * Built in code; no attributes.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    private static final int SELECTED_COLOR = 0xFFFF4A4A;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final ArrayList<Object> mLabels = new ArrayList<>();
    private final ArrayList<Integer> mSelectLabels = new ArrayList<>();
    private final int mWordMargin;
    private final int mLineMargin;
    private final int mTextPaddingH;
    private final int mTextPaddingV;
    private boolean isSingleLine = false;
    private int mMaxLines = 0;
    private OnLabelClickListener mLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No attributes are read from attrs: margins and padding are fixed in dp here, and label style
     * is fixed in addLabel. The library takes label text color, text size, background, word and
     * line margins, select type, max lines and single-line mode from XML.
     */
    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mWordMargin = (int) (10 * density);
        mLineMargin = (int) (10 * density);
        mTextPaddingH = (int) (12 * density);
        mTextPaddingV = (int) (5 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int count = getChildCount();
        int contentHeight = 0;
        int lineWidth = 0;
        int maxLineWidth = 0;
        int maxItemHeight = 0;
        int lineCount = 1;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            if (!isSingleLine && !unbounded && lineWidth > 0 && lineWidth + view.getMeasuredWidth() > maxWidth) {
                lineCount++;
                if (mMaxLines > 0 && lineCount > mMaxLines) {
                    break;
                }
                contentHeight += mLineMargin + maxItemHeight;
                maxItemHeight = 0;
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                lineWidth = 0;
            }
            lineWidth += view.getMeasuredWidth();
            maxItemHeight = Math.max(maxItemHeight, view.getMeasuredHeight());
            if (i != count - 1) {
                lineWidth += mWordMargin;
            }
        }
        contentHeight += maxItemHeight;
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        setMeasuredDimension(resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int contentWidth = r - l;
        int maxItemHeight = 0;
        int lineCount = 1;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (!hidden && !isSingleLine && x > getPaddingLeft()
                    && x + view.getMeasuredWidth() > contentWidth - getPaddingRight()) {
                lineCount++;
                if (mMaxLines > 0 && lineCount > mMaxLines) {
                    hidden = true;
                }
                x = getPaddingLeft();
                y = y + mLineMargin + maxItemHeight;
                maxItemHeight = 0;
            }
            if (hidden) {
                view.layout(0, 0, 0, 0);
                continue;
            }
            view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
            x = x + view.getMeasuredWidth() + mWordMargin;
            maxItemHeight = Math.max(maxItemHeight, view.getMeasuredHeight());
        }
    }

    /** Replaces the labels: one TextView per item, its text given by {@code provider}. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        innerClearAllSelect();
        removeAllViews();
        mLabels.clear();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                addLabel(labels.get(i), i, provider);
            }
        }
    }

    private <T> void addLabel(T data, int position, LabelTextProvider<T> provider) {
        final TextView label = new TextView(getContext());
        label.setPadding(mTextPaddingH, mTextPaddingV, mTextPaddingH, mTextPaddingV);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{SELECTED_COLOR, NORMAL_COLOR}));
        label.setBackground(makeBackground());
        label.setTag(position);
        label.setText(provider.getLabelText(label, position, data));
        label.setOnClickListener(this);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private StateListDrawable makeBackground() {
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(4 * density);
        selected.setStroke((int) Math.max(1, density), SELECTED_COLOR);
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(4 * density);
        normal.setColor(0xFFF5F5F5);
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        drawable.addState(new int[]{}, normal);
        return drawable;
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof TextView)) {
            return;
        }
        TextView label = (TextView) v;
        int position = (Integer) label.getTag();
        // A tap always selects the tapped label and keeps it selected on a second tap. That
        // matches the library only in its SINGLE_IRREVOCABLY select type. The library's default
        // type is NONE, where a click selects nothing.
        if (!label.isSelected()) {
            innerClearAllSelect();
            setLabelSelect(label, true);
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        if (label.isSelected() != isSelect) {
            label.setSelected(isSelect);
            int position = (Integer) label.getTag();
            if (isSelect) {
                mSelectLabels.add(position);
            } else {
                mSelectLabels.remove((Integer) position);
            }
        }
    }

    /** Selects the label at the first given position (one label is selected at a time). */
    public void setSelects(int... positions) {
        if (positions == null || positions.length == 0) {
            return;
        }
        // This stub uses only the first position. The library, in its MULTI select type, selects
        // every position it is given.
        int position = positions[0];
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        innerClearAllSelect();
        setLabelSelect((TextView) getChildAt(position), true);
    }

    public List<Integer> getSelectLabels() {
        return mSelectLabels;
    }

    public void clearAllSelect() {
        innerClearAllSelect();
    }

    private void innerClearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelect((TextView) getChildAt(i), false);
        }
        mSelectLabels.clear();
    }

    public void setSingleLine(boolean isSingleLine) {
        if (this.isSingleLine != isSingleLine) {
            this.isSingleLine = isSingleLine;
            requestLayout();
        }
    }

    public void setMaxLines(int maxLines) {
        if (mMaxLines != maxLines) {
            mMaxLines = maxLines;
            requestLayout();
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener l) {
        mLabelClickListener = l;
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }
}
