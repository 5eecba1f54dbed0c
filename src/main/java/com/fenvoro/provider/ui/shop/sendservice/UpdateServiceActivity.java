/*
 * Screen for filling in and publishing a service listing: category, label, area, title,
 * description, price mode, scene, image and success case. Picker screens answer through
 * onActivityResult, which copies their values into fields. The presenter finishes each
 * asynchronous step through callbacks: showServiceLabels, showUploadResult, showUserInfo and
 * showSendSuccess. Saving goes straight to submitForm, while updating first loads user info and
 * submits only for a verified user. submitForm validates in a fixed order, stopping at the first
 * gap with a toast, then builds the parameter map passed to publishService.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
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
import com.umeng.socialize.utils.ContextUtil;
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
 * Implements the SendServiceContract.View callbacks that the presenter answers on, and exposes the
 * injected presenter through getPresenter.
 */
public class UpdateServiceActivity extends BaseActivity implements IBaseMvpActivity, SendServiceContract.View {
    /**
     * Request code for both the camera and the album launches of ImageGridActivity;
     * onActivityResult accepts picked items only under this code.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_CAPTURE_IMAGE = 101;

    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;

    @BindView(R.id.show_img)
    ImageView showImg;

    @BindView(R.id.del_img)
    LinearLayout delImg;

    @BindView(R.id.edit_type)
    TextView editType;

    @BindView(R.id.edit_label)
    TextView editLabel;

    @BindView(R.id.edit_area)
    TextView editArea;

    @BindView(R.id.edit_title)
    EditText editTitle;

    @BindView(R.id.edit_des)
    TextView editDes;

    @BindView(R.id.edit_price)
    EditText editPrice;

    @BindView(R.id.ck_price)
    CheckBox ckPrice;

    @BindView(R.id.edit_screen)
    EditText editScreen;

    @BindView(R.id.tv_success_case)
    TextView tvSuccessCase;

    @BindView(R.id.top_left_button)
    Button topLeftButton;

    @BindView(R.id.tv_update)
    TextView tvUpdate;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    @BindView(R.id.rl_price_lay)
    RelativeLayout editPriceLay;

    @BindView(R.id.edit_unit)
    EditText editUnit;

    @BindView(R.id.edit_unit_lay)
    RelativeLayout editUnitLay;

    @BindView(R.id.must_txt)
    TextView mustTxt;

    @BindView(R.id.rbShi)
    RadioButton rbShi;
    @BindView(R.id.rbFou)
    RadioButton rbFou;


    @Inject
    SendServicePresenter presenter;

    /**
     * True when tv_update started the submit and false for tv_save; it selects the
     * user-verification path in submit, the isSave value in the form and the argument of the
     * refresh event.
     */
    private boolean isUpdate;
    /**
     * URL returned by the last upload, sent as "image" only when non-empty; the delete button
     * clears it to "".
     */
    private String imageUrl;
    /**
     * Comma-separated category ids, e.g. "3,17" or "3,17,42"; every split of it reads ids[1], so
     * it must hold at least two ids.
     */
    private String categoryIds;
    /**
     * Label selection from EditServiceLabelActivity; empty values are sent as "", and all three
     * are cleared when the category changes.
     */
    private String labelId;
    private String labelCode;
    private String labelGroup;
    /**
     * Id of the service being edited, taken from the intent; when set, the detail is loaded and
     * the form sends it as "id".
     */
    private String serviceId;

    //设置图片可选数量
    private int imageSelectLimit = 1;
    //图片选择返回值
    ArrayList<ImageItem> selectedImages = null;

    //服务标题
    private String serviceTitle;

    //价格
    private String price;

    //价格单位
    private String priceUnit;

    //价格类型:  面议、起、面议、其他
    private String priceType;

    //服务描述
    private String description;


    private String scene;


    //工作地区
    private String areaId;

    //成功案例
    private String caseId;

    /**
     * Set when the category or label picker is launched so repeated taps don't start it twice;
     * onAfterResume clears both.
     */
    private boolean typeSelectPending;
    private boolean labelSelectPending;

    /**
     * Record that the detail and label loads have answered, so onNetAvailable requests only what
     * is still missing.
     */
    private boolean serviceLoaded;
    private boolean labelLoaded;

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        typeSelectPending = false;
        labelSelectPending = false;
    }

    /**
     * 从相机、相册选择图像的弹出菜单回调
     */
    private ActionSheetDialog.OnSheetItemClickListener sheetItemClickListener =
            new ActionSheetDialog.OnSheetItemClickListener() {
                @Override
                public void onClick(int position, String value) {

                    // Both sheet items share this listener; camera and storage permission are
                    // requested first, and the picker opens only once they are granted.
                    AndPermission.with(ContextUtil.getContext())
                            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .onGranted(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    // Position 1 opens the grid with the "TAKE" extra set,
                                    // position 2 opens it plainly; both use a select limit of
                                    // imageSelectLimit (1) and return under REQUEST_PICK_IMAGE.
                                    if (position == 1) {
                                        //拍照
                                        ImagePicker.getInstance().setSelectLimit(imageSelectLimit);
                                        Intent intent = new Intent(ContextUtil.getContext(), ImageGridActivity.class);
                                        intent.putExtra("TAKE", true); // 是否是直接打开相机
                                        startActivityForResult(intent, REQUEST_PICK_IMAGE);

                                    } else if (position == 2) {
                                        //选择图片
                                        ImagePicker.getInstance().setSelectLimit(imageSelectLimit);

                                        Intent intent = new Intent(ContextUtil.getContext(), ImageGridActivity.class);
                                        startActivityForResult(intent, REQUEST_PICK_IMAGE);
                                    }

                                }
                            })
                            .onDenied(new Action() {
                                @Override
                                public void onAction(List<String> permissions) {
                                    //权限被拒绝：总是拒绝时打开设置页，否则提示

                                    if (AndPermission.hasAlwaysDeniedPermission(ContextUtil.getContext(), permissions)) {
                                        AndPermission.permissionSetting(ContextUtil.getContext()).execute();
                                    } else {
                                        Toast.makeText(ContextUtil.getContext(), "没有权限", Toast.LENGTH_LONG).show();
                                    }
                                }
                            }).start();

                }
            };

    @Override
    public AbsBasePresenter getPresenter() {
        return getSendServicePresenter();
    }

    public SendServicePresenter getSendServicePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtiy_update_service;
    }

    @Override
    public void initViews() {
        // Injects presenter, which initData, the click handlers and the callbacks all call.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("发布服务");
        serviceId = getIntent().getStringExtra("serviceID");
        // This local shadows the serviceTitle field, so the passed title only appears in editType
        // and the field stays unset.
        String serviceTitle = getIntent().getStringExtra("serviceTitle");
        categoryIds = getIntent().getStringExtra("tID");
        if (!TextUtils.isEmpty(serviceTitle)) {
            editType.setText(serviceTitle);
        }
        if (!TextUtils.isEmpty(serviceId)) {
            presenter.loadServiceDetail(this, serviceId);
        }
        if (!TextUtils.isEmpty(categoryIds)) {
            String[] ids = categoryIds.split(",");
            // Loads labels for the first two category ids; showServiceLabels then sets
            // labelLoaded.
            presenter.loadServiceLabels(this, ids[0], ids[1]);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rbShi means a negotiated price, so the price and unit rows are hidden and
                // emptied and submitForm skips their checks; rbFou shows the rows for entry.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rbShi:
                        rbShi.setTextColor(getResources().getColor(R.color.black));
                        rbFou.setTextColor(getResources().getColor(R.color.text_gray));
                        editPriceLay.setVisibility(View.GONE);
                        editUnitLay.setVisibility(View.GONE);
                        editPrice.setText("");
                        editUnit.setText("");
                        priceType = "价格面议";
                        break;
                    case R.id.rbFou:
                        rbShi.setTextColor(getResources().getColor(R.color.text_gray));
                        rbFou.setTextColor(getResources().getColor(R.color.black));
                        editPriceLay.setVisibility(View.VISIBLE);  //可见
                        editUnitLay.setVisibility(View.VISIBLE);
                        priceType = "";
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.top_left_button, R.id.tv_update, R.id.tv_save, R.id.clicl_img, R.id.edit_area, R.id.edit_type, R.id.edit_label, R.id.tv_success_case, R.id.del_img, R.id.jump_url, R.id.show_img})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.top_left_button:
                // hasUnsavedChanges reads fields rather than views, so typed text counts only once
                // a result or submitForm has copied it into a field.
                if (hasUnsavedChanges()) {
                    confirmExit();
                } else {
                    finish();
                }
                break;

            case R.id.show_img:
            case R.id.clicl_img:
                //选择照片
                showImageSourceDialog();
                break;

            // Clearing imageUrl drops "image" from the next submit map.
            case R.id.del_img:
                showImg.setVisibility(View.GONE);
                delImg.setVisibility(View.GONE);
                imageUrl = "";
                break;

            case R.id.edit_type:
                //选择服务分类
                if (!typeSelectPending) {
                    typeSelectPending = true;
                    intent.setClass(ContextUtil.getContext(), SelType1Activity.class);
                    // The type picker answers with result code 10085, which onActivityResult tests
                    // instead of the request code.
                    startActivityForResult(intent, 10085);
                }

                break;

            case R.id.edit_label:
                //选择标签
                if (!labelSelectPending) {
                    // The flag is set before the category check, so after the toast further taps
                    // are ignored until onAfterResume clears it.
                    labelSelectPending = true;
                    if (TextUtils.isEmpty(categoryIds)) {
                        showToast("请选择服务分类");
                    } else {
                        //一级分类与二级分类id
                        String[] ids = categoryIds.split(",");
                        intent.setClass(ContextUtil.getContext(), EditServiceLabelActivity.class);
                        intent.putExtra("c1", ids[0]);
                        intent.putExtra("t1", ids[1]);
                        // The current label triple is passed along; the picker returns it under
                        // "label", "label_c" and "label_p".
                        intent.putExtra("label", labelId);
                        intent.putExtra("label_c", labelCode);
                        intent.putExtra("label_g", labelGroup);
                        startActivityForResult(intent, 10092);
                    }

                }

                break;

            case R.id.edit_area:
                intent.setClass(ContextUtil.getContext(), EditServiceAreaActivity.class);
                // The current area name and id are passed along; the answer arrives under request
                // code 10090.
                intent.putExtra("areaName", editArea.getText().toString());
                intent.putExtra("areaId", areaId);
                startActivityForResult(intent, 10090);
                break;

            case R.id.tv_success_case:
                intent.setClass(UpdateServiceActivity.this, EditServiceCaseActivity.class);
                intent.putExtra("caseId", caseId);
                startActivityForResult(intent, 10091);
                break;

            case R.id.jump_url:
                intent.setClass(UpdateServiceActivity.this, ShowWebActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;

            case R.id.tv_save:
                UmengUtils.onEvent(this, "9003");
                isUpdate = false;
                submit();
                break;

            case R.id.tv_update:
                UmengUtils.onEvent(this, "9001");
                // Update first fetches user info. submitForm runs from showUserInfo, and only for a
                // verified user.
                isUpdate = true;
                submit();
                break;
            default:
                break;

        }

    }

    /**
     * 发布服务
     */
    public void submit() {
        // Update waits for showUserInfo to call submitForm; save submits at once.
        if (isUpdate) {
            presenter.loadUserInfo(this);
        } else {
            submitForm();
        }
    }

    @Override
    public void showErrorMessage(String msg) {
        showToast(msg);
    }

    /**
     * Called by the presenter after publishService succeeds; the service-list refresh carries 0
     * for update and 1 for save, then the screen closes.
     */
    @Override
    //服务发布后数据回调
    public void showSendSuccess() {
        //刷新发布服务列表
        EventBus.getDefault().post(new EventModel(EventKey.refreshServiceEvent, isUpdate ? 0 : 1));
        //刷新任务信息
        EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        finish();
    }

    @Override
    public void showServiceDetail(DataObjectResponse<SendServiceBean> info) {
        // Only records that the detail load answered; the response data is not read here.
        serviceLoaded = true;
    }

    @Override
    public void showServiceLabels(DataObjectResponse<ServiceLabelBean> info) {
        labelLoaded = true;
    }

    /**
     * Checks run in this order and stop at the first failure with a toast: category, label, title
     * of 4 or more characters, description, price and unit under rbFou, scene, area, agreement
     * box. Title, description and scene are copied into their fields as they pass.
     */
    private void submitForm() {
        if (TextUtils.isEmpty(categoryIds)) {
            showToast("请选择服务分类");
            return;
        }

        if (TextUtils.isEmpty(editLabel.getText().toString())) {
            showToast("请添加服务标签");
            return;
        }

        serviceTitle = editTitle.getText().toString();
        if (TextUtils.isEmpty(serviceTitle)) {
            showToast("请填写服务标题");
            return;
        }

        // Length counts Java chars, so a 3-character title fails and a 4-character one passes.
        if (serviceTitle.length() < 4) {
            showToast("服务标题不得少于4个字");
            return;
        }
        description = editDes.getText().toString();
        if (TextUtils.isEmpty(description)) {
            showToast("请填写服务描述");
            return;
        }

        // If neither radio button is checked, these checks are skipped, yet the else branch below
        // still sends the typed values with unit "other".
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbFou){
            if (editPrice.getText().toString().trim().length() == 0){
                showToast("请填写价格");
                return;
            }

            if (editUnit.getText().toString().trim().length()==0){
                showToast("请填写自定义单位");
                return;
            }
        }

        scene = editScreen.getText().toString();
        if (TextUtils.isEmpty(scene)) {
            showToast("请填写服务适应场景");
            return;
        }

        if (TextUtils.isEmpty(areaId)) {
            showToast("请选择承接服务地区");
            return;
        }

        if (!ckPrice.isChecked()) {
            showToast("请勾选协议");
            return;
        }
        String[] ids = categoryIds.split(",");
        Map<String, Object> map = new HashMap<>();
        // App.loadUser has to return a stored user here; its token goes into the request.
        map.put("token", App.loadUser(this).getToken());
        if (!TextUtils.isEmpty(serviceId)) {
            map.put("id", serviceId);
        }
        map.put("name", serviceTitle);
        if (!TextUtils.isEmpty(imageUrl)) {
            map.put("image", imageUrl);
        }
        // Empty labels become "" so these three keys never hold null.
        if (TextUtils.isEmpty(labelId)) {
            labelId = "";
        }
        if (TextUtils.isEmpty(labelCode)) {
            labelCode = "";
        }
        if (TextUtils.isEmpty(labelGroup)) {
            labelGroup = "";
        }
        map.put("label", labelId);
        map.put("label_c", labelCode);
        map.put("label_g", labelGroup);
        map.put("describe", description);
        map.put("area", areaId);
        map.put("scene", scene);
        if (radioGroup.getCheckedRadioButtonId() == R.id.rbShi){
            map.put("service_price", "");
            map.put("price_unit", "");
            map.put("unit", "face");
        }else{
            map.put("service_price", editPrice.getText().toString());
            map.put("price_unit", editUnit.getText().toString());
            map.put("unit", "other");
        }

        // Each id becomes catid_N; e.g. "3,17" gives catid_1=3 and catid_2=17, and the check below
        // fills catid_3 and catid_4 with "". With four ids every key comes from this loop.
        for (int i = 0; i < ids.length; i++) {
            map.put("catid_" + (i + 1), ids[i]);
        }

        //只有二级分类
        if (ids.length == 2) {
            map.put("catid_3", "");
            map.put("catid_4", "");
        }

        //有三级分类
        if (ids.length == 3) {
            map.put("catid_4", "");
        }
        // The case is sent only while a case name is shown; caseId comes from
        // EditServiceCaseActivity.
        if (!StringUtil.isEmptyOrNull(tvSuccessCase.getText().toString()))
            map.put("case", caseId);

        //是否是保存操作
        map.put("isSave", isUpdate ? 1 : 0);
        presenter.publishService(UpdateServiceActivity.this, map);
    }

    //存在未保存的数据
    private boolean hasUnsavedChanges() {
        // Any chosen category, title, scene, area or label counts as unsaved; a price type counts
        // only together with a description.
        return !TextUtils.isEmpty(categoryIds) ||
                !TextUtils.isEmpty(serviceTitle) ||
                (!TextUtils.isEmpty(priceType) && !TextUtils.isEmpty(description)) ||
                !TextUtils.isEmpty(scene) ||
                !TextUtils.isEmpty(areaId) ||
                !TextUtils.isEmpty(labelId) ||
                !TextUtils.isEmpty(labelCode) ||
                !TextUtils.isEmpty(labelGroup);
    }

    @Override
    public void showUserInfo(DataObjectResponse<UserBean> user) {
        // Copies the stored push alias into the fresh user before it is saved below.
        UserBean userBean = user.getData();
        UserBean oldUser = App.loadUser(UpdateServiceActivity.this);
        if (oldUser != null) {
            userBean.setAlias4GeTui(oldUser.getAlias4GeTui());
        }
        // Company or personal verification equal to 1 allows publishing; otherwise the dialog
        // offers the authentication screen and nothing is submitted.
        if (userBean.getVali_com() == 1 || userBean.getVali_per() == 1) {
            submitForm();
        } else {
            DialogUtils.showAuthenDialog(this, new DialogUtils.OnClickClickListener() {
                @Override
                public void onTextClick(String v) {
                    //进入身份验证页
                    UmengUtils.onEvent(UpdateServiceActivity.this, "9002");
                    startActivity(new Intent(UpdateServiceActivity.this, AuthenActivity.class));
                }
            }).show();
        }
        // Whichever branch ran, the fresh user is stored, carrying over the token of the stored
        // user.
        userBean.setToken(App.loadUser(UpdateServiceActivity.this).getToken());
        App.saveUser(UpdateServiceActivity.this, userBean);
    }

    @Override
    public void showStoreBaseInfo(DataObjectResponse<StoreBaseInfoBean> baseInfo) {

    }

    @Override
    public void showUploadResult(DataObjectResponse<FileBean> file) {
        FileBean photo = file.getData();
        // Only the first picture in the response is used, matching the single file that
        // uploadImage sends.
        imageUrl = photo.getPic_list().get(0).getPic_url();
        GlideUtils.loadImage(ContextUtil.getContext(), imageUrl, showImg);
        // The preview and the delete button appear only once an upload has answered.
        delImg.setVisibility(View.VISIBLE);
        showImg.setVisibility(View.VISIBLE);

    }

    /**
     * The branches are else-if and mix resultCode and requestCode tests, so a result goes to the
     * first branch that matches in this order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //选择类别
        if (resultCode == 10085) {
            if (data != null) {
                String type = data.getStringExtra("tit");
                categoryIds = data.getStringExtra("tID");
                editType.setText(type);
                // Labels belong to a category, so a new category clears the label and loads the
                // labels for its first two ids.
                labelId = "";
                labelCode = "";
                labelGroup = "";
                editLabel.setText("");
                String[] ids = categoryIds.split(",");
                presenter.loadServiceLabels(ContextUtil.getContext(), ids[0], ids[1]);
            }
        }

        //选择工作地区
        else if (requestCode == 10090) {
            if (data != null) {
                String address = data.getStringExtra("area");
                areaId = data.getStringExtra("areaId");
                editArea.setText(address);
            }
        } else if (requestCode == 10092) {
            if (data != null) {
                String label = data.getStringExtra("labeldes");
                labelId = data.getStringExtra("label");
                labelCode = data.getStringExtra("label_c");
                labelGroup = data.getStringExtra("label_p");
                editLabel.setText(label);
            }
        }

        //图片返回
        else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_PICK_IMAGE) {
                // Items from ImagePicker; only the first path is compressed and uploaded.
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null) {
                    uploadImage(selectedImages.get(0).path);
                }
            }
        }

        //图片返回
        else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CAPTURE_IMAGE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectedImages != null) {
                    uploadImage(selectedImages.get(0).path);
                }
            }
        }


        else if (resultCode == 10086) {
            // Result code 10086 carries a service title, copied into the field and the edit box.
            if (data != null) {
                serviceTitle = data.getStringExtra("sName");
                editTitle.setText(serviceTitle);
            }
        } else if (requestCode == 10087) {
            if (data != null) {
                price = data.getStringExtra("price");
                priceUnit = data.getStringExtra("type");
                // Examples with price "100": type "最低价" shows "100/起" with priceType "起"; a type
                // ending in "@", such as "day@", loses its last character, giving "100/day" and
                // priceType "other"; any other type, such as "hour", becomes priceType and shows
                // "100/hour".
                if ("价格面议".equals(priceUnit)) {
                    editPrice.setText(priceUnit);
                } else if("最低价".equals(priceUnit)){
                    editPrice.setText(price + "/起");
                    priceType = "起";  //价格为起，价格单位为空
                    priceUnit = "";
                }else if (priceUnit.contains("@")) {
                    priceUnit = priceUnit.substring(0, priceUnit.length() - 1);
                    priceType = "other";
                    editPrice.setText(price + "/" + priceUnit);
                } else {
                    priceType = priceUnit;
                    priceUnit = "";
                    editPrice.setText(price + "/" + priceType);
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
                String address = data.getStringExtra("area");
                areaId = data.getStringExtra("areaId");
                editArea.setText(address);
            }
        } else if (requestCode == 10091) {
            if (data != null) {
                String caseAdress = data.getStringExtra("caseNum");
                caseId = data.getStringExtra("caseId");
                tvSuccessCase.setText(caseAdress);
            }

        } else if (requestCode == 10092) {
            if (data != null) {
                String label = data.getStringExtra("labeldes");
                labelId = data.getStringExtra("label");
                labelCode = data.getStringExtra("label_c");
                labelGroup = data.getStringExtra("label_p");
                editLabel.setText(label);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /*
       选择照片来源：拍照、相册
     */
    private void showImageSourceDialog() {
        // The two items are added in this order and share sheetItemClickListener, which tells them
        // apart by position.
        new ActionSheetDialog(this).builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照",
                        ActionSheetDialog.SheetItemColor.Red,
                        sheetItemClickListener)
                .addSheetItem("从相册选择",
                        ActionSheetDialog.SheetItemColor.Red,
                        sheetItemClickListener).show();
    }

    //上传图片
    private void uploadImage(String path) {
        List<File> files = new ArrayList<>();
        File file = new File(path);
        // The file is compressed before upload, and the presenter answers through
        // showUploadResult.
        file = CompressHelper.getDefault(ContextUtil.getContext()).compressToFile(file);
        files.add(file);
        presenter.uploadImages(ContextUtil.getContext(), files);
    }

    //未保存的数据，是否退出
    private void confirmExit() {
        // finish runs only from the dialog's click callback; until then the screen and its edits
        // stay.
        DialogUtils.showMessage(this, "当前信息未保存，返回将丢失当前编辑信息，是否返回", new DialogUtils.OnClickClickListener() {
            @Override
            public void onTextClick(String v) {
                finish();
            }
        }, "确定", true);
    }

    /**
     * When the network returns, loads that have not completed are requested again. Categories need
     * at least two ids, as in initData.
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if (!serviceLoaded && !TextUtils.isEmpty(serviceId)) {
            presenter.loadServiceDetail(this, serviceId);
        }

        if (!labelLoaded && !TextUtils.isEmpty(categoryIds)) {
            String[] ids = categoryIds.split(",");
            presenter.loadServiceLabels(this, ids[0], ids[1]);
        }
    }

}
