/*
 * Connects SendServiceActivity to its layout. The constructor looks up each required view by id,
 * stores typed references in the activity's fields, and gives the clickable ones a debounced
 * listener that forwards to the activity's single click(View) method. The View fields kept here
 * hold those clickable views so that unbind() can detach their listeners later. Binding needs the
 * layout to be in place first, and unbind() may run only once; it clears both the activity's
 * fields and the listeners.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class SendServiceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind() sets it to null, which is also how a second unbind() call is
     * detected.
     */
    private SendServiceActivity target;

    /**
     * Each clickable view is kept here, whether or not it also fills an activity field, because
     * unbind() needs it to remove the listener. The fifteen fields match the fifteen listeners set
     * in the constructor.
     */
    private View viewTopLeftButton;
    private View viewCliclImg;
    private View viewShowImg;
    private View viewEditType;
    private View viewEditTitle;
    private View viewEditPrice;
    private View viewEditDes;
    private View viewEditScreen;
    private View viewEditArea;
    private View viewEditCase;
    private View viewEditLabel;
    private View viewDelImg;
    private View viewJumpUrl;
    private View viewSaveBtn;
    private View viewUpBtn;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups below throw.
     */
    @UiThread
    public SendServiceActivity_ViewBinding(SendServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up views in the order written. If one is missing or has the wrong type, an exception
     * is thrown at that point, and the fields and listeners assigned before it stay assigned.
     */
    @UiThread
    public SendServiceActivity_ViewBinding(final SendServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is not under source, and the quoted text only names
        // the field and method in that error. castView then checks that the found view is a
        // Button.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        viewTopLeftButton = view;
        // Every listener in this constructor calls the same target.click(v), so the activity tells
        // the views apart by v's id. ButterKnife's debouncing listener drops a click that arrives
        // before the re-enable it posts after the previous click has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Display-only view: it is found and typed in one call and gets no listener, so it needs
        // no stored View field for unbind().
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'click'");
        target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
        viewShowImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_type, "field 'editType' and method 'click'");
        target.editType = Utils.castView(view, R.id.edit_type, "field 'editType'", TextView.class);
        viewEditType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_title, "field 'editTitle' and method 'click'");
        target.editTitle = Utils.castView(view, R.id.edit_title, "field 'editTitle'", TextView.class);
        viewEditTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_price, "field 'editPrice' and method 'click'");
        target.editPrice = Utils.castView(view, R.id.edit_price, "field 'editPrice'", EditText.class);
        viewEditPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_des, "field 'editDes' and method 'click'");
        target.editDes = Utils.castView(view, R.id.edit_des, "field 'editDes'", TextView.class);
        viewEditDes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_screen, "field 'editScreen' and method 'click'");
        target.editScreen = Utils.castView(view, R.id.edit_screen, "field 'editScreen'", TextView.class);
        viewEditScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_area, "field 'editArea' and method 'click'");
        target.editArea = Utils.castView(view, R.id.edit_area, "field 'editArea'", TextView.class);
        viewEditArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_case, "field 'editCase' and method 'click'");
        target.editCase = Utils.castView(view, R.id.edit_case, "field 'editCase'", EditText.class);
        viewEditCase = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_label, "field 'editLabel' and method 'click'");
        target.editLabel = Utils.castView(view, R.id.edit_label, "field 'editLabel'", TextView.class);
        viewEditLabel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Like moduleTitleTextView, ckPrice and, further down, mustTxt are bound without a
        // listener.
        target.ckPrice = Utils.findRequiredViewAsType(source, R.id.ck_price, "field 'ckPrice'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.del_img, "field 'delImg' and method 'click'");
        target.delImg = Utils.castView(view, R.id.del_img, "field 'delImg'", LinearLayout.class);
        viewDelImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mustTxt = Utils.findRequiredViewAsType(source, R.id.must_txt, "field 'mustTxt'", TextView.class);
        // The last four views only receive the click listener. The activity has no field for them,
        // so the references kept here are the only ones unbind() can reach.
        view = Utils.findRequiredView(source, R.id.clicl_img, "method 'click'");
        viewCliclImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jump_url, "method 'click'");
        viewJumpUrl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_btn, "method 'click'");
        viewSaveBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.up_btn, "method 'click'");
        viewUpBtn = view;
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
        SendServiceActivity target = this.target;
        // A second call finds target already null and throws instead of touching views that were
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the views. Removing the listeners
        // below stops the views from calling click on an activity that may already be finished.
        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.showImg = null;
        target.editType = null;
        target.editTitle = null;
        target.editPrice = null;
        target.editDes = null;
        target.editScreen = null;
        target.editArea = null;
        target.editCase = null;
        target.editLabel = null;
        target.ckPrice = null;
        target.delImg = null;
        target.mustTxt = null;

        viewTopLeftButton.setOnClickListener(null);
        viewTopLeftButton = null;
        viewShowImg.setOnClickListener(null);
        viewShowImg = null;
        viewEditType.setOnClickListener(null);
        viewEditType = null;
        viewEditTitle.setOnClickListener(null);
        viewEditTitle = null;
        viewEditPrice.setOnClickListener(null);
        viewEditPrice = null;
        viewEditDes.setOnClickListener(null);
        viewEditDes = null;
        viewEditScreen.setOnClickListener(null);
        viewEditScreen = null;
        viewEditArea.setOnClickListener(null);
        viewEditArea = null;
        viewEditCase.setOnClickListener(null);
        viewEditCase = null;
        viewEditLabel.setOnClickListener(null);
        viewEditLabel = null;
        viewDelImg.setOnClickListener(null);
        viewDelImg = null;
        viewCliclImg.setOnClickListener(null);
        viewCliclImg = null;
        viewJumpUrl.setOnClickListener(null);
        viewJumpUrl = null;
        viewSaveBtn.setOnClickListener(null);
        viewSaveBtn = null;
        viewUpBtn.setOnClickListener(null);
        viewUpBtn = null;
    }
}
