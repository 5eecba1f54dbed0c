/*
 * Drives the personal identity-verification screen: it loads the current verification status
 * through the presenter, and onAuthenInfoLoaded either locks a filled-in form or swaps to a
 * read-only summary panel. Tapping either image view records in imageType which side is being
 * chosen, asks for camera and storage permission, and opens the image picker. The picked file is
 * compressed and uploaded, and onImageUploaded stores the returned URL as frontUrl or backUrl. The
 * submit button checks the name, the ID number and both URLs before calling the presenter, whose
 * success callback disables the form and posts a refresh event. authStatus decides what a submit
 * tap does.
 */
package com.fenvoro.provider.ui.mine.authen;

import android.Manifest;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.AdnNameLengthFilter;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.IDCardUtil;
import com.fenvoro.provider.util.ShowUtils;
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

/**
 * Implements AuthenContract.View so the injected presenter can call back with load, upload and
 * submit results; the view fields below are assigned by the binding class.
 */
public class AuthenPersonalFragment extends BaseMvpFragment<AuthenPresenter> implements AuthenContract.View {

    @BindView(R.id.auther_nor)
    LinearLayout autherNor;
    @BindView(R.id.auther_pass)
    LinearLayout autherPass;
    @BindView(R.id.show_name)
    TextView showName;
    @BindView(R.id.show_card)
    TextView showCard;
    @BindView(R.id.show_bg)
    LinearLayout showBg;
    @BindView(R.id.show_pic)
    ImageView showPic;
    @BindView(R.id.show_pic_back)
    ImageView showPicBack;
    @BindView(R.id.name_edit)
    EditText nameEdit;
    @BindView(R.id.cadr_edit)
    EditText cadrEdit;
    @BindView(R.id.up_img)
    ImageView upImg;
    @BindView(R.id.down_img)
    ImageView downImg;
    @BindView(R.id.submit_txt)
    TextView submitTxt;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;

    /**
     * Both picker launches use this code, so a picker result is only handled when it comes back
     * with it.
     */
    public final static int REQUEST_PICK_IMAGE = 100;
    public final static int REQUEST_TAKE_PHOTO = 101;
    /**
     * Passed to the picker as its selection limit; onActivityResult reads only the first returned
     * item, which fits a limit of one.
     */
    private int maxSelectCount = 1;
    /**
     * Status string from the server, "0", "1" or "2" as handled in onAuthenInfoLoaded; while it is
     * null, a submit tap goes to the validation branch.
     */
    private String authStatus;
    private UserBean userBean;
    /**
     * Server URLs of the uploaded front and back images, set in onImageUploaded; submission is
     * refused while either one is empty.
     */
    private String frontUrl, backUrl;
    /**
     * Side currently being picked, 1 for up_img and 2 for down_img; set before the sheet opens,
     * and read when the picker returns and when the upload is sent.
     */
    private int imageType;

    @Override
    protected int getLayoutId() {
        return R.layout.personal_auther_layout;
    }

    @Override
    protected void initViews() {
        // Fills presenter through the fragment component; this must happen before initData calls
        // presenter.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        //限制输入姓名的长度
        InputFilter[] filters = {new AdnNameLengthFilter(5, 10)};
        // setFilters replaces any filters the field already had rather than adding to them.
        nameEdit.setFilters(filters);
        // The result arrives in onAuthenInfoLoaded, which sets authStatus and the form state.
        presenter.loadPersonalAuthen(getContext());
    }

    @OnClick({R.id.submit_btn, R.id.up_img, R.id.down_img})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // After a failed review, the first tap only reopens the edit form and sets
                // authStatus to "0" locally, so the next tap falls through to validation and
                // submission; nothing is sent on this tap.
                if ("2".equals(authStatus)) {
                    //更新认证
                    autherNor.setVisibility(View.VISIBLE);
                    autherPass.setVisibility(View.GONE);
                    authStatus = "0";
                } else {
                    String name = nameEdit.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        showToast("请输入真实姓名");
                        return;
                    }
                    // ShowUtils.isChinese decides which names pass; an empty name was already
                    // rejected above.
                    if (!ShowUtils.isChinese(name)) {
                        showToast("请输入中文");
                        return;
                    }

                    String card = cadrEdit.getText().toString();
                    // Length is checked first, so a 15-digit number, for example, is rejected
                    // before IDCardUtil.isValid runs.
                    if (TextUtils.isEmpty(card) || card.length() != 18) {
                        showToast("请输入有效身份证号码");
                        return;
                    }
                    if (!IDCardUtil.isValid(card)) {
                        showToast("请输入有效身份证号码");
                        return;
                    }

                    // Both URLs come from finished uploads, so a picked image whose upload has not
                    // yet returned still blocks submission here.
                    if (TextUtils.isEmpty(frontUrl)) {
                        showToast("请上传身份证人像面图片");
                        return;
                    }
                    if (TextUtils.isEmpty(backUrl)) {
                        showToast("请上传身份证国徽面图片");
                        return;
                    }
                    //提交
                    presenter.submitPersonalAuthen(getContext(), name, card, frontUrl, backUrl);
                }
                break;
            case R.id.up_img:
                // Stored before the sheet opens because the picker result arrives later in
                // onActivityResult, with no other record of which image was tapped.
                imageType = 1;
                showImageSheet();
                break;

            case R.id.down_img:
                imageType = 2;
                showImageSheet();
                break;
        }
    }

    private void showImageSheet() {

        new ActionSheetDialog(getActivity())
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)

                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, sheetItemClickListener)
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, sheetItemClickListener).show();
    }

    /**
     * Shared by both sheet items, with which telling them apart; permission is requested on every
     * tap, and the picker opens only from onGranted.
     */
    private ActionSheetDialog.OnSheetItemClickListener sheetItemClickListener = new ActionSheetDialog.OnSheetItemClickListener() {
        @Override
        public void onClick(final int which, String label) {
            AndPermission.with(AuthenPersonalFragment.this.getActivity())
                    .permission(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Both branches open ImageGridActivity with REQUEST_PICK_IMAGE; which
                            // 1 adds the "TAKE" extra, which 2 opens the grid without it.
                            if (which == 1) {
                                ImagePicker picker = ImagePicker.getInstance();
                                picker.setSelectLimit(maxSelectCount);
                                Intent intent1 = new Intent(getActivity(), ImageGridActivity.class);
                                intent1.putExtra("TAKE", true); // 是否是直接打开相机
                                startActivityForResult(intent1, REQUEST_PICK_IMAGE);
                            } else if (which == 2) {
                                ImagePicker picker = ImagePicker.getInstance();
                                picker.setSelectLimit(maxSelectCount);
                                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_PICK_IMAGE);
                            }
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Permanently denied permissions send the user to the system settings
                            // page; otherwise only a toast is shown and nothing opens.
                            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                                AndPermission.permissionSetting(getActivity()).execute();
                            } else {
                                Toast.makeText(getActivity(),"没有权限",Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .start();

        }
    };

    /**
     * Holds the last picker result; only its first item is read.
     */
    ArrayList<ImageItem> selectedImages = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker returns items with RESULT_CODE_ITEMS under "extra_result_items"; the
        // RESULT_CODE_BACK branch reads "extra_image_items" and handles only REQUEST_TAKE_PHOTO.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_PICK_IMAGE) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null) {
                    String userAvatarStr = selectedImages.get(0).path;
                    // Example: after a tap on down_img, imageType is 2, so the file is uploaded as
                    // type 2 and previewed in downImg; its URL is stored later, when the upload
                    // returns.
                    if (imageType == 1) {
                        uploadImage(userAvatarStr);
                        GlideUtils.loadImage(getActivity(), userAvatarStr, upImg);
                    } else if (imageType == 2) {
                        uploadImage(userAvatarStr);
                        GlideUtils.loadImage(getActivity(), userAvatarStr, downImg);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_TAKE_PHOTO) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectedImages != null) {
                    String userAvatarStr = selectedImages.get(0).path;
                    if (imageType == 1) {
                        uploadImage(userAvatarStr);
                        GlideUtils.loadImage(getActivity(), userAvatarStr, upImg);
                    } else if (imageType == 2) {
                        uploadImage(userAvatarStr);
                        GlideUtils.loadImage(getActivity(), userAvatarStr, downImg);
                    }
                }
            }
        }
    }

    /**
     * Compresses the picked file with CompressHelper and uploads only the compressed copy, tagged
     * with the current imageType so the response can be routed.
     */
    private void uploadImage(String userAvatarStr) {
        List<File> files = new ArrayList<>();
        File file = new File(userAvatarStr);
        File compressFile = CompressHelper.getDefault(getActivity()).compressToFile(file);
        files.add(compressFile);

        // The presenter hands imageType back to onImageUploaded, which uses that value rather than
        // the field.
        presenter.uploadFiles(getContext(), imageType, files);
    }

    @Override
    public void onAuthenSubmitted(DataObjectResponse<String> response) {
        // Locks the images and the submit button so a second submission cannot be started from
        // this screen; the edit fields only lose focusability.
        upImg.setClickable(false);
        upImg.setFocusable(false);
        downImg.setClickable(false);
        downImg.setFocusable(false);
        submitBtn.setClickable(false);
        submitBtn.setFocusable(false);
        nameEdit.setFocusable(false);
        cadrEdit.setFocusable(false);

        submitTxt.setText("已提交,审核中");
        submitBtn.setBackgroundResource(R.drawable.shape_grey18);

        // Lets other EventBus subscribers refresh after a successful submission.
        EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
    }

    @Override
    public void onAuthenInfoLoaded(DataObjectResponse<AuthenInfoBean> response) {
        // A null data object leaves the form editable and authStatus unchanged.
        AuthenInfoBean bean = response.getData();
        if (bean != null) {
            authStatus = bean.getStatus();
            //已提交
            if ("0".equals(authStatus)) {
                // The fields are filled from the server copy and locked, so the pending submission
                // shows read-only.
                nameEdit.setText(bean.getInfo().getRealname());
                nameEdit.setClickable(false);
                nameEdit.setFocusable(false);
                cadrEdit.setText(bean.getInfo().getId_card());
                cadrEdit.setClickable(false);
                cadrEdit.setFocusable(false);
                GlideUtils.loadImage(getActivity(), bean.getInfo().getId_pic(), upImg);
                GlideUtils.loadImage(getActivity(), bean.getInfo().getId_pic_back(), downImg);

                upImg.setClickable(false);
                upImg.setFocusable(false);
                downImg.setClickable(false);
                downImg.setFocusable(false);
                submitBtn.setClickable(false);
                submitBtn.setFocusable(false);

                submitTxt.setText("已提交,审核中");
                submitBtn.setBackgroundResource(R.drawable.shape_grey18);
            }
            //1:审核通过
            else if ("1".equals(authStatus)) {
                // Approved status hides the form and shows the summary panel; the submit button is
                // hidden, so no further action is offered.
                autherNor.setVisibility(View.GONE);
                autherPass.setVisibility(View.VISIBLE);

                showName.setText(bean.getInfo().getRealname());
                // The ID number is shown through ShowUtils.formatIdCard rather than raw.
                showCard.setText(ShowUtils.formatIdCard(bean.getInfo().getId_card()));
                GlideUtils.loadImage(getActivity(), bean.getInfo().getId_pic(), showPic);
                GlideUtils.loadImage(getActivity(), bean.getInfo().getId_pic_back(), showPicBack);

                showBg.setBackgroundResource(R.mipmap.authen_sucess);
                submitBtn.setVisibility(View.GONE);
            }
            //2:审核失败
            else if ("2".equals(authStatus)) {
                // Failed status shows the same summary with a different background and keeps the
                // submit button, whose label now leads to the re-verification path in click.
                autherNor.setVisibility(View.GONE);
                autherPass.setVisibility(View.VISIBLE);

                showName.setText(bean.getInfo().getRealname());
                showCard.setText(ShowUtils.formatIdCard(bean.getInfo().getId_card()));
                GlideUtils.loadImage(getActivity(), bean.getInfo().getId_pic(), showPic);
                GlideUtils.loadImage(getActivity(), bean.getInfo().getId_pic_back(), showPicBack);

                showBg.setBackgroundResource(R.mipmap.authen_pass);

                submitTxt.setText("重新认证");
            }
        }
    }

    @Override
    public void onImageUploaded(DataObjectResponse<FileBean> response, int imageType) {
        // Only the first returned URL is used; the imageType parameter shadows the field, so a
        // response is routed by the type it was uploaded with, even if the other image has been
        // tapped since.
        List<FileBean.PicListBean> list = response.getData().getPic_list();
        if (imageType == 1) {
            frontUrl = list.get(0).getPic_url();
        } else if (imageType == 2) {
            backUrl = list.get(0).getPic_url();
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // initData already loads once; when isFirstVisible is false, the status is reloaded after
        // the connection returns.
        if (!isFirstVisible) {
            presenter.loadPersonalAuthen(getContext());
        }
    }
}
