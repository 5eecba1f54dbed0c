/*
 * Screen for entering four capacity figures (person count, capacity, capacity unit, yield) for
 * either the before-work or after-work side, and for returning them to the caller. initData reads
 * the isBeforeWork flag and an optional BeforeOrAfterWorkBean from the launching intent, prefills
 * the fields, and builds a hint line with a tappable span that opens an example dialog. The submit
 * button copies the field text back into the bean and returns it with result code 5, echoing the
 * flag so the caller can tell which side was edited. The BusinessCardPresenter is injected in
 * initViews, but every presenter callback here is left empty.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.BeforeOrAfterWorkBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardContract;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.StringUtil;

import javax.inject.Inject;

public class BeforeOrAfterWorkActivity extends BaseActivity implements IBaseMvpActivity, BusinessCardContract.View {
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_personCount)
    EditText mEtPersonCount;
    @BindView(R.id.et_capacity)
    EditText mEtCapacity;
    @BindView(R.id.et_capacity_unit)
    EditText mEtCapacityUnit;
    @BindView(R.id.et_yield)
    EditText mEtYield;
    @BindView(R.id.tv_button)
    TextView mTvButton;
    @BindView(R.id.tv_warm_content)
    TextView mTvWarmContent;
    @Inject
    BusinessCardPresenter presenter;

    /**
     * Defaults to false when the extra is missing, so a caller that omits it gets the after-work
     * title.
     */
    private boolean isBeforeWork;
    /**
     * Null when the caller passes no bean; submit creates one on demand so the result can still
     * carry the entered values.
     */
    private BeforeOrAfterWorkBean workBean;

    @Override
    public AbsBasePresenter getPresenter() {
        return getBusinessCardPresenter();
    }

    public BusinessCardPresenter getBusinessCardPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_before_or_after_work;
    }

    @Override
    public void initViews() {
        // Fills the injected presenter field through the activity component; until this runs,
        // getPresenter returns null.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        isBeforeWork = getIntent().getBooleanExtra("isBeforeWork", false);
        workBean = (BeforeOrAfterWorkBean) getIntent().getSerializableExtra("BeforeOrAfterWorkBean");
        // Only the after-work case changes the title; the before-work case keeps whatever title
        // the layout supplies.
        if (!isBeforeWork) {
            mTvTitle.setText("实施后");
        }

        if (workBean != null) {
            String personCount = workBean.getPersonCount();
            String capacity = workBean.getCapacity();
            String capacityUnit = workBean.getCapacityUnit();
            String yield = workBean.getYield();

            fillEditText(mEtPersonCount, personCount);
            fillEditText(mEtCapacity, capacity);
            fillEditText(mEtCapacityUnit, capacityUnit);
            fillEditText(mEtYield, yield);
        }

        SpannableString spannableString = new SpannableString("请填写使用自动化设备前后的产能对比  查看示例>");
        // Both literals must share the suffix text, because indexOf locates it to start the span,
        // which then runs to the end of the string so only that suffix is clickable.
        int indexStart = spannableString.toString().indexOf("查看示例>");
        StringUtil.setClickableSpan(spannableString, indexStart, spannableString.length(), getResources().getColor(R.color.blue_warm)
                , getResources().getColor(R.color.yellow_warm_background), false
                , () -> DialogUtils.showCaseHint(this, 0.5412541254125413, R.drawable.hint_solution));
        mTvWarmContent.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver taps to the clickable span.
        mTvWarmContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Leaves the field untouched for null or empty values, so layout defaults or hints stay
     * visible; otherwise sets the text and moves the cursor to its end, e.g. "120" puts the cursor
     * at index 3.
     */
    private void fillEditText(EditText editText, String fillString) {
        if (!StringUtil.isEmptyOrNull(fillString)) {
            editText.setText(fillString);
            editText.setSelection(fillString.length());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard before leaving; this path finishes without setResult, so the
                // caller receives the default canceled result and no bean.
                hideKeyboard(mIvStatusBar);
                finish();
                break;
            case R.id.tv_button:
                Intent intent = new Intent();
                if (workBean == null) {
                    workBean = new BeforeOrAfterWorkBean();
                }
                String personCount = mEtPersonCount.getText().toString();
                String capacity = mEtCapacity.getText().toString();
                String capacityUnit = mEtCapacityUnit.getText().toString();
                String yield = mEtYield.getText().toString();
                // The bean is attached only if at least one of the four fields has text; when all
                // are empty the intent carries just the flag, even if a bean was passed in. When
                // any field has text, all four values are written, so cleared fields overwrite
                // earlier values with empty strings.
                if (!(StringUtil.isEmptyOrNull(personCount)
                        && StringUtil.isEmptyOrNull(capacity)
                        && StringUtil.isEmptyOrNull(capacityUnit)
                        && StringUtil.isEmptyOrNull(yield))) {
                    workBean.setCapacity(capacity);
                    workBean.setCapacityUnit(capacityUnit);
                    workBean.setPersonCount(personCount);
                    workBean.setYield(yield);
                    intent.putExtra("BeforeOrAfterWorkBean", workBean);
                }
                // The flag is always returned, so a caller handling result code 5 can put the data
                // in its before or after slot.
                intent.putExtra("isBeforeWork", isBeforeWork);
                setResult(5, intent);
                finish();
                break;
        }
    }

    /**
     * The callbacks below fulfil BusinessCardContract.View; this screen ignores all of them,
     * including showMessage, so presenter messages are not displayed here.
     */
    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> response) {
    }

    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> response) {
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {
    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {
    }

    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {
    }

    @Override
    public void showMessage(String string) {
    }

    @Override
    public void onAliTokenLoaded(AliTokenBean bean) {
    }

    @Override
    public void onCaseStatusChanged() {
    }

    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> response) {

    }
}
