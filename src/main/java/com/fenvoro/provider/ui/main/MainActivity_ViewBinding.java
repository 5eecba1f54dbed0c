/*
 * Finds each of MainActivity's bound views in a root view and assigns it to the activity's field.
 * It attaches debouncing click listeners to the eight clickable views, and all of them call the
 * single click method, which dispatches on view id. Those eight views are also kept here so unbind
 * can detach their listeners. unbind nulls the activity's fields and can run only once.
 */
package com.fenvoro.provider.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a repeated unbind is detected.
     */
    private MainActivity target;
    /**
     * These eight fields hold only the clickable views, each kept so unbind can remove its
     * listener.
     */
    private View viewRelImg1;
    private View viewRelImg2;
    private View viewRelImg3;
    private View viewRlHome;
    private View viewRlUnderLine;
    private View viewRlShop;
    private View viewRlMessage;
    private View viewRlMine;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // The one-argument form uses the window's decor view as root, so any id in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // A clickable view is found untyped first and then cast for its field, so one View object
        // serves both the field and the listener. The description string is used in the error
        // raised when the id is missing or the view has another type.
        view = Utils.findRequiredView(source, R.id.rel_img1, "field 'relImg1' and method 'click'");
        target.relImg1 = Utils.castView(view, R.id.rel_img1, "field 'relImg1'", ImageView.class);
        viewRelImg1 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap does not run click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Views without a click handler are found and type-checked in one call.
        target.rel1 = Utils.findRequiredViewAsType(source, R.id.rel1, "field 'rel1'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_img2, "field 'relImg2' and method 'click'");
        target.relImg2 = Utils.castView(view, R.id.rel_img2, "field 'relImg2'", ImageView.class);
        viewRelImg2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rel2 = Utils.findRequiredViewAsType(source, R.id.rel2, "field 'rel2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rel_img3, "field 'relImg3' and method 'click'");
        target.relImg3 = Utils.castView(view, R.id.rel_img3, "field 'relImg3'", ImageView.class);
        viewRelImg3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.rel3 = Utils.findRequiredViewAsType(source, R.id.rel3, "field 'rel3'", RelativeLayout.class);
        target.mLlStatusBar = Utils.findRequiredViewAsType(source, R.id.ll_status_bar, "field 'mLlStatusBar'", LinearLayout.class);
        // tvCount is the field onPushMessage checks for null, since unbind clears it.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
        target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
        target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_home, "field 'rlHome' and method 'click'");
        target.rlHome = Utils.castView(view, R.id.rl_home, "field 'rlHome'", RelativeLayout.class);
        viewRlHome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ivUnderLine = Utils.findRequiredViewAsType(source, R.id.iv_under_line, "field 'ivUnderLine'", ImageView.class);
        target.tvUnderLine = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tvUnderLine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_under_line, "field 'rlUnderLine' and method 'click'");
        target.rlUnderLine = Utils.castView(view, R.id.rl_under_line, "field 'rlUnderLine'", RelativeLayout.class);
        viewRlUnderLine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
        target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_shop, "field 'rlShop' and method 'click'");
        target.rlShop = Utils.castView(view, R.id.rl_shop, "field 'rlShop'", RelativeLayout.class);
        viewRlShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'click'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        viewRlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_mine, "field 'rlMine' and method 'click'");
        target.rlMine = Utils.castView(view, R.id.rl_mine, "field 'rlMine'", RelativeLayout.class);
        viewRlMine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // This is the last lookup; a missing id earlier throws before later fields are set.
        target.llBottomBar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as spent, even though the fields are nulled
        // afterwards.
        this.target = null;

        // Nulling the activity's fields releases the view tree; MainActivity code that runs later,
        // such as onPushMessage, must check for null.
        target.relImg1 = null;
        target.rel1 = null;
        target.relImg2 = null;
        target.rel2 = null;
        target.relImg3 = null;
        target.rel3 = null;
        target.mLlStatusBar = null;
        target.tvCount = null;
        target.mainContainer = null;
        target.ivHome = null;
        target.tvHome = null;
        target.rlHome = null;
        target.ivUnderLine = null;
        target.tvUnderLine = null;
        target.rlUnderLine = null;
        target.ivShop = null;
        target.tvShop = null;
        target.rlShop = null;
        target.ivMessage = null;
        target.tvMessage = null;
        target.rlMessage = null;
        target.ivMine = null;
        target.tvMine = null;
        target.rlMine = null;
        target.llBottomBar = null;

        // Removing the listeners stops late clicks from reaching an activity whose fields are
        // already null.
        viewRelImg1.setOnClickListener(null);
        viewRelImg1 = null;
        viewRelImg2.setOnClickListener(null);
        viewRelImg2 = null;
        viewRelImg3.setOnClickListener(null);
        viewRelImg3 = null;
        viewRlHome.setOnClickListener(null);
        viewRlHome = null;
        viewRlUnderLine.setOnClickListener(null);
        viewRlUnderLine = null;
        viewRlShop.setOnClickListener(null);
        viewRlShop = null;
        viewRlMessage.setOnClickListener(null);
        viewRlMessage = null;
        viewRlMine.setOnClickListener(null);
        viewRlMine = null;
    }
}
