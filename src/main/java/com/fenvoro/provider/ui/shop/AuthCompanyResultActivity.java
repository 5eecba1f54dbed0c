/*
 * Shows the outcome of a company verification request, chosen by the integer rz_status extra: 0
 * for under review, 1 for passed and 2 for failed. Any other value leaves the result text and
 * image unset. initData reads that status once into authStatus, and the display methods and the
 * click handler all branch on this stored value. Each way out of the screen (a clickable span, the
 * bottom buttons, the retry link, the top-left button) starts another activity or finishes. Every
 * one of these exits calls finish(), so this screen does not stay in the back stack. The injected
 * BaseInfoPresenter is handed to the base class through getPresenter().
 */
package com.fenvoro.provider.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.fenvoro.provider.bean.CompanyAuthBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.OCRInfoBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoContract;
import com.fenvoro.provider.ui.shop.basicinfo.BaseInfoPresenter;
import com.fenvoro.provider.ui.shop.basicinfo.BasicInfoActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.StringUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AuthCompanyResultActivity extends BaseActivity implements IBaseMvpActivity, BaseInfoContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView mModuleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView mTopRightText;
    @BindView(R.id.top_right_img)
    ImageView mTopRightImg;
    @BindView(R.id.title_bottom_line)
    ImageView mTitleBottomLine;
    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.iv_pic)
    ImageView mIvShopAuthPic;
    @BindView(R.id.tv_auth_failed)
    TextView mTvAuthFailed;
    @BindView(R.id.tv_auth_underway)
    TextView mTvAuthShopUnderway;
    @BindView(R.id.tv_failed_reason)
    TextView mTvShopFailedReason;
    @BindView(R.id.ll_auth_failed)
    LinearLayout mLlAuthShopFailed;
    @BindView(R.id.ll_auth_success)
    LinearLayout mLlAuthShopSuccess;
    @BindView(R.id.ll_shop_auth_button)
    LinearLayout mLlShopAuthButton;
    @BindView(R.id.tv_left_button)
    TextView mTvShopLeftButton;
    @BindView(R.id.tv_right_button)
    TextView mTvShopRightButton;
    @BindView(R.id.iv_company_auth_pic)
    ImageView mIvCompanyAuthPic;
    @BindView(R.id.tv_auth_company_result)
    TextView mTvAuthCompanyResult;
    @BindView(R.id.tv_auth_company_fail_reason)
    TextView mTvAuthCompanyFailReason;
    @BindView(R.id.tv_company_auth_again)
    TextView mTvCompanyAuthAgain;
    @BindView(R.id.ll_company_auth_view)
    LinearLayout mLlCompanyAuthView;

    /**
     * Verification state read from the rz_status intent extra, or -1 when the extra is absent;
     * every branch below compares it against the three status fields.
     */
    private int authStatus;
    /**
     * Status codes expected in rz_status; they are instance fields rather than constants, but
     * nothing in this class reassigns them.
     */
    private int statusFailed = 2;
    private int statusSuccess = 1;
    private int statusUnderway = 0;
    /**
     * Filled by the activity component in initViews; the field is null before that, so
     * getPresenter() returns null if it is called earlier.
     */
    @Inject
    BaseInfoPresenter basicInfoPresenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getBasicInfoPresenter();
    }

    public BaseInfoPresenter getBasicInfoPresenter() {
        return basicInfoPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_result;
    }

    @Override
    public void initViews() {
        // Injects basicInfoPresenter through the app-wide activity component; this must happen
        // before anything relies on getPresenter().
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        // A missing extra yields -1, which matches none of the status codes, so
        // showCompanyAuthResult leaves the result text, reason and image empty.
        this.authStatus = getIntent().getIntExtra("rz_status", -1);
        showCompanyAuthResult();
    }

    private void showCompanyAuthResult() {
        mLlCompanyAuthView.setVisibility(View.VISIBLE);
        // When the caller sets needAuthCompany, a companyAuthEvent is posted on the default
        // EventBus before the result is drawn, so its subscribers are notified.
        if (getIntent().getBooleanExtra("needAuthCompany", false)) {
            EventBus.getDefault().post(new EventModel(EventKey.companyAuthEvent));
        }

        // -1 means "no image": only a recognised status assigns a drawable, and the Glide load
        // below is skipped otherwise.
        int ivResId = -1;
        if (authStatus == statusUnderway) {
            ivResId = R.drawable.company_auth_underway;
            mTvAuthCompanyResult.setText("提交成功，系统审核中...");
            String clickText = "去浏览项目点击这里>>";
            SpannableString ss = new SpannableString(clickText);
            // The link runs from the tail phrase to the end of the text: the five leading
            // characters stay plain, so start = 5 and end = 11, covering the six-character tail.
            int start = clickText.indexOf("点击这里>>");
            int end = clickText.length();
            StringUtil.setClickableSpan(ss, start, end, getResources().getColor(R.color.bar_color), () -> {
                Intent intent = new Intent(AuthCompanyResultActivity.this, MainActivity.class);
                intent.putExtra("jump2Tab",0);
                startActivity(intent);
                finish();
            });
            // A transparent highlight hides the default press colour on the span, and
            // LinkMovementMethod is needed for the ClickableSpan to receive taps at all.
            mTvAuthCompanyFailReason.setHighlightColor(Color.TRANSPARENT);
            mTvAuthCompanyFailReason.setText(ss);
            mTvAuthCompanyFailReason.setMovementMethod(LinkMovementMethod.getInstance());
        } else if (authStatus == statusSuccess) {
            ivResId = R.drawable.company_auth_success;
            mTvAuthCompanyResult.setText("恭喜，您的企业认证成功！");
            // The retry link is shown for both success and failure; tapping it reaches
            // openShopStep2 through onViewClicked.
            mTvCompanyAuthAgain.setVisibility(View.VISIBLE);
        } else if (authStatus == statusFailed) {
            ivResId = R.drawable.company_auth_fall;
            mTvAuthCompanyResult.setText("抱歉，您的企业认证失败！");
            // A null or empty reason leaves the reason view untouched instead of showing a bare
            // label.
            String reason = getIntent().getStringExtra("fail_reason");
            if (!StringUtil.isEmptyOrNull(reason)) {
                mTvAuthCompanyFailReason.setText("失败原因: " + reason);
            }
            mTvCompanyAuthAgain.setVisibility(View.VISIBLE);
        }

        if (ivResId != -1) {
            // Glide loads the drawable asynchronously and center-crops it to fill the company
            // result image.
            Glide.with(this)
                    .load(ivResId)
                    .centerCrop()
                    .into(mIvCompanyAuthPic);
        }
    }

    /**
     * Shop variant of the result layout: for a known status it shows exactly one of the underway,
     * success and failed panels, and none of them for -1. It also swaps the two button labels to
     * match the success test used in onViewClicked.
     */
    private void showShopAuthResult() {
        mIvShopAuthPic.setVisibility(View.VISIBLE);
        mLlShopAuthButton.setVisibility(View.VISIBLE);
        mTvAuthShopUnderway.setVisibility(authStatus == statusUnderway? View.VISIBLE : View.GONE);
        boolean isSuccess = authStatus == statusSuccess;
        mLlAuthShopSuccess.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        mLlAuthShopFailed.setVisibility(authStatus == statusFailed? View.VISIBLE : View.GONE);
        // The labels mirror onViewClicked: on success the left button publishes a case and the
        // right one opens the web page; otherwise the left opens basic info and the right
        // publishes a case.
        mTvShopLeftButton.setText(isSuccess ? "发布案例" : "完善企业信息");
        mTvShopRightButton.setText(isSuccess ? "开通学仕旺铺" : "发布案例");

        int ivResId = -1;
        if (authStatus == statusUnderway) {
            ivResId = R.drawable.auth_shop_underway;
        } else if (authStatus == statusSuccess) {
            ivResId = R.drawable.auth_shop_success;
        } else if (authStatus == statusFailed) {
            ivResId = R.drawable.auth_shop_failed;

            String agreement = "企业认证未通过，审核通过后，您的店铺主页将被激活，立即重新认证";
            SpannableString ss = new SpannableString(agreement);
            String regex = "重新认证";
            // indexOf finds the four-character retry phrase at index 27 of this 31-character text,
            // so the span covers [27, 31) and tapping it calls openShopStep2.
            int start = agreement.indexOf(regex);
            int end = agreement.length();
            StringUtil.setClickableSpan(ss, start, end, getResources().getColor(R.color.bar_color), () -> {
                openShopStep2();
            });
            mTvAuthFailed.setHighlightColor(Color.TRANSPARENT);
            mTvAuthFailed.setText(ss);
            mTvAuthFailed.setMovementMethod(LinkMovementMethod.getInstance());

            String reason = getIntent().getStringExtra("fail_reason");
            if (!StringUtil.isEmptyOrNull(reason)) {
                mTvShopFailedReason.setText("失败原因: " + reason);
            }
        }

        if (ivResId != -1) {
            // Full width, height proportional to the screen width
            ViewGroup.LayoutParams lp = mIvShopAuthPic.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The cast truncates: a 1080-pixel-wide screen gives 1080 × 0.536 = 578.88, stored as
            // 578 pixels.
            lp.height = (int) (DisplayUtil.getScreenWidth() * 0.536);
            mIvShopAuthPic.setLayoutParams(lp);
            Glide.with(this)
                    .load(ivResId)
                    .centerCrop()
                    .into(mIvShopAuthPic);
        }
    }

    /**
     * Forwards business_license only when it is non-empty and needAuthCompany only when it is
     * true, so the next screen sees those extras as absent otherwise.
     */
    private void openShopStep2() {
        Intent intent = new Intent(this, OpenShopStep2Activity.class);
        String businessLicense = getIntent().getStringExtra("business_license");
        if (!StringUtil.isEmptyOrNull(businessLicense)) {
            intent.putExtra("business_license", businessLicense);
        }
        boolean needAuthCompany = getIntent().getBooleanExtra("needAuthCompany", false);
        if (needAuthCompany) {
            intent.putExtra("needAuthCompany", needAuthCompany);
        }
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.tv_left_button, R.id.tv_right_button, R.id.tv_company_auth_again, R.id.top_left_button})
    public void onViewClicked(View view) {
        // Each button's action depends on authStatus; any status other than success, including -1,
        // takes the else branches.
        switch (view.getId()) {
            case R.id.tv_left_button:
                if (authStatus == statusSuccess) {
                    openAddCase();
                } else {
                    openBasicInfo();
                }
                break;
            case R.id.tv_right_button:
                if (authStatus == statusSuccess) {
                    openShowWeb();
                } else {
                    openAddCase();
                }
                break;
            case R.id.tv_company_auth_again:
                openShopStep2();
                break;
            case R.id.top_left_button:
                finish();
                break;
        }
    }

    private void openShowWeb() {
        Intent intent = new Intent(this, ShowWebActivity.class);
        intent.putExtra("from", 9);
        startActivity(intent);
        finish();
    }

    private void openAddCase() {
        Intent intent = new Intent(this, AddOrEditCaseActivity.class);
        startActivity(intent);
        finish();
    }

    private void openBasicInfo() {
        // Records the analytics event "7002" through UmengUtils before navigating away.
        UmengUtils.onEvent(this, "7002");
        Intent intent2 = new Intent(this, BasicInfoActivity.class);
        intent2.putExtra("isNewShop", false);
        startActivity(intent2);
        finish();
    }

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
    public void onAliTokenLoaded(AliTokenBean token) {

    }

    @Override
    public void onAuthResultLoaded(DataObjectResponse<AuthResultBean> response) {

    }

    @Override
    public void onStoreSaved() {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showMessage(String msg) {
        // Null or empty messages are dropped instead of showing an empty toast.
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
    }
}
