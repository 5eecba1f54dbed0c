/*
 * Shows the signed-in user's profile and acts on it: the avatar, mobile number and an is_paidan
 * setting come from App.loadUser, and taps lead to password reset, protocol pages, sign-out,
 * account cancellation or an avatar change. An avatar change runs as a chain: the action sheet
 * asks for camera and storage permission and opens the image picker, onActivityResult keeps the
 * chosen path and asks the presenter for an STS token, onAliTokenResult uploads the file, and
 * uploadAvatarInfo saves the URL. paidanStatus is read and flipped locally, and
 * refreshOrderSetting redraws the order-setting label from it.
 */
package com.fenvoro.provider.ui.mine.edit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.DialogUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CodeBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.JustCodeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.login.ForgetPwdActivity;
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.mine.MineContract;
import com.fenvoro.provider.ui.mine.MinePresenter;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.ActionSheetDialog;
import com.fenvoro.provider.util.AliYunUtil;
import com.fenvoro.provider.util.BGAPhotoPickerUtil;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.ToastUtil;
import com.igexin.sdk.PushManager;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditInfoActivity extends BaseActivity implements IBaseMvpActivity, MineContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.show_img)
    CircleImageView showImg;
    @BindView(R.id.tv_order_setting)
    TextView mTvOrderSetting;
    @BindView(R.id.phone_txt)
    TextView phoneTxt;
    @BindView(R.id.change_pwd)
    RelativeLayout changePwd;

    @Inject
    MinePresenter presenter;

    /**
     * avatarLocalPath is set in onActivityResult and read by the upload; avatarUrl is set on
     * upload success and read by uploadAvatarInfo and onCodeResult.
     */
    private String avatarLocalPath, avatarUrl;
    /**
     * Both sheet items share this listener and tell themselves apart by which. Permissions are
     * requested on each pick; once granted, 1 opens the picker with the TAKE extra and 2 opens it
     * plain, both limited to one image under request code 100, and any other value does nothing.
     */
    private ActionSheetDialog.OnSheetItemClickListener sheetItemListener = (which, name) -> AndPermission.with(this)
            .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE")
            .onGranted(list -> {
                if (which == 1) {
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, 100);
                } else if (which == 2) {
                    ImagePicker.getInstance().setSelectLimit(1);
                    Intent intent = new Intent(this, ImageGridActivity.class);
                    startActivityForResult(intent, 100);
                }
            }).onDenied(list -> {
                // A permanently refused permission opens the app's settings page; an ordinary
                // refusal only shows a toast.
                if (AndPermission.hasAlwaysDeniedPermission(this, list)) {
                    AndPermission.permissionSetting(this).execute();
                } else {
                    Toast.makeText(EditInfoActivity.this, "没有权限", Toast.LENGTH_LONG).show();
                }
            }).start();

    @Override
    public AbsBasePresenter getPresenter() {
        return getMinePresenter();
    }

    public MinePresenter getMinePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.editinfo_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);

    }

    /**
     * Reads the stored user once; paidanStatus is copied from it here and afterwards changed only
     * by onUserResult.
     */
    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("个人信息");
        UserBean user = App.loadUser(this);
        GlideUtils.loadAvatar(this, user.getAvatar(), showImg);
        phoneTxt.setText(user.getMobile());
        paidanStatus = user.getIs_paidan();

        refreshOrderSetting();
    }

    /**
     * Only 0 counts as off: 0 shows the enable text in bar_color, and any other value, such as 1,
     * shows the disable text in c999999.
     */
    private void refreshOrderSetting() {
        mTvOrderSetting.setText(paidanStatus == 0 ? "开启接单" : "关闭接单");
        mTvOrderSetting.setTextColor(paidanStatus == 0 ? getResources().getColor(R.color.bar_color) : getResources().getColor(R.color.c999999));
    }

    @OnClick({R.id.top_left_button, R.id.tv_close_account, R.id.change_pwd, R.id.tv_order_setting, R.id.rl_user_protocol, R.id.rl_private_protocol, R.id.exit_btn, R.id.show_img})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.show_img:
                showAvatarSheet();
                break;
            case R.id.change_pwd:
                startActivity(new Intent(this, ForgetPwdActivity.class).putExtra("from", 1));
                break;
            case R.id.tv_order_setting:
                // The dialog opens only while paidanStatus is 0; with any other value the tap does
                // nothing here.
                if (paidanStatus == 0) {
                    DialogUtils.showCloseOrderPush(this, new DialogUtils.OnCustomClickListener() {
                        @Override
                        public void onConfirm() {
                            HashMap<String, Object> params = getSessionParams("Dxs.User.SetUserPaidan");
                            // Reads paidanStatus when the user confirms; since the dialog only
                            // opens at 0, the value sent is 1.
                            params.put("is_paidan", paidanStatus == 0 ? 1 : 0);
                            presenter.setReceiveOrder(EditInfoActivity.this, params);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            case R.id.rl_user_protocol:
                startActivity(new Intent(this, ShowWebActivity.class).putExtra("from", 0));
                break;
            case R.id.rl_private_protocol:
                startActivity(new Intent(this, ShowWebActivity.class).putExtra("from", 7));
                break;
            case R.id.exit_btn:
                // The sign-out request goes out only after the dialog confirms; the teardown that
                // follows a code of 200 is in onJustCodeResult.
                DialogUtils.showExitDialog(this, "是否退出登录？", type -> {
                    HashMap<String, Object> params = getSessionParams("Dxs.User.LoginOut");
                    presenter.logout(this, params);
                });
                break;
            case R.id.tv_close_account:
                // This screen only opens CancelAccountActivity; the cancellation itself happens
                // there.
                DialogUtils.showCancelAccount(this, type -> {
                    startActivity(new Intent(this, CancelAccountActivity.class));
                });
                break;
        }
    }

    /**
     * Flips the local value instead of reading one from the result: at 0 a code of 200 makes it 1,
     * shows the enabled toast and redraws the label as the disable text. A failure leaves the
     * value unchanged and shows a retry toast.
     */
    @Override
    public void onUserResult(DataObjectResponse<UserBean> result) {
        if (result.getCode() == 200) {
            paidanStatus = paidanStatus == 0 ? 1 : 0;
            showToast(paidanStatus == 0 ? "接单设置已关闭" : "接单设置已开启");
            refreshOrderSetting();
        } else {
            showToast("设置失败,请稍后再试");
        }
    }

    /**
     * Nothing on this screen responds to onUserUpdated or onMessage.
     */
    @Override
    public void onUserUpdated(DataObjectResponse<UserBean> result) {
    }

    /**
     * Same WeChat authorization removal as CancelAccountActivity.unbindWeixin, with this activity
     * passed directly; the listener only logs.
     */
    private void unbindWeixin() {
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                Logger.d((Object) "解绑微信授权 onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                Logger.d((Object) ("解绑微信授权 onComplete: " + App.toJson2(data)));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                Logger.d((Object) "解绑微信授权 onError");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                Logger.d((Object) "解绑微信授权 onCancel");
            }
        });
    }

    @Override
    public void onFinishMain() {
        finish();
    }

    /**
     * Both entries use sheetItemListener, which learns which one was tapped from its which
     * argument; the dialog can be dismissed by back or by touching outside.
     */
    public void showAvatarSheet() {
        new ActionSheetDialog(this)
                .builder()
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                .addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Red, sheetItemListener)
                .show();
    }

    /**
     * Copy of the user's is_paidan value; 0 versus non-zero drives the label, the dialog gate and
     * the next value sent.
     */
    private int paidanStatus;

    /**
     * Two result paths: ITEMS for request 100 keeps the first picked image's path and requests an
     * STS token, which starts the upload; BACK for request 101 only previews the first image in
     * showImg without uploading. A null extra list stops either path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != selectedImages) {
                    avatarLocalPath = selectedImages.get(0).path;
                    presenter.fetchStsToken(this);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == 101) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (null != selectedImages) {
                    GlideUtils.loadLocalImage(this, selectedImages.get(0).path, showImg);
                }
            }
        }
    }

    /**
     * Last list read from a picker result; only its first item is used.
     */
    ArrayList<ImageItem> selectedImages = null;

    /**
     * Uploads avatarLocalPath with the token data from the result. onStart shows the loading
     * dialog and onFailure2 dismisses it with a toast; onSuccess2 stores the returned URL and
     * switches to the UI thread before the presenter call in uploadAvatarInfo.
     */
    @Override
    public void onAliTokenResult(AliTokenBean result) {
        AliYunUtil.upload(result.getData(), avatarLocalPath, new AliYunUtil.uploadFileListener() {
            @Override
            public void onStart() {
                DialogUtil.showLoading(EditInfoActivity.this);
            }

            @Override
            public void onSuccess2(String img) {
                avatarUrl = img;
                runOnUiThread(() -> uploadAvatarInfo());
            }

            @Override
            public void onFailure2() {
                DialogUtil.dismissLoading(EditInfoActivity.this);
                ToastUtil.showToast(EditInfoActivity.this, "上传失败,请稍后再试");
            }
        });
    }

    private void uploadAvatarInfo() {
        // The request carries the URL returned by the upload, not the local path.
        HashMap<String, Object> params = getSessionParams("Dxs.User.SetUserAvatar");
        params.put("avatar", avatarUrl);
        presenter.updateAvatar(this, params);
    }

    /**
     * Shows avatarUrl in showImg and a success toast without looking at the result's code.
     */
    @Override
    public void onCodeResult(CodeBean result) {
        GlideUtils.loadImage(this, avatarUrl, showImg);
        showToast("头像上传成功");
    }

    /**
     * On 200 tears down the session with much the same steps as
     * CancelAccountActivity.unbindAccount, then opens LoginActivity and posts finishMainEvent;
     * otherwise it shows the server's message. The user is loaded before saveUser overwrites it
     * with an empty UserBean.
     */
    @Override
    public void onJustCodeResult(JustCodeBean result) {
        if (result.getCode() == 200) {
            UserBean user = App.loadUser(this);
            if (user != null) {
                String alias = user.getAlias4GeTui();
                Logger.d((Object) ("解绑个推别名: " + alias + "," + PushManager.getInstance().unBindAlias(this, alias, true)));
            }
            String csaastalias = BGAPhotoPickerUtil.md5Hex("dxueshi_seller", user.getId());
            App.saveUser(this, new UserBean());
            PushManager.getInstance().unBindAlias(this, csaastalias, false);
            unbindWeixin();
            startActivity(new Intent(this, LoginActivity.class));
            EventBus.getDefault().post(new EventModel(EventKey.finishMainEvent));
        } else {
            ToastUtil.showToast(this, result.getMsg());
        }
    }

    @Override
    public void onMessage(String message) {
    }
}
