/*
 * Connects the upload form's views to the fields of an OpenShopUploadFragment. It sends clicks on
 * seven views to the fragment's single click(View) method, so that method has to tell the sources
 * apart by view id. The constructor looks up every view in the given hierarchy, and Butter Knife's
 * lookup throws if an id is missing or the view has the wrong type. unbind reverses this: it
 * clears the fragment's view fields and detaches the listeners. It may run only once per binding.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
import com.fenvoro.provider.util.LinearLayout4Tag;

public class OpenShopUploadFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. It is set back to null by unbind, and that null is how a
   * second unbind call is detected.
   */
  private OpenShopUploadFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the fragment's fields
   * are already null. For clicl_img and submit_btn this is the only reference, because the
   * fragment has no field for them.
   */
  private View viewShowImg;

  private View viewEditType;

  private View viewEditArea;

  private View viewLlCaseTagContent;

  private View viewDelImg;

  private View viewCliclImg;

  private View viewSubmitBtn;

  @UiThread
  public OpenShopUploadFragment_ViewBinding(final OpenShopUploadFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent from the
    // source hierarchy.
    view = Utils.findRequiredView(source, R.id.show_img, "field 'showImg' and method 'click'");
    target.showImg = Utils.castView(view, R.id.show_img, "field 'showImg'", ImageView.class);
    viewShowImg = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, which guards against double taps that would call click twice.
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
    // Views that only need a field, with no listener, use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.editTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'editTitle'", EditText.class);
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", TextView.class);
    target.editScreen = Utils.findRequiredViewAsType(source, R.id.edit_screen, "field 'editScreen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_area, "field 'editArea' and method 'click'");
    target.editArea = Utils.castView(view, R.id.edit_area, "field 'editArea'", TextView.class);
    viewEditArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_case_tag_content, "field 'llCaseTagContent' and method 'click'");
    target.llCaseTagContent = Utils.castView(view, R.id.ll_case_tag_content, "field 'llCaseTagContent'", LinearLayout4Tag.class);
    viewLlCaseTagContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvCaseTag = Utils.findRequiredViewAsType(source, R.id.tv_case_tag, "field 'tvCaseTag'", TextView.class);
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
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.editPriceLay = Utils.findRequiredViewAsType(source, R.id.rl_price_lay, "field 'editPriceLay'", RelativeLayout.class);
    target.editUnit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'editUnit'", EditText.class);
    target.editUnitLay = Utils.findRequiredViewAsType(source, R.id.edit_unit_lay, "field 'editUnitLay'", RelativeLayout.class);
    target.rbShi = Utils.findRequiredViewAsType(source, R.id.rbShi, "field 'rbShi'", RadioButton.class);
    target.rbFou = Utils.findRequiredViewAsType(source, R.id.rbFou, "field 'rbFou'", RadioButton.class);
    target.editPrice = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'editPrice'", EditText.class);
    // Bound only for its click, so the lookup result is stored locally and never assigned to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.clicl_img, "method 'click'");
    viewCliclImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'click'");
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  /**
   * Must be called at most once, after the fragment's view hierarchy is no longer used. After it
   * runs, every bound field on the fragment reads null.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenShopUploadFragment target = this.target;
    // Guards against double unbinding, for example from both a view-destroy and a teardown path.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment keeps no references to views of a layout that has been
    // torn down.
    target.showImg = null;
    target.editType = null;
    target.editTitle = null;
    target.editDes = null;
    target.editScreen = null;
    target.editArea = null;
    target.llCaseTagContent = null;
    target.tvCaseTag = null;
    target.delImg = null;
    target.mustTxt = null;
    target.radioGroup = null;
    target.editPriceLay = null;
    target.editUnit = null;
    target.editUnitLay = null;
    target.rbShi = null;
    target.rbFou = null;
    target.editPrice = null;

    // Listeners are removed through the stored references because the fragment's matching fields
    // were just cleared.
    viewShowImg.setOnClickListener(null);
    viewShowImg = null;
    viewEditType.setOnClickListener(null);
    viewEditType = null;
    viewEditArea.setOnClickListener(null);
    viewEditArea = null;
    viewLlCaseTagContent.setOnClickListener(null);
    viewLlCaseTagContent = null;
    viewDelImg.setOnClickListener(null);
    viewDelImg = null;
    viewCliclImg.setOnClickListener(null);
    viewCliclImg = null;
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
