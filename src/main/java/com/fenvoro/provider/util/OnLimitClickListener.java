/*
 * Callback that OnLimitClickHelper invokes with the view of each click it lets through.
 */
package com.fenvoro.provider.util;

import android.view.View;

public interface OnLimitClickListener {

    void onLimitClick(View v);
}
