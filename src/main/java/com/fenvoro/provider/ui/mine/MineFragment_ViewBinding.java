/*
 * Connects a MineFragment to its inflated layout. The constructor looks up nine views by id and
 * stores them in the fragment's fields. It then finds sixteen clickable views and gives each a
 * listener that forwards the click to the fragment's single click(View) method. The clickable
 * views are also kept in this object's own fields, because the fragment holds no reference to
 * them, so unbind can later detach their listeners. The constructor needs an inflated layout, and
 * unbind may run only once; after it, the fragment's bound fields are null.
 */
package com.fenvoro.provider.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled in. unbind sets it to null, and that is how a
   * second unbind call is detected.
   */
  private MineFragment target;

  /**
   * Each of the sixteen View fields below holds one clickable view only so unbind can reach it
   * again. None of them is written into the fragment.
   */
  private View businessCollegeView;

  private View checkUpGradeView;

  private View businessTelView;

  private View shopInquiryView;

  private View successCaseView;

  private View wechatView;

  private View editView;

  private View authenView;

  private View collectView;

  private View accountView;

  private View phoneView;

  private View shareView;

  private View orderMoreView;

  private View feedBackView;

  private View downLoadView;

  private View oflineView;

  /**
   * Must run on the UI thread, after source has been inflated with every id used below. A missing
   * id makes that lookup throw, and the fields assigned before it stay assigned.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch slot, reused for each clickable view before the view is stored in its own field.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error message.
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", RelativeLayout.class);
    target.showImg = Utils.findRequiredViewAsType(source, R.id.show_img, "field 'showImg'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.mTvCheckUpGrade = Utils.findRequiredViewAsType(source, R.id.tv_check_up_grade, "field 'mTvCheckUpGrade'", TextView.class);
    target.mTvCheckUpGradeContent = Utils.findRequiredViewAsType(source, R.id.tv_check_up_grade_content, "field 'mTvCheckUpGradeContent'", TextView.class);
    target.mLlBusinessCollege = Utils.findRequiredViewAsType(source, R.id.ll_business_college, "field 'mLlBusinessCollege'", LinearLayout.class);
    target.mIvBusinessCollegeLine = Utils.findRequiredViewAsType(source, R.id.iv_business_college_line, "field 'mIvBusinessCollegeLine'", ImageView.class);
    // Click targets are looked up as plain View because only setOnClickListener is needed. The
    // string names the method in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_business_college, "method 'click'");
    businessCollegeView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not run click twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All sixteen views share this one handler, so the fragment has to tell them apart from
        // the v it receives.
        target.click(v);
      }
    });
    // The same steps repeat for each remaining id: find the view, remember it in its field, attach
    // a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_check_up_grade, "method 'click'");
    checkUpGradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_business_tel, "method 'click'");
    businessTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_inquiry, "method 'click'");
    shopInquiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_success_case, "method 'click'");
    successCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_wechat, "method 'click'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_edit, "method 'click'");
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_authen, "method 'click'");
    authenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_collect, "method 'click'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clicl_account, "method 'click'");
    accountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_phone, "method 'click'");
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_share, "method 'click'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order_more, "method 'click'");
    orderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back, "method 'click'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.down_load, "method 'click'");
    downLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_ofline, "method 'click'");
    oflineView = view;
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
    // The local copy keeps the fragment reachable for the clearing below, after the field itself
    // has been nulled.
    MineFragment target = this.target;
    // A second call finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's bound fields are null, so fragment code that touches them after
    // unbind fails with a NullPointerException.
    target.topView = null;
    target.showImg = null;
    target.userName = null;
    target.statusTxt = null;
    target.userPhone = null;
    target.mTvCheckUpGrade = null;
    target.mTvCheckUpGradeContent = null;
    target.mLlBusinessCollege = null;
    target.mIvBusinessCollegeLine = null;

    // Removing each listener drops the anonymous listener and its reference to the fragment. The
    // field is then nulled so this object keeps no view alive.
    businessCollegeView.setOnClickListener(null);
    businessCollegeView = null;
    checkUpGradeView.setOnClickListener(null);
    checkUpGradeView = null;
    businessTelView.setOnClickListener(null);
    businessTelView = null;
    shopInquiryView.setOnClickListener(null);
    shopInquiryView = null;
    successCaseView.setOnClickListener(null);
    successCaseView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    editView.setOnClickListener(null);
    editView = null;
    authenView.setOnClickListener(null);
    authenView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    accountView.setOnClickListener(null);
    accountView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    orderMoreView.setOnClickListener(null);
    orderMoreView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    downLoadView.setOnClickListener(null);
    downLoadView = null;
    oflineView.setOnClickListener(null);
    oflineView = null;
  }
}
