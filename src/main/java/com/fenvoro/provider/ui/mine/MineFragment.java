/*
 * Runs the profile tab: it shows the stored user, the app version and whether an upgrade exists,
 * and opens account, order, shop and sharing screens. Each resume, and some clicks, refresh the
 * user through presenter.loadUserInfo. The answer arrives in onUserResult, which updates the
 * header, saves the merged stored user and reads the contact name and phone. Three flags carry the
 * purpose of a click across that round trip, so a single response can open the shop-auth screen,
 * the order list or the contact dialog. onMessage ends the auth and order waits with a toast, and
 * the share listener reuses the last avatar address.
 */
package com.fenvoro.provider.ui.mine;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.DialogUtil;
import com.common.util.StatusBarUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.api.ApiHelper;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CodeBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.JustCodeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.mine.account.MyAccountActivity;
import com.fenvoro.provider.ui.mine.collect.MineCollectActivity;
import com.fenvoro.provider.ui.mine.college.CollegeActivity;
import com.fenvoro.provider.ui.mine.edit.EditInfoActivity;
import com.fenvoro.provider.ui.mine.offline.OffLineActivity;
import com.fenvoro.provider.ui.mine.order.OrderOfMineActivity;
import com.fenvoro.provider.ui.shop.AuthCompanyResultActivity;
import com.fenvoro.provider.ui.shop.OpenShopStep2Activity;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.PermissionUtils;
import com.fenvoro.provider.util.SharUtils;
import com.nanchen.compresshelper.StringUtil;
import com.tencent.bugly.beta.Beta;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.AndPermission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

/**
 * 我的
 */
public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {
    @BindView(R.id.show_img)
    CircleImageView showImg;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.status_txt)
    TextView statusTxt;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.user_phone)
    TextView userPhone;
    @BindView(R.id.tv_check_up_grade)
    TextView mTvCheckUpGrade;
    @BindView(R.id.tv_check_up_grade_content)
    TextView mTvCheckUpGradeContent;
    @BindView(R.id.ll_business_college)
    LinearLayout mLlBusinessCollege;
    @BindView(R.id.iv_business_college_line)
    ImageView mIvBusinessCollegeLine;
    /**
     * Loaded from storage in initData, then updated in place by each user response with data and
     * saved again. It is null when nothing is stored.
     */
    UserBean user;
    /**
     * Empty until the first user response with data arrives. The share actions pass whatever it
     * holds as the image address.
     */
    String avatarUrl = "";
    /**
     * Each flag is set by a click that needs fresh user data and is read in onUserResult to choose
     * what to open. pendingAuth and pendingOrder are also cleared on resume and on failure.
     * pendingTel is cleared only once the contact dialog opens.
     */
    private boolean pendingAuth, pendingOrder, pendingTel;
    /**
     * Start null. Each response with data overwrites them with whatever it carries, and they are
     * read by the contact row and by the pendingTel branch.
     */
    private String cooperativeName, cooperativePhone;
    /**
     * Set only in initData, when an upgrade record exists, and never reset in this class.
     */
    private boolean upgradeAvailable;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        // The injected presenter is what loadUser calls, so this must have run before the first
        // resume.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        StatusBarUtil.adjustTopView(getActivity(), topView);
        // A null result leaves the header as the layout defines it until a response arrives.
        user = App.loadUser(getContext());
        if (user != null) {
            userName.setText(user.getNickname());
            GlideUtils.loadAvatar(getActivity(), user.getAvatar(), showImg);
            statusTxt.setText(user.getVali_status_name());
        }
        mTvCheckUpGrade.setText("当前版本 " + getVersionName());
        // A non-null upgrade record from Beta marks an update as available and turns the check row
        // into an action. A null record means the row only shows a label.
        if (Beta.getUpgradeInfo() == null) {
            mTvCheckUpGradeContent.setText("最新版本");
        } else {
            upgradeAvailable = true;
            mTvCheckUpGradeContent.setText("立即更新");
        }
    }

    /**
     * Returns an empty string if the package lookup throws, so the version label then shows only
     * its prefix.
     */
    private String getVersionName() {
        String versionName = "";
        PackageManager pm = getActivity().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoSuchMethodError error) {
            error.printStackTrace();
        }
        return versionName;
    }

    @Override
    public void onResume() {
        // Only the auth and order flags are cleared, so the refresh started here does not open
        // those screens from an earlier click. pendingTel is kept, so this refresh can still open
        // the contact dialog.
        pendingAuth = false;
        pendingOrder = false;
        loadUser();
        super.onResume();
    }

    private void loadUser() {
        // Builds the session map for the user lookup. The fragment acts on the result in
        // onUserResult and onMessage.
        HashMap<String, Object> params = getSessionParams("Dxs.User.GetUser");
        presenter.loadUserInfo(getContext(), params);
    }

    @OnClick({R.id.click_edit, R.id.click_ofline, R.id.click_collect, R.id.clicl_account,
            R.id.click_phone, R.id.click_wechat, R.id.feed_back, R.id.click_share, R.id.click_authen,
            R.id.ll_order_more, R.id.rl_shop_inquiry, R.id.rl_success_case,
            R.id.rl_business_college, R.id.rl_business_tel, R.id.rl_check_up_grade,R.id.down_load})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.click_edit://点击进入编辑页面
                startActivity(new Intent(getContext(), EditInfoActivity.class));
                break;
            case R.id.click_ofline://线下订单
                startActivity(new Intent(getContext(), OffLineActivity.class));
                break;
            case R.id.click_collect://收藏
                startActivity(new Intent(getContext(), MineCollectActivity.class));
                break;
            case R.id.clicl_account://账户
                startActivity(new Intent(getContext(), MyAccountActivity.class));
                break;
            case R.id.click_phone://电话
                DialogUtils.showCallPhoneDialog(getActivity(), getString(R.string.service_phone));
                break;
            case R.id.click_wechat://微信
                startActivity(new Intent(getContext(), ShowCodeActivity.class));
                break;
            case R.id.feed_back://意见反馈
                startActivity(new Intent(getContext(), FaceBackActivity.class));
                break;
            case R.id.click_share://分享
                // One listener object serves all four share targets; see shareListener.
                DialogUtils.showShareDialog(getActivity(), shareListener);
                break;
            case R.id.click_authen://店铺
                // Does not open the shop screen directly. It shows progress and reloads the user,
                // and onUserResult picks the screen from the fresh status.
                pendingAuth = true;
                DialogUtil.showProgress(getContext());
                loadUser();
                break;
            case R.id.ll_order_more://订单
                // Same round trip as the shop case, so the order list receives the level value
                // from a fresh response.
                pendingOrder = true;
                DialogUtil.showProgress(getContext());
                loadUser();
                break;
            case R.id.rl_shop_inquiry://询价中心
                startActivity(new Intent(getContext(), ShopInquiryActivity.class));
                break;
            case R.id.rl_success_case://成功案例
                startActivity(new Intent(getContext(), ProjectCaseActivity.class));
                break;
            case R.id.rl_business_college://业务学院
                startActivity(new Intent(getContext(), CollegeActivity.class));
                break;
            case R.id.rl_business_tel://业务员电话
                // If either cooperative value fails the StringUtil.isEmpty test, the contact is fetched
                // first and the dialog opens from onUserResult. No progress is shown on this path.
                if (StringUtil.isEmpty(cooperativeName) || StringUtil.isEmpty(cooperativePhone)) {
                    pendingTel = true;
                    loadUser();
                } else {
                    DialogUtils.showAcceptTask(getActivity(), cooperativeName, cooperativePhone).show();
                }
                break;
            case R.id.rl_check_up_grade:
                // Does nothing unless initData found an upgrade record.
                if (upgradeAvailable)
                    Beta.checkUpgrade(true, false);
                break;
            case R.id.down_load:
                startActivity(new Intent(getContext(), ShowWebActivity.class).putExtra("from",4));
                return;
        }
    }

    private void requestDownload(String url) {
        // Asks for both storage permissions at once and downloads only when they are granted. A
        // denial shows a toast and nothing is fetched.
        AndPermission.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).onGranted(data -> {
            FileUtils.downloadApk(url);
        }).onDenied(data -> {
            showToast("权限被禁止，无法下载文件");
        }).start();
    }

    @Override
    public void onMessage(String msg) {
        // Acts only while an auth or order wait is open: it hides the progress, ends both waits
        // and shows the message. A message that arrives during a resume refresh or a pending
        // contact lookup is ignored, and pendingTel stays set.
        if (pendingAuth || pendingOrder) {
            DialogUtil.dismissProgress(getContext());
            pendingAuth = false;
            pendingOrder = false;
            showToast(msg);
        }
    }

    @Override
    public void onCodeResult(CodeBean codeBean) {
    }
    @Override
    public void onJustCodeResult(JustCodeBean justCodeBean) {
    }

    @Override
    public void onAliTokenResult(AliTokenBean aliToken) {
    }

    @Override
    public void onUserResult(DataObjectResponse<UserBean> response) {
        // A response without data goes to the failure branch at the end. With data, the stored
        // user is merged and saved before any pending action runs.
        UserBean data = response.getData();
        if (data != null) {
            if (user != null) {
                // The response object receives the stored alias and token, and the stored user
                // takes the response's rz_status.
                data.setAlias4GeTui(user.getAlias4GeTui());
                data.setToken(user.getToken());
                user.setRz_status(data.getRz_status());//店家审核状态
            }
            userName.setText(data.getNickname());
            user.setTruename(data.getTruename());
            String mobile = data.getUsername();
            user.setMobile(mobile);
            // Masks the middle of the number, keeping the first three and last four characters
            // around four stars; for example, 12345678901 becomes 123****8901. Values of four
            // characters or fewer leave the previous text in place. At five or six characters, the
            // kept parts overlap.
            if (!StringUtil.isEmpty(mobile) && mobile.length() > 4) {
                userPhone.setText(mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length()));
            }
            String avatar = data.getAvatar();
            GlideUtils.loadAvatar(getActivity(), avatar, showImg);
            avatarUrl = avatar;
            statusTxt.setText(data.getVali_status_name());
            user.setAvatar(avatar);
            user.setIs_paidan(data.getIs_paidan());
            // Saves the merged stored user, not the response object, so fields not copied above
            // keep their stored values.
            App.saveUser(getContext(), user);
            cooperativeName = data.getCooperative_name();
            cooperativePhone = data.getCooperative_phone();
            // The branches are exclusive and checked in this order, so if several flags are set,
            // only the first one is served. Any flag that is not served stays set for a later
            // response.
            if (pendingAuth) {
                DialogUtil.dismissProgress(getContext());
                int status = data.getRz_status();
                // A status of -1 opens OpenShopStep2Activity, and any other value opens
                // AuthCompanyResultActivity. Both receive the status, the reason and the license
                // picture as extras.
                Intent intent = new Intent(getContext(), status == -1 ? OpenShopStep2Activity.class : AuthCompanyResultActivity.class);
                intent.putExtra("rz_status", status);
                intent.putExtra("fail_reason", data.getRz_reason());
                intent.putExtra("business_license", data.getRz_licen_pic());
                startActivity(intent);
                pendingAuth = false;
            } else if (pendingOrder) {
                DialogUtil.dismissProgress(getContext());
                Intent intentOrder = new Intent(getContext(), OrderOfMineActivity.class);
                intentOrder.putExtra("shopLevel", data.getLevel_value());
                startActivity(intentOrder);
                pendingOrder = false;
            } else if (pendingTel) {
                // The flag stays set while either value still fails the StringUtil.isEmpty test, so a
                // later response can still open the dialog.
                if (!StringUtil.isEmpty(cooperativeName) && !StringUtil.isEmpty(cooperativePhone)) {
                    DialogUtils.showAcceptTask(getActivity(), cooperativeName, cooperativePhone).show();
                    pendingTel = false;
                }
            }
        } else if (pendingAuth || pendingOrder) {
            DialogUtil.dismissProgress(getContext());
            pendingAuth = false;
            pendingOrder = false;
            showToast("获取用户信息失败，请稍后再试");
        }
    }

    @Override
    public void onUserUpdated(DataObjectResponse<UserBean> response) {
    }

    /**
     * Handles the four share choices of the dialog opened from the share row. The two WeChat
     * choices require the app to be installed and then share at once. The other two first check
     * storage permissions. Every share sends avatarUrl as the image, ApiHelper.SHARE_URL as the
     * link, and the title and text from string resources.
     */
    DialogUtils.OnItemClickListener shareListener = new DialogUtils.OnItemClickListener() {
        @Override
        public void onShareWechat() {
            if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechat(getActivity(), avatarUrl, ApiHelper.SHARE_URL, getString(R.string.share_title), getString(R.string.share_content));
        }

        @Override
        public void onShareWechatCircle() {
            if (!UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
                showToast("系统未检测到您安装相关应用，请稍后再试");
                return;
            }
            SharUtils.shareToWechatCircle(getActivity(), avatarUrl, ApiHelper.SHARE_URL, getString(R.string.share_title), getString(R.string.share_content));
        }

        @Override
        public void onShareQq() {
            // The share runs only if the permissions are already granted. Otherwise a request is
            // made with code 1, and nothing is shared in this call.
            PermissionUtils.checkPermissions(getContext(), DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQq(getActivity(), avatarUrl, ApiHelper.SHARE_URL, getString(R.string.share_title), getString(R.string.share_content));
                }

                @Override
                public void onRationaleRequired(String... permission) {
                    DialogUtils.showPermissionRationale(getContext(), permission, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1);
                        }
                    });
                }

                @Override
                public void onDenied(String... permission) {
                    PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1);
                }
            });
        }

        @Override
        public void onShareSina() {
            // Same permission flow as the QQ choice, ending in SharUtils.shareToQzone.
            PermissionUtils.checkPermissions(getContext(), DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQzone(getActivity(), avatarUrl, ApiHelper.SHARE_URL, getString(R.string.share_title), getString(R.string.share_content));
                }

                @Override
                public void onRationaleRequired(String... permission) {
                    // Tapping the rationale dialog's button asks for the storage permissions
                    // again, with request code 1.
                    DialogUtils.showPermissionRationale(getContext(), permission, (DialogInterface.OnClickListener) (dialog, which) -> PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... permission) {
                    PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1);
                }
            });
        }
    };

}
