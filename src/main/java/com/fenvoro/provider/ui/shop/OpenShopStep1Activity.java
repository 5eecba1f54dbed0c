/*
 * Collects a shop's basic details (name, contact, phone, region, specialty label, description,
 * business types and an optional logo) and submits them through the injected presenter. The
 * "isNewShop" intent extra decides whether the form opens a new store or edits an existing one.
 * The logo is uploaded in steps: an action sheet asks for permissions and opens the image picker.
 * onActivityResult checks the picked file, and the presenter fetches STS credentials.
 * onAliTokenLoaded then builds an OSS client on a worker thread and uploads asynchronously, and a
 * successful upload sets logoUrl, which the next submit sends. Every text change and editor result
 * calls updateSubmitButton, which enables and tints the submit button. After a save, onStoreSaved
 * either opens step 2 or finishes.
 */
package com.fenvoro.provider.ui.shop;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.common.util.DialogUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AuthResultBean;
import com.fenvoro.provider.bean.BusinessTypeBean;
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoContract;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopAddressActivity;
import com.fenvoro.provider.ui.shop.basicinfo.EditShopLabelActivity;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.SolveEditTextScrollClash;
import com.fenvoro.provider.util.StringUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开店
 * Dxs.Store.SaveShopBase 设置店铺的基本信息
 */
public class OpenShopStep1Activity extends BaseActivity implements IBaseMvpActivity, BaseInfoContract.View {

    /**
     * Filled by the activity component in initViews, and serves both submit calls and the token
     * fetch.
     */
    @Inject
    BaseInfoPresenter presenter;

    @BindView(R.id.top_left_button)
    Button topLeftButton;

    /**
     * Exposes the injected presenter through the base MVP interface.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return this.getBaseInfoPresenter();
    }

    public BaseInfoPresenter getBaseInfoPresenter() {
        return presenter;
    }

    @BindView(R.id.tv_process_tag)
    TextView mTvGoodAtTag;


    /**
     * 店铺名称
     */
    String shopName = "";

    @BindView(R.id.et_shop_name)
    EditText mEtShopName;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    String contactName = "";          //联系人姓名
    String contactPhone = "";          //联系人手机号

    @BindView(R.id.show_img)
    CircleImageView mIvLog;
    @BindView(R.id.et_contact_name)
    EditText mEtContactName;
    @BindView(R.id.et_contact_phone)
    EditText mEtContactPhone;
    @BindView(R.id.shope_des)
    EditText mEtShopeDes;
    @BindView(R.id.tv_choose_address)
    TextView mTvAddress;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    /**
     * The region fields are filled from the address editor's result (request 10089) and sent back
     * as extras when it reopens, so the editor starts from the current choice. An empty provinceId
     * means no region has been chosen, and this blocks both submit and the button.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    String address = "";
    String shopDescribe = "";
    /**
     * A comma-separated string returned by the label editor (request 10091). It is shown with
     * semicolons but sent with commas.
     */
    String label = "";

    /**
     * Holds the picker's last result. Only its first item is ever read, because the select limit
     * is 1.
     */
    ArrayList<ImageItem> selectedImages = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_open_shop_step_1;
    }

    @Override
    public void initViews() {
        // Must run before any click or callback reaches presenter.
        App.getInstance().getActivityComponent().inject(this);
    }

    /**
     * Set only after a picked file passes the checks, and read later by generateObjectKey and
     * uploadImage on the upload thread.
     */
    private String localImagePath;
    // 阿里云OSS相关设置
    private OSS ossClient;
    /**
     * Stays null until an upload succeeds. Only then is a "logo" field added to the request.
     */
    private String logoUrl;

    /**
     * Defaults to true when the extra is absent, which routes the submit to openStore.
     */
    private boolean isNewShop;

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");

        moduleTitleTextView.setText("基础信息");
        topLeftButton.setOnClickListener(v -> onBackPressed());
        isNewShop = getIntent().getBooleanExtra("isNewShop", true);
        isFromTask = getIntent().getBooleanExtra("isFromTask", false);

        // Must come before anything that reads businessTypes: the type dialog,
        // showSelectedBusinessTypes and the submit branch.
        initBusinessTypes();

        bindTextWatchers();
        UserBean userBean = App.loadUser(this);
        if (userBean != null) {
            int rzStatus = userBean.getRz_status();
            // A stored rz_status of 1 shows "保存" and any other value shows "保存去认证". With no stored
            // user, the text keeps its layout value.
            mTvSend.setText(rzStatus == 1 ? "保存" : "保存去认证");
        }
    }

    /**
     * Joins the names of the selected types with commas and drops the trailing one, e.g.
     * "集成商,贸易商". With nothing selected the label is cleared.
     */
    private void showSelectedBusinessTypes() {
        String businessText = "";
        for (int i = 0; i < businessTypes.size(); i++) {
            BusinessTypeBean businessTypeBean = businessTypes.get(i);
            if (businessTypeBean.getSelectBusinessType()) {
                businessText += businessTypeBean.getName() + ",";
            }
        }
        // Trims the trailing comma. For example, "集成商,贸易商," has length 8, and substring(0, 7)
        // leaves "集成商,贸易商".
        if (!StringUtil.isEmptyOrNull(businessText)) {
            mTvBusinessType.setText(businessText.substring(0, businessText.length() - 1));
        } else {
            mTvBusinessType.setText("");
        }
        // The business-type text is one of the fields the button depends on, so the button is
        // recomputed after it changes.
        updateSubmitButton();
    }

    /**
     * The label and address branches share the intent built here.
     */
    @OnClick({R.id.tv_send, R.id.tv_process_tag, R.id.ll_log, R.id.rl_business_type, R.id.tv_choose_address, R.id.iv_arrow})
    public void onViewClicked(View view) {

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_send:
                // The fields are checked in order: name, contact, phone, phone format, region,
                // label, description. The first that fails shows its toast and stops the submit.
                shopName = mEtShopName.getText().toString();
                if (TextUtils.isEmpty(shopName)) {
                    showToast("请填写店铺名称");
                    return;
                }

                contactName = mEtContactName.getText().toString();
                if (TextUtils.isEmpty(contactName)) {
                    showToast("请填写联系人姓名");
                    return;
                }

                contactPhone = mEtContactPhone.getText().toString();
                if (TextUtils.isEmpty(contactPhone)) {
                    showToast("请填写手机号码");
                    return;
                }
                if (!ShowUtils.isMobileNumber(contactPhone)) {
                    showToast("请填写正确的手机号码");
                    return;
                }

                // The region counts as chosen by provinceId alone. The city, area and address
                // values are sent as they are.
                if (TextUtils.isEmpty(provinceId)) {
                    showToast("请选择店铺所在地区");
                    return;
                }

                if (TextUtils.isEmpty(label)) {
                    showToast("请填写擅长领域");
                    return;
                }

                shopDescribe = mEtShopeDes.getText().toString();
                if (TextUtils.isEmpty(shopDescribe)) {
                    showToast("请填写公司简介");
                    return;
                }
                UmengUtils.onEvent(OpenShopStep1Activity.this, "8001");
                // A flat map holding the service name and all fields. sessionid is added only when
                // a user is stored.
                Map<String, Object> storeParams = new HashMap<>();
                storeParams.put("service", "Dxs.Store.SaveShopBase");
                if (!StringUtil.isEmptyOrNull(logoUrl)) {
                    storeParams.put("logo", logoUrl);
                }
                UserBean userBean = App.loadUser(this);
                if (userBean != null) {
                    storeParams.put("sessionid", userBean.getToken());
                }
                storeParams.put("shop_name", shopName);
                storeParams.put("contact", contactName);
                storeParams.put("tel", contactPhone);
                storeParams.put("company_describe", shopDescribe);
                storeParams.put("label", label);
                storeParams.put("province", provinceId);
                storeParams.put("city", cityId);
                storeParams.put("area", areaId);
                storeParams.put("address", address);
                // Sends the codes of the selected types, not their names. For example, with codes
                // 1 and 99 selected, the buffer holds "1,99," and is trimmed to "1,99".
                if (businessTypes != null && businessTypes.size() > 0) {
                    StringBuffer patterns = new StringBuffer();
                    for (BusinessTypeBean businessTypeBean : businessTypes) {
                        if (businessTypeBean.getSelectBusinessType()) {
                            patterns.append(String.valueOf(businessTypeBean.getBusinessType()));
                            patterns.append(",");
                        }
                    }
                    storeParams.put("pattern", patterns.substring(0, patterns.length() - 1));
                }
                // Both calls take the same map, and only the presenter method differs.
                if (isNewShop) {
                    presenter.openStore(this, storeParams);
                } else {
                    presenter.editStoreInfo(this, storeParams);
                }

                break;
            case R.id.tv_process_tag:
            case R.id.iv_arrow:
                // Opens the label editor with the current label. Its answer comes back under
                // request 10091.
                intent.setClass(OpenShopStep1Activity.this, EditShopLabelActivity.class);
                intent.putExtra("label", label);
                startActivityForResult(intent, 10091);
                break;
            case R.id.ll_log:
                showImageSourceDialog();
                break;
            case R.id.rl_business_type:
                // The callback does not use its list argument. showSelectedBusinessTypes reads the
                // selection flags directly from businessTypes.
                DialogUtils.showBusinessType(this, businessTypes, list -> {
                    showSelectedBusinessTypes();
                });
                break;
            case R.id.tv_choose_address:
                //选择所在地
                intent.setClass(OpenShopStep1Activity.this, EditShopAddressActivity.class);
                // Passes the current region so the editor is prefilled. Its answer comes back
                // under request 10089.
                intent.putExtra("province", provinceName);
                intent.putExtra("city", cityName);
                intent.putExtra("area", areaName);
                intent.putExtra("provinceID", provinceId);
                intent.putExtra("cityID", cityId);
                intent.putExtra("areaID", areaId);
                intent.putExtra("address", address);
                startActivityForResult(intent, 10089);
                break;
        }
    }

    /**
     * 初始化业务类型列表
     */
    private void initBusinessTypes() {
        // A fixed list of five types. The numeric codes (1, 2, 3, 4, 99) are sent as "pattern",
        // and the names are shown in mTvBusinessType.
        businessTypes = new ArrayList<>();
        businessTypes.add(new BusinessTypeBean(1, "集成商"));
        businessTypes.add(new BusinessTypeBean(2, "贸易商"));
        businessTypes.add(new BusinessTypeBean(3, "代理商"));
        businessTypes.add(new BusinessTypeBean(4, "制造商"));
        businessTypes.add(new BusinessTypeBean(99, "其他机构"));
    }


    /**
     * Shared by both sheet items. Position 1 opens the picker with the "TAKE" extra, and position
     * 2 opens the gallery grid. Both branches run only after camera and storage access are
     * granted, limit the picker to one image and use request code 100.
     */
    private ActionSheetDialog.OnSheetItemClickListener photoSheetListener = (position, item) -> {
        AndPermission.with(OpenShopStep1Activity.this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onGranted(permissions -> {
                    if (position == 1) {
                        // 拍照
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent1 = new Intent(OpenShopStep1Activity.this, ImageGridActivity.class);
                        intent1.putExtra("TAKE", true);
                        startActivityForResult(intent1, 100);
                    } else if (position == 2) {
                        // 相册选择图片
                        ImagePicker.getInstance().setSelectLimit(1);
                        Intent intent = new Intent(OpenShopStep1Activity.this, ImageGridActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }).onDenied(permissions -> {
            // When access is denied for good, the app settings screen opens. Otherwise a toast is
            // shown.
            if (AndPermission.hasAlwaysDeniedPermission(OpenShopStep1Activity.this, permissions)) {
                AndPermission.permissionSetting(OpenShopStep1Activity.this).execute();
            } else {
                showToast("没有权限");
            }
        }).start();
    };

    /**
     * The two ImagePicker result codes are tested before any request code. The address,
     * description and label branches therefore run only for other result codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                //获取选择的图片
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null) {
                    String path = selectedImages.get(0).path;
                    File file = new File(path);
                    try {
                        if (!file.exists()) {
                            return;
                        }
                        Logger.d("图片本地地址: " + path + ",大小: " + StringUtil.formatFileSize(file.length()));
                        // The limit is 10 × 1024 × 1024 = 10,485,760 bytes. A file of 10,485,761
                        // bytes is rejected with a toast, and nothing is uploaded.
                        long maxFileSize = 1024 * 1024 * 10L;
                        if (file.length() > maxFileSize) {
                            showToast("文件大小不能超过10M");
                            return;
                        }
                        // Stored before the token request because the upload, started later from
                        // onAliTokenLoaded, reads this path.
                        localImagePath = path;
                        presenter.fetchAliToken(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 101) {
                // A back result from the picker under request 101 shows only a local preview. It
                // starts no upload and leaves logoUrl unchanged.
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectedImages != null) {
                    GlideUtils.loadLocalImage(this, selectedImages.get(0).path, mIvLog);
                }
            }
        } else if (requestCode == 10089) {
            if (data != null) {
                provinceName = data.getStringExtra("province");
                cityName = data.getStringExtra("city");
                areaName = data.getStringExtra("area");
                provinceId = data.getStringExtra("provinceID");
                cityId = data.getStringExtra("cityID");
                areaId = data.getStringExtra("areaID");
                address = data.getStringExtra("address");
                // The parts are joined with no separator for display, while the IDs are kept for
                // the request.
                mTvAddress.setText(provinceName + cityName + areaName + address);
            }
            // Recomputed even when no data came back.
            updateSubmitButton();
        } else if (requestCode == 10090) {
            if (data != null) {
                shopDescribe = data.getStringExtra("mShopeDes");
                mEtShopeDes.setText(shopDescribe);
            }
        } else if (requestCode == 10091) {
            if (data != null) {
                label = data.getStringExtra("label");
                String[] labels = label.split(",");
                if (labels != null && labels.length > 0) {
                    // For example, a label of "A,B" is shown as "A;B", while label keeps the
                    // commas for the request.
                    mTvGoodAtTag.setText(label.replaceAll(",", ";"));
                } else {
                    label = "";
                    mTvGoodAtTag.setText("");
                }
            }
            updateSubmitButton();
        }
        // Runs after every branch, including the early returns' enclosing cases.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean response) {
        // Proceeds only when the code is 200 and there is data. Any other response leaves the
        // upload unstarted.
        if (response.getCode() == 200 && response.getData() != null) {
            // Building the client and starting the upload happen off the UI thread. The success
            // callback later switches back to the UI thread.
            new Thread(() -> {
                SoftReference<OpenShopStep1Activity> reference = new SoftReference<>(OpenShopStep1Activity.this);
                if (reference.get() != null) {
                    initOssClient(response.getData());
                }
            }).start();
        }
    }

    /**
     * Builds the client from temporary STS credentials with 15 s connect and socket timeouts, at
     * most 5 concurrent requests and 2 retries on failure. It then starts the upload at once.
     * Calling it again replaces ossClient.
     */
    public void initOssClient(AliTokenBean.DataBean response) {
        // 使用STS凭证初始化OSSClient
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                response.getAccessKeyId(), response.getAccessKeySecret(), response.getSecurityToken());

        ossClient = new OSSClient(this.getApplicationContext(), "oss-cn-shanghai.aliyuncs.com", credentialProvider, conf);
        uploadImage();
    }

    public void uploadImage() {

        // A fresh key per upload, so a new logo never overwrites the previous object.
        String remoteObjectKey = generateObjectKey();
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("storefront-files", remoteObjectKey, localImagePath);
        // 进度回调不做处理
        put.setProgressCallback((request, currentSize, totalSize) -> {
        });

        // The SDK calls these callbacks when the put finishes. Only the success path touches the
        // views, through runOnUiThread.
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(() -> {
                    // The public address is the fixed base followed by the object key. This is the
                    // only place logoUrl is assigned.
                    logoUrl = "https://file.storefront.example/" + request.getObjectKey();
                    Logger.d("uploadSuccess: " + logoUrl);
                    try {
                        DialogUtil.hideLoading(OpenShopStep1Activity.this);
                        GlideUtils.loadImage(OpenShopStep1Activity.this, logoUrl, mIvLog);
                    } catch (Exception e) {
                        DialogUtil.hideLoading(OpenShopStep1Activity.this);
                        e.printStackTrace();
                        Logger.d("uploadSuccess Exception");

                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Only logs the error. logoUrl keeps any earlier successful value, so the previous
                // logo is still sent.
                Logger.d("onFailure");
                // 请求异常
                DialogUtil.hideLoading(OpenShopStep1Activity.this);
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                    Logger.d(clientException.getMessage());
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

    /**
     * Builds "upload/<yyyy/MM/dd>/<millis><random 0–9999><suffix>". The suffix is everything from
     * the last dot of localImagePath. For example, ".../a.jpg" gives ".jpg", and a path with no
     * dot gives an empty suffix. The random part is not padded, so it adds one to four digits.
     */
    private String generateObjectKey() {
        Date now = new Date();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");

        int suffixIndex = localImagePath.lastIndexOf(".");
        String suffix = suffixIndex == -1 ? "" : localImagePath.substring(suffixIndex);

        return "upload/" + formatter.format(now) + "/" + System.currentTimeMillis() + ((int) (Math.random() * 10000)) + suffix;
    }

    /**
     * This screen does not act on the shop-info, auth, OCR or file-upload presenter callbacks.
     * Their bodies are empty.
     */
    @Override
    public void onShopInfoLoaded(DataObjectResponse<ShopBean> response) {

    }

    @Override
    public void onCompanyAuthSubmitted(DataObjectResponse<CompanyAuthBean> response) {

    }

    @Override
    public void onOcrResult(DataObjectResponse<OCRInfoBean> response) {

    }

    @Override
    public void onAuthResultLoaded(DataObjectResponse<AuthResultBean> response) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    /**
     * Posts refreshShopEvent first. A stored rz_status of -1 leads to step 2, any other status
     * shows "设置成功" and closes the screen, and no stored user also leads to step 2.
     */
    @Override
    public void onStoreSaved() {
        EventBus.getDefault().post(new EventModel(EventKey.refreshShopEvent));

        UserBean userBean = App.loadUser(this);

        Intent intent = new Intent(this, OpenShopStep2Activity.class);
        if (userBean != null) {
            if (userBean.getRz_status() == -1) {
                startActivity(intent);
            } else {
                showToast("设置成功");
                finish();
            }
        } else {
            startActivity(intent);
        }
    }

    /**
     * Both items go to photoSheetListener. Their order here is what gives the positions it tests.
     */
    public void showImageSourceDialog() {
        new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, photoSheetListener)
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, photoSheetListener).show();
    }

    @BindView(R.id.title_bottom_line)
    ImageView mTitleBottomLine;
    @BindView(R.id.img1)
    ImageView mImg1;
    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.top_right_text)
    TextView mTopRightText;
    @BindView(R.id.top_right_img)
    ImageView mTopRightImg;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.tv_business_type)
    TextView mTvBusinessType;
    private boolean isFromTask;
    /**
     * Created in initBusinessTypes. Selection is kept as a flag on each bean, and both the display
     * text and "pattern" are built from these flags.
     */
    private List<BusinessTypeBean> businessTypes;


    /**
     * Recomputes everything from the current state on each call. The button is enabled only when
     * all seven of these are non-empty: the business-type text, name, contact, phone, provinceId,
     * label and description. The phone format is not checked here; submit checks it. As a side
     * effect, the call refreshes shopName, contactName, contactPhone and shopDescribe from the
     * fields.
     */
    public boolean updateSubmitButton() {
        boolean isEnabled = true;
        if (TextUtils.isEmpty(mTvBusinessType.getText().toString())) {
            isEnabled = false;
        }
        shopName = mEtShopName.getText().toString();
        if (TextUtils.isEmpty(shopName)) {
            isEnabled = false;
        }
        contactName = mEtContactName.getText().toString();
        if (StringUtil.isEmptyOrNull(contactName)) {
            isEnabled = false;
        }
        contactPhone = mEtContactPhone.getText().toString();
        if (StringUtil.isEmptyOrNull(contactPhone)) {
            isEnabled = false;
        }
        if (StringUtil.isEmptyOrNull(provinceId)) {
            isEnabled = false;
        }
        if (StringUtil.isEmptyOrNull(label)) {
            isEnabled = false;
        }
        shopDescribe = mEtShopeDes.getText().toString();
        if (StringUtil.isEmptyOrNull(shopDescribe)) {
            isEnabled = false;
        }
        mTvSend.setEnabled(isEnabled);
        // The button is red when enabled and gray when disabled.
        mTvSend.setBackgroundResource(isEnabled ? (R.drawable.shape_solid_red_100) : (R.drawable.shape_solid_gray_100));
        return isEnabled;
    }

    /**
     * All four edit texts call updateSubmitButton after every change, so the button follows the
     * typing.
     */
    private void bindTextWatchers() {
        mEtShopName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        mEtContactName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        mEtContactPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        // Lets the multi-line description scroll inside the page.
        mEtShopeDes.setOnTouchListener(new SolveEditTextScrollClash(mEtShopeDes));
        mEtShopeDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, 12 characters shows "12/250". The counter only displays the length
                // and enforces no limit.
                int count = s != null ? s.toString().length() : 0;
                mTvCount.setText(count + "/250");
                updateSubmitButton();
            }
        });
    }

    /**
     * Null or empty messages are dropped instead of showing a blank toast.
     */
    @Override
    public void showMessage(String message) {
        if (!StringUtil.isEmptyOrNull(message)) {
            showToast(message);
        }
    }

    /**
     * Runs on the main thread. Only companyAuthEvent closes the screen, and other keys are
     * ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventModel eventModel) {
        String key = eventModel.getEventKey();
        if (key.equals(EventKey.companyAuthEvent)) {
            finish();
        }
    }
}
