/*
 * Lets the user submit company certification and shows the stored result. On start the
 * AuthenPresenter loads the stored certification, and onAuthenInfoLoaded switches the UI by
 * status. Status "0" locks a filled form as under review, "1" shows the result panel as passed,
 * and "2" shows it as failed and keeps the submit button so the form can be reopened. A license
 * photo is picked after a permission check, then compressed and uploaded, and onImageUploaded
 * keeps the returned URL in imagePath. Submission requires that URL, a name and an 18-character
 * code. Success locks the form and posts a refresh event on EventBus.
 */
package com.fenvoro.provider.ui.mine.authen;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.AdnNameLengthFilter;
import com.fenvoro.provider.util.GlideUtils;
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

public class AuthenCompanyFragment extends BaseMvpFragment<AuthenPresenter> implements AuthenContract.View {

    @BindView(R.id.auther_nor)
    LinearLayout autherNor;
    @BindView(R.id.auther_ing)
    RelativeLayout autherPass;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.company_card)
    EditText companyCard;
    @BindView(R.id.up_img)
    ImageView upImg;
    @BindView(R.id.company_txt)
    TextView companyTxt;
    @BindView(R.id.cadr_txt)
    TextView cadrTxt;
    @BindView(R.id.show_img)
    ImageView showImg;
    @BindView(R.id.status_txt)
    TextView statusTxt;
    @BindView(R.id.show_status_img)
    ImageView showStatusImg;
    @BindView(R.id.submit_txt)
    TextView submitTxt;

    /**
     * Last status string from the server, or "0" after a rejected form is reopened; it is null
     * until info loads, and then a submit tap validates the form.
     */
    private String status;
    /**
     * Set only when the server returns a non-null bean, so onNetAvailable keeps re-requesting
     * until that happens.
     */
    private boolean dataLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.company_auther_layout;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // Input filters run before the text is committed, so the watcher below only sees text the
        // filter has let through.
        InputFilter[] filters = {new AdnNameLengthFilter(16, 32)};
        companyName.setFilters(filters);
        companyName.addTextChangedListener(new TextWatcher() {
            private int changeCount = 0;
            int offset = 0;

            // Strips emoji by comparing the field's text with ShowUtils.filterEmoji's result.
            // setText re-enters this callback, where the text now matches, so no second setText
            // happens and the recursion stops. The caret is moved to the end on every change, so a
            // mid-text edit also jumps the cursor to the end.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeCount = before + count;
                String et = companyName.getText().toString();
                String unfilteredEmojiName = ShowUtils.filterEmoji(et);
                if (!et.equals(unfilteredEmojiName)) {//判断是否做过处理
                    companyName.setText(unfilteredEmojiName);
                }
                companyName.setSelection(companyName.length());
                changeCount = companyName.length();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Results arrive in onAuthenInfoLoaded; if this first request does not produce data,
        // onNetAvailable repeats it.
        presenter.loadEnterpriseAuthen(getContext());
    }

    @OnClick({R.id.submit_btn, R.id.up_img})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // A rejected certification ("2") shows the input form again
                if ("2".equals(status)) {
                    autherNor.setVisibility(View.VISIBLE);
                    autherPass.setVisibility(View.GONE);
                    // With status set to "0", the next tap on the same button validates and
                    // submits instead of reopening the form again.
                    status = "0";
                } else {
                    String name = companyName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入您的企业名");
                        return;
                    }
                    String card = companyCard.getText().toString();
                    if (TextUtils.isEmpty(card)) {
                        showToast("请输入您的社会信用代码");
                        return;
                    }
                    // Only the length is checked, not the characters: a 17- or 19-character entry
                    // is rejected, while any 18 characters pass.
                    if (card.length() != 18) {
                        showToast("请输入18位社会信用代码");
                        return;
                    }
                    // imagePath is set only when the upload response arrives, so tapping submit
                    // while an upload is still running stops here.
                    if (TextUtils.isEmpty(imagePath)) {
                        showToast("请上传营业执照正面照");
                        return;
                    }
                    presenter.submitEnterpriseAuthen(getContext(), name, card, imagePath);
                }
                break;
            case R.id.up_img:
                showPhotoSheet();
                break;
        }
    }

    /**
     * Both items share sheetItemListener, which tells them apart by the which index it receives
     * and acts only on 1 and 2.
     */
    private void showPhotoSheet() {
        new ActionSheetDialog(getActivity()).builder()
                .setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("拍照",
                ActionSheetDialog.SheetItemColor.Red,
                sheetItemListener).addSheetItem("从相册选择",
                ActionSheetDialog.SheetItemColor.Red,
                sheetItemListener).show();
    }

    /**
     * Both picker launches use REQUEST_CODE_TAKE_PHOTO; REQUEST_CODE_PICK_IMAGE is matched only in
     * the preview-return branch of onActivityResult.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 100;
    public static final int REQUEST_CODE_PICK_IMAGE = 101;
    /**
     * Only one image may be picked, which matches onActivityResult reading just the first selected
     * item.
     */
    private int selectLimit = 1;

    private ActionSheetDialog.OnSheetItemClickListener sheetItemListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(final int which, String itemText) {
            // Asks for camera and storage-read permission on every tap, and the picker opens only
            // in onGranted. On denial, a permission denied for good opens the app's settings
            // screen; otherwise a "no permission" toast is shown.
            AndPermission.with(getActivity())
                    .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            if (which == 1) {
                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                // The "TAKE" extra is the only difference between the photo and
                                // album branches.
                                intent.putExtra("TAKE", true);
                                startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                            } else if (which == 2) {
                                ImagePicker.getInstance().setSelectLimit(selectLimit);
                                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_TAKE_PHOTO);
                            }
                        }
                    }).onDenied(new Action() {
                @Override
                public void onAction(List<String> permissions) {
                    if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                        AndPermission.permissionSetting(getActivity())
                                .execute();
                    } else {
                        Toast.makeText(getActivity(), "没有权限", Toast.LENGTH_LONG).show();
                    }
                }
            }).start();
        }
    };
    ArrayList<ImageItem> selectedImages = null;

    /**
     * Handles two returns from the picker: RESULT_CODE_ITEMS with the take-photo request reads
     * "extra_result_items", and RESULT_CODE_BACK with the pick request reads "extra_image_items".
     * In both, the first item's local path is compressed and uploaded, and it is shown in upImg at
     * once, before the upload finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_TAKE_PHOTO) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null) {
                    String filName = selectedImages.get(0).path;
                    compressAndUpload(filName);
                    GlideUtils.loadImage(getActivity(), filName, upImg);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PICK_IMAGE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectedImages != null) {
                    String filName = selectedImages.get(0).path;
                    compressAndUpload(filName);
                    GlideUtils.loadImage(getActivity(), filName, upImg);
                }
            }
        }
    }

    /**
     * Holds the remote URL from the last flag-1 upload, not the local file path; it stays null
     * until that upload returns.
     */
    String imagePath;

    /**
     * Only a non-empty data string counts as success. The form is then locked exactly as for a
     * loaded status "0", and a refreshTaskInfoEvent goes to EventBus subscribers.
     */
    @Override
    public void onAuthenSubmitted(DataObjectResponse<String> response) {
        if (!StringUtil.isEmptyOrNull(response.getData())) {
            companyName.setFocusable(false);
            companyCard.setFocusable(false);
            upImg.setClickable(false);
            upImg.setFocusable(false);
            submitBtn.setClickable(false);
            submitBtn.setFocusable(false);
            submitTxt.setText("已提交,审核中");
            submitBtn.setBackgroundResource(R.drawable.shape_grey18);
            EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        }
    }

    /**
     * CompressHelper writes a compressed copy, and a one-file list is uploaded with flag 1, the
     * only flag onImageUploaded turns into imagePath.
     */
    private void compressAndUpload(String filName) {
        List<File> fileList = new ArrayList<>();
        File uploadFile = new File(filName);
        File file = CompressHelper.getDefault(getContext()).compressToFile(uploadFile);
        fileList.add(file);
        presenter.uploadFiles(getContext(), 1, fileList);
    }

    @Override
    public void onAuthenInfoLoaded(DataObjectResponse<AuthenInfoBean> response) {
        AuthenInfoBean bean = response.getData();
        // The submit button is shown before the null check, so a null bean leaves the blank form
        // with the button visible.
        submitBtn.setVisibility(View.VISIBLE);
        if (bean != null) {
            dataLoaded = true;
            status = bean.getStatus();
            // Prefills the form from the server, then disables editing, photo picking and the
            // button, so an entry under review can't be changed.
            if ("0".equals(status)) {
                GlideUtils.loadImage(getActivity(), bean.getInfo().getLicen_pic(), upImg);
                companyName.setText(bean.getInfo().getCompany());
                companyCard.setText(bean.getInfo().getLicen_num());
                companyName.setFocusable(false);
                companyCard.setFocusable(false);
                upImg.setClickable(false);
                upImg.setFocusable(false);
                submitBtn.setClickable(false);
                submitBtn.setFocusable(false);
                submitTxt.setText("已提交,审核中");
                submitBtn.setBackgroundResource(R.drawable.shape_grey18);
            } else if ("1".equals(status)) {
                autherNor.setVisibility(View.GONE);
                autherPass.setVisibility(View.VISIBLE);
                statusTxt.setText("认证已通过!");
                statusTxt.setTextColor(Color.parseColor("#2DC651"));
                companyTxt.setText(bean.getInfo().getCompany());
                cadrTxt.setText(bean.getInfo().getLicen_num());
                GlideUtils.loadImage(getActivity(), bean.getInfo().getLicen_pic(), showImg);
                showStatusImg.setBackgroundResource(R.mipmap.company_sucess);
                submitBtn.setVisibility(View.GONE);

            } else if ("2".equals(status)) {
                autherNor.setVisibility(View.GONE);
                autherPass.setVisibility(View.VISIBLE);
                statusTxt.setText("认证未通过!");
                statusTxt.setTextColor(Color.parseColor("#f08454"));
                companyTxt.setText(bean.getInfo().getCompany());
                cadrTxt.setText(bean.getInfo().getLicen_num());
                GlideUtils.loadImage(getActivity(), bean.getInfo().getLicen_pic(), showImg);
                showStatusImg.setBackgroundResource(R.mipmap.company_pass);
            }
        }
    }

    @Override
    public void onImageUploaded(DataObjectResponse<FileBean> response, int flag) {
        // Reads the response's pic_list; only flag 1 is acted on, taking the first URL, and other
        // flags are ignored.
        List<FileBean.PicListBean> urls = response.getData().getPic_list();
        if (flag == 1) {
            imagePath = urls.get(0).getPic_url();
        }
    }

    /**
     * Null or empty messages are dropped, so no blank toast appears.
     */
    @Override
    public void showMessage(String message) {
        if (!StringUtil.isEmptyOrNull(message)) {
            showToast(message);
        }
    }

    /**
     * Reloads only while no bean has been received, for example after a first request that
     * returned nothing.
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if (!dataLoaded) {
            presenter.loadEnterpriseAuthen(getContext());
        }
    }
}
