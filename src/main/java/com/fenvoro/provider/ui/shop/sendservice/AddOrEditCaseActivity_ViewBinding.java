/*
 * Connects the add-or-edit case screen's layout to its activity. The constructor looks up each
 * required view by id under a root view and stores it in a field of the target activity.
 * Interactive views also get a ButterKnife debouncing click listener that forwards to the
 * activity's single onViewClicked(View) handler, and this object keeps those views in private
 * fields so unbind() can later detach their listeners. Calls must come in a fixed order: build the
 * binding once the layout is in place, then call unbind() once; a second unbind() throws
 * IllegalStateException. Lookups fail fast, so a missing id or a view of the wrong class stops
 * construction with an exception that names the field or method involved.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvoro.provider.R;
import com.fenvoro.provider.util.LinearLayout4Tag;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps the binding can release every field and
 * listener it set with one unbind() call, without knowing which views were bound.
 */
public class AddOrEditCaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. It is set in the constructor and cleared first
   * thing in unbind(), which treats null as the sign that the bindings were already released.
   */
  private AddOrEditCaseActivity target;

  /**
   * Every view* field below holds a view that received a click listener. It exists only so
   * unbind() can remove that exact listener. The activity's own field for the same view, if it has
   * one, is cleared separately.
   */
  private View viewTopLeftButton;

  private View viewTvProjectLocation;

  private View viewLlProcessTag;

  private View viewTvCaseType;

  private View viewTvCaseTag;

  private View viewLlCaseTagContent;

  /**
   * The case tag has three clickable pieces (text, content container and row), each with its own
   * field here, while the process tag keeps only its row.
   */
  private View viewLlCaseTag;

  private View viewTvBeforeWork;

  private View viewIvBeforeWork;

  private View viewTvAfterWork;

  private View viewIvAfterWork;

  private View viewIbTechnicalSolution;

  private View viewIbSuccessCase;

  private View viewTvCompleteInfo;

  private View viewTvCustomCate;

  private View viewIvProjectLocation;

  /**
   * Property tags 1 to 4 are clickable FrameLayouts. The ImageViews inside them are bound later
   * without listeners.
   */
  private View viewFlPropertiesTag1;

  private View viewFlPropertiesTag2;

  private View viewFlPropertiesTag3;

  private View viewFlPropertiesTag4;

  /**
   * Day tags 1 to 5 are clickable text views. All of them forward to the same handler, which
   * learns which tag was hit only from the View it is passed.
   */
  private View viewTvDaysTag1;

  private View viewTvDaysTag2;

  private View viewTvDaysTag3;

  private View viewTvDaysTag4;

  private View viewTvDaysTag5;

  /**
   * Picture slots 1 to 6 each come as a pair: the picture itself and its delete icon. Both halves
   * of every pair forward to the same handler, so the clicked View argument is the only thing that
   * tells a picture tap from a delete tap.
   */
  private View viewIvPic1;

  private View viewIvDelPic1;

  private View viewIvPic2;

  private View viewIvDelPic2;

  private View viewIvPic3;

  private View viewIvDelPic3;

  private View viewIvPic4;

  private View viewIvDelPic4;

  private View viewIvPic5;

  private View viewIvDelPic5;

  private View viewIvPic6;

  private View viewIvDelPic6;

  /**
   * Protocol text and the two bottom text buttons come next. They are clickable, while the
   * CheckBox next to the protocol is bound with no listener.
   */
  private View viewTvProtocol;

  private View viewTvLeftButton;

  private View viewTvRightButton;

  /**
   * The last five views (the three hint rows, the business case row and the complete-info icon)
   * are bound for clicks only. The activity gets no field for them, so these private fields are
   * the only handle unbind() has to detach their listeners.
   */
  private View viewLlHintCaseTitle;

  private View viewLlHintProductName;

  private View viewLlHintProcess;

  private View viewLlBusinessCase;

  private View viewIvCompleteInfo;

  @UiThread
  public AddOrEditCaseActivity_ViewBinding(AddOrEditCaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view, which must contain every id used below. Steps run
   * strictly in sequence with no try/catch. If any lookup or cast throws, the fields assigned and
   * listeners attached before that point stay in place on the activity, and the caller never
   * receives this object to unbind them.
   */
  @UiThread
  public AddOrEditCaseActivity_ViewBinding(final AddOrEditCaseActivity target, View source) {
    // Stored before any lookup so unbind() can reach the activity later. The anonymous listeners
    // below do not read this field; they capture the final parameter instead. That is why unbind()
    // must also remove the listeners, not just clear this field.
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a listener. It is
    // reassigned before every use, so no value carries over from one binding to the next.
    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source.
    // The quoted text names what needed the view and is used only to build that error message.
    view = Utils.findRequiredView(source, R.id.top_left_button, "field 'topLeftButton' and method 'onViewClicked'");
    // castView checks that the found view is a Button or a subclass and throws
    // IllegalStateException naming the field otherwise. If the layout changes this widget's class,
    // the field type must change with it.
    target.topLeftButton = Utils.castView(view, R.id.top_left_button, "field 'topLeftButton'", Button.class);
    // Kept so unbind() can remove the listener from this exact view object.
    viewTopLeftButton = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step, posted to
    // the view, has run. The flag is shared by all such listeners. So a fast double tap, or taps
    // on two bound views before that step runs, give one onViewClicked call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls this same handler. The clicked View is the only
        // information it receives, so any new clickable view added here must also be recognized by
        // the handler.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the same lookup and type check in one call. It is used where no
    // listener is attached, so no private copy of the view is kept.
    target.moduleTitleTextView = Utils.findRequiredViewAsType(source, R.id.module_title_text_view, "field 'moduleTitleTextView'", TextView.class);
    // Project location is clickable both through this text and through ivProjectLocation further
    // down. Both route to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_project_location, "field 'tvProjectLocation' and method 'onViewClicked'");
    target.tvProjectLocation = Utils.castView(view, R.id.tv_project_location, "field 'tvProjectLocation'", TextView.class);
    viewTvProjectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain field bindings like these have no listener. unbind() only nulls them on the activity.
    target.baseView = Utils.findRequiredViewAsType(source, R.id.base_view, "field 'baseView'", LinearLayout.class);
    target.llCaseDes = Utils.findRequiredViewAsType(source, R.id.ll_case_des, "field 'llCaseDes'", LinearLayout.class);
    target.llCaseDes4Auto = Utils.findRequiredViewAsType(source, R.id.ll_case_des_4_auto, "field 'llCaseDes4Auto'", LinearLayout.class);
    target.llOwnerName = Utils.findRequiredViewAsType(source, R.id.ll_owner_name, "field 'llOwnerName'", LinearLayout.class);
    target.llIndustry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'llIndustry'", LinearLayout.class);
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    // The process tag row gets a listener, but llProcessTagContent and tvProcessTag just below are
    // bound without one.
    view = Utils.findRequiredView(source, R.id.ll_process_tag, "field 'llProcessTag' and method 'onViewClicked'");
    target.llProcessTag = Utils.castView(view, R.id.ll_process_tag, "field 'llProcessTag'", LinearLayout.class);
    viewLlProcessTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The expected type is the project's LinearLayout4Tag. If the layout declares a plain
    // LinearLayout at this id, the type check fails and construction stops here.
    target.llProcessTagContent = Utils.findRequiredViewAsType(source, R.id.ll_process_tag_content, "field 'llProcessTagContent'", LinearLayout4Tag.class);
    target.tvProcessTag = Utils.findRequiredViewAsType(source, R.id.tv_process_tag, "field 'tvProcessTag'", TextView.class);
    target.llProductProperties = Utils.findRequiredViewAsType(source, R.id.ll_product_properties, "field 'llProductProperties'", LinearLayout.class);
    target.llTransactionDays4Auto = Utils.findRequiredViewAsType(source, R.id.ll_transaction_days_4_auto, "field 'llTransactionDays4Auto'", LinearLayout.class);
    target.topRightText = Utils.findRequiredViewAsType(source, R.id.top_right_text, "field 'topRightText'", TextView.class);
    target.topRightImg = Utils.findRequiredViewAsType(source, R.id.top_right_img, "field 'topRightImg'", ImageView.class);
    target.titleBottomLine = Utils.findRequiredViewAsType(source, R.id.title_bottom_line, "field 'titleBottomLine'", ImageView.class);
    // The top bar container is bound as a RelativeLayout. A layout change to another container
    // class would fail this check.
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", RelativeLayout.class);
    // Case type text is clickable. The matching tvCaseTypeTitle bound later is not.
    view = Utils.findRequiredView(source, R.id.tv_case_type, "field 'tvCaseType' and method 'onViewClicked'");
    target.tvCaseType = Utils.castView(view, R.id.tv_case_type, "field 'tvCaseType'", TextView.class);
    viewTvCaseType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProjectVideoStart = Utils.findRequiredViewAsType(source, R.id.tv_project_video_start, "field 'tvProjectVideoStart'", TextView.class);
    // First of three case-tag bindings with listeners: the text here, then the content container
    // and the row. Each passes itself as the View argument.
    view = Utils.findRequiredView(source, R.id.tv_case_tag, "field 'tvCaseTag' and method 'onViewClicked'");
    target.tvCaseTag = Utils.castView(view, R.id.tv_case_tag, "field 'tvCaseTag'", TextView.class);
    viewTvCaseTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike llProcessTagContent above, this LinearLayout4Tag container does get a click listener.
    view = Utils.findRequiredView(source, R.id.ll_case_tag_content, "field 'llCaseTagContent' and method 'onViewClicked'");
    target.llCaseTagContent = Utils.castView(view, R.id.ll_case_tag_content, "field 'llCaseTagContent'", LinearLayout4Tag.class);
    viewLlCaseTagContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tv_video_count, "field 'tvVideoCount'", TextView.class);
    target.tvPicCount = Utils.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    // The case tag row is the third clickable case-tag view. Its listener is separate from the two
    // above.
    view = Utils.findRequiredView(source, R.id.ll_case_tag, "field 'llCaseTag' and method 'onViewClicked'");
    target.llCaseTag = Utils.castView(view, R.id.ll_case_tag, "field 'llCaseTag'", LinearLayout.class);
    viewLlCaseTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCaseData = Utils.findRequiredViewAsType(source, R.id.ll_case_data, "field 'llCaseData'", LinearLayout.class);
    target.lWarmAccount = Utils.findRequiredViewAsType(source, R.id.ll_warm_account, "field 'lWarmAccount'", LinearLayout.class);
    target.llTransactionAmount = Utils.findRequiredViewAsType(source, R.id.ll_transaction_amount, "field 'llTransactionAmount'", LinearLayout.class);
    target.llTransactionDays = Utils.findRequiredViewAsType(source, R.id.ll_transaction_days, "field 'llTransactionDays'", LinearLayout.class);
    target.llProjectLocation = Utils.findRequiredViewAsType(source, R.id.ll_project_location, "field 'llProjectLocation'", LinearLayout.class);
    // The two RecyclerViews are only located and stored here. This class sets neither an adapter
    // nor a layout manager, and a RecyclerView shows no items until both are set.
    target.mRvFile = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'mRvFile'", RecyclerView.class);
    target.mRvTechnologicalProcess = Utils.findRequiredViewAsType(source, R.id.rv_technological_process, "field 'mRvTechnologicalProcess'", RecyclerView.class);
    target.llTechnologicalProcess = Utils.findRequiredViewAsType(source, R.id.ll_technological_process, "field 'llTechnologicalProcess'", LinearLayout.class);
    // Before-work and after-work sections each expose two clickable views, a text and an image.
    // That gives four separate listeners forwarding to the one handler.
    view = Utils.findRequiredView(source, R.id.tv_before_work, "field 'tvBeforeWork' and method 'onViewClicked'");
    target.tvBeforeWork = Utils.castView(view, R.id.tv_before_work, "field 'tvBeforeWork'", TextView.class);
    viewTvBeforeWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_before_work, "field 'ivBeforeWork' and method 'onViewClicked'");
    target.ivBeforeWork = Utils.castView(view, R.id.iv_before_work, "field 'ivBeforeWork'", ImageView.class);
    viewIvBeforeWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_work, "field 'tvAfterWork' and method 'onViewClicked'");
    target.tvAfterWork = Utils.castView(view, R.id.tv_after_work, "field 'tvAfterWork'", TextView.class);
    viewTvAfterWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_after_work, "field 'ivAfterWork' and method 'onViewClicked'");
    target.ivAfterWork = Utils.castView(view, R.id.iv_after_work, "field 'ivAfterWork'", ImageView.class);
    viewIvAfterWork = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The technical solution and success case controls are ImageButtons. A plain ImageView at
    // these ids would fail the type check.
    view = Utils.findRequiredView(source, R.id.ib_technical_solution, "field 'mIbTechnicalSolution' and method 'onViewClicked'");
    target.mIbTechnicalSolution = Utils.castView(view, R.id.ib_technical_solution, "field 'mIbTechnicalSolution'", ImageButton.class);
    viewIbTechnicalSolution = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_success_case, "field 'mIbSuccessCase' and method 'onViewClicked'");
    target.mIbSuccessCase = Utils.castView(view, R.id.ib_success_case, "field 'mIbSuccessCase'", ImageButton.class);
    viewIbSuccessCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Complete info is clickable as this text and also through the iv_complete_info icon bound at
    // the end, which has no activity field.
    view = Utils.findRequiredView(source, R.id.tv_complete_info, "field 'tvCompleteInfo' and method 'onViewClicked'");
    target.tvCompleteInfo = Utils.castView(view, R.id.tv_complete_info, "field 'tvCompleteInfo'", TextView.class);
    viewTvCompleteInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The custom category text is clickable like the case type and case tag texts.
    view = Utils.findRequiredView(source, R.id.tv_custom_cate, "field 'mTvCustomCate' and method 'onViewClicked'");
    target.mTvCustomCate = Utils.castView(view, R.id.tv_custom_cate, "field 'mTvCustomCate'", TextView.class);
    viewTvCustomCate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The EditTexts are bound with no listeners or text watchers; reading their input is left to
    // the activity. Binding order within this run (data field 5 before 4) has no effect, because
    // each lookup is independent of the others.
    target.etCaseTitle = Utils.findRequiredViewAsType(source, R.id.et_case_title, "field 'etCaseTitle'", EditText.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.etTransactionAmount = Utils.findRequiredViewAsType(source, R.id.et_transaction_amount, "field 'etTransactionAmount'", EditText.class);
    target.etTransactionDays = Utils.findRequiredViewAsType(source, R.id.et_transaction_days, "field 'etTransactionDays'", EditText.class);
    target.etProductProperties = Utils.findRequiredViewAsType(source, R.id.et_product_properties, "field 'etProductProperties'", EditText.class);
    target.etCaseDes = Utils.findRequiredViewAsType(source, R.id.et_case_des, "field 'etCaseDes'", EditText.class);
    target.etSolvePerson = Utils.findRequiredViewAsType(source, R.id.et_solve_person, "field 'etSolvePerson'", EditText.class);
    target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.et_owner_name, "field 'etOwnerName'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etCaseData1 = Utils.findRequiredViewAsType(source, R.id.et_case_data_1, "field 'etCaseData1'", EditText.class);
    target.etCaseData2 = Utils.findRequiredViewAsType(source, R.id.et_case_data_2, "field 'etCaseData2'", EditText.class);
    target.etCaseData3 = Utils.findRequiredViewAsType(source, R.id.et_case_data_3, "field 'etCaseData3'", EditText.class);
    target.etCaseData5 = Utils.findRequiredViewAsType(source, R.id.et_case_data_5, "field 'etCaseData5'", EditText.class);
    target.etCaseDes4Auto1 = Utils.findRequiredViewAsType(source, R.id.et_case_des_4_auto_1, "field 'etCaseDes4Auto1'", EditText.class);
    target.etCaseDes4Auto2 = Utils.findRequiredViewAsType(source, R.id.et_case_des_4_auto_2, "field 'etCaseDes4Auto2'", EditText.class);
    target.etCaseData4 = Utils.findRequiredViewAsType(source, R.id.et_case_data_4, "field 'etCaseData4'", EditText.class);
    target.etCaseData6 = Utils.findRequiredViewAsType(source, R.id.et_case_data_6, "field 'etCaseData6'", EditText.class);
    target.etCaseData7 = Utils.findRequiredViewAsType(source, R.id.et_case_data_7, "field 'etCaseData7'", EditText.class);
    target.etCaseData8 = Utils.findRequiredViewAsType(source, R.id.et_case_data_8, "field 'etCaseData8'", EditText.class);
    target.etCaseScope = Utils.findRequiredViewAsType(source, R.id.et_case_scope, "field 'etCaseScope'", EditText.class);
    // The location icon shares the handler with tvProjectLocation bound earlier. Either view can
    // start the same location action only if the handler treats both ids alike.
    view = Utils.findRequiredView(source, R.id.iv_project_location, "field 'ivProjectLocation' and method 'onViewClicked'");
    target.ivProjectLocation = Utils.castView(view, R.id.iv_project_location, "field 'ivProjectLocation'", ImageView.class);
    viewIvProjectLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two count labels are bound without listeners. The second one is looked up at
    // R.id.tv_product_name and stored in tvProductNameCount.
    target.tvCaseDataTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_case_title_count, "field 'tvCaseDataTitleCount'", TextView.class);
    target.tvProductNameCount = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductNameCount'", TextView.class);
    // Despite the et prefix, these fields are typed and checked as TextView. castView accepts any
    // TextView subclass, so an EditText at these ids also passes.
    target.etCaseDataDes1 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_1_des, "field 'etCaseDataDes1'", TextView.class);
    target.ivCaseData1 = Utils.findRequiredViewAsType(source, R.id.iv_case_data_1, "field 'ivCaseData1'", ImageView.class);
    target.etCaseDataDes2 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_2_des, "field 'etCaseDataDes2'", TextView.class);
    target.ivCaseData2 = Utils.findRequiredViewAsType(source, R.id.iv_case_data_2, "field 'ivCaseData2'", ImageView.class);
    target.etCaseDataDes3 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_3_des, "field 'etCaseDataDes3'", TextView.class);
    target.ivCaseData3 = Utils.findRequiredViewAsType(source, R.id.iv_case_data_3, "field 'ivCaseData3'", ImageView.class);
    target.etCaseDataDes4 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_4_des, "field 'etCaseDataDes4'", TextView.class);
    target.ivCaseData4 = Utils.findRequiredViewAsType(source, R.id.iv_case_data_4, "field 'ivCaseData4'", ImageView.class);
    target.etCaseDataDes5 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_5_des, "field 'etCaseDataDes5'", TextView.class);
    target.ivCaseData5 = Utils.findRequiredViewAsType(source, R.id.iv_case_data_5, "field 'ivCaseData5'", ImageView.class);
    target.etCaseDataDes6 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_6_des, "field 'etCaseDataDes6'", TextView.class);
    target.ivCaseData6 = Utils.findRequiredViewAsType(source, R.id.iv_case_data_6, "field 'ivCaseData6'", ImageView.class);
    target.etCaseDataDes7 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_7_des, "field 'etCaseDataDes7'", TextView.class);
    target.ivCaseData7 = Utils.findRequiredViewAsType(source, R.id.iv_case_data_7, "field 'ivCaseData7'", ImageView.class);
    target.etCaseDataDes8 = Utils.findRequiredViewAsType(source, R.id.tv_case_data_8_des, "field 'etCaseDataDes8'", TextView.class);
    // Property tag frames 1 to 4 each get their own listener. The ImageViews at
    // iv_properties_tag_1 to 4 below are only stored.
    view = Utils.findRequiredView(source, R.id.fl_properties_tag_1, "field 'flPropertiesTag1' and method 'onViewClicked'");
    target.flPropertiesTag1 = Utils.castView(view, R.id.fl_properties_tag_1, "field 'flPropertiesTag1'", FrameLayout.class);
    viewFlPropertiesTag1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_properties_tag_2, "field 'flPropertiesTag2' and method 'onViewClicked'");
    target.flPropertiesTag2 = Utils.castView(view, R.id.fl_properties_tag_2, "field 'flPropertiesTag2'", FrameLayout.class);
    viewFlPropertiesTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_properties_tag_3, "field 'flPropertiesTag3' and method 'onViewClicked'");
    target.flPropertiesTag3 = Utils.castView(view, R.id.fl_properties_tag_3, "field 'flPropertiesTag3'", FrameLayout.class);
    viewFlPropertiesTag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_properties_tag_4, "field 'flPropertiesTag4' and method 'onViewClicked'");
    target.flPropertiesTag4 = Utils.castView(view, R.id.fl_properties_tag_4, "field 'flPropertiesTag4'", FrameLayout.class);
    viewFlPropertiesTag4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The property tag images are stored without listeners.
    target.ivPropertiesTag1 = Utils.findRequiredViewAsType(source, R.id.iv_properties_tag_1, "field 'ivPropertiesTag1'", ImageView.class);
    target.ivPropertiesTag2 = Utils.findRequiredViewAsType(source, R.id.iv_properties_tag_2, "field 'ivPropertiesTag2'", ImageView.class);
    target.ivPropertiesTag3 = Utils.findRequiredViewAsType(source, R.id.iv_properties_tag_3, "field 'ivPropertiesTag3'", ImageView.class);
    target.ivPropertiesTag4 = Utils.findRequiredViewAsType(source, R.id.iv_properties_tag_4, "field 'ivPropertiesTag4'", ImageView.class);
    // Day tags 1 to 5 follow the same pattern: lookup, TextView check, private copy, then
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_days_tag_1, "field 'tvDaysTag1' and method 'onViewClicked'");
    target.tvDaysTag1 = Utils.castView(view, R.id.tv_days_tag_1, "field 'tvDaysTag1'", TextView.class);
    viewTvDaysTag1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_tag_2, "field 'tvDaysTag2' and method 'onViewClicked'");
    target.tvDaysTag2 = Utils.castView(view, R.id.tv_days_tag_2, "field 'tvDaysTag2'", TextView.class);
    viewTvDaysTag2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_tag_3, "field 'tvDaysTag3' and method 'onViewClicked'");
    target.tvDaysTag3 = Utils.castView(view, R.id.tv_days_tag_3, "field 'tvDaysTag3'", TextView.class);
    viewTvDaysTag3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_tag_4, "field 'tvDaysTag4' and method 'onViewClicked'");
    target.tvDaysTag4 = Utils.castView(view, R.id.tv_days_tag_4, "field 'tvDaysTag4'", TextView.class);
    viewTvDaysTag4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_days_tag_5, "field 'tvDaysTag5' and method 'onViewClicked'");
    target.tvDaysTag5 = Utils.castView(view, R.id.tv_days_tag_5, "field 'tvDaysTag5'", TextView.class);
    viewTvDaysTag5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain TextView bindings between the day tags and the picture slots.
    target.tvCaseTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_case_type_title, "field 'tvCaseTypeTitle'", TextView.class);
    target.tvProjectStart = Utils.findRequiredViewAsType(source, R.id.tv_project_start, "field 'tvProjectStart'", TextView.class);
    // Picture slots are checked against RoundedImageView from the makeramen library. A plain
    // ImageView in the layout at these ids makes castView throw.
    view = Utils.findRequiredView(source, R.id.iv_pic_1, "field 'ivPic1' and method 'onViewClicked'");
    target.ivPic1 = Utils.castView(view, R.id.iv_pic_1, "field 'ivPic1'", RoundedImageView.class);
    viewIvPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Delete icons are plain ImageViews with their own listeners, separate from the picture they
    // sit beside.
    view = Utils.findRequiredView(source, R.id.iv_del_pic_1, "field 'ivDelPic1' and method 'onViewClicked'");
    target.ivDelPic1 = Utils.castView(view, R.id.iv_del_pic_1, "field 'ivDelPic1'", ImageView.class);
    viewIvDelPic1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_2, "field 'ivPic2' and method 'onViewClicked'");
    target.ivPic2 = Utils.castView(view, R.id.iv_pic_2, "field 'ivPic2'", RoundedImageView.class);
    viewIvPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic_2, "field 'ivDelPic2' and method 'onViewClicked'");
    target.ivDelPic2 = Utils.castView(view, R.id.iv_del_pic_2, "field 'ivDelPic2'", ImageView.class);
    viewIvDelPic2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_3, "field 'ivPic3' and method 'onViewClicked'");
    target.ivPic3 = Utils.castView(view, R.id.iv_pic_3, "field 'ivPic3'", RoundedImageView.class);
    viewIvPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic_3, "field 'ivDelPic3' and method 'onViewClicked'");
    target.ivDelPic3 = Utils.castView(view, R.id.iv_del_pic_3, "field 'ivDelPic3'", ImageView.class);
    viewIvDelPic3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pic_4, "field 'ivPic4' and method 'onViewClicked'");
    target.ivPic4 = Utils.castView(view, R.id.iv_pic_4, "field 'ivPic4'", RoundedImageView.class);
    viewIvPic4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic_4, "field 'ivDelPic4' and method 'onViewClicked'");
    target.ivDelPic4 = Utils.castView(view, R.id.iv_del_pic_4, "field 'ivDelPic4'", ImageView.class);
    viewIvDelPic4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Slots 4 to 6 also bind a play-icon ImageView here and a FrameLayout container further down
    // (flPic4 to flPic6). Slots 1 to 3 bind neither.
    target.ivPic4Ply = Utils.findRequiredViewAsType(source, R.id.iv_pic_4_play, "field 'ivPic4Ply'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_5, "field 'ivPic5' and method 'onViewClicked'");
    target.ivPic5 = Utils.castView(view, R.id.iv_pic_5, "field 'ivPic5'", RoundedImageView.class);
    viewIvPic5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic_5, "field 'ivDelPic5' and method 'onViewClicked'");
    target.ivDelPic5 = Utils.castView(view, R.id.iv_del_pic_5, "field 'ivDelPic5'", ImageView.class);
    viewIvDelPic5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The play icon for slot 5 is stored only; taps on it are not wired here.
    target.ivPic5Ply = Utils.findRequiredViewAsType(source, R.id.iv_pic_5_play, "field 'ivPic5Ply'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_6, "field 'ivPic6' and method 'onViewClicked'");
    target.ivPic6 = Utils.castView(view, R.id.iv_pic_6, "field 'ivPic6'", RoundedImageView.class);
    viewIvPic6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_pic_6, "field 'ivDelPic6' and method 'onViewClicked'");
    target.ivDelPic6 = Utils.castView(view, R.id.iv_del_pic_6, "field 'ivDelPic6'", ImageView.class);
    viewIvDelPic6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The play icon for slot 6 is stored only, like those for slots 4 and 5.
    target.ivPic6Ply = Utils.findRequiredViewAsType(source, R.id.iv_pic_6_play, "field 'ivPic6Ply'", ImageView.class);
    // The CheckBox is bound with no listener. Its checked state has to be read by the activity
    // when needed.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // The protocol text is clickable, separate from the CheckBox just above.
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two bottom text buttons each get their own listener. The handler tells them apart by the
    // View passed in.
    view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'tvLeftButton' and method 'onViewClicked'");
    target.tvLeftButton = Utils.castView(view, R.id.tv_left_button, "field 'tvLeftButton'", TextView.class);
    viewTvLeftButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tvRightButton' and method 'onViewClicked'");
    target.tvRightButton = Utils.castView(view, R.id.tv_right_button, "field 'tvRightButton'", TextView.class);
    viewTvRightButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Video and picture description texts and their title rows are stored without listeners.
    target.mTvVideoDes = Utils.findRequiredViewAsType(source, R.id.tv_video_des, "field 'mTvVideoDes'", TextView.class);
    target.mTvVideoDes4Auto = Utils.findRequiredViewAsType(source, R.id.tv_video_des_4_auto, "field 'mTvVideoDes4Auto'", TextView.class);
    target.mTvVideoDesTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_des_title, "field 'mTvVideoDesTitle'", TextView.class);
    target.mTvPicDes = Utils.findRequiredViewAsType(source, R.id.tv_pic_des, "field 'mTvPicDes'", TextView.class);
    target.llSolvePerson = Utils.findRequiredViewAsType(source, R.id.ll_solve_person, "field 'llSolvePerson'", LinearLayout.class);
    target.mLlPicDesTitle4Auto = Utils.findRequiredViewAsType(source, R.id.ll_pic_des_title_4_auto, "field 'mLlPicDesTitle4Auto'", LinearLayout.class);
    target.mLlPicDesTitle = Utils.findRequiredViewAsType(source, R.id.ll_pic_des_title, "field 'mLlPicDesTitle'", LinearLayout.class);
    target.llCaseScope = Utils.findRequiredViewAsType(source, R.id.ll_case_scope, "field 'llCaseScope'", LinearLayout.class);
    // The containers for picture slots 4 to 6 only. These are the FrameLayouts around the slots
    // that also have play icons.
    target.flPic4 = Utils.findRequiredViewAsType(source, R.id.fl_pic_4, "field 'flPic4'", FrameLayout.class);
    target.flPic5 = Utils.findRequiredViewAsType(source, R.id.fl_pic_5, "field 'flPic5'", FrameLayout.class);
    target.flPic6 = Utils.findRequiredViewAsType(source, R.id.fl_pic_6, "field 'flPic6'", FrameLayout.class);
    // Click-only binding: the description names just the method, because there is no field. A
    // missing id therefore produces an error message about onViewClicked rather than about a
    // field.
    view = Utils.findRequiredView(source, R.id.ll_hint_case_title, "method 'onViewClicked'");
    viewLlHintCaseTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_product_name, "method 'onViewClicked'");
    viewLlHintProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hint_process, "method 'onViewClicked'");
    viewLlHintProcess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The business case row is another click-only view with no activity field.
    view = Utils.findRequiredView(source, R.id.ll_business_case, "method 'onViewClicked'");
    viewLlBusinessCase = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last click-only view. After this line every lookup has succeeded, and the activity holds
    // all its fields.
    view = Utils.findRequiredView(source, R.id.iv_complete_info, "method 'onViewClicked'");
    viewIvCompleteInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so it can be cleared before the rest runs. The null check turns
    // a second unbind() into an IllegalStateException with a clear message, instead of failing
    // part-way through.
    AddOrEditCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step threw, this binding would already
    // count as released and a retry would throw at the check above.
    this.target = null;

    // Nulling the activity's view fields stops it from keeping the view tree reachable through
    // them. Activity code that reads any of these fields after unbind() gets null.
    target.topLeftButton = null;
    target.moduleTitleTextView = null;
    target.tvProjectLocation = null;
    target.baseView = null;
    target.llCaseDes = null;
    target.llCaseDes4Auto = null;
    target.llOwnerName = null;
    target.llIndustry = null;
    target.tvIndustry = null;
    target.llProcessTag = null;
    target.llProcessTagContent = null;
    target.tvProcessTag = null;
    target.llProductProperties = null;
    target.llTransactionDays4Auto = null;
    target.topRightText = null;
    target.topRightImg = null;
    target.titleBottomLine = null;
    target.top = null;
    target.tvCaseType = null;
    target.tvProjectVideoStart = null;
    target.tvCaseTag = null;
    target.llCaseTagContent = null;
    target.tvVideoCount = null;
    target.tvPicCount = null;
    target.llCaseTag = null;
    target.llCaseData = null;
    target.lWarmAccount = null;
    target.llTransactionAmount = null;
    target.llTransactionDays = null;
    target.llProjectLocation = null;
    target.mRvFile = null;
    target.mRvTechnologicalProcess = null;
    target.llTechnologicalProcess = null;
    target.tvBeforeWork = null;
    target.ivBeforeWork = null;
    target.tvAfterWork = null;
    target.ivAfterWork = null;
    target.mIbTechnicalSolution = null;
    target.mIbSuccessCase = null;
    target.tvCompleteInfo = null;
    target.mTvCustomCate = null;
    target.etCaseTitle = null;
    target.mEtPrice = null;
    target.etTransactionAmount = null;
    target.etTransactionDays = null;
    target.etProductProperties = null;
    target.etCaseDes = null;
    target.etSolvePerson = null;
    target.etOwnerName = null;
    target.etProductName = null;
    target.etCaseData1 = null;
    target.etCaseData2 = null;
    target.etCaseData3 = null;
    target.etCaseData5 = null;
    target.etCaseDes4Auto1 = null;
    target.etCaseDes4Auto2 = null;
    target.etCaseData4 = null;
    target.etCaseData6 = null;
    target.etCaseData7 = null;
    target.etCaseData8 = null;
    target.etCaseScope = null;
    // Click-only views such as the hint rows have no activity field, so they appear only in the
    // listener section below.
    target.ivProjectLocation = null;
    target.tvCaseDataTitleCount = null;
    target.tvProductNameCount = null;
    target.etCaseDataDes1 = null;
    target.ivCaseData1 = null;
    target.etCaseDataDes2 = null;
    target.ivCaseData2 = null;
    target.etCaseDataDes3 = null;
    target.ivCaseData3 = null;
    target.etCaseDataDes4 = null;
    target.ivCaseData4 = null;
    target.etCaseDataDes5 = null;
    target.ivCaseData5 = null;
    target.etCaseDataDes6 = null;
    target.ivCaseData6 = null;
    target.etCaseDataDes7 = null;
    target.ivCaseData7 = null;
    target.etCaseDataDes8 = null;
    target.flPropertiesTag1 = null;
    target.flPropertiesTag2 = null;
    target.flPropertiesTag3 = null;
    target.flPropertiesTag4 = null;
    target.ivPropertiesTag1 = null;
    target.ivPropertiesTag2 = null;
    target.ivPropertiesTag3 = null;
    target.ivPropertiesTag4 = null;
    target.tvDaysTag1 = null;
    target.tvDaysTag2 = null;
    target.tvDaysTag3 = null;
    target.tvDaysTag4 = null;
    target.tvDaysTag5 = null;
    target.tvCaseTypeTitle = null;
    target.tvProjectStart = null;
    target.ivPic1 = null;
    target.ivDelPic1 = null;
    target.ivPic2 = null;
    target.ivDelPic2 = null;
    target.ivPic3 = null;
    target.ivDelPic3 = null;
    target.ivPic4 = null;
    target.ivDelPic4 = null;
    target.ivPic4Ply = null;
    target.ivPic5 = null;
    target.ivDelPic5 = null;
    target.ivPic5Ply = null;
    target.ivPic6 = null;
    target.ivDelPic6 = null;
    target.ivPic6Ply = null;
    target.checkBox = null;
    target.tvProtocol = null;
    target.tvLeftButton = null;
    target.tvRightButton = null;
    target.mTvVideoDes = null;
    target.mTvVideoDes4Auto = null;
    target.mTvVideoDesTitle = null;
    target.mTvPicDes = null;
    target.llSolvePerson = null;
    target.mLlPicDesTitle4Auto = null;
    target.mLlPicDesTitle = null;
    target.llCaseScope = null;
    target.flPic4 = null;
    target.flPic5 = null;
    target.flPic6 = null;

    // Removing listeners matters because each anonymous listener captures the activity through the
    // final constructor parameter. A view still holding one would keep the activity reachable.
    // Each listener is removed before the field is nulled, because the field is the only way to
    // reach the view.
    viewTopLeftButton.setOnClickListener(null);
    viewTopLeftButton = null;
    viewTvProjectLocation.setOnClickListener(null);
    viewTvProjectLocation = null;
    viewLlProcessTag.setOnClickListener(null);
    viewLlProcessTag = null;
    viewTvCaseType.setOnClickListener(null);
    viewTvCaseType = null;
    viewTvCaseTag.setOnClickListener(null);
    viewTvCaseTag = null;
    viewLlCaseTagContent.setOnClickListener(null);
    viewLlCaseTagContent = null;
    viewLlCaseTag.setOnClickListener(null);
    viewLlCaseTag = null;
    viewTvBeforeWork.setOnClickListener(null);
    viewTvBeforeWork = null;
    viewIvBeforeWork.setOnClickListener(null);
    viewIvBeforeWork = null;
    viewTvAfterWork.setOnClickListener(null);
    viewTvAfterWork = null;
    viewIvAfterWork.setOnClickListener(null);
    viewIvAfterWork = null;
    viewIbTechnicalSolution.setOnClickListener(null);
    viewIbTechnicalSolution = null;
    viewIbSuccessCase.setOnClickListener(null);
    viewIbSuccessCase = null;
    viewTvCompleteInfo.setOnClickListener(null);
    viewTvCompleteInfo = null;
    viewTvCustomCate.setOnClickListener(null);
    viewTvCustomCate = null;
    viewIvProjectLocation.setOnClickListener(null);
    viewIvProjectLocation = null;
    viewFlPropertiesTag1.setOnClickListener(null);
    viewFlPropertiesTag1 = null;
    viewFlPropertiesTag2.setOnClickListener(null);
    viewFlPropertiesTag2 = null;
    viewFlPropertiesTag3.setOnClickListener(null);
    viewFlPropertiesTag3 = null;
    viewFlPropertiesTag4.setOnClickListener(null);
    viewFlPropertiesTag4 = null;
    // Day tag listeners are removed one by one, matching the five set in the constructor.
    viewTvDaysTag1.setOnClickListener(null);
    viewTvDaysTag1 = null;
    viewTvDaysTag2.setOnClickListener(null);
    viewTvDaysTag2 = null;
    viewTvDaysTag3.setOnClickListener(null);
    viewTvDaysTag3 = null;
    viewTvDaysTag4.setOnClickListener(null);
    viewTvDaysTag4 = null;
    viewTvDaysTag5.setOnClickListener(null);
    viewTvDaysTag5 = null;
    // Picture and delete-icon listeners are removed pair by pair, the same order in which they
    // were attached.
    viewIvPic1.setOnClickListener(null);
    viewIvPic1 = null;
    viewIvDelPic1.setOnClickListener(null);
    viewIvDelPic1 = null;
    viewIvPic2.setOnClickListener(null);
    viewIvPic2 = null;
    viewIvDelPic2.setOnClickListener(null);
    viewIvDelPic2 = null;
    viewIvPic3.setOnClickListener(null);
    viewIvPic3 = null;
    viewIvDelPic3.setOnClickListener(null);
    viewIvDelPic3 = null;
    viewIvPic4.setOnClickListener(null);
    viewIvPic4 = null;
    viewIvDelPic4.setOnClickListener(null);
    viewIvDelPic4 = null;
    viewIvPic5.setOnClickListener(null);
    viewIvPic5 = null;
    viewIvDelPic5.setOnClickListener(null);
    viewIvDelPic5 = null;
    viewIvPic6.setOnClickListener(null);
    viewIvPic6 = null;
    viewIvDelPic6.setOnClickListener(null);
    viewIvDelPic6 = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
    viewTvLeftButton.setOnClickListener(null);
    viewTvLeftButton = null;
    viewTvRightButton.setOnClickListener(null);
    viewTvRightButton = null;
    // The hint and business-case rows exist only in these private fields, so this is the only
    // place their listeners can be removed.
    viewLlHintCaseTitle.setOnClickListener(null);
    viewLlHintCaseTitle = null;
    viewLlHintProductName.setOnClickListener(null);
    viewLlHintProductName = null;
    viewLlHintProcess.setOnClickListener(null);
    viewLlHintProcess = null;
    viewLlBusinessCase.setOnClickListener(null);
    viewLlBusinessCase = null;
    // The last listener removed. After this line the binding holds neither the activity nor any
    // view, and only a new binding could attach listeners again.
    viewIvCompleteInfo.setOnClickListener(null);
    viewIvCompleteInfo = null;
  }
}
