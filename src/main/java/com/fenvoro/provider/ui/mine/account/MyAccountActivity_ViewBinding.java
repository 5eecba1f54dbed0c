/*
 * Binds MyAccountActivity's views and clicks. The constructor finds six views by id under the
 * source view and writes them into the activity's fields. It also attaches debouncing listeners on
 * the back button and five row layouts, and each listener forwards the tapped view to the
 * activity's click method, which switches on its id. The listened-to views are kept in this object
 * so unbind can detach them. unbind clears every field and listener once and throws on a second
 * call.
 */
package com.fenvoro.provider.ui.mine.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

/**
 * Desction:我的账户
 */

public class MyAccountActivity_ViewBinding implements Unbinder {
    private MyAccountActivity target;
    /**
     * Each of these references exists so unbind can remove the listener; only the back button is
     * also stored on the activity.
     */
    private View viewTopLeftButton;
    private View viewTixianLay;
    private View viewYuLay;
    private View viewMingxiLay;
    private View viewBankcardLay;
    private View viewPublicLay;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target) {
        // The decor view is the search root, so ids anywhere in the window's layout are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
        this.target = target;

        View view;
        // The back button is found once and serves both as a typed field and as a click source.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        viewTopLeftButton = view;
        // The debouncing listener drops taps that come while an earlier one is being handled, so a
        // double tap cannot open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.money_txt, "field 'moneyTxt'", TextView.class);
        target.moneyBlockTxt = Utils.findRequiredViewAsType(source, R.id.money_block_txt, "field 'moneyBlockTxt'", TextView.class);
        target.bindstatusTxt = Utils.findRequiredViewAsType(source, R.id.bindstatus_txt, "field 'bindstatusTxt'", TextView.class);
        // The row layouts are bound for clicks only; the activity never reads them as fields.
        view = Utils.findRequiredView(source, R.id.tixian_lay, "method 'click'");
        viewTixianLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.yu_lay, "method 'click'");
        viewYuLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mingxi_lay, "method 'click'");
        viewMingxiLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bankcard_lay, "method 'click'");
        viewBankcardLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.public_lay, "method 'click'");
        viewPublicLay = view;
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
        MyAccountActivity target = this.target;
        // Clearing the target first makes a repeated unbind fail here before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.topView = null;
        target.moneyTxt = null;
        target.moneyBlockTxt = null;
        target.bindstatusTxt = null;

        // Listeners are detached so these views no longer call back into the finished activity.
        viewTopLeftButton.setOnClickListener(null);
        viewTopLeftButton = null;
        viewTixianLay.setOnClickListener(null);
        viewTixianLay = null;
        viewYuLay.setOnClickListener(null);
        viewYuLay = null;
        viewMingxiLay.setOnClickListener(null);
        viewMingxiLay = null;
        viewBankcardLay.setOnClickListener(null);
        viewBankcardLay = null;
        viewPublicLay.setOnClickListener(null);
        viewPublicLay = null;
    }
}
