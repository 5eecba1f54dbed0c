/*
 * Lets a provider create a new service listing or edit an existing one. initData reads the intent
 * extras and asks the presenter for the existing service's detail and for the label list of the
 * chosen category. Each field row opens a child screen, and onActivityResult writes its answer
 * back into the fields. The presenter's callbacks (showServiceDetail, showServiceLabels,
 * showUploadResult, showUserInfo, showSendSuccess) fill the state that validateAndSubmit packs
 * into one parameter map. categoryIds is a comma-joined id list whose first two entries are read
 * whenever labels are loaded, so it must hold at least two ids.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.SendServiceBean;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.bean.StoreBaseInfoBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布服务
 */

public class SendServiceActivity extends BaseActivity implements IBaseMvpActivity, SendServiceContract.View {

    /**
     * Request codes for the image picker; IMAGE_MULTI_REQUEST_CODE is only matched when the picker
     * answers with RESULT_CODE_BACK.
     */
    public static final int IMAGE_REQUEST_CODE = 100;
    public static final int IMAGE_MULTI_REQUEST_CODE = 101;
    /**
     * Set when the label screen is opened so a second tap cannot open it again; onAfterResume
     * clears it, as it does typeSelecting.
     */
    private boolean labelSelecting;
    /**
     * Set by showServiceDetail and showServiceLabels so that onNetAvailable only retries the loads
     * that have not yet succeeded.
     */
    private boolean detailLoaded;
    private boolean labelsLoaded;
    @Inject
    SendServicePresenter presenter;
    @BindView(R.id.ck_price)
    CheckBox ckPrice;
    /**
     * 要编辑的服务信息
     */
    SendServiceBean serviceBean;
    @BindView(R.id.del_img)
    LinearLayout delImg;
    @BindView(R.id.edit_area)
    TextView editArea;
    @BindView(R.id.edit_case)
    EditText editCase;
    @BindView(R.id.edit_des)
    TextView editDes;
    @BindView(R.id.edit_label)
    TextView editLabel;
    @BindView(R.id.edit_price)
    EditText editPrice;
    @BindView(R.id.edit_screen)
    TextView editScreen;
    @BindView(R.id.edit_title)
    TextView editTitle;
    @BindView(R.id.edit_type)
    TextView editType;
    /**
     * 该简介类型是否可编辑
     */
    boolean canEditDescription;
    /**
     * True on up_btn, false on save_btn; it picks the user-check path in submit, is sent as
     * isSave, and sets the refresh event value in showSendSuccess.
     */
    boolean saveDraft;
    /**
     * 服务分类id
     */
    private String categoryIds;
    /**
     * Together with labelCatId and labelGroupId this forms the label choice returned by the label
     * screen; all three are cleared when the category changes.
     */
    private String labelId = "";
    /**
     * True when the current category's label list is non-empty; only then does validateAndSubmit
     * demand a label.
     */
    private boolean labelRequired;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.must_txt)
    TextView mustTxt;
    /**
     * 服务名称
     */
    private String title;
    /**
     * 服务描述
     */
    private String description;
    /**
     * 适应场景
     */
    private String scene;
    @BindView(R.id.show_img)
    ImageView showImg;
    /**
     * 地区
     */
    private String areaId;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    /**
     * 案例id
     */
    private String caseId;
    /**
     * 服务定价
     */
    private String servicePrice;
    /**
     * 服务单位
     */
    private String priceUnit;
    /**
     * Either a fixed unit from the price screen, "起" for the lowest-price option, or "other" when
     * priceUnit holds a custom unit text.
     */
    private String unit;
    private String serviceId;
    private boolean typeSelecting;
    /**
     * Limit handed to the image picker; only the first returned image is uploaded anyway.
     */
    private int selectLimit = 1;
    /**
     * Remote URL from an upload or from the loaded service; an empty value leaves "image" out of
     * the submitted parameters.
     */
    private String imageUrl;

    private String labelCatId = "";
    private String labelGroupId = "";

    @Override
    public AbsBasePresenter getPresenter() {
        // Returns the injected presenter, which stays null until initViews has run.
        return getSendServicePresenter();
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // Cleared on every return to this screen so the type and label rows respond to taps again.
        typeSelecting = false;
        labelSelecting = false;
    }

    public SendServicePresenter getSendServicePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.send_service_layout;
    }

    @Override
    public void initViews() {
        // Fills the presenter field through the activity component; initData calls the presenter,
        // so that call depends on this injection.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("发布服务");
        // A non-empty serviceID puts the screen in edit mode: the detail is loaded and the id is
        // sent with the submission.
        serviceId = getIntent().getStringExtra("serviceID");
        String serviceName = getIntent().getStringExtra("serviceTitle");
      /**
       * 新建服务的分类信息
       */
        categoryIds = getIntent().getStringExtra("tID");
        if (!TextUtils.isEmpty(serviceName)) {
            editType.setText(serviceName);
        }
        if (!TextUtils.isEmpty(serviceId)) {
            presenter.loadServiceDetail(this, serviceId);
        }
        // For example, "tID" = "3,17" loads the labels for ids 3 and 17.
        if (!TextUtils.isEmpty(categoryIds)) {
            String[] ids = categoryIds.split(",");
            presenter.loadServiceLabels(this, ids[0], ids[1]);
        }
    }

    /**
     * 显示图片来源选择对话框
     */
    private void showImageSourceDialog() {
        // Both sheet items share one listener, which tells them apart by position.
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, showImageSourceDialogListener)
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, showImageSourceDialogListener)
                .show();
    }

    private ActionSheetDialog.OnSheetItemClickListener showImageSourceDialogListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(final int position, String str) {
            // Camera and storage permission are both requested before either choice proceeds.
            AndPermission.with(SendServiceActivity.this)
                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> data) {
                            // Position 1 (the first item) opens the picker with "TAKE" set to
                            // shoot a photo, and position 2 opens it as a gallery; both answer to
                            // IMAGE_REQUEST_CODE.
                            if (position == 1) {
                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent = new Intent(SendServiceActivity.this, ImageGridActivity.class);
                                intent.putExtra("TAKE", true);
                                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                            } else if (position == 2) {
                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent = new Intent(SendServiceActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent, IMAGE_REQUEST_CODE);
                            }
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> data) {
                            // A permanently denied permission sends the user to the system
                            // settings page; an ordinary denial only shows a toast.
                            if (AndPermission.hasAlwaysDeniedPermission(SendServiceActivity.this, data)) {
                                AndPermission.permissionSetting(SendServiceActivity.this).execute();
                            } else {
                                Toast.makeText(SendServiceActivity.this, "没有权限", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .start();
        }
    };

    /**
     * 压缩并上传文件
     */
    private void compressAndUpload(String imagePath) {
        // The single picked file is compressed and uploaded as a one-element list; the returned
        // URL arrives in showUploadResult.
        List<File> files = new ArrayList<>(  );
        File file = new File(imagePath);
        File compressed = CompressHelper.getDefault(this).compressToFile(file);
        files.add(compressed);
        presenter.uploadImages(this, files);
    }

    /**
     * One handler serves every tappable row and button, and the view id picks the action.
     */
    @OnClick({R.id.top_left_button, R.id.show_img, R.id.clicl_img, R.id.del_img, R.id.edit_type, R.id.edit_label, R.id.edit_title, R.id.edit_des, R.id.edit_price, R.id.edit_screen, R.id.edit_area, R.id.jump_url, R.id.edit_case, R.id.save_btn, R.id.up_btn})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.top_left_button:
                // The toolbar back button follows the same unsaved-data check as the hardware back
                // key in onKeyDown.
                if (hasUnsavedData()) {
                    confirmExit();
                } else finish();
                break;
            case R.id.show_img:
            case R.id.clicl_img:
                showImageSourceDialog();
                break;
            case R.id.del_img:
                showImg.setVisibility(View.GONE);
                delImg.setVisibility(View.GONE);
                // Clearing imageUrl means validateAndSubmit sends no "image" parameter.
                imageUrl = "";
                break;
            case R.id.edit_type:
                if (!typeSelecting) {
                    typeSelecting = true;
                    intent.setClass(SendServiceActivity.this, SelType1Activity.class);
                    // The type screen's answer is recognised in onActivityResult by result code
                    // 10085, not by this request code.
                    startActivityForResult(intent, 10085);
                }
                break;

            case R.id.edit_label:
                if (!labelSelecting) {
                    labelSelecting = true;
                    // Labels depend on the first two category ids, so a category must be chosen
                    // first.
                    if (TextUtils.isEmpty(categoryIds)) {
                        showToast("请选择服务分类");
                        break;
                    }
                    String[] labels = categoryIds.split(",");
                    intent.setClass(SendServiceActivity.this, EditServiceLabelActivity.class);
                    intent.putExtra("c1", labels[0]);
                    intent.putExtra("t1", labels[1]);
                    // The current label choice is passed along so the label screen can show it as
                    // selected.
                    intent.putExtra("label", labelId);
                    intent.putExtra("label_c", labelCatId);
                    intent.putExtra("label_g", labelGroupId);
                    startActivityForResult(intent, 10092);
                }
                break;
            case R.id.edit_title:
                intent.setClass(SendServiceActivity.this, EditServiceTitleActivity.class);
                intent.putExtra("title", editTitle.getText().toString());
                startActivityForResult(intent, 10086);
                break;
            case R.id.edit_des:
                intent.setClass(SendServiceActivity.this, EditServiceDesActivity.class);
                intent.putExtra("des", description);
                intent.putExtra("canEditDes", canEditDescription);
                startActivityForResult(intent, 10088);
                break;
            case R.id.edit_price:
                intent.setClass(SendServiceActivity.this, EditServicePriceActivity.class);
                intent.putExtra("service_price", servicePrice);
                // A custom unit sends its text from priceUnit; any other unit sends the unit value
                // itself.
                intent.putExtra("price_unit", "other".equals(unit) ? priceUnit : unit);
                startActivityForResult(intent, 10087);
                break;
            case R.id.edit_screen:
                intent.setClass(SendServiceActivity.this, EditServiceScreenActivity.class);
                intent.putExtra("scene", scene);
                startActivityForResult(intent, 10089);
                break;
            case R.id.edit_area:
                intent.setClass(SendServiceActivity.this, EditServiceAreaActivity.class);
                intent.putExtra("areaName", editArea.getText().toString());
                intent.putExtra("areaId", areaId);
                startActivityForResult(intent, 10090);
                break;
            case R.id.jump_url:
                intent.setClass(SendServiceActivity.this, ShowWebActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.edit_case:
                intent.setClass(SendServiceActivity.this, EditServiceCaseActivity.class);
                intent.putExtra("caseId", caseId);
                startActivityForResult(intent, 10091);
                break;
            case R.id.save_btn:
                UmengUtils.onEvent(this, "9003");
                // save_btn validates and submits at once with isSave 0, while up_btn sets
                // saveDraft and goes through the user verification check first.
                saveDraft = false;
                submit();
                break;
            case R.id.up_btn:
                UmengUtils.onEvent(this, "9001");
                saveDraft = true;
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Holds the last picker result; only the path of its first item is used.
     */
    ArrayList<ImageItem> selectedImages = null;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Type and title answers are matched on resultCode 10085 and 10086, and the other screens
        // on requestCode; the branches are tried in this order, so the first match wins.
        if (resultCode == 10085) {
            if (data != null) {
                String typeName = data.getStringExtra("tit");
                Logger.d((Object) ("tit: " + typeName));
                categoryIds = data.getStringExtra("tID");
                editType.setText(typeName);
                // A new category makes the old label choice invalid, so it is cleared and the
                // label list is reloaded for the new first two ids.
                labelId = "";
                labelCatId = "";
                labelGroupId = "";
                editLabel.setText("");
                String[] labels = categoryIds.split(",");
                presenter.loadServiceLabels(this, labels[0], labels[1]);
            }
        } else if (resultCode == 10086) {
            if (data != null) {
                title = data.getStringExtra("sName");
                editTitle.setText(title);
            }
        } else if (requestCode == 10087) {
            if (data != null) {
                servicePrice = data.getStringExtra("price");
                priceUnit = data.getStringExtra("type");
                // Trace of the price answer: the negotiable-price text is shown as it is; "最低价"
                // with price 50 shows "50/起" and sets unit "起"; a type containing "@", such as
                // "次@", loses its last character and becomes a custom unit shown as "50/次"; any
                // other type, such as "天", becomes the fixed unit shown as "50/天".
                if ("价格面议".equals(priceUnit)) {
                    editPrice.setText(priceUnit);
                } else if ("最低价".equals(priceUnit)) {
                    editPrice.setText(servicePrice + "/起");
                    unit = "起";
                    priceUnit = "";
                } else if (priceUnit.contains("@")) {
                    priceUnit = priceUnit.substring(0, priceUnit.length() - 1);
                    unit = "other";
                    editPrice.setText(servicePrice + "/" + priceUnit);
                } else {
                    unit = priceUnit;
                    priceUnit = "";
                    editPrice.setText(servicePrice + "/" + unit);
                }
            }
        } else if (requestCode == 10088) {
            if (data != null) {
                description = data.getStringExtra("des");
                editDes.setText(description);
            }
        } else if (requestCode == 10089) {
            if (data != null) {
                scene = data.getStringExtra("screen");
                editScreen.setText(scene);
            }
        } else if (requestCode == 10090) {
            if (data != null) {
                String areaName = data.getStringExtra("area");
                areaId = data.getStringExtra("areaId");
                editArea.setText(areaName);
            }
        } else if (requestCode == 10091) {
            if (data != null) {
                String caseNum = data.getStringExtra("caseNum");
                caseId = data.getStringExtra("caseId");
                editCase.setText(caseNum);
            }
        } else if (requestCode == 10092) {
            if (data != null) {
                String labelDes = data.getStringExtra("labeldes");
                labelId = data.getStringExtra("label");
                labelCatId = data.getStringExtra("label_c");
                // The group id comes back under "label_p" but is sent to the label screen under
                // "label_g".
                labelGroupId = data.getStringExtra("label_p");
                editLabel.setText(labelDes);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A normal pick answers RESULT_CODE_ITEMS under "extra_result_items"; the preview back
            // path answers RESULT_CODE_BACK under "extra_image_items".
            if (data != null && requestCode == IMAGE_REQUEST_CODE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null) {
                    compressAndUpload(selectedImages.get(0).path);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == IMAGE_MULTI_REQUEST_CODE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectedImages != null) {
                    compressAndUpload(selectedImages.get(0).path);
                }
            }
        }
        // The base class is called last so it still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Left empty: this screen does nothing with store info.
     */
    @Override
    public void showStoreBaseInfo(DataObjectResponse<StoreBaseInfoBean> result) {

    }

    @Override
    public void showUploadResult(DataObjectResponse<FileBean> result) {
        // Takes the URL of the first picture in the response and shows the image together with its
        // delete button.
        imageUrl = ((FileBean.PicListBean) result.getData().getPic_list().get(0)).getPic_url();
        GlideUtils.loadUploadedImage(this, imageUrl, showImg);
        delImg.setVisibility(View.VISIBLE);
        showImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showServiceLabels(DataObjectResponse<ServiceLabelBean> result) {
        // Marked as loaded even for an empty list, so onNetAvailable does not request it again;
        // the required marker is shown only when tags exist.
        labelsLoaded = true;
        ServiceLabelBean label = result.getData();
        if (label != null && label.getTag_list().size() > 0) {
            labelRequired = true;
            mustTxt.setVisibility(View.VISIBLE);
        } else {
            labelRequired = false;
            mustTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void showServiceDetail(DataObjectResponse<SendServiceBean> result) {
        // detailLoaded is set only for non-null data, so onNetAvailable retries a load that
        // returned nothing.
        serviceBean = result.getData();
        if (serviceBean != null) {
            detailLoaded = true;
            fillData();
        }
    }

    @Override
    public void showSendSuccess() {
        // Posts 0 after an up_btn submission and 1 after a save_btn one, then asks for a task-info
        // refresh and closes the screen.
        EventBus.getDefault().post(new EventModel(EventKey.refreshServiceEvent, saveDraft ? 0 : 1));
        EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        finish();
    }

    @Override
    public void showErrorMessage(String code) {
        showToast(code);
    }

    /**
     * Copies a loaded service into the fields. categoryIds is rebuilt from levels 1 and 2 plus
     * levels 3 and 4 when they are non-empty and not "0"; for example ids 3, 17, "0", "0" give
     * "3,17" and the name "A/B". Labels reload from the first two ids only.
     */
    private void fillData() {
        imageUrl = serviceBean.getImage();
        GlideUtils.loadImage(this, imageUrl, showImg);
        delImg.setVisibility(View.VISIBLE);
        showImg.setVisibility(View.VISIBLE);
        String type = serviceBean.getCatid_1().getCate_1_name() + "/" + serviceBean.getCatid_2().getCate_2_name();
        categoryIds = serviceBean.getCatid_1().getCatid_1() + "," + serviceBean.getCatid_2().getCatid_2();
        String catid_3 = serviceBean.getCatid_3().getCatid_3();
        if (!StringUtil.isEmptyOrNull(catid_3) && !"0".equals(catid_3)) {
            categoryIds = categoryIds + "," + catid_3;
            type += "/" + serviceBean.getCatid_3().getCate_3_name();
        }
        String catid_4 = serviceBean.getCatid_4().getCatid_4();
        if (!StringUtil.isEmptyOrNull(catid_4) && !"0".equals(catid_4)) {
            categoryIds = categoryIds + "," + catid_4;
            type += "/" + serviceBean.getCatid_4().getCate_4_name();
        }
        presenter.loadServiceLabels(this, serviceBean.getCatid_1().getCatid_1(), serviceBean.getCatid_2().getCatid_2());
        editType.setText(type);
        title = serviceBean.getName();
        editTitle.setText(title);
        servicePrice = serviceBean.getService_price();
        priceUnit = serviceBean.getPrice_unit();
        unit = serviceBean.getUnit();
        // Display mirrors onActivityResult: negotiable price alone, a custom unit as
        // price/priceUnit, otherwise price/unit.
        if ("价格面议".equals(priceUnit)) {
            editPrice.setText(priceUnit);
        } else if ("other".equals(unit)) {
            editPrice.setText(servicePrice + "/" + priceUnit);
        } else {
            editPrice.setText(servicePrice + "/" + unit);
        }
        description = serviceBean.getDescribe();
        // A description containing "<p" is treated as markup: a placeholder text is shown and
        // canEditDescription is set, and that flag is passed to the description screen.
        if (!TextUtils.isEmpty(description) && description.contains("<p")) {
            editDes.setText("该简介类型不支持编辑");
            canEditDescription = true;
        } else editDes.setText(description);
        scene = serviceBean.getScene();
        editScreen.setText(scene);
        areaId = serviceBean.getArea();
        editArea.setText(serviceBean.getArea_name());
        labelId = serviceBean.getLabel();
        labelCatId = serviceBean.getLabel_c();
        labelGroupId = serviceBean.getLabel_g();
        editLabel.setText(serviceBean.getTag_name());
        // For an existing service the agreement box starts checked.
        ckPrice.setChecked(true);
        caseId = serviceBean.getCaseX();
        // Case ids come as a comma list shown as a count; for example "5,8,9" shows "3个".
        if (caseId.length() > 0) {
            String[] split = caseId.split(",");
            String caseNum = split.length + "个";
            editCase.setText(caseNum);
        }
    }

    /**
     * When saveDraft is true, submission continues in showUserInfo after the user is loaded;
     * otherwise it validates at once.
     */
    public void submit() {
        if (saveDraft) {
            presenter.loadUserInfo(this);
        } else {
            validateAndSubmit();
        }
    }

    @Override
    public void showUserInfo(DataObjectResponse<UserBean> info) {
        UserBean user = info.getData();
        // If neither the company nor the personal verification flag equals 1, a dialog leads to
        // AuthenActivity and nothing is submitted; otherwise validation runs.
        if (user.getVali_com() != 1 && user.getVali_per() != 1) {
            DialogUtils.showAuthenDialog(this, new DialogUtils.OnClickClickListener() {
                @Override
                public void onTextClick(String text) {
                    UmengUtils.onEvent(SendServiceActivity.this, "9002");
                    startActivity(new Intent(SendServiceActivity.this, AuthenActivity.class));
                }
            }).show();
        } else {
            validateAndSubmit();
        }
        // Whichever branch ran, the fetched user is saved after the stored token and alias4GeTui
        // are copied onto it, so those values survive the overwrite.
        user.setToken(App.loadUser(SendServiceActivity.this).getToken());
        UserBean oldUser = App.loadUser(this);
        if (oldUser != null)
            user.setAlias4GeTui(oldUser.getAlias4GeTui());
        App.saveUser(SendServiceActivity.this, user);
    }

    /**
     * The checks run in a fixed order and only the first failure is shown as a toast. The title
     * must have at least 4 characters, the price needs priceUnit or unit, and a label is demanded
     * only when labelRequired is set and all three label ids are empty.
     */
    private void validateAndSubmit() {
        if (TextUtils.isEmpty(categoryIds)) {
            showToast("请选择服务分类");
        } else if (TextUtils.isEmpty(title)) {
            showToast("请填写服务标题");
        } else if (title.length() < 4) {
            showToast("服务标题不得少于4个字");
        } else if ((TextUtils.isEmpty(priceUnit) && TextUtils.isEmpty(unit))) {
            showToast("请填写服务定价");
        } else if (TextUtils.isEmpty(description)) {
            showToast("请填写服务描述");
        } else if (TextUtils.isEmpty(scene)) {
            showToast("请填写服务适应场景");
        } else if (TextUtils.isEmpty(areaId)) {
            showToast("请选择承接服务地区");
        } else if (labelRequired && TextUtils.isEmpty(labelId) && TextUtils.isEmpty(labelCatId) && TextUtils.isEmpty(labelGroupId)) {
            showToast("请添加自定义标签");
        } else if (!ckPrice.isChecked()) {
            showToast("请选中《示例平台服务发布协议》");
        } else {
            String[] ids = categoryIds.split(",");
            Map<String, Object> params = new HashMap<>();
            params.put("token", App.loadUser(this).getToken());
            if (!TextUtils.isEmpty(serviceId)) {
                params.put("id", serviceId);
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                params.put("image", imageUrl);
            }
            params.put("name", title);

            // Each id becomes catid_1 to catid_n, and the missing levels are sent as empty
            // strings; for example "3,17" also sends empty catid_3 and catid_4.
            for (int i = 0; i < ids.length; i++) {
                params.put("catid_" + (i + 1), ids[i]);
            }
            if (ids.length == 2) {
                params.put("catid_3", "");
                params.put("catid_4", "");
            }
            if (ids.length == 3) {
                params.put("catid_4", "");
            }

            // A negotiable price sends an empty price and price unit with unit "face".
            if ("价格面议".equals(priceUnit)) {
                params.put("service_price", "");
                params.put("price_unit", "");
                params.put("unit", "face");
            } else {
                params.put("service_price", servicePrice);
                params.put("price_unit", priceUnit);
                params.put("unit", unit);
            }
            params.put("describe", description);
            params.put("scene", scene);
            params.put("area", areaId);
            if (!TextUtils.isEmpty(caseId)) {
                params.put("case", caseId);
            }
            params.put("isSave", saveDraft ? 1 : 0);

            // Null label ids are normalised to "", so all three label keys are always present.
            if (TextUtils.isEmpty(labelId)) {
                labelId = "";
            }

            if (TextUtils.isEmpty(labelCatId)) {
                labelCatId = "";
            }

            if (TextUtils.isEmpty(labelGroupId)) {
                labelGroupId = "";
            }
            params.put("label", labelId);
            params.put("label_c", labelCatId);
            params.put("label_g", labelGroupId);
            presenter.publishService(this, params);

        }
    }

    /**
     * Java's && binds tighter than ||, so unit counts only together with description; any other
     * listed field is enough on its own. The image and cases are not checked.
     */
    private boolean hasUnsavedData() {
        return !TextUtils.isEmpty(categoryIds)
                || !TextUtils.isEmpty(title)
                || !TextUtils.isEmpty(unit) && !TextUtils.isEmpty(description)
                || !TextUtils.isEmpty(scene)
                || !TextUtils.isEmpty(areaId) || !TextUtils.isEmpty(labelId) || !TextUtils.isEmpty(labelCatId) || !TextUtils.isEmpty(labelGroupId);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled and consumed on ACTION_DOWN only; other keys go to the base
        // class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (hasUnsavedData()) {
                confirmExit();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void confirmExit() {
        // Confirming finishes the screen, and dismissing keeps the edits.
        DialogUtils.showMessage(this, "当前信息未保存，返回将丢失当前编辑信息，是否返回", new DialogUtils.OnClickClickListener() {
            @Override
            public void onTextClick(String text) {
                finish();
            }
        }, "确定", true);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // When the network returns, each load that has not completed is retried.
        if (!detailLoaded && !TextUtils.isEmpty(serviceId)) {
            presenter.loadServiceDetail(this, serviceId);
        }
        if (!labelsLoaded && !TextUtils.isEmpty(categoryIds)) {
            String[] labels = categoryIds.split(",");
            presenter.loadServiceLabels(this, labels[0], labels[1]);
        }
    }
}
