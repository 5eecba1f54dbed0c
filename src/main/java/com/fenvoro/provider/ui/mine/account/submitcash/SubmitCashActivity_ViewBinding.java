/*
 * Binds SubmitCashActivity's views and click handlers, and clears them again on unbind. The
 * constructor looks up each id under the source view, fails at once if a view is missing or has
 * the wrong type, and assigns the activity's fields. Clicks on the five clickable views go to the
 * activity's click method through debouncing listeners. References to those five views are kept so
 * unbind can detach their listeners, and unbind nulls every field and may run only once.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SubmitCashActivity_ViewBinding implements Unbinder {
    private SubmitCashActivity target;

    private View viewTopLeftButton;
    private View viewSubmitBtn;
    private View viewAllTxt;
    private View viewSelCard;
    private View viewTopRightText;
    @UiThread
    public SubmitCashActivity_ViewBinding(SubmitCashActivity target) {
        // The one-argument form binds against the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitCashActivity_ViewBinding(final SubmitCashActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and appears in the error raised if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        viewTopLeftButton = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap on a button reaches click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // Views with no click handler are only looked up and cast; no reference is kept for
        // unbind.
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.top_right_text, "field 'topRightText' and method 'click'");
        target.topRightText = Utils.castView(view, R.id.top_right_text, "field 'topRightText'", TextView.class);
        viewTopRightText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.inputPrice = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputPrice'", EditText.class);
        target.des1Txt = Utils.findRequiredViewAsType(source, R.id.des1_txt, "field 'des1Txt'", TextView.class);
        target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", CircleImageView.class);
        target.bannknameTxt = Utils.findRequiredViewAsType(source, R.id.bannkname_txt, "field 'bannknameTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'click'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
        viewSubmitBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // all_txt and sel_card have no field in the activity; only the view is kept so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.all_txt, "method 'click'");
        viewAllTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sel_card, "method 'click'");
        viewSelCard = view;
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
        SubmitCashActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.topRightText = null;
        target.inputPrice = null;
        target.des1Txt = null;
        target.showImg = null;
        target.bannknameTxt = null;
        target.submitBtn = null;

        // Listeners are removed so these views stop calling into the unbound activity.
        viewTopLeftButton.setOnClickListener(null);
        viewTopLeftButton = null;
        viewTopRightText.setOnClickListener(null);
        viewTopRightText = null;
        viewSubmitBtn.setOnClickListener(null);
        viewSubmitBtn = null;
        viewAllTxt.setOnClickListener(null);
        viewAllTxt = null;
        viewSelCard.setOnClickListener(null);
        viewSelCard = null;
    }
}
