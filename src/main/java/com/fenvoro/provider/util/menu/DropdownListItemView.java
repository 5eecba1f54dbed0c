/*
 * A single TextView row in a dropdown list, which marks the chosen row with red text and a tick
 * drawable.
 */
package com.fenvoro.provider.util.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenvoro.provider.R;

public class DropdownListItemView extends TextView {
    public DropdownListItemView(Context context) {
        this(context, null);
    }

    public DropdownListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A checked row gets #EF4034 text and the home_sel icon on the right, while an unchecked row
     * gets #333333 text and no icon.
     */
    public void bind(CharSequence text, boolean checked) {
        setText(text);


        if(checked){
            setTextColor(Color.parseColor("#EF4034"));
            setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.mipmap.home_sel),null);
        } else {
            setTextColor(Color.parseColor("#333333"));
            setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

    }
}
