/*
 * Builds the form for adding or editing a project case and submits it through the injected
 * presenter. With a caseId extra, initData requests the stored case and onCaseInfoLoaded fills the
 * fields; otherwise the category ids come from intent extras. Sub-screens return through
 * onActivityResult, which writes their results into shared fields such as processList, beforeWork,
 * afterWork, the tag lists and the category ids. Grid media upload to object storage in a fixed
 * order: localFilePath is recorded, a token is fetched, then initOssClient and uploadFile write
 * the URL into the slot at selectedFilePosition. Submitting runs validateInput, then submitCase,
 * and onCaseCreated posts events and closes the screen.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.File4AddCaseAdapter;
import com.fenvoro.provider.adapter.ImagePickerAdapter;
import com.fenvoro.provider.adapter.TechnologicalProcessAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AreaDateBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.BeforeOrAfterWorkBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.PicAndVideoFileBean;
import com.fenvoro.provider.bean.ProgressTagBean;
import com.fenvoro.provider.bean.ProjectResultBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.TechnologicalProcessBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.sendcase.casetag.CaseTagActivity;
import com.fenvoro.provider.ui.shop.sendcase.casetag.ChooseCraftTagActivity;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardContract;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.LinearLayout4Tag;
import com.fenvoro.provider.util.RequestParamUtil;
import com.fenvoro.provider.util.SolveEditTextScrollClash;
import com.fenvoro.provider.util.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * 发布/编辑案例
 */
public class AddOrEditCaseActivity extends BaseActivity implements
        ImagePickerAdapter.OnRecyclerViewItemClickListener,
        IBaseMvpActivity,
        BusinessCardContract.View {

    /**
     * Request code the action-sheet listener uses for both the camera and the gallery launch of
     * the image grid.
     */
    public static final int REQUEST_CODE_PICK_IMAGE = 100;
    /**
     * Request code for the preview-and-delete screen opened from onItemClick.
     */
    public static final int REQUEST_CODE_PREVIEW_IMAGE = 101;
    /**
     * Position value that onItemClick treats as the add tile, which opens the camera/gallery
     * action sheet instead of a preview.
     */
    public static final int ADD_ITEM_POSITION = -1;
    /**
     * Filled by the injection in initViews; initData and every server call below go through it, so
     * it must be set before initData runs.
     */
    @Inject
    BusinessCardPresenter presenter;
    @BindView(R.id.base_view)
    LinearLayout baseView;
    @BindView(R.id.tv_pic_des)
    TextView mTvPicDes;
    @BindView(R.id.tv_video_des)
    TextView mTvVideoDes;
    @BindView(R.id.tv_video_des_4_auto)
    TextView mTvVideoDes4Auto;
    @BindView(R.id.tv_video_des_title)
    TextView mTvVideoDesTitle;
    /**
     * Logged-in user, read in initData from App.loadUser.
     */
    UserBean user;
    /**
     * Shows the title length as "n/30", rewritten by the title watcher in addTextWatchers.
     */
    @BindView(R.id.tv_case_title_count)
    TextView tvCaseDataTitleCount;//标题长度
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.et_case_data_1)
    EditText etCaseData1;
    @BindView(R.id.et_case_data_2)
    EditText etCaseData2;
    @BindView(R.id.et_case_data_3)
    EditText etCaseData3;
    @BindView(R.id.et_case_data_4)
    EditText etCaseData4;
    @BindView(R.id.et_case_data_5)
    EditText etCaseData5;
    @BindView(R.id.et_case_data_6)
    EditText etCaseData6;
    @BindView(R.id.et_case_data_7)
    EditText etCaseData7;
    @BindView(R.id.et_case_data_8)
    EditText etCaseData8;
    @BindView(R.id.tv_case_data_1_des)
    TextView etCaseDataDes1;
    @BindView(R.id.tv_case_data_2_des)
    TextView etCaseDataDes2;
    @BindView(R.id.tv_case_data_3_des)
    TextView etCaseDataDes3;
    @BindView(R.id.tv_case_data_4_des)
    TextView etCaseDataDes4;
    @BindView(R.id.tv_case_data_5_des)
    TextView etCaseDataDes5;
    @BindView(R.id.tv_case_data_6_des)
    TextView etCaseDataDes6;
    @BindView(R.id.tv_case_data_7_des)
    TextView etCaseDataDes7;
    @BindView(R.id.tv_case_data_8_des)
    TextView etCaseDataDes8;
    @BindView(R.id.et_case_des)
    EditText etCaseDes;
    @BindView(R.id.et_case_des_4_auto_1)
    EditText etCaseDes4Auto1;
    @BindView(R.id.et_case_des_4_auto_2)
    EditText etCaseDes4Auto2;
    @BindView(R.id.et_case_scope)
    EditText etCaseScope;
    @BindView(R.id.et_case_title)
    EditText etCaseTitle;
    @BindView(R.id.et_owner_name)
    EditText etOwnerName;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_properties)
    EditText etProductProperties;
    @BindView(R.id.et_solve_person)
    EditText etSolvePerson;
    @BindView(R.id.et_transaction_amount)
    EditText etTransactionAmount;
    @BindView(R.id.et_transaction_days)
    EditText etTransactionDays;
    @BindView(R.id.fl_pic_4)
    FrameLayout flPic4;
    @BindView(R.id.fl_pic_5)
    FrameLayout flPic5;
    @BindView(R.id.fl_pic_6)
    FrameLayout flPic6;
    @BindView(R.id.fl_properties_tag_1)
    FrameLayout flPropertiesTag1;
    @BindView(R.id.fl_properties_tag_2)
    FrameLayout flPropertiesTag2;
    @BindView(R.id.fl_properties_tag_3)
    FrameLayout flPropertiesTag3;
    @BindView(R.id.fl_properties_tag_4)
    FrameLayout flPropertiesTag4;
    /**
     * Province tree parsed from the area asset and assigned on the loading thread; the picker
     * callback reads province and city ids from it by the chosen positions.
     */
    ArrayList<AreaDateBean> areaList;
    @BindView(R.id.iv_after_work)
    ImageView ivAfterWork;
    @BindView(R.id.iv_before_work)
    ImageView ivBeforeWork;
    @BindView(R.id.iv_case_data_1)
    ImageView ivCaseData1;
    @BindView(R.id.iv_case_data_2)
    ImageView ivCaseData2;
    @BindView(R.id.iv_case_data_3)
    ImageView ivCaseData3;
    @BindView(R.id.iv_case_data_4)
    ImageView ivCaseData4;
    @BindView(R.id.iv_case_data_5)
    ImageView ivCaseData5;
    @BindView(R.id.iv_case_data_6)
    ImageView ivCaseData6;
    @BindView(R.id.iv_case_data_7)
    ImageView ivCaseData7;
    @BindView(R.id.iv_del_pic_1)
    ImageView ivDelPic1;
    @BindView(R.id.iv_del_pic_2)
    ImageView ivDelPic2;
    @BindView(R.id.iv_del_pic_3)
    ImageView ivDelPic3;
    @BindView(R.id.iv_del_pic_4)
    ImageView ivDelPic4;
    @BindView(R.id.iv_del_pic_5)
    ImageView ivDelPic5;
    @BindView(R.id.iv_del_pic_6)
    ImageView ivDelPic6;
    @BindView(R.id.iv_pic_1)
    RoundedImageView ivPic1;
    @BindView(R.id.iv_pic_2)
    RoundedImageView ivPic2;
    @BindView(R.id.iv_pic_3)
    RoundedImageView ivPic3;
    @BindView(R.id.iv_pic_4)
    RoundedImageView ivPic4;
    @BindView(R.id.iv_pic_4_play)
    ImageView ivPic4Ply;
    @BindView(R.id.iv_pic_5)
    RoundedImageView ivPic5;
    @BindView(R.id.iv_pic_5_play)
    ImageView ivPic5Ply;
    @BindView(R.id.iv_pic_6)
    RoundedImageView ivPic6;//视频图片
    @BindView(R.id.iv_pic_6_play)
    ImageView ivPic6Ply;
    @BindView(R.id.iv_project_location)
    ImageView ivProjectLocation;
    @BindView(R.id.iv_properties_tag_1)
    ImageView ivPropertiesTag1;
    @BindView(R.id.iv_properties_tag_2)
    ImageView ivPropertiesTag2;
    @BindView(R.id.iv_properties_tag_3)
    ImageView ivPropertiesTag3;
    @BindView(R.id.iv_properties_tag_4)
    ImageView ivPropertiesTag4;
    private ImagePickerAdapter imagePickerAdapter;
    @BindView(R.id.ll_warm_account)
    LinearLayout lWarmAccount;//交易金额底部提示
    @BindView(R.id.ll_case_data)
    LinearLayout llCaseData;//案例信息
    @BindView(R.id.ll_case_des)
    LinearLayout llCaseDes;//案例具体描述
    @BindView(R.id.ll_case_des_4_auto)
    LinearLayout llCaseDes4Auto;
    @BindView(R.id.ll_case_scope)
    LinearLayout llCaseScope;//案例范围
    @BindView(R.id.ll_case_tag)
    LinearLayout llCaseTag;//案例标签
    @BindView(R.id.ll_case_tag_content)
    LinearLayout4Tag llCaseTagContent;//案例标签内容
    @BindView(R.id.ll_industry)
    LinearLayout llIndustry;
    @BindView(R.id.ll_owner_name)
    LinearLayout llOwnerName;
    @BindView(R.id.ll_process_tag)
    LinearLayout llProcessTag;//工艺标签
    @BindView(R.id.ll_process_tag_content)
    LinearLayout4Tag llProcessTagContent;//工艺标签内容
    @BindView(R.id.ll_product_properties)
    LinearLayout llProductProperties;
    @BindView(R.id.ll_project_location)
    LinearLayout llProjectLocation;
    @BindView(R.id.ll_solve_person)
    LinearLayout llSolvePerson;//解决商
    @BindView(R.id.ll_technological_process)
    LinearLayout llTechnologicalProcess;//工艺流程
    @BindView(R.id.ll_transaction_amount)
    LinearLayout llTransactionAmount;
    @BindView(R.id.ll_transaction_days)
    LinearLayout llTransactionDays;//交易周期
    @BindView(R.id.ll_transaction_days_4_auto)
    LinearLayout llTransactionDays4Auto;
    @BindView(R.id.et_price)
    EditText mEtPrice;//价格
    @BindView(R.id.ib_success_case)
    ImageButton mIbSuccessCase;
    @BindView(R.id.ib_technical_solution)
    ImageButton mIbTechnicalSolution;
    @BindView(R.id.ll_pic_des_title)
    LinearLayout mLlPicDesTitle;
    @BindView(R.id.ll_pic_des_title_4_auto)
    LinearLayout mLlPicDesTitle4Auto;
    @BindView(R.id.rv_file)
    RecyclerView mRvFile;
    @BindView(R.id.rv_technological_process)
    RecyclerView mRvTechnologicalProcess;
    @BindView(R.id.tv_custom_cate)
    TextView mTvCustomCate;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.title_bottom_line)
    ImageView titleBottomLine;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_img)
    ImageView topRightImg;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.tv_after_work)
    TextView tvAfterWork;
    @BindView(R.id.tv_before_work)
    TextView tvBeforeWork;
    @BindView(R.id.tv_case_tag)
    TextView tvCaseTag;
    @BindView(R.id.tv_case_type)
    TextView tvCaseType;
    @BindView(R.id.tv_case_type_title)
    TextView tvCaseTypeTitle;
    @BindView(R.id.tv_complete_info)
    TextView tvCompleteInfo;
    @BindView(R.id.tv_days_tag_1)
    TextView tvDaysTag1;
    @BindView(R.id.tv_days_tag_2)
    TextView tvDaysTag2;
    @BindView(R.id.tv_days_tag_3)
    TextView tvDaysTag3;
    @BindView(R.id.tv_days_tag_4)
    TextView tvDaysTag4;
    @BindView(R.id.tv_days_tag_5)
    TextView tvDaysTag5;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_left_button)
    TextView tvLeftButton;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.tv_process_tag)
    TextView tvProcessTag;
    /**
     * Shows the product-name length as "n/10", set by the product-name watcher in addTextWatchers.
     */
    @BindView(R.id.tv_product_name)
    TextView tvProductNameCount;
    @BindView(R.id.tv_project_location)
    TextView tvProjectLocation;
    @BindView(R.id.tv_project_start)
    TextView tvProjectStart;
    @BindView(R.id.tv_project_video_start)
    TextView tvProjectVideoStart;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_right_button)
    TextView tvRightButton;
    @BindView(R.id.tv_video_count)
    TextView tvVideoCount;
    /**
     * 省
     */
    private String provinceName;
    /**
     * 城市
     */
    private String cityName;
    /**
     * Positions preselected when the area picker opens. loadAreaData sets them by matching the
     * stored ids, and a picker choice overwrites the province and city ones; all start at 0, the
     * first entry.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;
    /**
     * 区域
     */
    private String unusedAreaText;
    /**
     * Area ids of the case. onCaseInfoLoaded fills all three with String.valueOf, a picker choice
     * replaces the province and city ids, and loadAreaData compares them with the asset ids to
     * find preselected positions.
     */
    private String areaProvinceId;
    private String areaCityId;
    private String areaDistrictId;
    /**
     * Task id from the "card_task_id" extra, passed to loadAvailableTasks in initData and
     * onNetAvailable; it stays null in edit mode because only the new-case branch reads it.
     */
    private String cardTaskId;
    /**
     * 本地选择的图片
     */
    private ArrayList<ImageItem> selectedImages = new ArrayList<>();
    /**
     * Upper bound for the image-grid picker; the sheet listener sets the select limit to this
     * minus selectedImages.size(), so with one image already chosen the limit becomes 0.
     */
    private int maxImageCount = 1;
    /**
     * volatile so the UI thread sees the list that loadAreaData assigns from its worker thread. It
     * stays empty until loading ends, and showAreaPicker does nothing while it is empty.
     */
    private volatile ArrayList<AreaDateBean> areaOptions = new ArrayList<>();
    /**
     * City names per province, indexed like areaOptions; the picker's second column reads
     * cityOptions.get(province).
     */
    private ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    /**
     * District names per city per province; a city without districts holds a single empty string,
     * so every inner list has at least one entry.
     */
    private ArrayList<ArrayList<ArrayList<String>>> districtOptions = new ArrayList<>();
    /**
     * Replaced with the server's available list in onAvailableTasksLoaded.
     */
    private List<AvailableTaskBean.AvailableListBean> availableTasks = new ArrayList<>();
    /**
     * Grid slot last tapped. updateFileUrl writes a finished upload into this slot, so tapping
     * another slot before an upload finishes moves where its URL lands.
     */
    private int selectedFilePosition;
    private String taskId;
    /**
     * Category ids from intent extras, case info or the category screen. catId1 drives
     * updateCategoryLayout, with "2" selecting the 自动化 layout and "1" the case-data layout; catId2
     * picks the field set inside "1".
     */
    private String catId1;
    private String catId2;
    private String catId3;
    private String catId4;
    /**
     * Industry id used only for catId1 "2": set from the level-2 id for new or loaded cases and
     * from the industry screen, and sent back to that screen as the preselected id.
     */
    private String cateId;
    /**
     * Read from the "type" extra, defaulting to -1 when the extra is absent.
     */
    private int defaultPosition = -1;
    /**
     * Uploaded picture URLs in slot order; refreshPicViews draws up to three of them, and picIndex
     * addresses entries here.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    /**
     * Uploaded video URLs; the legacy video slots, their count text and confirmDeleteVideo all
     * index into this list.
     */
    private ArrayList<String> videoUrls = new ArrayList<>();
    /**
     * Element tags chosen in the case-tag screen, replaced from its JSON result and sent back to
     * it as JSON on the next visit.
     */
    private List<ServiceLabelBean.TabBean> elementTags = new ArrayList<>();
    /**
     * Process (technology) tags, filled from either tag screen or from tagid_2 and name_t2 of a
     * loaded case, and shown by name in the tag rows.
     */
    private List<ProgressTagBean> technologyTags = new ArrayList<>();
    /**
     * Index of the chosen cycle tag; -1 until selectDayTag runs for the first time.
     */
    private int selectedDayTagIndex = -1;
    private int lastPosition = -1;
    /**
     * 项目实施前或实施后的工作量
     */
    private BeforeOrAfterWorkBean beforeWork;
    /**
     * Counterpart of beforeWork for the state after implementation. Both stay null until the
     * workload screen returns or a loaded case has any value for that side, and validateInput and
     * submitCase treat null as an empty side.
     */
    private BeforeOrAfterWorkBean afterWork;
    /**
     * 被编辑的案例id
     */
    private String caseId;
    /**
     * True when the "caseId" extra is non-empty; it chooses the title, hides the draft button and
     * keeps submitCase from overwriting caseStatus.
     */
    private boolean editMode;
    private CaseInfoBean caseInfo;
    /**
     * From the "isFromJoinTask" extra; when true, onCaseCreated posts the new id for the task flow
     * instead of opening the result page.
     */
    private boolean isFromJoinTask;
    /**
     * 是否是发布状态
     */
    private boolean isPublish;
    private TechnologicalProcessAdapter processAdapter;
    /**
     * Process steps shown in the list. After initProcessList or a case load it holds at least one
     * entry, and the first entry's content decides whether any process counts as entered.
     */
    private ArrayList<TechnologicalProcessBean> processList;
    private String customCateName;
    /**
     * Chosen custom category id; the result path stores -1 when the extra is missing, and
     * submitCase sends the value as custom_tag_id unchanged.
     */
    private int customCateId;
    private String placeholderText;
    /**
     * 当前编辑案例的状态
     */
    private int caseStatus;
    /**
     * oss相关
     */
    private OSS ossClient;
    /**
     * Local path of the file awaiting upload; set just before the token request and read when the
     * token arrives, by buildObjectKey and by the put request.
     */
    private String localFilePath;
    /**
     * Both action-sheet items share this listener. It first asks for camera and storage
     * permissions; then position 1 opens the image grid straight into the camera through the
     * "TAKE" extra and position 2 opens the gallery grid, while any other position does nothing.
     * If a permission was denied permanently the settings screen opens, otherwise a toast reports
     * the missing permission.
     */
    private ActionSheetDialog.OnSheetItemClickListener sheetItemListener = (position, itemName) -> AndPermission.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(permissions -> {
        if (position == 1) {
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            //打开拍照
            Intent intent = new Intent(AddOrEditCaseActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", true); // 是否是直接打开相机
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);

        } else if (position == 2) {
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            //打开相册
            startActivityForResult(new Intent(AddOrEditCaseActivity.this, ImageGridActivity.class), REQUEST_CODE_PICK_IMAGE);
        }

    }).onDenied(permissions -> {
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            AndPermission.permissionSetting(this).execute();
        } else {
            Toast.makeText(this, "没有权限", Toast.LENGTH_LONG).show();
        }
    }).start();
    ArrayList<MediaEntity> mediaEntities = null;

    /**
     * Hands the base class the same presenter that getCardPresenter returns.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return this.getCardPresenter();
    }

    public BusinessCardPresenter getCardPresenter() {
        return this.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_edit_case;
    }

    @Override
    public void initViews() {
        // Injects the presenter through the app's activity component.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        bindScrollClashListeners();
        setButtonText(topLeftButton, "返回");
        user = App.loadUser(this);
        // The extras decide the mode: a non-empty caseId means editing an existing case, otherwise
        // a new case is built from the category extras.
        this.isFromJoinTask = this.getIntent().getBooleanExtra("isFromJoinTask", false);
        this.caseId = this.getIntent().getStringExtra("caseId");
        this.editMode = !StringUtil.isEmptyOrNull(this.caseId);
        this.moduleTitleTextView.setText(this.editMode ? "编辑项目案例" : "添加项目案例");
        addTextWatchers();
        // Technical solution is the default service mode; a loaded case may switch it in
        // onCaseInfoLoaded.
        this.updateSolutionToggle(true);
        // Both lists are built before the case request is sent, because onCaseInfoLoaded writes
        // into fileList and the process adapter.
        initFileList();
        initProcessList();
        if (this.editMode) {
            this.tvLeftButton.setText("保存并发布");
            // The case id goes into the session parameters under "id"; the form itself is filled
            // later in onCaseInfoLoaded.
            HashMap<String, Object> map = this.getSessionParams("Dxs.Store.GetCaseInfo");
            map.put("id", this.caseId);
            this.presenter.loadCaseInfo(this, map);
            // Editing shows only the publish button; its left and right margins become 27dp so it
            // sits alone in the row.
            tvLeftButton.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvRightButton.getLayoutParams();
            params.leftMargin = params.rightMargin = StringUtil.dipToPx(27.0F);
            tvRightButton.setLayoutParams(params);
        } else {
            this.taskId = this.getIntent().getStringExtra("task_id");
            this.cardTaskId = this.getIntent().getStringExtra("card_task_id");
            this.catId1 = this.getIntent().getStringExtra("catid_1");
            this.catId2 = this.getIntent().getStringExtra("catid_2");
            // cateId is taken here only when the catid_1 extra is literally "2"; the default
            // applied below does not set it, so a missing catid_1 leaves cateId null.
            if ("2".equals(catId1)) {
                this.cateId = this.getIntent().getStringExtra("catid_2");
            }
            this.catId3 = this.getIntent().getStringExtra("catid_3");
            this.catId4 = this.getIntent().getStringExtra("catid_4");
            this.defaultPosition = this.getIntent().getIntExtra("type", -1);
            String catName = this.getIntent().getStringExtra("catidName");
            tvCaseType.setText(catName);
            // A missing level-1 id falls back to "2" before updateCategoryLayout reads it.
            catId1 = StringUtil.isEmptyOrNull(catId1) ? "2" : catId1;
            this.updateCategoryLayout();
        }

        // Limits the amount to two decimals. Returning null accepts the input and "" rejects it:
        // typing "." into an empty field yields "0.", and once the text holds "12.34" the
        // substring from the point is ".34", length 3, so every further insertion is refused.
        this.etTransactionAmount.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String str = StringUtil.isEmptyOrNull(dest.toString()) ? "" : dest.toString();
            if (source.equals(".") && str.length() == 0) {
                return "0.";
            }
            if (str.contains(".")) {
                if (str.substring(str.indexOf(".")).length() == 3) {
                    return "";
                }
            }
            return null;
        }});
        // The area asset is parsed off the UI thread; until that finishes, showAreaPicker finds
        // areaOptions empty and does nothing.
        new Thread(() -> loadAreaData()).start();//多线程加载地址列表
        // Asks for the available task count; onNetAvailable repeats this call while no response
        // has set lightStatusBar.
        this.presenter.loadAvailableTasks(this, cardTaskId);//可用任务数量
    }

    /**
     * 初始化工艺流程列表
     */
    private void initProcessList() {
        // Sets up the process list as a vertical RecyclerView seeded with one empty step, so there
        // is always a row to tap. Tapping ll_item opens TechnologicalProcessActivity with request
        // 4; the current steps travel in a Bundle only when the first step has content, so a blank
        // seed starts the editor empty.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.mRvTechnologicalProcess.setLayoutManager(layoutManager);
        this.processAdapter = new TechnologicalProcessAdapter(this);
        this.mRvTechnologicalProcess.setAdapter(processAdapter);

        this.processList = new ArrayList<>();
        this.processList.add(new TechnologicalProcessBean());
        this.processAdapter.setNewData(processList);
        this.processAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_item:
                    Intent intent = new Intent(this, TechnologicalProcessActivity.class);
                    if (processList != null && !StringUtil.isEmptyOrNull(processList.get(0).getContent())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("technologicalProcessList", processList);
                        intent.putExtra("bundleObject", bundle);
                    }

                    // The editor answers with result code 4, which onActivityResult uses to
                    // replace the steps.
                    startActivityForResult(intent, 4);
                    break;
                default:
                    break;
            }

        });
    }

    private File4AddCaseAdapter fileAdapter;
    private ArrayList<PicAndVideoFileBean> fileList;

    /**
     * 初始化文件列表
     */
    private void initFileList() {
        // Builds the media grid: three columns with 10dp spacing and five fixed slots, slot 0 for
        // the main picture or video and the others for before, after and two equipment pictures.
        // submitCase and validateInput read the slots by position, so their order is part of the
        // request format.
        this.mRvFile.setLayoutManager(new GridLayoutManager(this, 3));
        this.mRvFile.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dp2px(this, 10.0F), false));
        this.fileAdapter = new File4AddCaseAdapter(this);
        this.mRvFile.setAdapter(this.fileAdapter);

        fileList = new ArrayList<>();
        this.fileList.add(new PicAndVideoFileBean("", "主图/视频"));
        this.fileList.add(new PicAndVideoFileBean("", "实施前产品图"));
        this.fileList.add(new PicAndVideoFileBean("", "实施后产品图"));
        this.fileList.add(new PicAndVideoFileBean("", "设备图"));
        this.fileList.add(new PicAndVideoFileBean("", "设备图"));
        this.fileAdapter.setNewData(fileList);
        this.fileAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Stored before the switch so that an upload started from this tap later writes its
            // URL back into the same slot.
            this.selectedFilePosition = position;
            PicAndVideoFileBean bean = this.fileList.get(position);
            switch (view.getId()) {
                case R.id.iv_pic:
                case R.id.iv_pic_play:
                    String url = bean.getFileUrl();
                    if (StringUtil.isEmptyOrNull(url)) {//选择图片或视频
                        // Picks use request 3, which uploads through the storage client in
                        // onActivityResult. Slot 0 is built with a different option chain from the
                        // other slots.
                        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA).onGranted(permissions -> {
                            MediaOptions.Builder builder = new MediaOptions.Builder();
                            // Slot 0 accepts a photo or a video; the other slots add selectPhoto
                            // to the chain and accept photos.
                            MediaPickerActivity.open(AddOrEditCaseActivity.this, 3, (position == 0) ? builder.canSelectBothPhotoVideo().setFixAspectRatio(true).build() : builder.canSelectBothPhotoVideo().selectPhoto().setFixAspectRatio(true).build());
                        }).onDenied(permissions -> {
                            showToast("请开启权限");
                        }).start();
                    } else {
                        //查看视频或图片
                        if (FileUtils.isVideo(url)) {
                            FileUtils.playVideo(AddOrEditCaseActivity.this, url);
                        } else {
                            FileUtils.previewImage(AddOrEditCaseActivity.this, url);
                        }
                    }

                    break;
                case R.id.iv_del_pic:
                    // Delete clears the slot at once, without the confirmation dialog used for the
                    // legacy picture and video slots, and redraws the whole grid.
                    bean.setFileUrl("");
                    this.fileAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // ADD_ITEM_POSITION opens an action sheet whose two items both reach sheetItemListener;
        // any other position previews the adapter's images starting at that position, with the
        // result coming back under REQUEST_CODE_PREVIEW_IMAGE.
        switch (position) {
            case ADD_ITEM_POSITION:
                new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                        .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                        .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, sheetItemListener).show();

                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getData());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW_IMAGE);
                break;
        }
    }

    /**
     * @param actvityRequest 请求码
     * @param actvityResult  结果码
     * @param intent         数据
     */
    @Override
    protected void onActivityResult(int actvityRequest, int actvityResult, Intent intent) {
        // Results are told apart partly by result code and partly by request code: result codes 4,
        // 5, 6, 7, 10085 and 10088 are checked first, then request codes 291 and 564, and last
        // RESULT_OK for media picks. A null intent skips every branch but still reaches super.
        if (intent != null) {
            // Steps replace the current list in place only when the editor returns a non-empty
            // list; an empty or missing list keeps the old steps.
            if (actvityResult == 4) {//工艺流程
                Bundle bundle = intent.getBundleExtra("bundleObject");
                if (bundle != null) {
                    ArrayList<TechnologicalProcessBean> list = (ArrayList<TechnologicalProcessBean>) bundle.getSerializable("technologicalProcessList");
                    if (list != null && list.size() > 0) {
                        this.processList.clear();
                        this.processList.addAll(list);
                        this.processAdapter.notifyDataSetChanged();
                    }
                }
            } else if (actvityResult == 5) {//项目实施前后工作量
                // One workload screen serves both sides; isBeforeWork picks which bean and text
                // view receive the result, and a null bean clears that side and its text to an
                // empty summary.
                boolean isBeforeWork = intent.getBooleanExtra("isBeforeWork", false);
                BeforeOrAfterWorkBean bean = (BeforeOrAfterWorkBean) intent.getSerializableExtra("BeforeOrAfterWorkBean");
                String content = formatWorkSummary(bean);
                if (isBeforeWork) {
                    this.beforeWork = bean;//实施前
                    this.tvBeforeWork.setText(content);
                } else {
                    this.afterWork = bean;
                    this.tvAfterWork.setText(content);
                }
            } else if (actvityResult == 6) {//补全信息完成回调
                // The more-info screen may create or return a case id; it replaces caseId, so
                // submitCase sends it as "id".
                this.caseId = intent.getStringExtra("caseId");
                String content = intent.getStringExtra("complete_info_content");
                if (!StringUtil.isEmptyOrNull(content)) {
                    this.tvCompleteInfo.setText(content);
                }

            } else if (actvityResult == 7) {//选择自定义分类结果
                this.customCateName = intent.getStringExtra("customCateName");
                // A missing id becomes -1, and both fields are replaced even when the name is
                // empty; only the label keeps its old text in that case.
                this.customCateId = intent.getIntExtra("customCateId", -1);
                Logger.d("resultCode customCateId: " + customCateId);
                Logger.d("resultCode customCateName: " + customCateName);
                if (!StringUtil.isEmptyOrNull(customCateName)) {
                    this.mTvCustomCate.setText(customCateName);
                }
            } else if (actvityResult == 10085) {
                // tID is a comma-separated list of up to four level ids. The four ids and the
                // element tags are reset first, so levels absent from the result end up empty.
                String tit = intent.getStringExtra("tit");
                String id = intent.getStringExtra("tID");
                Logger.d("选择了案例分类: " + tit + "," + "id: " + id);
                if (elementTags != null) {
                    elementTags.clear();
                }
                llCaseTagContent.removeAllViews();
                catId1 = catId2 = catId3 = catId4 = "";
                if (!StringUtil.isEmptyOrNull(id)) {
                    String[] split = id.split(",");
                    if (split != null) {
                        if (!"2".equals(catId1) || !split[0].equals(catId1)) {
                            if (technologyTags != null) {
                                technologyTags.clear();
                            }
                            this.llProcessTagContent.removeAllViews();
                        }
                        // Example: "1,4" gives catId1 "1" and catId2 "4" and leaves catId3 and
                        // catId4 empty, after which updateCategoryLayout redraws for category 1.
                        catId1 = split[0];
                        if (split.length >= 2) {
                            catId2 = split[1];
                        }
                        if (split.length >= 3) {
                            catId3 = split[2];
                        }
                        if (split.length >= 4) {
                            catId4 = split[3];
                        }
                        updateCategoryLayout();
                    }
                }
                // The title label is set even when tID was empty, in which case all four ids stay
                // cleared.
                this.tvCaseType.setText(tit);
            } else if (actvityResult == 10088) {
                // Industry choice for category "2": only cateName and cateId change, while catId1
                // to catId4 keep their values.
                cateName = intent.getStringExtra("cate_name");
                cateId = intent.getStringExtra("cate_id");
                updateCategoryLayout();
                this.tvCaseType.setText(cateName);
            } else if (actvityRequest == 291) {
                // The case-tag screen returns element tags and process tags as JSON; both lists
                // and the tag row are cleared first, so a missing JSON leaves that list empty.
                String json = intent.getStringExtra("elementTagList");
                if (elementTags != null) {
                    elementTags.clear();
                }
                if (technologyTags != null) {
                    technologyTags.clear();
                }
                this.llCaseTagContent.removeAllViews();
                if (!StringUtil.isEmptyOrNull(json)) {
                    elementTags = App.getGson().fromJson(json, new TypeToken<List<ServiceLabelBean.TabBean>>() {
                    }.getType());
                }
                String technologyJson = intent.getStringExtra("technologyTagList");
                List<ServiceLabelBean.TabBean> tempList = new ArrayList<>();
                if (!StringUtil.isEmptyOrNull(technologyJson)) {
                    technologyTags = App.getGson().fromJson(technologyJson, new TypeToken<List<ProgressTagBean>>() {
                    }.getType());
                }
                //合并技术标签和元素标签
                if (elementTags != null && elementTags.size() > 0) {
                    tempList.addAll(elementTags);
                }
                if (technologyTags != null && technologyTags.size() > 0) {
                    // Process tags are converted to TabBean with name, id as text and selection,
                    // so both kinds of tag render through the one LinearLayout4Tag row.
                    for (ProgressTagBean bean : technologyTags) {
                        String tagName = bean.getTag_name();
                        boolean isSelect = bean.isSelect();
                        ServiceLabelBean.TabBean tab = new ServiceLabelBean.TabBean();
                        tab.setCate_name(tagName);
                        tab.setId(String.valueOf(bean.getId()));
                        tab.setSelect(isSelect);
                        tempList.add(tab);
                    }
                }
                Logger.d("选择的案例标签: " + App.toJson2(tempList));
                // With no tags the placeholder text comes back; otherwise it hides and the tag
                // names become tag views.
                if (tempList != null && tempList.size() > 0) {
                    this.tvCaseTag.setVisibility(View.GONE);
                    //更新layout
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < tempList.size(); i++) {
                        strings.add(tempList.get(i).getCate_name());
                    }
                    llCaseTagContent.setTabContent(strings);
                } else {
                    this.tvCaseTag.setVisibility(View.VISIBLE);
                }
            } else if (actvityRequest == 564) {//工艺标签
                // Process tags change only when the screen returns non-empty JSON; otherwise the
                // existing list is redrawn as it is.
                String json = intent.getStringExtra("technologyTagList");
                if (!StringUtil.isEmptyOrNull(json)) {
                    if (technologyTags != null) {
                        technologyTags.clear();
                    }
                    technologyTags = App.getGson().fromJson(json, new TypeToken<List<ProgressTagBean>>() {
                    }.getType());
                }
                Logger.d("选择的工艺标签: " + App.toJson2(technologyTags));
                if (technologyTags != null && technologyTags.size() > 0) {
                    this.tvProcessTag.setVisibility(View.GONE);
                    this.llProcessTagContent.removeAllViews();
                    ArrayList<String> strings = new ArrayList<>();
                    for (int i = 0; i < technologyTags.size(); i++) {
                        strings.add(technologyTags.get(i).getTag_name());
                    }
                    llProcessTagContent.setTabContent(strings);
                } else {
                    this.tvProcessTag.setVisibility(View.VISIBLE);
                }
            } else if (actvityResult == RESULT_OK) {//视频
                // Media picker result. For each item the cropped URI wins over the original; a
                // content URI is resolved to a file path through the MediaStore DATA column,
                // falling back to the URI path when the cursor is null or holds no value.
                List<MediaItem> mademoiselle = MediaPickerActivity.getMediaItemSelected(intent);

                if (mademoiselle != null) {
                    for (MediaItem item : mademoiselle) {
                        Uri uri;
                        if (item.getUriCropped() != null) {
                            uri = item.getUriCropped();
                        } else {
                            uri = item.getUriOrigin();
                        }
                        if (uri == null) {
                            continue;
                        }
                        String filePath = uri.getPath();
                        if (uri.toString().startsWith("content")) {
                            Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null) {
                                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                if (cursor.moveToFirst() && cursor.getString(column_index) != null) {
                                    filePath = cursor.getString(column_index);
                                }
                                cursor.close();
                            }
                        }
                        File file = new File(filePath);

                        // Requests 1 and 2 upload through the presenter as a picture (0) or a
                        // video (1) and finish in onFileUploaded; request 3 comes from the media
                        // grid and uploads to object storage.
                        switch (actvityRequest) {
                            case 1://图片
                                presenter.uploadFile(0, this, file);
                                break;
                            case 2://视频
                                presenter.uploadFile(1, this, file);
                                break;
                            case 3://上传
                                if (FileUtils.isVideo(filePath)) {
                                    MediaPlayer mp = new MediaPlayer();
                                    try {
                                        mp.setDataSource(filePath);
                                        mp.prepare();
                                        // Duration is in milliseconds and 300000 is five minutes,
                                        // so a 301000 ms clip is refused. The return leaves
                                        // onActivityResult at once, skipping super and any
                                        // remaining items; if the file cannot be prepared the
                                        // check is skipped and the upload still goes ahead.
                                        int duration = mp.getDuration();
                                        mp.release();
                                        Logger.d("时长: " + duration / 1000 + "秒");
                                        if (duration > 1000 * 300) {//5分钟时长限定
                                            showToast("请将视频时长控制在5分钟以内");
                                            return;
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    Logger.d("视频本地地址: " + filePath + ",大小: " + StringUtil.formatFileSize(file.length()));
                                    localFilePath = filePath;
                                    presenter.fetchAliToken(AddOrEditCaseActivity.this);
                                } else {
                                    if (file.exists()) {
                                        Logger.d("图片本地地址: " + filePath + ",大小: " + StringUtil.formatFileSize(file.length()));
                                        // 10485760 bytes is 10 × 1024 × 1024; a larger picture is
                                        // refused with a toast, and a path with no file behind it
                                        // ends the method without a message.
                                        if (file.length() > 10485760) {//10M
                                            showToast("文件大小不能超过10M");
                                            return;
                                        }
                                        // The path is stored before the token request because the
                                        // upload that onAliTokenLoaded starts reads localFilePath.
                                        localFilePath = filePath;
                                        presenter.fetchAliToken(AddOrEditCaseActivity.this);
                                    } else {
                                        return;
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

        }

        // Reached after the handling above, including when the intent was null.
        super.onActivityResult(actvityRequest, actvityResult, intent);
    }

    /**
     * @return 工作量描述
     */
    private String formatWorkSummary(BeforeOrAfterWorkBean bean) {
        // Joins the non-empty workload parts in a fixed order, each closed by a full-width
        // semicolon. Example: person count "5", capacity "100" with unit "吨" and yield "98" give
        // "用工情况：5人；产能：100吨；良品率：98%；"; a bean whose three values are all empty gives "", the same
        // as a null bean.
        if (bean == null) {
            return "";
        }
        StringBuffer statement = new StringBuffer();
        String personCount = bean.getPersonCount();
        String capacity = bean.getCapacity();
        String capacityUnit = bean.getCapacityUnit();
        String yield = bean.getYield();
        if (!StringUtil.isEmptyOrNull(personCount)) {
            statement.append("用工情况：").append(personCount).append("人；");
        }
        if (!StringUtil.isEmptyOrNull(capacity)) {
            statement.append("产能：").append(capacity).append(capacityUnit).append("；");
        }
        if (!StringUtil.isEmptyOrNull(yield)) {
            statement.append("良品率：").append(yield).append("%；");
        }
        return statement.toString();
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean bean) {
        // Only code 200 with data starts the upload; any other response leaves the pending file
        // without an upload. The storage client is built and the upload started on a new thread.
        if (bean.getCode() == 200 && bean.getData() != null) {
            new Thread(() -> {
                if (new SoftReference<>(this).get() != null) {
                    initOssClient(bean.getData());
                }
            }).start();
        }
    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {
        // lightStatusBar marks the tasks as loaded, so onNetAvailable stops refetching them; the
        // response is expected to carry data.
        lightStatusBar = true;
        this.availableTasks = response.getData().getAvailable_list();

        if (availableTasks.size() == 0) {
        }
    }

    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> response) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> dataObjectResponse) {
        // Handles presenter uploads from requests 1 and 2. videoIndex -1 means a picture: any URL
        // already at picIndex is removed and the new one inserted there, then showPicThumb redraws
        // that slot and reveals the next. Insertion needs picIndex no larger than the list size,
        // which holds because a slot only becomes visible once the one before it is filled.
        List<FileBean.PicListBean> list = dataObjectResponse.getData().getPic_list();
        if (list.size() > 0) {
            String url = list.get(0).getPic_url();
            if (!StringUtil.isEmptyOrNull(url)) {
                if (videoIndex == -1) {
                    //图片
                    if (picUrls.size() > picIndex) {
                        picUrls.remove(picIndex);
                    }
                    picUrls.add(picIndex, url);
                    // Example: picIndex 1 draws the URL into ivPic2 and makes ivPic3 visible;
                    // index 2 has no next slot to reveal.
                    if (picIndex == 0) {
                        showPicThumb(null, ivPic1, ivDelPic1, ivPic2);
                    } else if (picIndex == 1) {
                        showPicThumb(null, ivPic2, ivDelPic2, ivPic3);
                    } else {
                        showPicThumb(null, ivPic3, ivDelPic3, null);
                    }
                } else {
                    //视频
                    if (videoUrls.size() > videoIndex) {
                        videoUrls.remove(videoIndex);
                    }
                    videoUrls.add(videoIndex, url);
                    // Video slots follow the same pattern; filling index 1 also reveals the third
                    // video frame.
                    if (videoIndex == 0) {
                        showVideoThumb(null, ivPic4, ivDelPic4, ivPic4Ply);
                    } else if (videoIndex == 1) {
                        showVideoThumb(null, ivPic5, ivDelPic5, ivPic5Ply);
                        flPic6.setVisibility(View.VISIBLE);
                        ivPic6.setVisibility(View.VISIBLE);
                    } else {
                        showVideoThumb(null, ivPic6, ivDelPic6, ivPic6Ply);
                    }
                }
            }
        }
    }

    /**
     * @param response
     * 获取案例详情信息
     */
    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {
        // Fills the whole form from the stored case and runs only in edit mode. Order matters: the
        // category ids are set and updateCategoryLayout runs before the category-specific fields
        // are written, and the loading dialog is dismissed whether or not data came back.
        final CaseInfoBean caseInfoBean = response.getData();
        if (caseInfoBean != null) {
            this.caseStatus = caseInfoBean.getStatus();
            customCateName = caseInfoBean.getName_custom_tag();
            customCateId = caseInfoBean.getCustom_tag_id();
            mTvCustomCate.setText(customCateName);
            this.setTextIfNotEmpty(this.etProductName, caseInfoBean.getProduct_name());
            // The price is shown only when price_secret is 0.
            if (caseInfoBean.getPrice_secret() == 0) {
                this.setTextIfNotEmpty(this.mEtPrice, caseInfoBean.getPrice());

            }
            String techProcess = caseInfoBean.getTech_process();
            // Process steps arrive as JSON text; a null or empty result becomes a single empty
            // step, matching the seed that initProcessList creates.
            this.processList = App.getGson().fromJson(techProcess, new TypeToken<List<TechnologicalProcessBean>>() {
            }.getType());
            if (processList == null || processList.size() == 0) {
                processList = new ArrayList<>();
                processList.add(new TechnologicalProcessBean());
            }
            this.processAdapter.setNewData(processList);

            // project_results holds the before and after workload. Each side gets a bean only when
            // at least one of its four values is non-empty, so a side with all four empty stays
            // null and counts as missing in validateInput.
            ProjectResultBean resultBean = App.getGson().fromJson(caseInfoBean.getProject_results(), ProjectResultBean.class);
            if (resultBean != null) {
                String personCount = resultBean.getBefore_employ_num();
                String capacity = resultBean.getBefore_capacity_num();
                String capacityUnit = resultBean.getBefore_capacity_unit();
                String yield = resultBean.getBefore_good_rate();
                if (!StringUtil.isEmptyOrNull(personCount) || !StringUtil.isEmptyOrNull(capacity) || !StringUtil.isEmptyOrNull(capacityUnit) || !StringUtil.isEmptyOrNull(yield)) {
                    this.beforeWork = new BeforeOrAfterWorkBean();
                    this.beforeWork.setPersonCount(personCount);
                    this.beforeWork.setCapacity(capacity);
                    this.beforeWork.setCapacityUnit(capacityUnit);
                    this.beforeWork.setYield(yield);
                    this.tvBeforeWork.setText(formatWorkSummary(beforeWork));
                }
                personCount = resultBean.getAfter_employ_num();
                capacity = resultBean.getAfter_capacity_num();
                capacityUnit = resultBean.getAfter_capacity_unit();
                yield = resultBean.getAfter_good_rate();
                if (!StringUtil.isEmptyOrNull(personCount) || !StringUtil.isEmptyOrNull(capacity) || !StringUtil.isEmptyOrNull(capacityUnit) || !StringUtil.isEmptyOrNull(yield)) {
                    this.afterWork = new BeforeOrAfterWorkBean();
                    this.afterWork.setPersonCount(personCount);
                    this.afterWork.setCapacity(capacity);
                    this.afterWork.setCapacityUnit(capacityUnit);
                    this.afterWork.setYield(yield);
                    this.tvAfterWork.setText(formatWorkSummary(afterWork));
                }
            }
            // A project_land of 1 selects technical solution and any other value selects success
            // case, matching the 1 or 2 that submitCase sends.
            int isProjectLand = caseInfoBean.getProject_land();//服务模式
            this.updateSolutionToggle(isProjectLand == 1);

            this.catId1 = caseInfoBean.getCatid_1();
            this.catId2 = caseInfoBean.getCatid_2();
            // For category "2" the level-2 id doubles as the industry id passed to the industry
            // screen.
            if ("2".equals(catId1)) {
                this.cateId = catId2;
            }
            this.catId3 = caseInfoBean.getCatid_3();
            this.catId4 = caseInfoBean.getCatid_4();
            this.updateCategoryLayout();
            String title = caseInfoBean.getTitle();//名称
            etCaseTitle.setText(title);
            String catCid2Name = caseInfoBean.getName_c2();//案例分类2

            // Category "2" shows only the level-2 name; others join the non-empty level names with
            // "/", so names A and B with empty third and fourth levels give "A/B".
            if ("2".equals(catId1)) {
                tvCaseType.setText(catCid2Name);
            } else {
                String catCid1Name = caseInfoBean.getName_c1();//案例分类1

                String catCid3Name = caseInfoBean.getName_c3();//案例分类3

                String catCid4Name = caseInfoBean.getName_c4();//案例分类4

                StringBuffer statement = new StringBuffer(catCid1Name);//案例分类
                if (!StringUtil.isEmptyOrNull(catCid2Name)) {
                    statement.append("/").append(catCid2Name);
                }
                if (!StringUtil.isEmptyOrNull(catCid3Name)) {
                    statement.append("/").append(catCid3Name);
                }
                if (!StringUtil.isEmptyOrNull(catCid4Name)) {
                    statement.append("/").append(catCid4Name);
                }
                tvCaseType.setText(statement);
            }
            String content = caseInfoBean.getContent();//案例描述
            // Category "2" splits the description across the 自动化 fields: arrangement text, content
            // and result; other categories put the content in the general description.
            if ("2".equals(catId1)) {
                String zdh = caseInfoBean.getArrange_zdh();
                etProductProperties.setText(zdh);
                etCaseDes4Auto1.setText(content);
                String cat2 = caseInfoBean.getResult();
                etCaseDes4Auto2.setText(cat2);
            } else {
                etCaseDes.setText(content);
            }

            String amount = caseInfoBean.getPrice();//交易金额
            // A zero amount such as "0.00" is left out, so the field stays empty.
            if (!StringUtil.isEmptyOrNull(amount) && Double.valueOf(amount) != 0) {
                etTransactionAmount.setText(amount);
            }
            String days = caseInfoBean.getQuantum_new();
            etTransactionDays.setText(days);
            this.technologyTags = new ArrayList<>();
            String tagName = caseInfoBean.getName_t2();
            String tagId = caseInfoBean.getTagid_2();
            // tagid_2 and name_t2 are parallel comma lists matched by position: "3,7" with "A,B"
            // give tags (3, A) and (7, B), and a missing name leaves that tag unnamed. Each id
            // must parse as an integer.
            if (!StringUtil.isEmptyOrNull(tagId)) {
                String[] split1 = tagId.split(",");
                String[] split2 = tagName.split(",");
                if (split1.length > 0) {
                    for (int i = 0; i < split1.length; i++) {
                        ProgressTagBean progressTag = new ProgressTagBean();
                        int id = Integer.valueOf(split1[i]);
                        progressTag.setId(id);
                        if (split2.length > i) {
                            String s = split2[i];
                            progressTag.setTag_name(s);
                        }
                        this.technologyTags.add(progressTag);
                    }
                }

            }
            // Category "2" shows these as process tags; other categories merge them after
            // elementTags into the case-tag row, the same way the tag-screen result does.
            if ("2".equals(catId1)) {//自动化
                if (this.technologyTags != null && this.technologyTags.size() > 0) {
                    tvProcessTag.setVisibility(View.GONE);
                    this.llProcessTagContent.removeAllViews();
                    ArrayList<String> sTagList = new ArrayList<>();
                    for (int i = 0; i < technologyTags.size(); i++) {
                        ProgressTagBean bean = this.technologyTags.get(i);
                        ProgressTagBean progressTagBean = new ProgressTagBean();
                        String tName = bean.getTag_name();
                        progressTagBean.setTag_name(tName);
                        progressTagBean.setId(bean.getId());
                        sTagList.add(tName);
                    }
                    Logger.d("自动化  工艺标签: " + App.toJson2(sTagList));
                    this.llProcessTagContent.setTabContent(sTagList);
                } else {
                    tvProcessTag.setVisibility(View.VISIBLE);
                }
            } else {//非自动化
                List<ServiceLabelBean.TabBean> mNewList = new ArrayList<>();
                mNewList.addAll(elementTags);
                for (ProgressTagBean bean : this.technologyTags) {
                    ServiceLabelBean.TabBean tab = new ServiceLabelBean.TabBean();
                    tab.setCate_name(bean.getTag_name());
                    tab.setId(String.valueOf(bean.getId()));
                    tab.setSelect(bean.isSelect());
                    mNewList.add(tab);
                }
                if (mNewList.size() > 0) {
                    this.tvCaseTag.setVisibility(View.GONE);
                    this.llCaseTagContent.removeAllViews();
                    ArrayList<String> sTagList = new ArrayList<>();
                    for (int i = 0; i < mNewList.size(); i++) {
                        sTagList.add(mNewList.get(i).getCate_name());
                    }
                    Logger.d("非自动化  案例标签: " + App.toJson2(sTagList));
                    this.llCaseTagContent.setTabContent(sTagList);
                } else {
                    this.tvCaseTag.setVisibility(View.VISIBLE);
                }
            }
            String pName = caseInfoBean.getPname();//省份
            String cName = caseInfoBean.getCname();//城市
            String aName = caseInfoBean.getAname();//区域
            String address = "";

            // Province, city and district names are joined without separators, and only when the
            // province name is present.
            if (!StringUtil.isEmptyOrNull(pName)) {
                address = pName + cName + aName;
            }
            if (!StringUtil.isEmptyOrNull(address)) {
                this.tvProjectLocation.setText(address);
            }
            // Stored as text for loadAreaData, which compares them with the asset ids to preselect
            // picker positions.
            this.areaProvinceId = String.valueOf(caseInfoBean.getArea_pid());
            this.areaCityId = String.valueOf(caseInfoBean.getArea_cid());
            this.areaDistrictId = String.valueOf(caseInfoBean.getArea_aid());
            // Loaded media fill the grid slots in order from slot 0, up to the five slots that
            // exist; the same list is copied into videoUrls for the legacy video views.
            ArrayList<String> vUrls = caseInfoBean.getVideoUrlList(true);
            if (videoUrls.size() > 0) {
                videoUrls.clear();
            }
            if (vUrls.size() > 0) {
                for (int i = 0; i < vUrls.size(); i++) {
                    if (i < fileList.size()) {
                        PicAndVideoFileBean bean = this.fileList.get(i);
                        bean.setFileUrl(vUrls.get(i));
                    }
                }
                fileAdapter.setNewData(fileList);
                this.videoUrls.addAll(vUrls);
            }
            this.refreshVideoViews();

            if (picUrls.size() > 0) {
                picUrls.clear();
            }
            // picUrls is cleared before the thumbnail list is added, so a reload does not append
            // to earlier URLs.
            ArrayList<String> picUr = caseInfoBean.getThumbUrlList();
            if (picUrls.size() > 0) {
                picUrls.clear();
            }
            if (picUr.size() > 0) {
                this.picUrls.addAll(picUr);
            }
            this.refreshPicViews();
            // The summary replaces the more-info text only when cycle or arrangement text exists.
            StringBuffer buffer = buildCaseSummary(caseInfoBean);
            if (!StringUtil.isEmptyOrNull(buffer.toString())) {
                tvCompleteInfo.setText(buffer);
            }
        }
        DialogUtil.dismissLoading(this);
    }

    /**
     * 补充的信息的组装为一个字符串，用于显示编辑效果
     */
    @NonNull
    private StringBuffer buildCaseSummary(CaseInfoBean caseInfoBean) {
        // Joins the cycle text and the arrangement text with a full-width semicolon, skipping
        // empty parts: "30天" and "X" give "30天；X", only "X" gives "X", and neither gives an empty
        // buffer.
        StringBuffer buffer = new StringBuffer();
        String quantum = caseInfoBean.getQuantum_new();
        if (!StringUtil.isEmptyOrNull(quantum)) {
            buffer.append(quantum);
        }
        String zhxzd = caseInfoBean.getArrange_zdh();
        if (!StringUtil.isEmptyOrNull(zhxzd)) {
            if (buffer.length() > 0) {
                buffer.append("；");
            }
            buffer.append(zhxzd);
        }
        return buffer;
    }

    /**
     * @param editText
     * @param content  如果不为空 则在editText 设置
     */
    private void setTextIfNotEmpty(EditText editText, String content) {
        // Empty or null content leaves the field's existing text in place rather than clearing it.
        if (!StringUtil.isEmptyOrNull(content)) {
            editText.setText(content);
        }
    }

    /**
     * @param s
     * 如果为空 则该条记录不会在picUrls中记录
     */
    private void addPicUrl(String s) {
        if (!StringUtil.isEmptyOrNull(s)) {
            this.picUrls.add(s);
        }
    }

    /**
     * Butter Knife routes clicks on every listed view id to this method.
     */
    @OnClick({R.id.ll_hint_case_title, R.id.ll_hint_product_name, R.id.ll_hint_process, R.id.ll_business_case, R.id.tv_before_work, R.id.iv_before_work, R.id.tv_after_work, R.id.iv_after_work, R.id.ib_technical_solution, R.id.ib_success_case, R.id.tv_custom_cate, R.id.iv_custom_cate, R.id.iv_complete_info, R.id.tv_complete_info, R.id.tv_case_type, R.id.tv_case_tag, R.id.ll_case_tag_content, R.id.ll_process_tag, R.id.tv_project_location, R.id.iv_project_location, R.id.iv_pic_1, R.id.iv_del_pic_1, R.id.iv_pic_2, R.id.iv_del_pic_2, R.id.iv_pic_3, R.id.iv_del_pic_3, R.id.iv_pic_4, R.id.iv_del_pic_4, R.id.iv_pic_5, R.id.iv_del_pic_5, R.id.iv_pic_6, R.id.iv_del_pic_6, R.id.fl_properties_tag_1, R.id.fl_properties_tag_2, R.id.fl_properties_tag_3, R.id.fl_properties_tag_4, R.id.tv_days_tag_1, R.id.tv_days_tag_2, R.id.tv_days_tag_3, R.id.tv_days_tag_4, R.id.tv_days_tag_5, R.id.tv_left_button, R.id.tv_right_button, R.id.tv_protocol, R.id.top_left_button})
    public void onViewClicked(View view) {
        Intent intent;
        // Each view id maps to one action; screens opened with startActivityForResult return to
        // onActivityResult under the code given here.
        switch (view.getId()) {
            case R.id.ll_hint_case_title://案例标题提示
            case R.id.ll_hint_product_name://设备名称提示
                DialogUtils.showCaseHint(this, 0.9045936395759717, R.drawable.hint_product);
                break;
            case R.id.ll_hint_process://工艺流程提示
                DialogUtils.showCaseHint(this, 1.2720848056537102, R.drawable.hint_process);
                break;
            case R.id.ll_business_case://商业案例提示
                DialogUtils.showCaseHint(this, 0.5412541254125413, R.drawable.hint_solution);
                break;
            case R.id.tv_before_work://实施前工作量
            case R.id.iv_before_work://实施前工作量
                // Both sides share BeforeOrAfterWorkActivity with request 5; an existing bean is
                // passed so the screen starts from the current values, and isBeforeWork tells the
                // result which side to fill.
                intent = new Intent(this, BeforeOrAfterWorkActivity.class);
                if (beforeWork != null) {
                    intent.putExtra("BeforeOrAfterWorkBean", this.beforeWork);
                }
                intent.putExtra("isBeforeWork", true);
                startActivityForResult(intent, 5);
                break;
            case R.id.tv_after_work://实施后工作量
            case R.id.iv_after_work://实施后工作量
                intent = new Intent(this, BeforeOrAfterWorkActivity.class);
                if (afterWork != null) {
                    intent.putExtra("BeforeOrAfterWorkBean", this.afterWork);
                }
                intent.putExtra("isBeforeWork", false);
                startActivityForResult(intent, 5);
                break;
            case R.id.ib_technical_solution://服务模式：技术方案
                this.updateSolutionToggle(true);
                break;
            case R.id.ib_success_case://服务模式：成功案例
                this.updateSolutionToggle(false);
                break;
            case R.id.tv_custom_cate://自定义分类
            case R.id.iv_custom_cate://自定义分类
                // The current choice is passed only when a name exists; the answer returns under
                // result code 7.
                intent = new Intent(this, ChooseCustomCateActivity.class);
                if (!StringUtil.isEmptyOrNull(customCateName)) {
                    intent.putExtra("customCateName", customCateName);
                    intent.putExtra("customCateId", customCateId);
                }
                startActivityForResult(intent, 7);
                break;
            case R.id.tv_complete_info://补充更多信息
            case R.id.iv_complete_info://补充更多信息
                // caseId may be null for a new case; the screen's result 6 can supply one.
                intent = new Intent(this, CompleteMoreInfoActivity.class);
                intent.putExtra("caseId", this.caseId);
                startActivityForResult(intent, 6);
                break;
            case R.id.tv_case_type://案例分类
                // Category "2" picks an industry under request 10088, passing cateId as an integer
                // preselection when set; other categories pick the level path under request 10085.
                if ("2".equals(catId1)) {
                    intent = new Intent(this, ChooseIndustryActivity.class);
                    if (!StringUtil.isEmptyOrNull(cateId)) {
                        intent.putExtra("select_cate_id", Integer.valueOf(cateId));
                    }
                    startActivityForResult(intent, 10088);
                } else {
                    intent = new Intent(this, SelType1Activity.class);
                    startActivityForResult(intent, 10085);
                }
                break;
            case R.id.ll_case_tag_content://点击案例标签进入分类选择
            case R.id.tv_case_tag://点击案例标签
                // Both tag lists are sent as JSON so the tag screen starts from the current
                // selection; its result arrives under request 291.
                intent = new Intent(AddOrEditCaseActivity.this, CaseTagActivity.class);
                intent.putExtra("cat_id1", this.catId1);
                intent.putExtra("cat_id2", this.catId2);
                intent.putExtra("elementTagList", App.toJson2(elementTags));
                intent.putExtra("technologyTagList", App.toJson2(technologyTags));
                startActivityForResult(intent, 291);
                break;
            case R.id.ll_process_tag://工艺标签
                intent = new Intent(AddOrEditCaseActivity.this, ChooseCraftTagActivity.class);
                intent.putExtra("technologyTagList", App.toJson2(technologyTags));
                startActivityForResult(intent, 564);
                break;
            case R.id.fl_properties_tag_1:
                this.toggleProperty(0);
                break;
            case R.id.fl_properties_tag_2:
                this.toggleProperty(1);
                break;
            case R.id.fl_properties_tag_3:
                this.toggleProperty(2);
                break;
            case R.id.fl_properties_tag_4:
                this.toggleProperty(3);
                break;
            case R.id.tv_days_tag_1:
                this.selectDayTag(0);
                break;
            case R.id.tv_days_tag_2:
                this.selectDayTag(1);
                break;
            case R.id.tv_days_tag_3:
                this.selectDayTag(2);
                break;
            case R.id.tv_days_tag_4:
                this.selectDayTag(3);
                break;
            case R.id.tv_days_tag_5:
                this.selectDayTag(4);
                break;
            case R.id.tv_project_location://城市
            case R.id.iv_project_location://城市
                hideKeyboard(baseView);
                this.showAreaPicker();
                break;
            case R.id.iv_pic_1:
                // The first three legacy slots are pictures and the next three are videos, each
                // addressed by index 0 to 2 into picUrls or videoUrls.
                this.choosePic(true, 0);
                break;
            case R.id.iv_del_pic_1:
                this.confirmDeletePic(0);
                break;
            case R.id.iv_pic_2:
                this.choosePic(true, 1);
                break;
            case R.id.iv_del_pic_2:
                this.confirmDeletePic(1);
                break;
            case R.id.iv_pic_3:
                this.choosePic(true, 2);
                break;
            case R.id.iv_del_pic_3:
                this.confirmDeletePic(2);
                break;
            case R.id.iv_pic_4:
                this.choosePic(false, 0);
                break;
            case R.id.iv_del_pic_4:
                this.confirmDeleteVideo(0);
                break;
            case R.id.iv_pic_5:
                this.choosePic(false, 1);
                break;
            case R.id.iv_del_pic_5:
                this.confirmDeleteVideo(1);
                break;
            case R.id.iv_pic_6:
                this.choosePic(false, 2);
                break;
            case R.id.iv_del_pic_6:
                this.confirmDeleteVideo(2);
                break;
            case R.id.tv_left_button://保存为草稿
                // isPublish must be set before validateInput, which applies the stricter publish
                // checks only when it is true; submitCase then turns it into status 4 for a draft
                // or 2 for publish.
                this.isPublish = false;//是否发布案例
                if (this.validateInput()) {
                    this.submitCase();
                }
                break;
            case R.id.tv_right_button://保存并发布
                this.isPublish = true;
                if (this.validateInput()) {
                    this.submitCase();
                }
                break;
            case R.id.tv_protocol://发布协议
                intent = new Intent(this, ShowWebActivity.class);
                intent.putExtra("from", 6);
                startActivity(intent);
                break;
            case R.id.top_left_button:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * @param isSolution 服务模式=技术方案；否则=成功案例
     */
    private void updateSolutionToggle(boolean isSolution) {
        // Exactly one of the two buttons is selected afterwards; submitCase reads mIbSuccessCase's
        // selected state, not its background, to send project_land 2 or 1.
        Drawable pp = getResources().getDrawable(R.mipmap.check_icon);
        Drawable think = getResources().getDrawable(R.mipmap.uncheck_icon);
        this.mIbTechnicalSolution.setBackground(isSolution ? pp : think);
        this.mIbSuccessCase.setBackground(isSolution ? think : pp);
        this.mIbTechnicalSolution.setSelected(isSolution);
        this.mIbSuccessCase.setSelected(!isSolution);
    }

    /**
     * @param isPicOrVideo 是否是图片，否则是视频
     * @param index        图片或视频的索引值
     */
    private void choosePic(boolean isPicOrVideo, int index) {
        // Only storage permission is requested. Pictures go to openPicPicker; for videos an
        // existing URL at the index plays, so with one video index 0 plays and index 1 opens the
        // picker.
        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE).onGranted(permissions -> {
            if (isPicOrVideo) {
                this.openPicPicker(index);
            } else {
                if (videoUrls.size() >= index + 1) {
                    FileUtils.playVideo(this, videoUrls.get(index));
                } else {
                    this.openVideoPicker(index);
                }
            }
        }).onDenied(permissions -> {
            showToast("请开启权限");
        }).start();
    }

    private ArrayList<ImageView> propertyTagViews;

    /**
     * @param index 产品属性标签改变
     */
    private void toggleProperty(int index) {
        // The four tag views are gathered on first use, in the order that indexes 0 to 3 refer to.
        if (propertyTagViews == null) {
            propertyTagViews = new ArrayList<>();
            propertyTagViews.add(this.ivPropertiesTag1);
            propertyTagViews.add(this.ivPropertiesTag2);
            propertyTagViews.add(this.ivPropertiesTag3);
            propertyTagViews.add(this.ivPropertiesTag4);
        }
        ImageView view = propertyTagViews.get(index);
        // The selected flag is the state; visibility mirrors it so the check mark shows only while
        // selected.
        boolean isSelected = !view.isSelected();
        view.setSelected(isSelected);
        view.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        boolean isSelected1 = this.ivPropertiesTag1.isSelected();
        boolean isSelected2 = this.ivPropertiesTag2.isSelected();
        boolean isSelected3 = this.ivPropertiesTag3.isSelected();
        boolean isSelected4 = this.ivPropertiesTag4.isSelected();
        // The text is rebuilt from all four flags in a fixed order and replaces anything typed in
        // the field. Example: tags 1 and 3 selected give "【行业】\n【产品属性】"; none selected gives an
        // empty field.
        StringBuffer statement = new StringBuffer();
        if (isSelected1) {
            statement.append("【行业】");
        }
        if (isSelected2) {
            statement.append(statement.length() == 0 ? "【产品】" : "\n【产品】");
        }
        if (isSelected3) {
            statement.append(statement.length() == 0 ? "【产品属性】" : "\n【产品属性】");
        }
        if (isSelected4) {
            statement.append(statement.length() == 0 ? "【其他】" : "\n【其他】");
        }
        this.etProductProperties.setText(statement);
    }

    private ArrayList<TextView> dayTagViews;

    /**
     * @param index 周期标签选中
     */
    private void selectDayTag(int index) {
        // Single choice among five views: the tapped index is selected and styled red, every other
        // view is reset to gray, and tapping the selected tag again keeps it selected.
        if (dayTagViews == null) {
            dayTagViews = new ArrayList<>();
            dayTagViews.add(this.tvDaysTag1);
            dayTagViews.add(this.tvDaysTag2);
            dayTagViews.add(this.tvDaysTag3);
            dayTagViews.add(this.tvDaysTag4);
            dayTagViews.add(this.tvDaysTag5);
        }
        for (int i = 0; i < dayTagViews.size(); i++) {
            TextView view = dayTagViews.get(i);
            boolean isSelected = i == index;
            view.setSelected(isSelected);
            if (isSelected) {
                selectedDayTagIndex = i;
                view.setBackgroundResource(R.drawable.shape_stroke_red_25);
                view.setTextColor(getResources().getColor(R.color.red_color));
            } else {
                view.setBackgroundResource(R.drawable.shape_solid_gray_25);
                view.setTextColor(getResources().getColor(R.color.black));
            }
        }
    }

    /**
     * @param index 删除图片
     */
    private void confirmDeletePic(int index) {
        // After confirmation the URL is removed by index, so later pictures shift one slot left:
        // deleting index 0 of [a, b] leaves [b], drawn in the first slot.
        DialogUtils.showMessage(this, "您是否要删除该照片?", o -> {
            this.picUrls.remove(index);
            this.refreshPicViews();
        }, "删除", true);
    }

    /**
     * @param index 删除视频
     */
    private void confirmDeleteVideo(int index) {
        // Works like confirmDeletePic, on videoUrls and the video slots.
        DialogUtils.showMessage(this, "您是否要删除该视频?", o -> {
            this.videoUrls.remove(index);
            this.refreshVideoViews();
        }, "删除", true);
    }

    /**
     * 刷新图片列表
     */
    private void refreshPicViews() {
        // Redraws the three picture slots from picUrls. Each filled slot shows its image and
        // delete button and reveals the next slot, and the first empty slot shows the choose icon.
        // A list longer than three matches no branch, so only the count text changes.
        this.tvPicCount.setText(String.format("%d/3", picUrls.size()));
        if (picUrls.size() == 0) {
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic1);
            this.ivDelPic1.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic2);
            this.ivPic2.setVisibility(View.INVISIBLE);
            this.ivDelPic2.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic3);
            this.ivPic3.setVisibility(View.INVISIBLE);
            this.ivDelPic3.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic3);
            this.ivPic3.setVisibility(View.INVISIBLE);
            this.ivDelPic3.setVisibility(View.INVISIBLE);
        } else if (picUrls.size() == 1) {
            this.ivPic3.setVisibility(View.INVISIBLE);
            this.ivDelPic3.setVisibility(View.INVISIBLE);
            this.ivDelPic2.setVisibility(View.INVISIBLE);
            showPicThumb(picUrls.get(0), ivPic1, ivDelPic1, ivPic2);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic2);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic3);
        } else if (picUrls.size() == 2) {
            showPicThumb(picUrls.get(0), ivPic1, ivDelPic1, ivPic2);
            showPicThumb(picUrls.get(1), ivPic2, ivDelPic2, ivPic3);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic3);
            this.ivDelPic3.setVisibility(View.INVISIBLE);
        } else if (picUrls.size() == 3) {
            showPicThumb(picUrls.get(0), ivPic1, ivDelPic1, ivPic2);
            showPicThumb(picUrls.get(1), ivPic2, ivDelPic2, ivPic3);
            showPicThumb(picUrls.get(2), ivPic3, ivDelPic3, null);
        }
    }

    /**
     * 刷新视频列表
     */
    private void refreshVideoViews() {
        // Redraws the three video slots from videoUrls, showing thumbnails for filled slots and
        // the choose icon or a hidden frame for the rest; the count text uses "n/1" whatever the
        // list size.
        this.tvVideoCount.setText(String.format("%d/1", videoUrls.size()));
        if (videoUrls.size() == 0) {
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic4);
            this.ivPic4Ply.setVisibility(View.INVISIBLE);
            this.ivDelPic4.setVisibility(View.INVISIBLE);

            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic5);
            this.flPic5.setVisibility(View.INVISIBLE);
            this.ivPic5.setVisibility(View.INVISIBLE);
            this.ivDelPic5.setVisibility(View.INVISIBLE);
            this.ivPic5Ply.setVisibility(View.INVISIBLE);

            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic6);
            flPic6.setVisibility(View.INVISIBLE);
            this.ivPic6.setVisibility(View.INVISIBLE);
            this.ivDelPic6.setVisibility(View.INVISIBLE);
            this.ivPic6Ply.setVisibility(View.INVISIBLE);
        } else if (videoUrls.size() == 1) {
            showVideoThumb(videoUrls.get(0), ivPic4, ivDelPic4, ivPic4Ply);
            this.ivDelPic5.setVisibility(View.INVISIBLE);
            this.ivPic5Ply.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic5);
            flPic6.setVisibility(View.INVISIBLE);
            this.ivPic6.setVisibility(View.INVISIBLE);
            this.ivDelPic6.setVisibility(View.INVISIBLE);
            this.ivPic6Ply.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic5);
        } else if (videoUrls.size() == 2) {
            showVideoThumb(videoUrls.get(0), ivPic4, ivDelPic4, ivPic4);
            showVideoThumb(videoUrls.get(1), ivPic5, ivDelPic5, ivPic5);
            flPic6.setVisibility(View.VISIBLE);
            this.ivPic6.setVisibility(View.VISIBLE);
            this.ivDelPic6.setVisibility(View.INVISIBLE);
            this.ivPic6Ply.setVisibility(View.INVISIBLE);
            Glide.with(this).load(R.drawable.icon_choose_pic_file).dontAnimate().centerCrop().into(ivPic6);
        } else if (videoUrls.size() == 3) {
            flPic5.setVisibility(View.VISIBLE);
            this.flPic6.setVisibility(View.VISIBLE);
            showVideoThumb(videoUrls.get(0), ivPic4, ivDelPic4, ivPic4Ply);
            showVideoThumb(videoUrls.get(1), ivPic5, ivDelPic5, ivPic5Ply);
            showVideoThumb(videoUrls.get(2), ivPic6, ivDelPic6, ivPic6Ply);
        }
    }

    /**
     * 提交
     */
    private void submitCase() {
        // Builds the save request from the form. catid_1 is always sent as "2" and type as
        // "store", and "id" is added only when caseId is non-empty, so a new case that got no id
        // from the more-info screen goes out without one.
        HashMap<String, Object> map = this.getSessionParams("Dxs.Store.SaveCaseApp");
        map.put("catid_1", "2");
        if (!StringUtil.isEmptyOrNull(this.caseId)) {
            map.put("id", caseId);
        }
        map.put("type", "store");
        String title = this.etCaseTitle.getText().toString();
        map.put("title", StringUtil.isEmptyOrNull(title) ? "" : title);
        String productName = this.etProductName.getText().toString();
        map.put("product_name", StringUtil.isEmptyOrNull(productName) ? "" : productName);

        map.put("price", this.mEtPrice.getText().toString());
        StringBuilder builder = new StringBuilder();
        // Every grid slot adds a comma, empty or not, and the last comma is cut, so slot positions
        // survive: slots [u0, "", u2, "", ""] give "u0,,u2,,". With five slots the builder is
        // never empty.
        for (int i = 0; i < fileList.size(); i++) {
            String url = fileList.get(i).getFileUrl();
            if (!StringUtil.isEmptyOrNull(url)) {
                builder.append(url);
            }
            builder.append(",");
        }
        if (builder.length() > 0) {
            String s = builder.toString();
            s = s.substring(0, s.length() - 1);
            map.put("video", s);
        } else {
            map.put("video", "");
        }


        // Steps are sent as JSON only when the first step has content; a blank seed step sends an
        // empty string.
        if (processList.size() > 0 && !StringUtil.isEmptyOrNull(processList.get(0).getContent())) {
            map.put("tech_process", App.toJson2(processList));
        } else {
            map.put("tech_process", "");
        }
        // map1 collects the before and after workload fields, with empty strings for a missing
        // side, and goes out as JSON under project_results.
        HashMap<String, Object> map1 = new HashMap<>();

        if (this.beforeWork != null) {
            String capacity = this.beforeWork.getCapacity();
            String capacityUnit = this.beforeWork.getCapacityUnit();
            String personCount = this.beforeWork.getPersonCount();
            String yield = this.beforeWork.getYield();
            map1.put("before_employ_num", personCount);
            map1.put("before_capacity_num", capacity);
            map1.put("before_capacity_unit", capacityUnit);
            map1.put("before_good_rate", yield);
        } else {
            map1.put("before_employ_num", "");
            map1.put("before_capacity_num", "");
            map1.put("before_capacity_unit", "");
            map1.put("before_good_rate", "");
        }
        if (this.afterWork != null) {
            String capacity = this.afterWork.getCapacity();
            String capacityUnit = this.afterWork.getCapacityUnit();
            String personCount = this.afterWork.getPersonCount();
            String yield = this.afterWork.getYield();
            map1.put("after_employ_num", personCount);
            map1.put("after_capacity_num", capacity);
            map1.put("after_capacity_unit", capacityUnit);
            map1.put("after_good_rate", yield);
        } else {
            map1.put("after_employ_num", "");
            map1.put("after_capacity_num", "");
            map1.put("after_capacity_unit", "");
            map1.put("after_good_rate", "");
        }
        map.put("project_land", this.mIbSuccessCase.isSelected() ? 2 : 1);

        // Each step overwrites the same "content" key, so the map ends holding the last step's
        // content.
        if (processList != null && processList.size() > 0) {
            for (TechnologicalProcessBean bean : processList) {
                map1.put("content", bean.getContent());
            }
        } else {
            map1.put("content", "");
        }

        if (map1.size() > 0) {
            map.put("project_results", App.toJson2(map1));
        } else {
            map.put("project_results", "");
        }
        if (!this.editMode) {
            caseStatus = 2;
        }

        // 4 marks a draft and 2 a publish request, chosen by the button that was tapped.
        map.put("status", !this.isPublish ? 4 : 2);
        map.put("custom_tag_id", this.customCateId);//自定义分类
        this.presenter.addCase(this, map);
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    /**
     * 校验输入项
     */
    private boolean validateInput() {
        // Returns false at the first failed rule after showing its message. A draft needs at least
        // one of title, product name, main media, process or workload, and the title is always
        // required. Publishing also needs product name, price, main media, a process and some
        // workload; the agreement box is checked last in both modes.
        boolean titleEmpty = StringUtil.isEmptyOrNull(this.etCaseTitle.getText().toString());
        boolean productNameEmpty = StringUtil.isEmptyOrNull(this.etProductName.getText().toString());
        boolean priceEmpty = StringUtil.isEmptyOrNull(this.mEtPrice.getText().toString());
        boolean mainFileEmpty = StringUtil.isEmptyOrNull(this.fileList.get(0).getFileUrl());
        boolean processEmpty = this.processList.size() == 0 || StringUtil.isEmptyOrNull(this.processList.get(0).getContent());
        // workEmpty only tests for null beans; a bean whose fields are all empty counts as present
        // here and is caught by beforeEmpty or afterEmpty instead.
        boolean workEmpty = this.beforeWork == null && this.afterWork == null;
        boolean beforeCapacityMissing = this.beforeWork != null && StringUtil.isEmptyOrNull(this.beforeWork.getCapacity())
                && !StringUtil.isEmptyOrNull(this.beforeWork.getCapacityUnit());
        boolean beforeUnitMissing = this.beforeWork != null && !StringUtil.isEmptyOrNull(this.beforeWork.getCapacity())
                && StringUtil.isEmptyOrNull(this.beforeWork.getCapacityUnit());
        boolean beforeEmpty = !(this.beforeWork != null && (!StringUtil.isEmptyOrNull(this.beforeWork.getCapacity())
                || !StringUtil.isEmptyOrNull(this.beforeWork.getCapacityUnit())
                || !StringUtil.isEmptyOrNull(this.beforeWork.getPersonCount())
                || !StringUtil.isEmptyOrNull(this.beforeWork.getYield())));
        boolean afterCapacityMissing = this.afterWork != null && StringUtil.isEmptyOrNull(this.afterWork.getCapacity())
                && !StringUtil.isEmptyOrNull(this.afterWork.getCapacityUnit());
        boolean afterUnitMissing = this.afterWork != null && !StringUtil.isEmptyOrNull(this.afterWork.getCapacity())
                && StringUtil.isEmptyOrNull(this.afterWork.getCapacityUnit());
        boolean afterEmpty = !(this.afterWork != null && (!StringUtil.isEmptyOrNull(this.afterWork.getCapacity())
                || !StringUtil.isEmptyOrNull(this.afterWork.getCapacityUnit())
                || !StringUtil.isEmptyOrNull(this.afterWork.getPersonCount())
                || !StringUtil.isEmptyOrNull(this.afterWork.getYield())));
        // A side counts as invalid when the capacity is missing, the unit is missing or the
        // whole side is empty. The messages below for one side are shown only when the other side
        // is invalid.
        boolean beforeInvalid = beforeCapacityMissing || beforeUnitMissing || beforeEmpty;
        boolean afterInvalid = afterCapacityMissing || afterUnitMissing || afterEmpty;
        if (!this.isPublish && titleEmpty && productNameEmpty && mainFileEmpty && processEmpty
                && beforeEmpty && afterEmpty) {
            showToast("草稿须输入至少一个必填项");
            return false;
        }
        if (titleEmpty) {
            showToast("请填写设备名称");
            return false;
        }
        if (this.isPublish) {
            if (productNameEmpty) {
                showToast("请填写产品名");
                return false;
            }
            if (priceEmpty) {
                showToast("请填写价格");
                return false;
            }
            if (mainFileEmpty) {
                showToast("请上传主图/视频");
                return false;
            }
            if (processEmpty) {
                showToast("请选择工艺流程");
                return false;
            }
            if (workEmpty) {
                showToast("请选择实施前或实施后相关信息");
                return false;
            }
            // Example: the before side has capacity "100" but no unit, so beforeUnitMissing holds;
            // if the after side is empty, afterInvalid holds too and the before-unit message
            // appears. If the after side is complete instead, afterInvalid is false and the
            // incomplete before side passes.
            if (afterInvalid && beforeCapacityMissing) {
                showToast("请输入项目实施前产能");
                return false;
            }
            if (afterInvalid && beforeUnitMissing) {
                showToast("请输入项目实施前产能单位");
                return false;
            }
            if (afterInvalid && beforeEmpty) {
                showToast("请选择项目实施前成效");
                return false;
            }
            if (beforeInvalid && afterCapacityMissing) {
                showToast("请输入项目实施后产能");
                return false;
            }
            if (beforeInvalid && afterUnitMissing) {
                showToast("请输入项目实施后产能单位");
                return false;
            }
            if (beforeInvalid && afterEmpty) {
                showToast("请选择项目实施后成效");
                return false;
            }
        }
        if (!this.checkBox.isChecked()) {
            showToast("请勾选协议");
            return false;
        }
        return true;
    }

    /**
     * @param index 已有图片则预览，否则选择图片
     */
    private void openPicPicker(int index) {
        // An index that already holds a URL previews it: with two pictures, index 1 previews and
        // index 2 picks. Otherwise the picture-only picker opens under request 1, with videoIndex
        // -1 routing the upload to the picture branch of onFileUploaded and picIndex naming the
        // slot.
        if (picUrls.size() - 1 >= index) {
            new ArrayList<>();
            FileUtils.previewImage(this, picUrls.get(index));
        } else {
            videoIndex = -1;
            picIndex = index;
            MediaPickerActivity.open(this, 1, new MediaOptions.Builder().canSelectBothPhotoVideo().selectPhoto().setFixAspectRatio(true).build());
        }
    }

    /**
     * @param index 选择视频
     */
    private void openVideoPicker(int index) {
        // Clears picIndex and records the target video slot before opening the video-only picker
        // under request 2.
        picIndex = -1;
        videoIndex = index;
        MediaPickerActivity.open(this, 2, new MediaOptions.Builder().canSelectBothPhotoVideo().selectVideo().setFixAspectRatio(true).build());
    }

    /**
     * Industry name returned by the industry screen under result 10088.
     */
    private String cateName;

    private void updateCategoryLayout() {
        // Category "2" uses the 自动化 picture and video hints. The image limit of 10MB and the video
        // limit of 5 minutes in these texts match the checks in onActivityResult for request 3;
        // requests 1 and 2 upload without them.
        if ("2".equals(catId1)) {
            this.tvCaseTypeTitle.setText("行业分类");
            this.mLlPicDesTitle.setVisibility(View.INVISIBLE);
            this.mLlPicDesTitle4Auto.setVisibility(View.VISIBLE);
            ((RelativeLayout.LayoutParams) this.ivPic1.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.ll_pic_des_title_4_auto);
            this.mTvVideoDes.setVisibility(View.GONE);
            this.mTvVideoDesTitle.setVisibility(View.GONE);
            this.tvProjectVideoStart.setVisibility(View.GONE);
            this.mTvPicDes.setText(StringUtil.highlightSpan("图片：（支持JPG.GIF.JPEG.BMP 等图片格式/每张请保持在10MB以内）", 0, 3, App.getInstance().getResources().getColor(R.color.black), App.getInstance().getResources().getColor(R.color.line_color)));
            this.mTvVideoDes4Auto.setVisibility(View.VISIBLE);
            this.mTvVideoDes4Auto.setText(StringUtil.highlightSpan("视频：（支持MP4.AVI.MOV.WMV.3GP等视频格式/时长请保持在5分钟内）", 0, 3, App.getInstance().getResources().getColor(R.color.black), App.getInstance().getResources().getColor(R.color.line_color)));
        } else {
            this.mLlPicDesTitle.setVisibility(View.VISIBLE);
            this.mLlPicDesTitle4Auto.setVisibility(View.INVISIBLE);
            this.mTvVideoDes.setVisibility(View.VISIBLE);
            this.mTvVideoDesTitle.setVisibility(View.VISIBLE);
            this.tvProjectVideoStart.setVisibility(View.VISIBLE);
            this.mTvVideoDes4Auto.setVisibility(View.GONE);
            ((RelativeLayout.LayoutParams) this.ivPic1.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.ll_pic_des_title);
        }

        // Category "1" shows the case-data section; catId2 values "4", "5" and "6" each relabel
        // the numbered fields and show or hide them, and any other catId2 leaves those fields as
        // they were.
        if ("1".equals(catId1)) {
            this.llTransactionDays4Auto.setVisibility(View.GONE);
            this.llTransactionDays.setVisibility(View.VISIBLE);
            this.llCaseDes4Auto.setVisibility(View.GONE);
            this.llCaseDes.setVisibility(View.VISIBLE);
            this.llIndustry.setVisibility(View.GONE);
            this.llProcessTag.setVisibility(View.GONE);
            this.llProductProperties.setVisibility(View.GONE);
            this.llOwnerName.setVisibility(View.VISIBLE);
            this.llSolvePerson.setVisibility(View.VISIBLE);
            this.tvProjectStart.setVisibility(View.VISIBLE);
            this.tvProjectVideoStart.setVisibility(View.GONE);
            this.llCaseScope.setVisibility(View.VISIBLE);
            this.llCaseData.setVisibility(View.VISIBLE);
            if ("4".equals(catId2)) {//污水处理
                this.llCaseTag.setVisibility(View.VISIBLE);
                this.etCaseDataDes1.setText("【1.处理前，水成分及其含量】");
                this.etCaseData1.setHint("请描述处理前，水成分及其含量");
                this.etCaseData1.setVisibility(View.VISIBLE);
                this.ivCaseData1.setVisibility(View.VISIBLE);
                this.etCaseDataDes1.setVisibility(View.VISIBLE);

                this.etCaseDataDes2.setText("【2.水质特点】");
                this.etCaseData2.setHint("请描述水质特点");
                this.etCaseData2.setVisibility(View.VISIBLE);
                this.ivCaseData2.setVisibility(View.VISIBLE);
                this.etCaseDataDes2.setVisibility(View.VISIBLE);

                this.etCaseDataDes3.setText("【3.处理量（进水、出水/立方）】");
                this.etCaseData3.setHint("请描述处理量（进水、出水/立方）");
                this.etCaseData3.setVisibility(View.VISIBLE);
                this.ivCaseData3.setVisibility(View.VISIBLE);
                this.etCaseDataDes3.setVisibility(View.VISIBLE);

                this.etCaseDataDes4.setText("【4.预计达成排放标准】");
                this.etCaseData4.setHint("请描述预计达成排放标准");
                this.etCaseData4.setVisibility(View.VISIBLE);
                this.ivCaseData4.setVisibility(View.VISIBLE);
                this.etCaseDataDes4.setVisibility(View.VISIBLE);

                this.etCaseDataDes5.setText("【5.主体工艺】");
                this.etCaseData5.setHint("请描述主体工艺");
                this.etCaseData5.setVisibility(View.VISIBLE);
                this.ivCaseData5.setVisibility(View.VISIBLE);
                this.etCaseDataDes5.setVisibility(View.VISIBLE);

                this.etCaseDataDes6.setText("【6.处理后参数，最终排放级别】");
                this.etCaseData6.setHint("请描述处理后参数，最终排放级别");
                this.etCaseData6.setVisibility(View.VISIBLE);
                this.ivCaseData6.setVisibility(View.VISIBLE);
                this.etCaseDataDes6.setVisibility(View.VISIBLE);

                this.etCaseData7.setVisibility(View.GONE);
                this.ivCaseData7.setVisibility(View.GONE);
                this.etCaseDataDes7.setVisibility(View.GONE);

                this.etCaseData8.setVisibility(View.GONE);
                this.etCaseDataDes8.setVisibility(View.GONE);
            } else if ("5".equals(catId2)) {
                this.llCaseTag.setVisibility(View.VISIBLE);
                this.etCaseDataDes1.setText("【1.处理成分】");
                this.etCaseData1.setHint("请描述处理成分");
                this.etCaseData1.setVisibility(View.VISIBLE);
                this.ivCaseData1.setVisibility(View.VISIBLE);
                this.etCaseDataDes1.setVisibility(View.VISIBLE);

                this.etCaseDataDes2.setText("【2.处理浓度】");
                this.etCaseData2.setHint("图层请描述处理浓度");
                this.etCaseData2.setVisibility(View.VISIBLE);
                this.ivCaseData2.setVisibility(View.VISIBLE);
                this.etCaseDataDes2.setVisibility(View.VISIBLE);

                this.etCaseDataDes3.setText("【3.处理风量】");
                this.etCaseData3.setHint("请描述处理风量");
                this.etCaseData3.setVisibility(View.VISIBLE);
                this.ivCaseData3.setVisibility(View.VISIBLE);
                this.etCaseDataDes3.setVisibility(View.VISIBLE);

                this.etCaseDataDes4.setText("【4.预达成标准】");
                this.etCaseData4.setHint("请描述预达成标准");
                this.etCaseData4.setVisibility(View.VISIBLE);
                this.ivCaseData4.setVisibility(View.VISIBLE);
                this.etCaseDataDes4.setVisibility(View.VISIBLE);

                this.etCaseDataDes5.setText("【5.处理技术】");
                this.etCaseData5.setHint("请描述处理技术");
                this.etCaseData5.setVisibility(View.VISIBLE);
                this.ivCaseData5.setVisibility(View.VISIBLE);
                this.etCaseDataDes5.setVisibility(View.VISIBLE);

                this.etCaseDataDes6.setText("【6.治理后指标】");
                this.etCaseData6.setHint("请描述治理后指标");
                this.etCaseData6.setVisibility(View.VISIBLE);
                this.ivCaseData6.setVisibility(View.VISIBLE);
                this.etCaseDataDes6.setVisibility(View.VISIBLE);

                this.etCaseDataDes7.setText("【7.处理效率】");
                this.etCaseData7.setHint("请描述处理效率");
                this.etCaseData7.setVisibility(View.VISIBLE);
                this.ivCaseData7.setVisibility(View.VISIBLE);
                this.etCaseDataDes7.setVisibility(View.VISIBLE);

                this.etCaseDataDes8.setText("【8.其他说明】");
                this.etCaseData8.setHint("请描述其他说明");
                this.etCaseData8.setVisibility(View.VISIBLE);
                this.etCaseDataDes8.setVisibility(View.VISIBLE);
            } else if ("6".equals(catId2)) {//危废
                this.llCaseTag.setVisibility(View.GONE);
                this.ivCaseData1.setVisibility(View.VISIBLE);
                this.etCaseDataDes1.setVisibility(View.VISIBLE);
                this.etCaseDataDes1.setText("【1.危废代码】");
                this.etCaseData1.setVisibility(View.VISIBLE);
                this.etCaseData1.setHint("请描述危废代码");//危废代码
                this.ivCaseData2.setVisibility(View.VISIBLE);
                this.etCaseDataDes2.setVisibility(View.VISIBLE);
                this.etCaseDataDes2.setText("【2.工艺流程】");
                this.etCaseData2.setVisibility(View.VISIBLE);
                this.etCaseData2.setHint("请描述工艺流程");//工艺流程
                this.etCaseData3.setVisibility(View.GONE);
                this.ivCaseData3.setVisibility(View.GONE);
                this.etCaseDataDes3.setVisibility(View.GONE);
                this.etCaseData4.setVisibility(View.GONE);
                this.ivCaseData4.setVisibility(View.GONE);
                this.etCaseDataDes4.setVisibility(View.GONE);
                this.etCaseData5.setVisibility(View.GONE);
                this.ivCaseData5.setVisibility(View.GONE);
                this.etCaseDataDes5.setVisibility(View.GONE);
                this.etCaseData6.setVisibility(View.GONE);
                this.ivCaseData6.setVisibility(View.GONE);
                this.etCaseDataDes6.setVisibility(View.GONE);
                this.etCaseData7.setVisibility(View.GONE);
                this.ivCaseData7.setVisibility(View.GONE);
                this.etCaseDataDes7.setVisibility(View.GONE);
                this.etCaseData8.setVisibility(View.GONE);
                this.etCaseDataDes8.setVisibility(View.GONE);
            }
        } else if ("2".equals(catId1)) {

            this.llCaseData.setVisibility(View.GONE);
            this.llCaseTag.setVisibility(View.GONE);
            this.llProcessTag.setVisibility(View.VISIBLE);
            this.llProductProperties.setVisibility(View.VISIBLE);
            this.llOwnerName.setVisibility(View.GONE);
            this.llSolvePerson.setVisibility(View.GONE);
            this.llTransactionDays4Auto.setVisibility(View.GONE);
            this.llTransactionDays.setVisibility(View.VISIBLE);
            this.llCaseScope.setVisibility(View.GONE);
            this.tvProjectStart.setVisibility(View.GONE);
            this.llCaseDes4Auto.setVisibility(View.VISIBLE);
            this.llCaseDes.setVisibility(View.GONE);
            this.tvProjectStart.setVisibility(View.GONE);
        } else {
            this.mTvVideoDes.setVisibility(View.VISIBLE);
            this.mTvVideoDesTitle.setVisibility(View.VISIBLE);
            this.mTvVideoDes4Auto.setVisibility(View.GONE);
            this.llCaseData.setVisibility(View.GONE);
            this.llCaseTag.setVisibility(View.GONE);
            this.llTransactionDays4Auto.setVisibility(View.GONE);
            this.llTransactionDays.setVisibility(View.VISIBLE);
            this.llCaseDes4Auto.setVisibility(View.GONE);
            this.llCaseDes.setVisibility(View.VISIBLE);
            this.llIndustry.setVisibility(View.GONE);
            this.llProcessTag.setVisibility(View.GONE);
            this.llProductProperties.setVisibility(View.GONE);
            this.llOwnerName.setVisibility(View.VISIBLE);
            this.llSolvePerson.setVisibility(View.VISIBLE);
            this.tvProjectStart.setVisibility(View.VISIBLE);
            this.tvProjectVideoStart.setVisibility(View.GONE);
        }

        // Whatever branch ran above, these sections end hidden for every category; the branch
        // choices that last are those for views not listed here, such as the picture and video
        // hint texts and tvProjectStart.
        this.llCaseTag.setVisibility(View.GONE);
        this.llIndustry.setVisibility(View.GONE);
        this.llProcessTag.setVisibility(View.GONE);
        this.llProductProperties.setVisibility(View.GONE);
        this.llCaseDes4Auto.setVisibility(View.GONE);
        this.llCaseDes.setVisibility(View.GONE);
        this.llOwnerName.setVisibility(View.GONE);
        this.llSolvePerson.setVisibility(View.GONE);
        this.llTransactionAmount.setVisibility(View.GONE);
        this.llTransactionDays.setVisibility(View.GONE);
        this.llCaseData.setVisibility(View.GONE);
        this.llProjectLocation.setVisibility(View.GONE);
        this.llCaseScope.setVisibility(View.GONE);

    }

    /**
     * @param videoUrl 显示视频缩略图
     */

    private void showVideoThumb(String videoUrl, ImageView imageView, ImageView ivDelete, ImageView ivPlay) {
        // A null or empty videoUrl falls back to videoUrls[videoIndex], the slot just uploaded.
        // The image is a snapshot of the video scaled to 85 by 85, with a loading placeholder and
        // a default picture on error; the delete and play icons are shown and the loading dialog
        // dismissed.
        this.tvVideoCount.setText(String.format("%d/1", videoUrls.size()));
        String url = StringUtil.isEmptyOrNull(videoUrl) ? videoUrls.get(this.videoIndex) : videoUrl;
        Glide.with(this).load(FileUtils.buildSnapshotUrlScaled(url, 85, 85)).dontAnimate().placeholder(R.drawable.icon_uploadimg_load).error(R.drawable.default_dxs).into(imageView);

        if (ivDelete != null) {
            ivDelete.setVisibility(View.VISIBLE);
        }
        if (ivPlay != null) {
            ivPlay.setVisibility(View.VISIBLE);
        }
        DialogUtil.dismissLoading(this);
    }

    /**
     * Target slots for presenter uploads, shared between the picker launch and onFileUploaded.
     * Both start at 0; openPicPicker sets videoIndex to -1 and openVideoPicker sets picIndex to
     * -1, which is how onFileUploaded tells pictures from videos.
     */
    private int picIndex;
    private int videoIndex;

    /**
     * @param picUrl 显示图片缩略图
     */
    private void showPicThumb(String picUrl, ImageView imageView, ImageView ivDelete, ImageView isNextVisible) {
        // A null or empty picUrl means the picture just uploaded at picIndex. A loading dialog
        // shows until Glide calls back; on success the image is scaled to an 85dp square bitmap
        // and the delete button and the next slot appear.
        picUrl = StringUtil.isEmptyOrNull(picUrl) ? picUrls.get(this.picIndex) : picUrl;
        Logger.d("开始加载图片,url: " + picUrl);
        DialogUtil.showLoading(this);
        Glide.with(this).load(picUrl).dontAnimate().placeholder(R.drawable.icon_on_upload).error(R.drawable.icon_choose_pic_file).centerCrop().into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                imageView.setImageBitmap(FileUtils.drawableToBitmap(resource, StringUtil.dipToPx(85.0F), StringUtil.dipToPx(85.0F)));
                if (ivDelete != null) {
                    ivDelete.setVisibility(View.VISIBLE);
                }
                if (isNextVisible != null) {
                    isNextVisible.setVisibility(View.VISIBLE);
                }

                tvPicCount.setText(String.format("%d/3", picUrls.size()));
                DialogUtil.dismissLoading(AddOrEditCaseActivity.this);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                // On failure the entry at picIndex is dropped when picIndex lies within the list,
                // and the toast separates a 404, reported as an expired link, from other errors.
                super.onLoadFailed(e, errorDrawable);
                DialogUtil.dismissLoading(AddOrEditCaseActivity.this);
                //picUrls不存在对应的位置 不执行remove
                if (picUrls.size() > picIndex && picIndex >= 0) {
                    picUrls.remove(picIndex);
                }
                tvPicCount.setText(String.format("%d/3", picUrls.size()));
                if (!StringUtil.isEmptyOrNull(e.getMessage()) && e.getMessage().contains("code: 404")) {
                    showToast("图片链接已失效");
                } else {
                    showToast("图片加载失败");
                }

                Logger.d("onLoadFailed: " + e.getMessage());
            }
        });

    }

    /**
     * 加载省市区数据
     */
    private void loadAreaData() {
        // Runs on the worker thread started in initData. For each province it collects the city
        // names and, per city, the district names, adding a single empty string when a city has
        // none so every city has a district list.
        GetJsonDataUtil getJson = new GetJsonDataUtil();//该类用来获取assets里的json数据
        String areaPath = "all_area.json";
        String areaData = getJson.getJson(this, areaPath);//获得assets目录下的json文件数据
        areaList = RequestParamUtil.parseAreaList(areaData);//将JSON转换为Bean类
        for (int i = 0; i < areaList.size(); i++) {//遍历省份

            ArrayList<String> cityList = new ArrayList<>();//该一级遍历的二级区域
            ArrayList<ArrayList<String>> areaBeans = new ArrayList<>();
            // Stored ids, when already set, are matched to positions so the picker opens on the
            // saved province and city.
            if (!TextUtils.isEmpty(areaProvinceId)) {
                if (areaProvinceId.equals(areaList.get(i).getId())) {
                    provinceIndex = i;
                }
            }
            for (int j = 0; j < areaList.get(i).getAreas().size(); j++) {//遍历该省份的所有城市
                String cityName = areaList.get(i).getAreas().get(j).getFullName();
                if (!TextUtils.isEmpty(areaCityId)) {
                    if (areaCityId.equals(areaList.get(i).getAreas().get(j).getId())) {
                        cityIndex = j;
                    }
                }
                cityList.add(cityName);//添加城市
                ArrayList<String> areaBeans2 = new ArrayList<>();
                if (areaList.get(i).getAreas().get(j).getAreas() == null || areaList.get(i).getAreas().get(j).getAreas().size() == 0) {
                    areaBeans2.add("");
                } else {
                    for (int k = 0; k < areaList.get(i).getAreas().get(j).getAreas().size(); k++) {//该城市对应地区所有数据
                        areaBeans2.add(areaList.get(i).getAreas().get(j).getAreas().get(k).getFullName());
                        if (!TextUtils.isEmpty(areaDistrictId)) {
                            if (areaDistrictId.equals(areaList.get(i).getAreas().get(j).getAreas().get(k).getId())) {
                                districtIndex = k;
                            }
                        }
                    }
                }
                areaBeans.add(areaBeans2);
            }
            this.cityOptions.add(cityList);
            this.districtOptions.add(areaBeans);
        }
        // Assigned last, so the picker never sees provinces whose city and district lists are
        // still being filled.
        this.areaOptions = areaList;
    }

    /**
     * 地区选择（城市）
     */
    private void showAreaPicker() {
        // Does nothing until loadAreaData has published areaOptions. The picker has two columns,
        // province and city; districtOptions is not passed to it.
        if (areaOptions.size() != 0) {
            OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Names and ids are read by the chosen positions; the label becomes province
                    // and city separated by a space, and the positions are kept so the next
                    // opening starts there. The district id is left unchanged.
                    provinceName = areaOptions.get(options1).getPickerViewText();//省份名
                    cityName = cityOptions.get(options1).get(option2);//城市名
                    areaProvinceId = areaOptions.get(options1).getId();
                    areaProvinceId = areaList.get(options1).getId();//省ID
                    areaCityId = areaList.get(options1).getAreas().get(option2).getId();//城市ID
                    tvProjectLocation.setText(provinceName + " " + cityName);
                    provinceIndex = options1;
                    cityIndex = option2;
                }
            }).setTitleText("城市选择")
                    .setSubmitColor(getResources().getColor(R.color.red_color)).setCancelColor(getResources().getColor(R.color.red_color))
                    .setTitleColor(0xff000000).setTextColorCenter(0xff000000).setContentTextSize(20).build();

            //二级联动
            pvOptions.setPicker(areaOptions, cityOptions);

            //设置选中的item位置
            pvOptions.setSelectOptions(provinceIndex, cityIndex);
            pvOptions.show();
        }
    }

    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> response) {

    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> response) {
        // On code 200 a case-change event always goes out. In a join-task flow the new id is
        // posted for that flow when non-empty; otherwise a publish opens the result page with the
        // id and need_prefer, and a draft just closes. Any other code keeps the screen open with a
        // toast.
        if (response.getCode() == 200) {
            EventBus.getDefault().post(new EventModel(EventKey.caseChangeEvent));
            BaseBean bean = response.getData();
            String caseId = bean.getId();
            int needPrefer = bean.getNeed_prefer();
            if (this.isFromJoinTask) {
                if (!StringUtil.isEmptyOrNull(caseId)) {
                    EventBus.getDefault().post(new EventModel(EventKey.addCaseForJoinTaskEvent, caseId));
                }
            } else if (this.isPublish) {//发布成功跳转到结果页面

                Intent intent = new Intent(this, AddOrEditCaseResultActivity.class);
                intent.putExtra("caseId", caseId);
                intent.putExtra("need_prefer", needPrefer);
                startActivity(intent);
            }
            this.finish();
        } else {
            showToast("失败,请稍后再试");
        }
    }

    @Override
    public void onCaseStatusChanged() {

    }

    /**
     * Runs on the worker thread started in onAliTokenLoaded. The client uses 15-second connect and
     * socket timeouts, at most 5 concurrent requests and 2 retries, with temporary credentials
     * from the token, and starts the upload at once.
     */
    public void initOssClient(AliTokenBean.DataBean bean) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // Socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSSLog.enableLog();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken());
        ossClient = new OSSClient(getApplicationContext(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        uploadFile();
    }

    public void uploadFile() {
        // Puts the file at localFilePath under a key from buildObjectKey, asynchronously; the
        // progress callback is empty, so no progress is shown.
        String remoteObjectKey = this.buildObjectKey();
        PutObjectRequest putRequest = new PutObjectRequest("dxueshi-com", remoteObjectKey, localFilePath);
        putRequest.setProgressCallback((request, currentSize, totalSize) -> {
        });
        ossClient.asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleUploadSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                handleUploadFailure(request, clientExcepion, serviceException);
            }

            public void handleUploadSuccess(PutObjectRequest request, PutObjectResult result) {
                // The storage callbacks may arrive off the UI thread, so the URL is built from the
                // object key and the grid updated inside runOnUiThread; the dialog is dismissed
                // even if the update throws.
                runOnUiThread(() -> {
                    String remoteObjectUrl = "https://files.example/" + request.getObjectKey();
                    Logger.d("uploadSuccess: " + remoteObjectUrl);
                    try {
                        DialogUtil.dismissLoading(AddOrEditCaseActivity.this);
                        updateFileUrl(remoteObjectUrl);
                    } catch (Exception e) {
                        DialogUtil.dismissLoading(AddOrEditCaseActivity.this);
                        e.printStackTrace();
                        Logger.d("uploadSuccess Exception");
                    }
                });

            }

            public void handleUploadFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Failures are only logged, client errors such as network problems and server
                // errors with their codes; the slot keeps its old URL and the user sees no
                // message.
                Logger.d("onFailure");
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    Logger.d(clientExcepion.getMessage());
                }
                if (serviceException != null) {
                    // 服务异常
                    Logger.e("ErrorCode: " + serviceException.getErrorCode());
                    Logger.e("RequestId: " + serviceException.getRequestId());
                    Logger.e("HostId: " + serviceException.getHostId());
                    Logger.e("RawMessage: " + serviceException.getRawMessage());
                }
            }
        });
    }

    private void updateFileUrl(String remoteObjectUrl) {
        // Writes the URL into the slot recorded when the grid was tapped and redraws only that
        // item.
        PicAndVideoFileBean bean = fileList.get(selectedFilePosition);
        bean.setFileUrl(remoteObjectUrl);
        this.fileAdapter.notifyItemChanged(selectedFilePosition);
    }

    private String buildObjectKey() {
        // The key is "upload/case/", then the current date as year/month/day folders, a number
        // built from the millisecond clock, and the file extension from the last dot if any. A
        // path ending in ".mp4" keeps ".mp4"; a path with no dot gets no extension.
        Date date = new Date();
        SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd");
        int lioo = localFilePath.lastIndexOf(".");
        String fileSuffix = "";
        if (lioo != -1) {
            fileSuffix = localFilePath.substring(lioo);
        }
        return "upload/case/" + s.format(date) + "/" + System.currentTimeMillis() + (int) Math.random() * 10000 + fileSuffix;
    }

    /**
     * 解决输入框滑动冲突
     */
    private void bindScrollClashListeners() {
        //该类是为了解决EditTest中多行 输入时 该组件和其父组件发生滑动响应冲突
        this.etCaseDes.setOnTouchListener(new SolveEditTextScrollClash(etCaseDes));
        this.etCaseTitle.setOnTouchListener(new SolveEditTextScrollClash(etCaseTitle));
        this.etTransactionAmount.setOnTouchListener(new SolveEditTextScrollClash(etTransactionAmount));
        this.etTransactionDays.setOnTouchListener(new SolveEditTextScrollClash(etTransactionDays));
        this.etProductProperties.setOnTouchListener(new SolveEditTextScrollClash(etProductProperties));
        this.etSolvePerson.setOnTouchListener(new SolveEditTextScrollClash(etSolvePerson));
        this.etOwnerName.setOnTouchListener(new SolveEditTextScrollClash(etOwnerName));
        this.etProductName.setOnTouchListener(new SolveEditTextScrollClash(etProductName));
        this.etCaseData1.setOnTouchListener(new SolveEditTextScrollClash(etCaseData1));
        this.etCaseData2.setOnTouchListener(new SolveEditTextScrollClash(etCaseData2));
        this.etCaseData3.setOnTouchListener(new SolveEditTextScrollClash(etCaseData3));
        this.etCaseData5.setOnTouchListener(new SolveEditTextScrollClash(etCaseData5));
        this.etCaseDes4Auto1.setOnTouchListener(new SolveEditTextScrollClash(etCaseDes4Auto1));
        this.etCaseDes4Auto2.setOnTouchListener(new SolveEditTextScrollClash(etCaseDes4Auto2));
        this.etCaseData4.setOnTouchListener(new SolveEditTextScrollClash(etCaseData4));
        this.etCaseData6.setOnTouchListener(new SolveEditTextScrollClash(etCaseData6));
        this.etCaseData7.setOnTouchListener(new SolveEditTextScrollClash(etCaseData7));
        this.etCaseData8.setOnTouchListener(new SolveEditTextScrollClash(etCaseData8));
        this.etCaseScope.setOnTouchListener(new SolveEditTextScrollClash(etCaseScope));
    }

    /**
     * 标题提示监听
     * 商品名称监听
     * 交易金额监听
     */
    private void addTextWatchers() {
        etCaseTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Counts characters for the "n/30" label, so "abc" shows "3/30"; the watcher only
                // reports the length and does not cut the text.
                tvCaseDataTitleCount.setText(String.format("%d/30", StringUtil.isEmptyOrNull(content) ? 0 : content.length()));
            }
        });
        this.etProductName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Same counter for the product name, shown against 10.
                tvProductNameCount.setText(String.format("%d/10", StringUtil.isEmptyOrNull(content) ? 0 : content.length()));
            }
        });
        this.etTransactionAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field counts as 0, and the input filter allows text such as "0.", which
                // parses to 0. Amounts of 1000 or more show the hint row below the field.
                Double money = StringUtil.isEmptyOrNull(editable.toString()) ? 0 : Double.valueOf(editable.toString());
                lWarmAccount.setVisibility(money >= 1000 ? View.VISIBLE : View.INVISIBLE);

            }
        });
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // After reconnecting, the available tasks are fetched again only while no task response
        // has arrived.
        if (!lightStatusBar) {
            this.presenter.loadAvailableTasks(this, cardTaskId);//可用任务数量
        }
    }

}
