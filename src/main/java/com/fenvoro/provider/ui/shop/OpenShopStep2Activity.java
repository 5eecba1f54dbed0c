/*
 * Second step of opening a shop: a business licence image is uploaded, read by OCR, and its
 * company data submitted for verification. A licence URL and status may arrive through the intent;
 * otherwise tapping the image opens a media picker, the picked file is size-checked, an upload
 * token is fetched and AliYunUtil uploads it. Every time a licence path is set, loadLicenseImage
 * shows it and asks the presenter for OCR, whose result fills the company name, code and legal
 * person fields. Text watchers enable the submit button only when the path and all three fields
 * are non-empty. Submission and store-save callbacks set flags that checkAndNavigate combines to
 * post events and open the result screen.
 */
package com.fenvoro.provider.ui.shop;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AreaDateBean;
import com.fenvoro.provider.bean.AuthResultBean;
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoContract;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.AliYunUtil;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RequestParamUtil;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import vn.tungdx.mediapicker.MediaItem;
import vn.tungdx.mediapicker.MediaOptions;
import vn.tungdx.mediapicker.activities.MediaPickerActivity;

/**
 * 功能模块：开店第二步：认证营业执照
 **/
public class OpenShopStep2Activity extends BaseActivity implements IBaseMvpActivity, BaseInfoContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;

    /**
     * Null until initViews injects it; every request in this class goes through it.
     */
    @Inject
    BaseInfoPresenter presenter;

    /**
     * True only after an upload in this screen succeeds; a licence passed in through the intent
     * leaves it false.
     */
    private boolean uploadedLicense;

    /**
     * Set by onCompanyAuthSubmitted and checked together with sentCompanyInfo in checkAndNavigate.
     */
    private boolean sentLicenseAuthInfo;
    private boolean sentCompanyInfo;

    /**
     * Read from the "rz_status" extra only when a licence path is passed, with -1 if the extra is
     * absent; otherwise it keeps 0. The value 1 changes both the submit rule and the navigation
     * rule.
     */
    private int pcAuthStatus;
    /**
     * Remote path of the licence: either resolved from the intent or the path returned by the
     * upload. Sent as "licen_pic" in both requests.
     */
    private String licenseImagePath;

    @BindView(R.id.top_right_text)
    TextView mTopRightText;
    @BindView(R.id.top_right_img)
    ImageView mTopRightImg;
    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.iv_business_license)
    ImageView mIvBusinessLicense;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.et_society_code)
    EditText mEtSocietyCode;
    @BindView(R.id.et_legal_person)
    EditText mEtLegalPerson;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @BindView(R.id.ll_base_view)
    LinearLayout mLlBaseView;
    /**
     * Local file picked by the user, kept here until the upload token arrives in onAliTokenLoaded.
     */
    private String localImagePath;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;
    /**
     * Last submit response; its code and data decide navigation and the extras passed to the
     * result screen.
     */
    private DataObjectResponse<CompanyAuthBean> companyAuthResponse;

    @Override
    public AbsBasePresenter getPresenter() {
        return getInfoPresenter();
    }

    public BaseInfoPresenter getInfoPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_shop_step_2;
    }

    @Override
    public void initViews() {
        // Fills presenter through the activity component.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        // When a licence path is passed in, it is resolved and loaded at once, which also starts
        // OCR on it.
        String path = getIntent().getStringExtra("business_license");
        if (!StringUtil.isEmptyOrNull(path)) {
            licenseImagePath = FileUtils.resolveFileUrl(path);
            pcAuthStatus = getIntent().getIntExtra("rz_status", -1);
            loadLicenseImage();
        }
        moduleTitleTextView.setText("企业认证");

        topLeftButton.setOnClickListener((v) -> this.onBackPressed());

        // Watchers also fire when onOcrResult sets text, so OCR results update the submit button
        // state.
        bindInputWatchers();
    }

    @OnClick({R.id.tv_send, R.id.iv_business_license})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_business_license:
                // The picker is opened with request code 1, the only code onActivityResult
                // handles; a denied permission just shows a toast.
                AndPermission.with(this)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .onGranted(data -> {
                            MediaPickerActivity.open(OpenShopStep2Activity.this,
                                    1,
                                    new MediaOptions.Builder().canSelectBothPhotoVideo().selectPhoto().setFixAspectRatio(true)
                                            .build());
                        })
                        .onDenied(data -> showToast("请开启权限")).start();
                break;
            case R.id.tv_send:
                // Evaluates as (status != 1 and a path exists) or uploadedLicense. Example: status
                // 1 with a licence from the intent and no new upload submits nothing; status 2
                // with that licence, or any status after a successful upload, submits.
                if (pcAuthStatus != 1 && !StringUtil.isEmptyOrNull(licenseImagePath) || uploadedLicense) {
                    submitCompanyInfo();
                }
                break;
            default:
                break;
        }
    }

    private void requestIdentityCompany() {
        // The loading dialog is dismissed in onOcrResult or showMessage.
        DialogUtil.showLoading(this, "", false);
        HashMap<String, Object> params = getSessionParams("Dxs.User.IdentityCompany");
        params.put("licen_pic", licenseImagePath);
        params.put("uid", App.loadUser(this).getId());
        // The answer arrives in onOcrResult.
        presenter.recognizeOcr(this, params);
    }

    @Override
    public void onOcrResult(DataObjectResponse<OCRInfoBean> response) {
        // Dismissed before the code check so the dialog closes on failure too.
        DialogUtil.dismissLoading(this);
        if (response.getCode() == 200) {
            OCRInfoBean ocrInfoBean = response.getData();
            String legalPerson = ocrInfoBean.getLegal_repre();
            // Empty OCR values leave whatever the user already typed.
            if (!StringUtil.isEmptyOrNull(legalPerson)) {
                mEtLegalPerson.setText(legalPerson);
            }
            String uniCode = ocrInfoBean.getLicen_num();
            if (!StringUtil.isEmptyOrNull(uniCode)) {
                mEtSocietyCode.setText(uniCode);
            }
            String companyName = ocrInfoBean.getCompany();
            if (!StringUtil.isEmptyOrNull(companyName)) {
                mEtCompanyName.setText(companyName);
                // Puts the cursor after the filled company name.
                mEtCompanyName.setSelection(companyName.length());
            }
            mEtCompanyName.requestFocus();
            // The form content becomes visible only after a successful OCR.
            mLlContent.setVisibility(View.VISIBLE);
        } else {
            showToast(response.getMsg());
        }
    }

    private void submitCompanyInfo() {
        HashMap<String, Object> params = getSessionParams("Dxs.User.ValidateCompanyNewTwo");
        params.put("licen_pic", licenseImagePath);
        // Field text is sent as typed, without trimming.
        params.put("company", mEtCompanyName.getText().toString());
        params.put("licen_num", mEtSocietyCode.getText().toString());
        params.put("legal_repre", mEtLegalPerson.getText().toString());
        params.put("uid", App.loadUser(this).getId());
        presenter.applyCompanyAuth(this, params);
    }

    @Override
    public void onCompanyAuthSubmitted(DataObjectResponse<CompanyAuthBean> response) {
        // Both flags are set whatever the response code; success is judged later from
        // companyAuthResponse.
        sentLicenseAuthInfo = true;
        sentCompanyInfo = true;
        companyAuthResponse = response;
        checkAndNavigate();

    }

    @Override
    public void onStoreSaved() {
        // Sets only the company flag, so navigation also needs sentLicenseAuthInfo unless status
        // is 1 with no new upload.
        sentCompanyInfo = true;
        checkAndNavigate();
    }

    private void resetState() {

    }

    private void checkAndNavigate() {
        Logger.d("mPcAuthStatus: " + pcAuthStatus);                                             //  状态
        Logger.d("mCompleteUploadBusinessLicense: " + uploadedLicense);                    //  是否上传完成营业执照
        Logger.d("mIsCompleteSendLicenseAuthInfo: " + sentLicenseAuthInfo);           //  是否上传完成营业执照认证信息
        Logger.d("mIsCompleteSendCompanyInfo: " + sentCompanyInfo);                         //  是否上传完成企业信息

        // Reads as ((status == 1 and no new upload) or licence info sent) and company info sent.
        // Example: after onCompanyAuthSubmitted both flags are true, so this passes for any
        // status; with status 1 and no upload, onStoreSaved alone is enough.
        if ((pcAuthStatus == 1 && !uploadedLicense || sentLicenseAuthInfo) && sentCompanyInfo) {
            // Both events are posted even when the submit code is not 200.
            EventBus.getDefault().post(new EventModel(EventKey.companyAuthEvent));
            EventBus.getDefault().post(new EventModel(EventKey.refreshShopEvent));
            // Opens the result screen when status is 1 or the submit returned 200; otherwise only
            // the server message is shown, if any.
            if (pcAuthStatus == 1 || (companyAuthResponse != null && companyAuthResponse.getCode() == 200)) {
                //  相关信息均保存成功, 跳转到相应的结果页
                Intent intent = new Intent(this, AuthCompanyResultActivity.class);
                if (!StringUtil.isEmptyOrNull(licenseImagePath)) {
                    intent.putExtra("business_license", licenseImagePath);
                }
                if (companyAuthResponse != null && companyAuthResponse.getData() != null) {
                    CompanyAuthBean cab = companyAuthResponse.getData();
                    // Status and reason from the submit response take the place of the status
                    // passed in.
                    intent.putExtra("rz_status", cab.getStatus());
                    intent.putExtra("fail_reason", cab.getReason());
                } else {
                    intent.putExtra("rz_status", pcAuthStatus);
                }

                // Forwarded only when true, so the result screen sees the extra's default
                // otherwise.
                boolean needAuthCompany = getIntent().getBooleanExtra("needAuthCompany", false);

                if (needAuthCompany) {
                    intent.putExtra("needAuthCompany", needAuthCompany);
                }

                startActivity(intent);
                // Finishing keeps back navigation from returning to this form.
                finish();
            } else if(companyAuthResponse != null && !StringUtil.isEmptyOrNull(companyAuthResponse.getMsg())) {
                showToast(companyAuthResponse.getMsg());
            }
        }
    }

    /**
     * Request code for the image grid screens started by sheetItemClickListener.
     */
    private int requestCode = 10086;

    /**
     * Asks for camera and storage permission, then opens the image grid with a one-image limit;
     * item 1 adds the "TAKE" extra, item 2 does not. A permanently denied permission sends the
     * user to the app's permission settings, any other denial shows a toast.
     */
    private ActionSheetDialog.OnSheetItemClickListener sheetItemClickListener = (item, name) -> AndPermission.with(this)
            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onGranted(data -> {
                if (item == 1) {
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(OpenShopStep2Activity.this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, requestCode);
                } else if (item == 2) {
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(OpenShopStep2Activity.this, ImageGridActivity.class);
                    startActivityForResult(intent, requestCode);
                }
            })
            .onDenied(data -> {
                if (AndPermission.hasAlwaysDeniedPermission(OpenShopStep2Activity.this, data)) {
                    AndPermission.permissionSetting(OpenShopStep2Activity.this).execute();
                } else {
                    Toast.makeText(OpenShopStep2Activity.this, "没有权限", Toast.LENGTH_LONG).show();
                }
            }).start();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result, such as a cancelled picker, is ignored for every request code.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 1:
                List<MediaItem> mediaItems = MediaPickerActivity.getMediaItemSelected(data);
                if (mediaItems == null) {
                    return;
                }
                // 只处理第一个有地址的图片
                Uri mediaUri = null;
                // Each item offers its cropped URI first, then its original; the loop stops at the
                // first item that yields one.
                for (MediaItem mediaItem : mediaItems) {
                    if (mediaItem.getUriCropped() != null) {
                        mediaUri = mediaItem.getUriCropped();
                    } else {
                        mediaUri = mediaItem.getUriOrigin();
                    }
                    if (mediaUri != null) {
                        break;
                    }
                }
                if (mediaUri == null) {
                    break;
                }
                String path = mediaUri.getPath();
                // content URIs are resolved to a file path through the MediaStore DATA column. If
                // the query returns no cursor, no row or no value, the getPath value is kept.
                if (mediaUri.toString().startsWith("content")) {
                    Cursor cursor = getContentResolver().query(mediaUri,
                            null, null, null, null);
                    if (cursor != null) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the cursor has
                        // no DATA column.
                        int column_index = cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        if (cursor.moveToFirst() && cursor.getString(column_index) != null) {
                            path = cursor.getString(column_index);
                        }
                        cursor.close();
                    }
                }
                File file = new File(path);
                // A path with no existing file ends the handling with no message.
                if (file.exists()) {
                    Logger.d("图片本地地址: " + path + ",大小: " + StringUtil.formatFileSize(file.length()));

                    // 4 * 1024 * 1024 = 4,194,304 bytes: a file of exactly that size is accepted,
                    // one byte more is rejected.
                    if (file.length() > 4 * 1024 * 1024) {           //  这里大小不能超过4M
                        showToast("文件大小不能超过4M");
                        break;
                    }
                    // Stored before the token request because the upload in onAliTokenLoaded reads
                    // it.
                    localImagePath = path;
                    presenter.fetchAliToken(this);
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean tokenData) {
        // On success the remote path replaces licenseImagePath and marks the upload done, then the
        // image is reloaded and OCR runs again on the new licence.
        AliYunUtil.upload(tokenData.getData(), localImagePath, new AliYunUtil.uploadFileListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess2(String path) {
                licenseImagePath = path;
                uploadedLicense = true;
                loadLicenseImage();
            }

            @Override
            public void onFailure2() {
                ToastUtil.showToast(OpenShopStep2Activity.this, "上传失败,请稍后再试");
            }
        });
    }

    private void loadLicenseImage() {
        // Runs on the UI thread because it is also called from the upload callback; each call
        // shows a loading dialog and sends a fresh OCR request.
        runOnUiThread(() -> {
            //  识别并加载营业执照图片
            requestIdentityCompany();
            // Shows the upload placeholder while loading and a default image if the load fails.
            Glide.with(this).load(licenseImagePath).dontAnimate().error(R.drawable.default_dxs)
                    .placeholder(R.drawable.icon_uploadimg_load).into(mIvBusinessLicense);
        });
    }

    @Override
    public void onAuthResultLoaded(DataObjectResponse<AuthResultBean> response) {

    }

    private boolean updateSubmitState() {

        // Enabled only when the licence path and all three fields are non-empty; any single empty
        // value disables it.
        boolean enabled = true;
        if (StringUtil.isEmptyOrNull(licenseImagePath)) {
            enabled = false;
        }
        if (StringUtil.isEmptyOrNull(mEtCompanyName.getText().toString())) {
            enabled = false;
        }
        if (StringUtil.isEmptyOrNull(mEtSocietyCode.getText().toString())) {
            enabled = false;
        }
        if (StringUtil.isEmptyOrNull(mEtLegalPerson.getText().toString())) {
            enabled = false;
        }

        setSubmitEnabled(enabled);

        return enabled;
    }

    private void setSubmitEnabled(boolean enable) {
        mTvSend.setEnabled(enable);
        // The background follows the state: red when enabled, gray when disabled.
        mTvSend.setBackgroundResource(enable ? R.drawable.shape_solid_red_100 : R.drawable.shape_solid_gray_100);
    }

    @Override
    public void onShopInfoLoaded(DataObjectResponse<ShopBean> response) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showMessage(String msg) {
        // Blank messages are not shown, but the loading dialog is always dismissed.
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
        DialogUtil.dismissLoading(this);
    }

    /**
     * Only these three fields trigger the check, so a new licence path alone does not change the
     * button until one of them changes.
     */
    private void bindInputWatchers() {
        mEtCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        mEtSocietyCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
        mEtLegalPerson.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitState();
            }
        });
    }

    private String provinceText;
    private String cityText;
    private String districtText;
    private String provinceId;
    private String cityId;
    private String districtId;
    //省
    private ArrayList<AreaDateBean> provinceOptions = new ArrayList<>();
    //城市
    private ArrayList<ArrayList<String>> cityOptions = new ArrayList<>();
    //县
    private ArrayList<ArrayList<ArrayList<String>>> districtOptions = new ArrayList<>();
    //总所有数据
    private ArrayList<AreaDateBean> areaData;
    /**
     * Positions of the previously chosen province, city and district, used to preselect the
     * picker.
     */
    private int provinceIndex;
    private int cityIndex;
    private int districtIndex;

    /**
     * Reads "all_area.json" into areaData and builds the three picker lists in parallel:
     * provinceOptions is the same list as areaData, cityOptions[i] holds the city names of
     * province i, and districtOptions[i][j] holds the district names of city j in it.
     */
    private void loadAreaData() {
        GetJsonDataUtil jsonDataUtil = new GetJsonDataUtil();
        String json = jsonDataUtil.getJson(this, "all_area.json");
        areaData = RequestParamUtil.parseAreaList(json);
        provinceOptions = areaData;

        for (int i = 0; i < areaData.size(); i++) {
            ArrayList<String> cityItem = new ArrayList<>();
            ArrayList<ArrayList<String>> districtItem = new ArrayList<>();
            // Remembers the index whose id matches a saved selection, so the picker can reopen
            // there.
            if (!TextUtils.isEmpty(provinceId) && provinceId.equals(areaData.get(i).getId())) {
                provinceIndex = i;
            }
            for (int j = 0; j < areaData.get(i).getAreas().size(); j++) {
                String cityText = areaData.get(i).getAreas().get(j).getFullName();
                if (!TextUtils.isEmpty(cityId) && cityId.equals(areaData.get(i).getAreas().get(j).getId())) {
                    cityIndex = j;
                }
                cityItem.add(cityText);
                ArrayList<String> districtDate = new ArrayList<>();
                // A city with no districts gets one empty entry so every city has a third-level
                // column to pick from.
                if (areaData.get(i).getAreas().get(j).getAreas() == null || areaData.get(i).getAreas().get(j).getAreas().size() == 0) {
                    districtDate.add("");
                } else {
                    for (int k = 0; k < areaData.get(i).getAreas().get(j).getAreas().size(); k++) {
                        districtDate.add(areaData.get(i).getAreas().get(j).getAreas().get(k).getFullName());
                        if (!TextUtils.isEmpty(districtId) && districtId.equals(areaData.get(i).getAreas().get(j).getAreas().get(k).getId())) {
                            districtIndex = k;
                        }
                    }
                }
                districtItem.add(districtDate);
            }
            cityOptions.add(cityItem);
            districtOptions.add(districtItem);
        }
    }

    private void showAreaPicker() {
        // Nothing to show until the area lists have been filled.
        if (provinceOptions.size() == 0) {
            return;
        }

        OptionsPickerView opv = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            provinceIndex = options1;
            cityIndex = option2;
            districtIndex = options3;
            provinceText = provinceOptions.get(options1).getPickerViewText();
            cityText = cityOptions.get(options1).get(option2);
            // The three indices are used together to read the name lists and then the matching ids
            // from areaData.
            districtText = districtOptions.get(options1).get(option2).get(options3);

            provinceId = areaData.get(options1).getId();
            cityId = areaData.get(options1).getAreas().get(option2).getId();
            // The empty placeholder district maps to an empty id.
            districtId = (areaData.get(options1).getAreas().get(option2).getAreas() == null
                    || areaData.get(options1).getAreas().get(option2).getAreas().size() == 0)
                    ? "" : areaData.get(options1).getAreas().get(option2).getAreas().get(options3).getId();
            updateSubmitState();
        }).setTitleText("城市选择")
                .setSubmitColor(getResources().getColor(R.color.red_color))
                .setCancelColor(getResources().getColor(R.color.red_color))
                .setTitleColor(0xFF000000)
                .setTextColorCenter(0xFF000000)
                .setContentTextSize(20)
                .build();
        opv.setPicker(provinceOptions, cityOptions, districtOptions);
        // Reopens at the remembered indices; each is 0 when nothing was chosen before.
        opv.setSelectOptions(provinceIndex, cityIndex, districtIndex);
        opv.show();
    }
}
