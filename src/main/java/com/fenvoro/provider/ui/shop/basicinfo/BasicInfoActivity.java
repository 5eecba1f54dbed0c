/*
 * Drives the screen where a provider creates or edits its shop's basic profile: business types,
 * logo, contact name and phone, region and street address, description and label. initData reads
 * the intent flags, disables submit and asks the presenter for the shop, whose reply in
 * onShopInfoLoaded fills the fields through fillShopInfo. Text watchers, the business-type dialog
 * and sub-screens returning through onActivityResult each update one field, then call
 * checkSubmitEnabled, which gates the submit button. A new logo goes from the image picker through
 * an upload token to AliYunUtil, and the resulting URL is kept in logoUrl. Submit turns the fields
 * into a parameter map for openStore or editStoreInfo, and onStoreSaved broadcasts a refresh and
 * closes the screen.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.fenvoro.provider.ui.shop.OpenShopStep2Activity;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.AliYunUtil;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the MVP view for BaseInfoPresenter, which answers through the on... callbacks below.
 */
public class BasicInfoActivity extends BaseActivity implements IBaseMvpActivity, BaseInfoContract.View {
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.logo_txt)
    TextView logoTxt;
    @BindView(R.id.et_link_name)
    EditText mEtLinkName;
    @BindView(R.id.linke_phone)
    TextView linkePhone;
    @BindView(R.id.shop_label)
    TextView shopLabel;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.sum_txt)
    TextView sumTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;
    @Inject
    BaseInfoPresenter presenter;
    @BindView(R.id.tv_business_type)
    TextView mTvBusinessType;
    @BindView(R.id.shope_name)
    TextView mShopName;
    /**
     * The names are only displayed in addressTxt, while the matching ids are sent on submit;
     * provinceId alone decides whether an address counts as present.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Chooses between openStore and editStoreInfo, the submit label and the success toast; it is
     * true when the extra is absent.
     */
    boolean newShop;

    /**
     * Set from the picker result and read later in onAliTokenLoaded, so it must be set before the
     * token request is made.
     */
    private String localImagePath;
    /**
     * Shared, mutable selection state: the dialog toggles its flags, fillShopInfo preselects from
     * the server, and submit and the label text read them.
     */
    private List<BusinessTypeBean> businessTypes;

    @Override
    public AbsBasePresenter getPresenter() {
        return getBaseInfoPresenter();
    }

    public BaseInfoPresenter getBaseInfoPresenter() {
        return presenter;
    }

    /**
     * Request codes for the image picker; onActivityResult pairs each with a picker result code.
     */
    public static final int REQUEST_IMAGE_PICK = 100;
    public static final int REQUEST_IMAGE_CAPTURE = 101;


    /**
     * True when the loaded shop has no name; tapping the name field shows its toast only when a
     * name exists.
     */
    private boolean shopNameAutoFetched;
    private boolean authCompanyRequired; // 是否需要进行企业认证
    /**
     * Cleared when the loaded description contains "<p"; from then on, edits are not copied into
     * companyDescribe, so the loaded text is what gets submitted.
     */
    boolean descriptionEditable = true; // 简介是否可编辑

    @Override
    public int getLayoutId() {
        return R.layout.basicinfo_layout;
    }

    @Override
    public void initViews() {
        // initData calls methods on presenter, so this injection has to happen first.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("基本信息");
        // Missing extras default to a new shop and to no company authentication.
        newShop = getIntent().getBooleanExtra("isNewShop", true);
        authCompanyRequired = getIntent().getBooleanExtra("needAuthCompany", false);
        user = App.loadUser(this);
        // Submit stays gray and unclickable until checkSubmitEnabled finds all required values.
        submitBtn.setClickable(false);
        submitBtn.setBackgroundResource(R.drawable.shape_solid_gray_100);
        // Asynchronous: the data arrives in onShopInfoLoaded.
        presenter.fetchShopInfo(this);
        if (newShop) {
            submitBtn.setText("提交");
        }

        initBusinessTypes();

        // The watchers also fire on the setText calls in fillShopInfo and onActivityResult, so
        // loaded values reach the fields through them as well.
        bindTextWatchers();

    }

    /**
     * The numeric codes are what submit sends as "pattern", while the names are what fillShopInfo
     * matches against the server's pattern_name.
     */
    private void initBusinessTypes() {
        businessTypes = new ArrayList<>();
        businessTypes.add(new BusinessTypeBean(1, "集成商"));
        businessTypes.add(new BusinessTypeBean(2, "贸易商"));
        businessTypes.add(new BusinessTypeBean(3, "代理商"));
        businessTypes.add(new BusinessTypeBean(4, "制造商"));
        businessTypes.add(new BusinessTypeBean(99, "其他机构"));
    }

    @OnClick({R.id.address_txt, R.id.submit_btn, R.id.top_left_button, R.id.rl_business_type, R.id.clcik_photo,
            R.id.shope_name, R.id.shop_label})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.address_txt:
                intent.setClass(this, EditShopAddressActivity.class);
                intent.putExtra("province", provinceName);
                intent.putExtra("city", cityName);
                intent.putExtra("area", areaName);
                intent.putExtra("provinceID", provinceId);
                intent.putExtra("cityID", cityId);
                intent.putExtra("areaID", areaId);
                intent.putExtra("address", address);
                // Request code 10089 is handled in onActivityResult, which replaces all region
                // fields and the address.
                startActivityForResult(intent, 10089);
                break;
            case R.id.submit_btn:
                UmengUtils.onEvent(this, "8001");
                // Besides answering, this call refreshes the button state before the request is
                // built.
                if (checkSubmitEnabled()) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("service", "Dxs.Store.SaveShopBase");
                    if (!StringUtil.isEmptyOrNull(logoUrl)) {
                        // Strips the file host prefix (http or https) so that only the stored path
                        // of the logo is sent.
                        param.put("logo", logoUrl.replaceAll("https://file.dxueshi.com/", "")
                                .replaceAll("http://file.dxueshi.com/", ""));
                    }
                    if (user != null) {
                        param.put("sessionid", user.getToken());
                    }
                    final String shopName = mShopName.getText().toString();
                    if (!StringUtil.isEmptyOrNull(shopName)) {
                        param.put("shop_name", shopName);
                    }
                    param.put("contact", contactName);
                    param.put("tel", contactPhone);
                    param.put("company_describe", companyDescribe);
                    param.put("label", label);
                    param.put("province", provinceId);
                    param.put("city", cityId);
                    param.put("area", areaId);
                    param.put("address", address);

                    // Collects the codes of the selected types. For example, with 1 and 4 selected
                    // the buffer holds "1,4,", and the substring drops the trailing comma to give
                    // "1,4".
                    if (businessTypes != null && businessTypes.size() > 0) {
                        StringBuffer sb = new StringBuffer();
                        for (BusinessTypeBean bp : businessTypes) {
                            if (bp.getSelectBusinessType()) {
                                sb.append(String.valueOf(bp.getBusinessType()));
                                sb.append(",");
                            }
                        }
                        param.put("pattern", sb.substring(0, sb.length() - 1));
                    }

                    // Both presenter calls reply through onStoreSaved on success.
                    if (newShop) {
                        presenter.openStore(this, param);
                    } else {
                        presenter.editStoreInfo(this, param);
                    }
                }
                break;
            case R.id.top_left_button:
                // Same back handling as the hardware key in onKeyDown.
                if (hasUnsavedInput()) {
                    showDiscardDialog();
                } else {
                    finish();
                }
                break;
            case R.id.rl_business_type:
                // The dialog edits the flags in businessTypes directly, so the callback only needs
                // to re-render the text.
                DialogUtils.showBusinessType(this, businessTypes, new DialogUtils.OnClickBusinessTypeListener() {
                    @Override
                    public void onBusinessTypesSelected(List<BusinessTypeBean> businessTypes) {
                        updateBusinessTypeText();
                    }
                });
                break;
            case R.id.clcik_photo:
                showPhotoSheet();
                break;
            case R.id.shope_name:
                if (!shopNameAutoFetched) {
                    showToast("已自动获取营业执照上的企业名称!");
                }
                break;
            case R.id.shop_label:
                intent.setClass(this, EditShopLabelActivity.class);
                intent.putExtra("label", label);
                // Request code 10091 brings back the edited label in onActivityResult.
                startActivityForResult(intent, 10091);
                break;
        }
    }

    /**
     * Shows the selected names joined by commas, e.g. "集成商,制造商". If nothing is selected, the
     * text is cleared.
     */
    private void updateBusinessTypeText() {
        // For example, with 集成商 and 制造商 selected the loop builds "集成商,制造商,", and the substring
        // removes the last comma.
        String text = "";
        for (int i = 0; i < businessTypes.size(); i++) {
            BusinessTypeBean bean = businessTypes.get(i);
            if (bean.getSelectBusinessType()) {
                text += bean.getName() + ",";
            }
        }
        if (!StringUtil.isEmptyOrNull(text)) {
            mTvBusinessType.setText(text.substring(0, text.length() - 1));
        } else {
            mTvBusinessType.setText("");
        }
        // The shown text is one of the submit gates, so the button is rechecked after each change.
        checkSubmitEnabled();
    }

    /**
     * Working copies of the form values. Starting at "" means the checks see empty rather than
     * null before the shop loads, though fillShopInfo may later assign null from the bean.
     */
    String contactName = "";
    String contactPhone = "";
    String address = "";
    String companyDescribe = "";
    String label = "";

    /**
     * 提交是否可点击
     */
    private boolean checkSubmitEnabled() {
        // Requires six values: business-type text, contact name, the phone view's text (not
        // contactPhone), a province id, the description and the label. It both returns the result
        // and sets clickability and a red or gray background.
        boolean enabled = true;
        boolean hasTypes = !StringUtil.isEmptyOrNull(mTvBusinessType.getText().toString());
        boolean hasName = !StringUtil.isEmptyOrNull(contactName);
        boolean hasPhone = !StringUtil.isEmptyOrNull(linkePhone.getText().toString());
        boolean hasAddress = !StringUtil.isEmptyOrNull(provinceId);
        boolean hasDescription = !StringUtil.isEmptyOrNull(companyDescribe);
        boolean hasLabel = !StringUtil.isEmptyOrNull(label);

        if (hasTypes && hasName && hasPhone && hasAddress && hasDescription && hasLabel) {
            submitBtn.setClickable(true);
            submitBtn.setBackgroundResource(R.drawable.shape_solid_red_100);
        } else {
            enabled = false;
            submitBtn.setClickable(false);
            submitBtn.setBackgroundResource(R.drawable.shape_solid_gray_100);
        }

        return enabled;
    }

    private boolean hasUnsavedInput() {
        // Because && binds tighter than ||, the phone counts only together with a province id; a
        // form with only a phone returns false and finishes without asking.
        return !TextUtils.isEmpty(contactName) || !TextUtils.isEmpty(contactPhone) && !TextUtils.isEmpty(provinceId) ||
                !TextUtils.isEmpty(companyDescribe) || !TextUtils.isEmpty(label);
    }

    private void fillShopInfo() {
        // pattern_name holds names rather than codes, for example "贸易商,代理商", and each part selects
        // the bean whose name matches exactly.
        String bt = shop.getPattern_name();
        if (!StringUtil.isEmptyOrNull(bt)) {
            String[] types = bt.split(",");
            for (String s : types) {
                for (int i = 0; i < businessTypes.size(); i++) {
                    BusinessTypeBean bean = businessTypes.get(i);
                    if (!StringUtil.isEmptyOrNull(s) && s.equals(String.valueOf(bean.getName()))) {
                        bean.setSelectBusinessType(true);
                    }
                }
            }
            updateBusinessTypeText();
        }

        // Loaded logoUrl is kept so that a resubmit without a new photo still sends the current
        // logo.
        logoUrl = shop.getLogo_full();
        GlideUtils.displayImage(this, logoUrl, showImg);

        String storeName = shop.getName();
        if (!StringUtil.isEmptyOrNull(storeName)) {
            // An existing name is shown only as a hint, so mShopName's text stays empty and submit
            // omits shop_name unless text is entered.
            shopNameAutoFetched = false;
            mShopName.setHint(storeName);
        } else {
            shopNameAutoFetched = true;
            mShopName.setHint("企业认证后，将自动获取营业执照上的名称");
        }

        contactName = shop.getContact();
        if (!StringUtil.isEmptyOrNull(contactName)) {
            mEtLinkName.setText(contactName);
        }

        contactPhone = shop.getTel();
        if (!StringUtil.isEmptyOrNull(contactPhone)) {
            linkePhone.setText(contactPhone);
        }

        // Region fields are copied only when a province exists; otherwise earlier values remain.
        if (shop.getProvince() != null) {
            provinceName = shop.getPname();
            provinceId = shop.getProvince();
            cityName = shop.getCname();
            cityId = shop.getCity();
            areaName = shop.getAname();
            areaId = shop.getArea();
        }

        address = shop.getAddress();
        if (!StringUtil.isEmptyOrNull(address)) {
            // Displays province, city, area and street concatenated with no separator.
            addressTxt.setText(provinceName + cityName + areaName + address);
        }

        companyDescribe = shop.getCompany_describe();
        // A description containing "<p" is treated as markup: a placeholder is shown, and
        // descriptionEditable is cleared first so the watcher fired by this setText keeps the
        // original companyDescribe.
        if (!StringUtil.isEmptyOrNull(companyDescribe) && companyDescribe.contains("<p")) {
            descriptionEditable = false;
            inputEdit.setText("该简介类型不支持编辑");
        } else {
            inputEdit.setText(companyDescribe);
        }

        // Label is stored before the final check so that checkSubmitEnabled sees it.
        label = shop.getLabel();
        if (!StringUtil.isEmptyOrNull(label)) {
            shopLabel.setText(label);
        }

        if (!checkSubmitEnabled()){
            submitBtn.setClickable(false);
            submitBtn.setBackgroundResource(R.drawable.shape_solid_gray_100);
        }
    }

    private void bindTextWatchers() {
        //监听姓名的改变
        mEtLinkName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps contactName in step with the field, because the submit gate reads this
                // copy.
                contactName = s.toString();
                checkSubmitEnabled();
            }
        });

        //监听电话的改变
        linkePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates contactPhone, which submit sends and hasUnsavedInput reads.
                contactPhone = s.toString();
                checkSubmitEnabled();
            }
        });
        //监听简介的改变
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the length of any text, including the placeholder. For
                // example, 12 characters give "12/200"; this code enforces no limit.
                final String workerInstructions = s.toString();
                if (descriptionEditable) {
                    companyDescribe = workerInstructions;
                }
                if (StringUtil.isEmptyOrNull(workerInstructions)) {
                    sumTxt.setText("0/200");
                } else {
                    sumTxt.setText(workerInstructions.length() + "/200");
                }
                checkSubmitEnabled();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch copies the returned extras into the matching field and view, then rechecks
        // the submit gate; a null intent (for example, on cancel) leaves everything unchanged.
        if (requestCode == 10087) {
            if (data != null) {
                contactName = data.getStringExtra("mLinkName");
                mEtLinkName.setText(contactName);
                checkSubmitEnabled();
            }
        } else if (requestCode == 10088) {
            if (data != null) {
                contactPhone = data.getStringExtra("phone");
                linkePhone.setText(contactPhone);
                checkSubmitEnabled();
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
                addressTxt.setText(provinceName + cityName + areaName + address);
                checkSubmitEnabled();
            }
        } else if (requestCode == 10091) {
            if (data != null) {
                label = data.getStringExtra("label");
                shopLabel.setText(label);
                checkSubmitEnabled();
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_IMAGE_PICK) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null) {
                    // Only the first item is used, matching the selection limit of 1.
                    ImageItem item = selectedImages.get(0);
                    localImagePath = item.path;
                    //OSS文件直传OSS, 先获取Token, 得到Token后回调
                    presenter.fetchAliToken(this);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // This branch only records the path; no token is requested here.
            if (data != null && requestCode == REQUEST_IMAGE_CAPTURE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectedImages != null) {
                    ImageItem item = selectedImages.get(0);
                    localImagePath = item.path;
                }
            }
        }
        // Called after handling so that the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Passed to ImagePicker as the selection limit before each launch.
     */
    private int maxSelectCount = 1;
    ArrayList<ImageItem> selectedImages = null;

    private void showPhotoSheet() {
        new ActionSheetDialog(this).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, photoSheetListener)
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, photoSheetListener).show();
    }

    /**
     * Requests camera and storage together. which 1 opens the picker with the TAKE extra set, and
     * which 2 opens the gallery grid; both use REQUEST_IMAGE_PICK, so results take the same
     * branch. A permanent denial opens the app's permission settings; otherwise a toast is shown.
     */
    private ActionSheetDialog.OnSheetItemClickListener photoSheetListener =
            (which, obj) -> AndPermission.with(BasicInfoActivity.this)
                    .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE").onGranted(list -> {
                if (which == 1) {
                    ImagePicker.getInstance().setSelectLimit(maxSelectCount);
                    Intent intent1 = new Intent(BasicInfoActivity.this, ImageGridActivity.class);
                    intent1.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent1, REQUEST_IMAGE_PICK);
                } else if (which == 2) {
                    ImagePicker.getInstance().setSelectLimit(maxSelectCount);
                    Intent intent = new Intent(BasicInfoActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_IMAGE_PICK);
                }
            }).onDenied(list -> {
                if (AndPermission.hasAlwaysDeniedPermission(BasicInfoActivity.this, list)) {
                    AndPermission.permissionSetting(BasicInfoActivity.this).execute();
                } else {
                    Toast.makeText(BasicInfoActivity.this, "没有权限", Toast.LENGTH_LONG).show();
                }
            }).start();

    /**
     * Set by fillShopInfo, onFileUploaded or a successful upload, and read on submit.
     */
    String logoUrl;

    UserBean user;

    @Override
    public void onShopInfoLoaded(DataObjectResponse<ShopBean> result) {
        // lightStatusBar serves as a loaded marker here: onNetAvailable refetches only while it is
        // false.
        lightStatusBar = true;
        shop = result.getData();
        fillShopInfo();
    }

    @Override
    public void onCompanyAuthSubmitted(DataObjectResponse<CompanyAuthBean> result) {

    }

    @Override
    public void onOcrResult(DataObjectResponse<OCRInfoBean> result) {

    }

    @Override
    public void onAuthResultLoaded(DataObjectResponse<AuthResultBean> result) {

    }

    private ShopBean shop;

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> result) {
        // Takes the first picture URL from the response and shows it as the logo.
        List<FileBean.PicListBean> picList = result.getData().getPic_list();
        logoUrl = picList.get(0).getPic_url();
        GlideUtils.displayImage(this, logoUrl, showImg);
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean result) {
        // onStart shows a loading dialog. Success stores the URL and switches to the UI thread via
        // runOnUiThread to load the image and dismiss the dialog, while failure dismisses the
        // dialog and shows a toast.
        AliYunUtil.upload(result.getData(), localImagePath, new AliYunUtil.uploadFileListener() {
            @Override
            public void onStart() {
                DialogUtil.showLoading(BasicInfoActivity.this);
            }

            @Override
            public void onSuccess2(String url) {
                logoUrl = url;
                Logger.d((Object) ("logUrl: " + logoUrl));
                runOnUiThread(() -> {
                    GlideUtils.loadImage(BasicInfoActivity.this, logoUrl, showImg);
                    DialogUtil.dismissLoading(BasicInfoActivity.this);
                });
            }

            @Override
            public void onFailure2() {
                DialogUtil.dismissLoading(BasicInfoActivity.this);
                ToastUtil.showToast(BasicInfoActivity.this, "上传失败,请稍后再试");
            }
        });
    }

    @Override
    public void onStoreSaved() {
        // Posted in both modes so that other screens listening on EventBus reload the shop.
        EventBus.getDefault().post(new EventModel(EventKey.refreshShopEvent));
        if (newShop) {
            showToast("提交成功");
            // For a new shop, the authentication step also receives the flag and an extra list
            // refresh is posted; in both modes the current screen then finishes.
            if (authCompanyRequired) {
                // 如果需要企业认证，跳转到企业认证页面
                EventBus.getDefault().post(new EventModel(EventKey.refreshUnderlineListEvent));
                Intent intent = new Intent(this, OpenShopStep2Activity.class);
                intent.putExtra("needAuthCompany", authCompanyRequired);
                startActivity(intent);
            }
            finish();
        } else {
            showToast("修改成功");
            if (authCompanyRequired) {
                // 如果需要企业认证，跳转到企业认证页面
                Intent intent = new Intent(this, OpenShopStep2Activity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on ACTION_DOWN so that unsaved input can be confirmed first; other
        // keys go to the base class.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (hasUnsavedInput()) {
                showDiscardDialog();
            } else {
                finish();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void showDiscardDialog() {
        // Only the confirm button finishes the screen; dismissing the dialog keeps the form.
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
        // Retries the shop fetch when the network returns, but only if no data has been loaded
        // yet.
        if (!lightStatusBar) {
            presenter.fetchShopInfo(this);
        }
    }

}
