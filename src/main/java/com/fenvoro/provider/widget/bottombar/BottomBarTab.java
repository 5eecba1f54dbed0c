/*
 * Draws one tab of the bottom bar: a FrameLayout with the theme's borderless ripple behind a
 * centred vertical column of a 20 dp icon above a 10 sp label. bind() must run before setSelected
 * or setIndex, because those use the icon, label and entity it creates. Selection swaps the icon
 * between the entity's selected and unselected resources and switches the label colour.
 */
package com.fenvoro.provider.widget.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.flyco.tablayout.listener.CustomTabEntity;

class BottomBarTab extends FrameLayout {
    private TextView label;
    private ImageView icon;
    /**
     * Stays -1 until BottomBar assigns the position through setIndex.
     */
    private int index = -1;
    private Context context;
    private CustomTabEntity entity;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context,
                        AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarTab(Context context,
                        AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call adds another icon-and-label column, so a tab is bound once.
     */
    public void bind(CustomTabEntity entity) {
        setup(getContext(), entity);
    }

    private void setup(Context context,
                       CustomTabEntity entity) {
        this.context = context;
        this.entity = entity;
        // Reads the theme's borderless selectable background. The TypedArray is recycled once the
        // drawable has been taken from it.
        TypedArray ta = context.obtainStyledAttributes(new
                int[]{R.attr.selectableItemBackgroundBorderless});
        Drawable rippleDrawable = ta.getDrawable(0);
        setBackgroundDrawable(rippleDrawable);
        ta.recycle();

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);

        LayoutParams lytParam = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lytParam.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(lytParam);

        icon = new ImageView(context);
        // At density 3.0, dpToPx(20) gives (int)(60 + 0.5) = 60 px for both width and height.
        int wh = dpToPx(20);
        LinearLayout.LayoutParams lytIconParams = new LinearLayout.LayoutParams(wh, wh);
        icon.setImageResource(this.entity.getTabUnselectedIcon());
        icon.setLayoutParams(lytIconParams);
        linearLayout.addView(icon);

        label = new TextView(context);
        label.setText(this.entity.getTabTitle());

        LinearLayout.LayoutParams lytLabelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds a 2 dp gap between the icon and the label.
        lytLabelParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());

        // The size is in sp, the default unit of setTextSize.
        label.setTextSize(10);
        label.setLayoutParams(lytLabelParams);
        linearLayout.addView(label);

        addView(linearLayout);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // The selected state uses bar_color and the unselected state uses c999999. The icon is
        // swapped in both branches.
        if (selected) {
            icon.setImageResource(entity.getTabSelectedIcon());
            label.setTextColor(ContextCompat.getColor(context, R.color.bar_color));
        } else {
            icon.setImageResource(entity.getTabUnselectedIcon());
            label.setTextColor(ContextCompat.getColor(context, R.color.c999999));
        }
    }

    public void setIndex(int index) {
        this.index = index;
        // Only the tab at index 0 is selected here.
        if (index == 0)
            setSelected(true);
    }

    public int getIndex() {
        return index;
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 1.5 × 13 = 19.5,
        // plus 0.5 gives 20.
        return (int) (getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
