/*
 * Collects verification details before a shop is opened. An individual enters a name, an
 * 18-character ID number and two pictures; an enterprise enters a company name, an 18-character
 * credit code and one picture. The details go to AuthenPresenter. initData wires the radio group
 * that switches between the two panels and filters the company-name field. It also asks the
 * presenter for saved data, and onAuthenInfoLoaded fills the form from the reply. Tapping a
 * picture records its slot and opens a source sheet; after permissions are granted,
 * ImageGridActivity returns a path in onActivityResult, where it is stored, previewed and uploaded
 * compressed.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.Manifest;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.AuthenInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.mine.authen.AuthenContract;
import com.fenvoro.provider.ui.mine.authen.AuthenPresenter;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.AdnNameLengthFilter;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.IDCardUtil;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenShopAuthFragment extends BaseMvpFragment<AuthenPresenter> implements AuthenContract.View {
    /**
     * Request code used for every ImageGridActivity launch. onActivityResult compares it with the
     * returned result.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_PREVIEW_IMAGE = 101;

    @BindView(R.id.typeRGroup)
    RadioGroup typeRGroup;
    @BindView(R.id.enterpriseView)
    LinearLayout enterpriseView;
    @BindView(R.id.cadr_edit)
    EditText cardEdit;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.persion_up_img)
    ImageView persionUpImg;
    @BindView(R.id.persion_down_img)
    ImageView persionDownImg;
    @BindView(R.id.individualView)
    LinearLayout individualView;
    @BindView(R.id.company_card)
    EditText companyCard;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.up_img)
    ImageView upImg;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Values checked by submitPersonalAuth. They are set either by a pick or by
     * onAuthenInfoLoaded, and reset to "" when the enterprise option is chosen.
     */
    private String idFrontPath;
    private String idBackPath;

    /**
     * Passed to ImagePicker before each launch, so at most one image comes back; onActivityResult
     * reads only the first item.
     */
    private int selectLimit = 1;
    /**
     * Shared by both sheet items. Camera and read-storage permissions are requested first. Then
     * which == 1 opens the picker with the "TAKE" extra set to true, which == 2 opens it without
     * that extra, and any other value does nothing.
     */
    private ActionSheetDialog.OnSheetItemClickListener sheetItemListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(final int which, String item) {
            AndPermission.with(getContext())
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (which == 1) {
                                //相机
                                // 启动后默认拍照
                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                intent.putExtra("TAKE", true);
                                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                            } else if (which == 2) {
                                //从相册选择
                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                            }
                        }
                    }).onDenied(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    // If the user has permanently refused, the app's permission settings page is
                    // opened instead of showing a toast.
                    if (AndPermission.hasAlwaysDeniedPermission(getContext(), permissions)) {
                        AndPermission.permissionSetting(getContext()).execute();
                    } else {
                        Toast.makeText(getContext(), "没有权限", Toast.LENGTH_LONG).show();
                    }
                }
            }).start();
        }
    };
    /**
     * The last list returned by the picker; only element 0 is used.
     */
    ArrayList<ImageItem> selectedImages = null;
    /**
     * The slot for the next picked image: 1 fills idFrontPath and persionUpImg, 2 fills idBackPath
     * and persionDownImg, and 3 fills licensePicPath and upImg. click sets it before the sheet
     * opens, and onActivityResult reads it later.
     */
    private int imageType;
    /**
     * Copied from the stored user in initData. A value below 3 triggers loading of saved data; a
     * value of 2 or 3 lets the submit button validate and send.
     */
    private int personVerifyState;
    private int companyVerifyState;

    @Override
    protected int getLayoutId() {
        return R.layout.open_shop_two_layout;
    }

    @Override
    protected void initViews() {
        // Injection has to happen here, before initData calls the presenter.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Choosing the enterprise option clears both ID picture paths, so they must be set again
        // before an individual submission can pass.
        typeRGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.individualRBtn) {
                    individualView.setVisibility(View.VISIBLE);
                    enterpriseView.setVisibility(View.GONE);
                } else if (checkedId == R.id.enterpriseRBtn) {
                    idFrontPath = "";
                    idBackPath = "";
                    individualView.setVisibility(View.GONE);
                    enterpriseView.setVisibility(View.VISIBLE);
                }
            }
        });

        InputFilter[] filters = {new AdnNameLengthFilter(16, 32)};
        companyName.setFilters(filters);

        // Each edit is run through ShowUtils.removeSpecialChars, and the field is rewritten only
        // when the result differs.
        companyName.addTextChangedListener(new TextWatcher() {
            private int lastLength = 0;
            int count = 0;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int cou) {
                lastLength = before + cou;

                String text = companyName.getText().toString();
                String trim = ShowUtils.removeSpecialChars(text);
                // This comparison is what ends the loop. setText re-enters onTextChanged, and on
                // the second pass the text already equals its trimmed form, so nothing is
                // rewritten.
                if (!text.equals(trim)) {
                    companyName.setText(trim);
                }
                // Runs on every edit, so the cursor returns to the end even after typing in the
                // middle of the text.
                companyName.setSelection(companyName.length());
                lastLength = companyName.length();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Both states come from the stored user. Each state below 3 requests its own kind of saved
        // data, so both requests can go out.
        UserBean userBean = App.loadUser(getContext());
        personVerifyState = userBean.getVali_per();
        companyVerifyState = userBean.getVali_com();
        if (personVerifyState<3){
            presenter.loadPersonalAuthen(getContext());
        }
        if (companyVerifyState<3){
            presenter.loadEnterpriseAuthen(getContext());
        }
    }

    /**
     * On submit, the checked panel decides the path. With its state at 2 or 3, the form is
     * validated and submitted. Any other state posts changeProgressForCreateShopEvent with value 2
     * over EventBus instead. If neither radio button is checked, nothing happens. Picture taps set
     * imageType before the sheet opens, because the result only arrives later in onActivityResult.
     */
    @OnClick({R.id.submit_btn, R.id.up_img, R.id.persion_up_img, R.id.persion_down_img})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                if (typeRGroup.getCheckedRadioButtonId() == R.id.individualRBtn) {
                    if (personVerifyState == 2 || personVerifyState == 3) {
                        submitPersonalAuth();
                    }else {
                        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 2));
                    }
                } else if (typeRGroup.getCheckedRadioButtonId() == R.id.enterpriseRBtn) {
                    if (companyVerifyState == 2 || companyVerifyState == 3) {
                        submitEnterpriseAuth();
                    }else {
                        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 2));
                    }
                }
                break;
            case R.id.up_img:
                imageType = 3;
                showImageSourceDialog();
                break;
            case R.id.persion_up_img:
                imageType = 1;
                showImageSourceDialog();
                break;
            case R.id.persion_down_img:
                imageType = 2;
                showImageSourceDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The checks run in order and stop at the first failure with a toast: non-empty name,
     * ShowUtils.isChinese, exactly 18 characters, IDCardUtil.isValidIdCard, then both picture
     * paths. For example, a 17-character number fails the length check before IDCardUtil is ever
     * called.
     */
    private void submitPersonalAuth() {
        String realName = nameEdit.getText().toString();

        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }

        if (!ShowUtils.isChinese(realName)) {
            showToast("请输入中文");
            return;
        }
        String cardNumber = cardEdit.getText().toString();

        if (TextUtils.isEmpty(cardNumber) || cardNumber.length() != 18) {
            showToast("请输入有效身份证号码");
            return;
        }
        boolean validIdCard = IDCardUtil.isValidIdCard(cardNumber);
        if (!validIdCard) {
            showToast("请输入有效身份证号码");
            return;
        }

        if (StringUtil.isEmptyOrNull(idFrontPath)) {
            showToast("请上传身份证人像面图片");
            return;
        }
        if (StringUtil.isEmptyOrNull(idBackPath)) {
            showToast("请上传身份证国徽面图片");
            return;
        }
        presenter.submitPersonalAuthen(getContext(), realName, cardNumber, idFrontPath, idBackPath);
    }

    /**
     * Same early-return pattern: company name, a non-empty code, a code length of exactly 18, then
     * licensePicPath.
     */
    private void submitEnterpriseAuth() {
        String company = companyName.getText().toString();

        if (TextUtils.isEmpty(company)) {
            showToast("请输入公司名");
            return;
        }
        String creditCode = companyCard.getText().toString();
        if (TextUtils.isEmpty(creditCode)) {
            showToast("请输入您的社会信用代码");
            return;
        }
        if (creditCode.length() != 18) {
            showToast("请输入18位社会信用代码");
            return;
        }
        if (TextUtils.isEmpty(licensePicPath)) {
            showToast("请上传营业执照正面照");
            return;
        }
        presenter.submitEnterpriseAuthen(getContext(), company, creditCode, licensePicPath);
    }

    /**
     * Both sheet items go to sheetItemListener, which tells them apart by which.
     */
    private void showImageSourceDialog() {
        new ActionSheetDialog(getActivity()).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Two results are handled the same way: RESULT_CODE_ITEMS with REQUEST_PICK_IMAGE, and
        // RESULT_CODE_BACK with REQUEST_PREVIEW_IMAGE. They differ only in the extra key that
        // holds the list. Any other result is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_PICK_IMAGE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (selectedImages == null) return;
                String path = selectedImages.get(0).path;
                // The slot chosen in click decides which path field and which view receive the
                // image. If imageType is still 0, nothing is stored.
                if (imageType == 1) {
                    idFrontPath = path;
                    // The upload sends a compressed copy, while the field keeps the original path
                    // and the preview loads from that path.
                    compressAndUpload(path);
                    GlideUtils.loadImage(getContext(), path, persionUpImg);
                } else if (imageType == 2) {
                    idBackPath = path;
                    compressAndUpload(path);
                    GlideUtils.loadImage(getContext(), path, persionDownImg);
                } else if (imageType == 3) {
                    licensePicPath = path;
                    compressAndUpload(path);
                    GlideUtils.loadImage(getContext(), path, upImg);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_PREVIEW_IMAGE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (selectedImages == null) return;
                String path = selectedImages.get(0).path;
                if (imageType == 1) {
                    idFrontPath = path;
                    compressAndUpload(path);
                    GlideUtils.loadImage(getContext(), path, persionUpImg);
                } else if (imageType == 2) {
                    idBackPath = path;
                    compressAndUpload(path);
                    GlideUtils.loadImage(getContext(), path, persionDownImg);
                } else if (imageType == 3) {
                    licensePicPath = path;
                    compressAndUpload(path);
                    GlideUtils.loadImage(getContext(), path, upImg);
                }
            }
        }
    }

    /**
     * Compresses the file with CompressHelper's default settings and sends a one-element list to
     * presenter.uploadFiles, always with type 1 whatever the slot. onImageUploaded ignores the
     * reply, so a later submission passes the path held in the field.
     */
    private void compressAndUpload(String path) {
        List<File> files = new ArrayList<>();
        File file = new File(path);
        files.add(CompressHelper.getDefault(getContext()).compressToFile(file));

        presenter.uploadFiles(getContext(), 1, files);
    }

    @Override
    public void onAuthenSubmitted(DataObjectResponse<String> objectResponse) {

    }

    @Override
    public void onAuthenInfoLoaded(DataObjectResponse<AuthenInfoBean> objectResponse) {
        // Both loads report here, so the reply is sorted by its content. A non-empty company fills
        // the enterprise fields; anything else is treated as personal data. A null info object
        // leaves the form as it is.
        AuthenInfoBean.InfoBean infoBean = objectResponse.getData().getInfo();
        if (infoBean!=null){
            String company = infoBean.getCompany();
            if (!StringUtil.isEmptyOrNull(company)){
                hasCompanyInfo = true;
                String licenNum = infoBean.getLicen_num();
                // The loaded value replaces licensePicPath, so submitEnterpriseAuth passes its
                // picture check without a new pick. The other branch does the same for both ID
                // paths.
                licensePicPath = infoBean.getLicen_pic();
                companyName.setText(company);
                companyCard.setText(licenNum);
                GlideUtils.loadImage(getContext(),licensePicPath,upImg);
            }else {
                hasPersonalInfo = true;
                String realName = infoBean.getRealname();
                String idCard = infoBean.getId_card();
                idFrontPath = infoBean.getId_pic();
                idBackPath = infoBean.getId_pic_back();

                nameEdit.setText(realName);
                cardEdit.setText(idCard);
                GlideUtils.loadImage(getContext(),idFrontPath, persionUpImg);
                GlideUtils.loadImage(getContext(),idBackPath, persionDownImg);
            }
        }

    }

    /**
     * Set by a pick or by loaded enterprise data; submitEnterpriseAuth requires it to be
     * non-empty.
     */
    String licensePicPath;
    @Override
    public void onImageUploaded(DataObjectResponse<FileBean> objectResponse, int type) {
    }

    @Override
    public void showMessage(String msg) {
        // Empty and null messages are dropped instead of shown.
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if (!hasPersonalInfo&&personVerifyState<3){
            presenter.loadPersonalAuthen(getContext());
        }else if (!hasCompanyInfo&&companyVerifyState<3){
            presenter.loadEnterpriseAuthen(getContext());
        }
    }

    /**
     * Set only in onAuthenInfoLoaded, so that onNetAvailable does not reload data that is already
     * on screen.
     */
    private boolean hasPersonalInfo;
    private boolean hasCompanyInfo;
}
