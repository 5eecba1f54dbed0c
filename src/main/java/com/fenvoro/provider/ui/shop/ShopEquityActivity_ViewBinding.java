/*
 * Binds ShopEquityActivity's pager, top bar and back button with ButterKnife, and sends
 * back-button taps to the activity's click method through a debouncing listener. The constructor
 * must finish before the activity touches those fields. unbind reverses it once, nulling the
 * target, the three fields and the back button's listener, and it throws if called again.
 */
package com.fenvoro.provider.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class ShopEquityActivity_ViewBinding implements Unbinder {
    private ShopEquityActivity target;

    private View viewTopLeftButton;

    @UiThread
    public ShopEquityActivity_ViewBinding(ShopEquityActivity target) {
        // Using the decor view as the root lets lookups reach any id in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopEquityActivity_ViewBinding(final ShopEquityActivity target, View source) {
        this.target = target;

        View view;
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vp'", ViewPager.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
        // Fetched as a plain View so it can both be cast into the field and be kept for detaching
        // its listener in unbind.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        viewTopLeftButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopEquityActivity target = this.target;
        // A second call finds target already null and fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vp = null;
        target.topView = null;
        target.topLeftButton = null;

        viewTopLeftButton.setOnClickListener(null);
        viewTopLeftButton = null;
    }
}
