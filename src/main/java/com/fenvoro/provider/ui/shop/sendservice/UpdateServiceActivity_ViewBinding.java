/*
 * Looks up the widgets of UpdateServiceActivity's layout, stores them into the activity's fields,
 * and routes every clickable one to the activity's single click(View) method. The constructor does
 * all binding in one pass over a root view. unbind later reverses it, nulling the activity's
 * fields and detaching each listener it attached. Each clickable view is also kept in a private
 * field of this binder, because unbind needs it to remove the listener after the activity's own
 * field has been cleared.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

public class UpdateServiceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set to null by unbind, which is how a second unbind call is
     * detected.
     */
    private UpdateServiceActivity target;

    /**
     * Raw views that received a click listener, held only so unbind can detach those listeners.
     * jump_url and clicl_img are kept here even though the activity has no field for them.
     */
    private View topLeftButtonView;
    private View showImgView;
    private View editTypeView;
    private View editAreaView;
    private View editLabelView;
    private View delImgView;
    private View tvSaveView;
    private View tvSuccessCaseView;
    private View tvUpdateView;
    private View jumpUrlView;
    private View cliclImgView;

    @UiThread
    public UpdateServiceActivity_ViewBinding(UpdateServiceActivity target) {
        // Uses the window's decor view as the search root, so every id below must be somewhere in
        // the activity's inflated window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateServiceActivity_ViewBinding(final UpdateServiceActivity target, View source) {
        this.target = target;

        // Each clickable widget follows the same steps. findRequiredView fails with an error
        // naming the description string if the id is absent, castView checks the type, the view is
        // remembered for unbind, and a debouncing listener forwards to target.click.
        View view;
        view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'click'");
        // castView and findRequiredViewAsType throw if the view in the layout is not an instance
        // of the given class. Changing a widget's type in the layout therefore means changing the
        // class here and the field type in the activity.
        target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
        this.topLeftButtonView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // finished being handled. The anonymous listener captures target, which is why unbind must
        // detach it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share one handler, so click(View) has to tell them apart by
                // the view's id.
                target.click(v);
            }
        });
        // Non-clickable widgets need only findRequiredViewAsType, which combines the lookup and
        // the type check and attaches nothing.
        target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'click'");
        target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
        this.showImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_type, "field 'editType' and method 'click'");
        target.editType = Utils.castView(view, R.id.edit_type, "field 'editType'", TextView.class);
        this.editTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
        target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", TextView.class);
        target.editScreen = Utils.findRequiredViewAsType(source, R.id.edit_screen, "field 'editScreen'", EditText.class);
        view = Utils.findRequiredView(source, R.id.edit_area, "field 'editArea' and method 'click'");
        target.editArea = Utils.castView(view, R.id.edit_area, "field 'editArea'", TextView.class);
        this.editAreaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_label, "field 'editLabel' and method 'click'");
        target.editLabel = Utils.castView(view, R.id.edit_label, "field 'editLabel'", TextView.class);
        this.editLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_img, "field 'delImg' and method 'click'");
        target.delImg = Utils.castView(view, R.id.del_img, "field 'delImg'", LinearLayout.class);
        this.delImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.mustTxt = Utils.findRequiredViewAsType(source, R.id.must_txt, "field 'mustTxt'", TextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.rbShi = Utils.findRequiredViewAsType(source, R.id.rbShi, "field 'rbShi'", RadioButton.class);
        target.rbFou = Utils.findRequiredViewAsType(source, R.id.rbFou, "field 'rbFou'", RadioButton.class);
        // The field editPriceLay is bound to the id rl_price_lay. Field names and ids here need
        // not match, so search by id when changing the layout.
        target.editPriceLay = Utils.findRequiredViewAsType(source, R.id.rl_price_lay, "field 'editPriceLay'", RelativeLayout.class);
        target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", EditText.class);
        target.editUnitLay = Utils.findRequiredViewAsType(source, R.id.edit_unit_lay, "field 'editUnitLay'", RelativeLayout.class);
        target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'click'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        this.tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_success_case, "field 'tvSuccessCase' and method 'click'");
        target.tvSuccessCase = Utils.castView(view, R.id.tv_success_case, "field 'tvSuccessCase'", TextView.class);
        this.tvSuccessCaseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'click'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        this.tvUpdateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.ckPrice = Utils.findRequiredViewAsType(source, R.id.ck_price, "field 'ckPrice'", CheckBox.class);
        // jump_url and clicl_img are wired for clicks only. No activity field is assigned, so the
        // activity can reach them only through the View passed to click.
        view = Utils.findRequiredView(source, R.id.jump_url, "method 'click'");
        this.jumpUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clicl_img, "method 'click'");
        this.cliclImgView = view;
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
        // Nulling the field before clearing makes a repeated unbind throw IllegalStateException
        // instead of touching views that were already cleared.
        UpdateServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's widget fields lets the view tree be released while the activity
        // object lives on. Any activity code that reads these fields after unbind gets null.
        target.topLeftButton = null;
        target.moduleTitleTextView = null;
        target.showImg = null;
        target.editType = null;
        target.editTitle = null;
        target.editDes = null;
        target.editScreen = null;
        target.editArea = null;
        target.editLabel = null;
        target.delImg = null;
        target.mustTxt = null;
        target.radioGroup = null;
        target.rbShi = null;
        target.rbFou = null;
        target.editPriceLay = null;
        target.editUnit = null;
        target.editUnitLay = null;
        target.editPrice = null;
        target.tvSave = null;
        target.tvSuccessCase = null;
        target.tvUpdate = null;
        target.ckPrice = null;

        // Listeners are removed through this binder's own references, since the activity's fields
        // are already null. Removing each listener also drops its captured reference to the
        // activity.
        topLeftButtonView.setOnClickListener(null);
        topLeftButtonView = null;
        showImgView.setOnClickListener(null);
        showImgView = null;
        editTypeView.setOnClickListener(null);
        editTypeView = null;
        editAreaView.setOnClickListener(null);
        editAreaView = null;
        editLabelView.setOnClickListener(null);
        editLabelView = null;
        delImgView.setOnClickListener(null);
        delImgView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
        tvSuccessCaseView.setOnClickListener(null);
        tvSuccessCaseView = null;
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
        jumpUrlView.setOnClickListener(null);
        jumpUrlView = null;
        cliclImgView.setOnClickListener(null);
        cliclImgView = null;
    }
}
