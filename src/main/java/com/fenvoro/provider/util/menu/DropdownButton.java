/*
 * A tab header for a dropdown menu: a title with an arrow on its right that shows whether the
 * matching list is open. Every constructor ends in the three-argument one, which inflates the tab
 * layout into this view and keeps references to the title view and the bottom line. The list views
 * call setText to show the chosen item, and setChecked switches the arrow and text colour.
 */
package com.fenvoro.provider.util.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvoro.provider.R;

public class DropdownButton extends RelativeLayout {

    public DropdownButton(Context context) {
        this(context, null);
    }


    public DropdownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs for every constructor, so titleView is set before setText or setChecked can be
        // used.
        initViews();
    }

    /**
     * 初始化
     */
    TextView titleView;
    View bottomLine;

    private void initViews() {
        // attachToRoot is true, so the inflated children are added directly under this
        // RelativeLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_tab_button, this, true);
        titleView = (TextView) view.findViewById(R.id.textView);
        bottomLine = view.findViewById(R.id.bottomLine);
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }


    public void setChecked(boolean checked) {
        Drawable arrow;
        // Checked uses the up arrow with bar_color text, and unchecked uses the grey down arrow
        // with c333333 text.
        if (checked) {
            arrow = getResources().getDrawable(R.mipmap.home_up);
            titleView.setTextColor(getResources().getColor(R.color.bar_color));
        } else {
            arrow = getResources().getDrawable(R.mipmap.home_down_grey);
            titleView.setTextColor(getResources().getColor(R.color.c333333));
        }


        // The arrow is drawn at the end of the text at its intrinsic size, replacing any earlier
        // arrow.
        titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);


    }

}
