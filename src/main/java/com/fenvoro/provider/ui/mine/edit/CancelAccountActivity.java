/*
 * Runs the account-cancellation screen: the user must tick an agreement icon before the bottom bar
 * sends a cancellation request through MinePresenter, built from session parameters. onViewClicked
 * routes all taps, reading the agreement state from mIvSelect's selected flag and the screen state
 * from mTvCancel's visibility, which updateConfirmState sets. When onUserUpdated receives a code
 * of 200 it shows a success dialog whose callback clears the stored user, unbinds push aliases and
 * the WeChat authorization, opens LoginActivity, posts a finishMainEvent and closes this screen.
 */
package com.fenvoro.provider.ui.mine.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.fenvoro.provider.ui.login.LoginActivity;
import com.fenvoro.provider.ui.mine.MineContract;
import com.fenvoro.provider.ui.mine.MinePresenter;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.BGAPhotoPickerUtil;
import com.fenvoro.provider.util.DialogUtils;
import com.igexin.sdk.PushManager;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CancelAccountActivity extends BaseActivity implements IBaseMvpActivity, MineContract.View {
    @Inject
    MinePresenter presenter;

    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_time)
    ImageView mIvTime;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.iv_select)
    ImageView mIvSelect;
    @BindView(R.id.tv_protocol)
    TextView mTvProtocol;
    @BindView(R.id.ll_confirm)
    LinearLayout mLlConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    /**
     * Set to true when the bottom bar starts the request and to false when tv_cancel does; both
     * paths then call cancelAccount.
     */
    private boolean isUnregistering;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMinePresenter();
    }

    public MinePresenter getMinePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_account;
    }

    @Override
    public void initViews() {
        // presenter stays null until this inject call runs, and every request path below goes
        // through it.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

    }

    /**
     * The bottom bar is gated twice: the agreement must be ticked, and tv_cancel must be GONE, so
     * once updateConfirmState(true) has shown tv_cancel, further bottom-bar taps send nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_protocol, R.id.ll_bottom, R.id.iv_select, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_select:
                // The current selected flag is inverted and written back by updateSelectIcon, so a
                // second tap unticks.
                updateSelectIcon(!mIvSelect.isSelected());
                break;
            case R.id.tv_protocol:
                startActivity(new Intent(this, ShowWebActivity.class).putExtra("from", 10));
                break;
            case R.id.ll_bottom:
                // The agreement check reads the view's selected flag, which only updateSelectIcon
                // sets; tapping the bar without ticking shows a toast and returns.
                if (!mIvSelect.isSelected()) {
                    showToast("请勾选协议");
                    return;
                }
                if (mTvCancel.getVisibility() == View.GONE) {
                    isUnregistering = true;
                    cancelAccount();
                }
                break;
            // tv_cancel sends the same request as the bottom bar, only with isUnregistering
            // cleared and without the agreement check.
            case R.id.tv_cancel:
                isUnregistering = false;
                cancelAccount();
                break;
        }
    }

    /**
     * Builds the request with getSessionParams keyed by the method name and hands it to the
     * presenter with this view as the callback target.
     */
    private void cancelAccount() {
        HashMap<String, Object> params = getSessionParams("Dxs.User.Zhuxiao");
        presenter.cancelAccount(this, params);
    }

    /**
     * Switches between two bottom-bar looks: true gives the shape_solid_gray_100 background, the
     * waiting text, a visible time icon and tv_cancel, with the confirm row hidden; false gives
     * the red background, the confirm text and the reverse visibilities.
     */
    private void updateConfirmState(boolean unregistering) {
        mLlBottom.setBackgroundResource(unregistering ? R.drawable.shape_solid_gray_100 : R.drawable.shape_solid_red_100);
        mTvConfirm.setText(unregistering ? "已提交客服审核，请等待…" : "确认注销");
        mIvTime.setVisibility(unregistering ? View.VISIBLE : View.GONE);
        mLlConfirm.setVisibility(unregistering ? View.GONE : View.VISIBLE);
        mTvCancel.setVisibility(unregistering ? View.VISIBLE : View.GONE);
    }

    /**
     * Keeps the icon and the selected flag in step, since onViewClicked decides on the flag alone.
     */
    private void updateSelectIcon(boolean isSelect) {
        Drawable adSelect = getResources().getDrawable(R.mipmap.check_icon);
        Drawable unAdSelect = getResources().getDrawable(R.mipmap.uncheck_icon);
        mIvSelect.setBackground(isSelect ? adSelect : unAdSelect);
        mIvSelect.setSelected(isSelect);
    }

    @Override
    public void onUserUpdated(DataObjectResponse<UserBean> result) {
        // Any code other than 200 is ignored, leaving the screen as it is.
        if (result.getCode() == 200) {
            DialogUtils.showCancelAccountSuccess(this, type -> {
                unbindAccount(this);
                startActivity(new Intent(this, LoginActivity.class));
                // The post lets EventBus subscribers for finishMainEvent close their screens; this
                // activity then finishes itself.
                EventBus.getDefault().post(new EventModel(EventKey.finishMainEvent));
                finish();
            });
        }
    }

    /**
     * The user is read before saveUser overwrites it with an empty UserBean. With a user, its
     * alias is unbound with flag true and the result logged; the second alias, an md5Hex of a
     * fixed prefix and the user id, is unbound with flag false after the reset.
     */
    private static void unbindAccount(Context context) {
        UserBean user = App.loadUser(context);
        if (user != null) {
            String alias = user.getAlias4GeTui();
            Logger.d((Object) ("解绑个推别名: " + alias + "," + PushManager.getInstance().unBindAlias(context, alias, true)));
        }
        // With no stored user, a fresh UserBean supplies the id, so the second alias is still
        // computed and unbound.
        String csaastalias = BGAPhotoPickerUtil.md5Hex("dxueshi_seller",
                (user != null ? user : new UserBean()).getId());
        App.saveUser(context, new UserBean());
        PushManager.getInstance().unBindAlias(context, csaastalias, false);
        unbindWeixin(context);
    }

    private static void unbindWeixin(Context context) {
        // The cast throws ClassCastException for a non-Activity context. The listener changes no
        // state and only passes messages to Logger.d.
        UMShareAPI.get(context).deleteOauth((Activity) context, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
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

    /**
     * The remaining MineContract.View callbacks do nothing on this screen.
     */
    @Override
    public void onAliTokenResult(AliTokenBean result) {

    }

    @Override
    public void onUserResult(DataObjectResponse<UserBean> result) {

    }

    @Override
    public void onCodeResult(CodeBean result) {

    }

    @Override
    public void onJustCodeResult(JustCodeBean result) {

    }

    @Override
    public void onMessage(String message) {

    }
}
