/*
 * Shows the result after a case is submitted and, when the intent's need_prefer flag is 1, offers
 * a tappable prompt to add more case details. The prompt opens CompleteMoreInfoActivity for caseId
 * with request code 6. When that screen returns result code 6 with data, its need_prefer value
 * replaces the current one, and the prompt is redrawn or hidden. The bottom button replaces this
 * screen with a new AddOrEditCaseActivity.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardContract;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;

import javax.inject.Inject;

public class AddOrEditCaseResultActivity extends BaseActivity implements IBaseMvpActivity,
        BusinessCardContract.View {
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.tv_complete_info)
    TextView mTvCompleteInfo;
    /**
     * A value of 1 means the prompt is shown. Any other value hides it, including the default 0
     * used when the extra is missing.
     */
    private int needPrefer;

    @Inject
    BusinessCardPresenter presenter;
    /**
     * Passed on to CompleteMoreInfoActivity; it is null if the launching intent had no caseId.
     */
    private String caseId;

    @Override
    public BusinessCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_or_edit_case_result;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        caseId = getIntent().getStringExtra("caseId");
        needPrefer = getIntent().getIntExtra("need_prefer", 0);
        hideStatusBar(mIvStatusBar);
        refreshCompleteInfo();
    }

    private void refreshCompleteInfo() {
        // INVISIBLE, unlike GONE, keeps the prompt's space, so the layout does not shift when the
        // prompt appears.
        mTvCompleteInfo.setVisibility(needPrefer == 1 ? View.VISIBLE : View.INVISIBLE);
        if (needPrefer == 1) {
            // The span indices below depend on this exact text. It is 23 characters long, and the
            // range 17 to 23 covers its last six characters, so changing the text means changing
            // both numbers.
            SpannableString str = new SpannableString("您提交的案例信息还不够完善，您可以继续完善 >");
            // only the trailing "继续完善 >" is clickable
            str.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Red text with no underline marks the link instead of the default link style.
                    ds.setColor(ContextCompat.getColor(AddOrEditCaseResultActivity.this, R.color.red_color));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(AddOrEditCaseResultActivity.this, CompleteMoreInfoActivity.class);
                    intent.putExtra("caseId", caseId);
                    // Request code 6 matches the result code 6 that onActivityResult checks.
                    startActivityForResult(intent, 6);
                }
            }, 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvCompleteInfo.setText(str);
            // A transparent highlight stops a colored flash over the span when it is tapped.
            mTvCompleteInfo.setHighlightColor(Color.TRANSPARENT);
            // Without LinkMovementMethod, the ClickableSpan would not receive taps.
            mTvCompleteInfo.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 6 with a non-null Intent is handled; the request code is not checked.
        if (data != null) {
            if (resultCode == 6) {
                needPrefer = data.getIntExtra("need_prefer", 0);
                refreshCompleteInfo();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_button:
                // Calling finish after startActivity removes this result screen from the back
                // stack, so pressing back in the new editor does not return here.
                startActivity(new Intent(this, AddOrEditCaseActivity.class));
                finish();
                break;
        }
    }

    /**
     * The BusinessCardContract.View callbacks are empty here, since nothing in this activity makes
     * presenter requests.
     */
    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {

    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> response) {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {

    }

    @Override
    public void onAliTokenLoaded(AliTokenBean response) {

    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> response) {

    }

    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> response) {

    }

    @Override
    public void onCaseStatusChanged() {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }
}
