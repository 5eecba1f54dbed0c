/*
 * Shows one deposit refund case for the fund id passed in the launching intent. Once the presenter
 * is injected, initData asks RefundPresenter for the refund info, and onRefundInfoLoaded stores
 * the result and lays it out through showRefundInfo. The status in that info decides which buttons
 * appear. The two side buttons open follow-up screens with the refund id, and onActivityResult
 * fetches the info again when they return, so the page is redrawn. The inherited lightStatusBar
 * flag is set once a response arrives and stops onNetAvailable from fetching again.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashDialogActivity;
import com.fenvoro.provider.util.ShowUtils;

import javax.inject.Inject;

public class DepositRefundInfoActivity extends BaseActivity implements IBaseMvpActivity, RefundContract.View {
    @BindView(R.id.A_time)
    TextView ATime;
    @BindView(R.id.A_reasion)
    TextView AReasion;
    @BindView(R.id.A_reasion_des)
    TextView AReasionDes;
    @BindView(R.id.B_time)
    TextView BTime;
    @BindView(R.id.B_reasion_des)
    TextView BReasionDes;
    @BindView(R.id.submit_btn)
    LinearLayout submitBtn;
    @BindView(R.id.B_reasion)
    TextView BReasion;
    @BindView(R.id.apply_monery)
    EditText applyMonery;
    @BindView(R.id.submit_txt)
    TextView submitTxt;
    @BindView(R.id.apply_price)
    TextView applyPrice;
    @BindView(R.id.top_lay)
    LinearLayout topLay;
    @BindView(R.id.bottom_lay)
    LinearLayout bottomLay;
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.pay_monery)
    TextView payMonery;
    @BindView(R.id.hit_txt)
    TextView hitTxt;
    @BindView(R.id.finish_des)
    TextView finishDes;
    @BindView(R.id.left_button)
    Button leftButton;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.app_txt)
    TextView appTxt;
    @BindView(R.id.left_btn)
    LinearLayout leftBtn;
    @BindView(R.id.right_btn)
    LinearLayout rightBtn;
    @BindView(R.id.btn_lay)
    LinearLayout btnLay;
    @Inject
    RefundPresenter presenter;
    /**
     * Latest refund info from the presenter; it is replaced on every load and is only read when
     * not null.
     */
    RefundInfoBean refundInfo;
    /**
     * Read once from the intent extra "fundId" and reused for every reload.
     */
    private String fundId;
    /**
     * Id from the loaded refund info, sent as the "sid" extra to both follow-up screens; it stays
     * null until a load succeeds.
     */
    private String refundId;
    /**
     * Refund status code: 1 and 3 show the two action buttons, 2 shows a disabled waiting button,
     * 4 shows the completion notice.
     */
    private int status;

    @Override
    public AbsBasePresenter getPresenter() {
        // Hands the base class the same injected presenter, which is null until initViews has run.
        return getRefundPresenter();
    }

    public RefundPresenter getRefundPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.deposit_refund_info_layout;
    }

    @Override
    public void initViews() {
        // Fills presenter through the activity component; presenter stays null until this call, so
        // initData and every reload depend on it having run first.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(leftButton, "");
        titleText.setText("协商调解");
        fundId = getIntent().getStringExtra("fundId");
        // The amount field only displays the requested sum, so it cannot take focus.
        applyMonery.setFocusable(false);
        // Taps stay off until showRefundInfo sees status 4 and turns them back on.
        submitBtn.setClickable(false);
        presenter.getRefundInfo(this, fundId);
    }

    /**
     * Copies the refund fields into their views; it assumes refundInfo is not null, which
     * onRefundInfoLoaded checks before calling.
     */
    private void showRefundInfo() {
        refundId = refundInfo.getId();
        ATime.setText(ShowUtils.formatTimestamp(refundInfo.getAddtime(), ""));
        AReasion.setText(refundInfo.getReason());
        AReasionDes.setText(refundInfo.getBuyer_content());
        String seller_time = refundInfo.getSeller_time();
        // A null or empty seller time means no reply time exists yet, so fixed placeholder text
        // replaces the timestamp.
        if (TextUtils.isEmpty(seller_time)) {
            BTime.setText("等待乙方回应");
        } else {
            BTime.setText(ShowUtils.formatTimestamp(seller_time, ""));
        }
        String seller_content = refundInfo.getSeller_content();
        // Exactly one of BReasion and BReasionDes is visible: the prompt when there is no seller
        // content, otherwise the content itself.
        if (TextUtils.isEmpty(seller_content)) {
            BReasion.setVisibility(View.VISIBLE);
            BReasionDes.setVisibility(View.GONE);
            BReasion.setText("您尚未填写申诉内容");
        } else {
            BReasion.setVisibility(View.GONE);
            BReasionDes.setVisibility(View.VISIBLE);
            BReasionDes.setText(seller_content);
        }
        String refund_money = refundInfo.getRefund_money();
        String seller_money = refundInfo.getSeller_money();
        // The same formatted refund amount fills the hint, the read-only field and, with a
        // currency sign, the apply price; the seller amount fills both pay views.
        hitTxt.setText(ShowUtils.formatPrice(refund_money));
        applyMonery.setText(ShowUtils.formatPrice(refund_money));
        payMonery.setText(ShowUtils.formatPrice(seller_money));

        applyPrice.setText("¥" + ShowUtils.formatPrice(refund_money));
        payPrice.setText("¥" + ShowUtils.formatPrice(seller_money));
        status = refundInfo.getStatus();
        // Both button areas are hidden first so a reload after a status change leaves no stale
        // button; a status outside 1 to 4 keeps both hidden.
        btnLay.setVisibility(View.GONE);
        submitBtn.setVisibility(View.GONE);
        if (status == 1 || status == 3) {
            btnLay.setVisibility(View.VISIBLE);
        } else if (status == 4) {
            String txt = "双方协调一致，退款完成！甲乙双方款项立即到账，请在“个人账户”查收。";
            final SpannableString spanableInfo = new SpannableString(txt);
            // Span bounds are fixed character offsets into txt (0 to 25 normal, 26 to 30 bold, 31
            // to the end normal), so editing the text means recounting them, and an end past the
            // text length makes setSpan throw.
            spanableInfo.setSpan(new StyleSpan(Typeface.NORMAL), 0, 25,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanableInfo.setSpan(new StyleSpan(Typeface.BOLD), 26, 30,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanableInfo.setSpan(new StyleSpan(Typeface.NORMAL), 31, txt.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            finishDes.setText(spanableInfo);
            //已完成，资金到账
            topLay.setVisibility(View.VISIBLE);
            submitBtn.setVisibility(View.VISIBLE);
            submitBtn.setClickable(true);
            submitBtn.setBackgroundResource(R.drawable.shape_red);
            submitTxt.setText("我知道了");
            submitTxt.setTextColor(0xfffeffff);
        } else if (status == 2) {
            // Status 2 shows the bottom button in grey and not clickable.
            submitBtn.setVisibility(View.VISIBLE);
            submitBtn.setBackgroundResource(R.drawable.shape_grey18);
            submitBtn.setClickable(false);
            submitTxt.setText("等待甲方回应");
            submitTxt.setTextColor(0xfffeffff);
        }

    }

    /**
     * One handler serves all four clickable views wired up by the view binding.
     */
    @OnClick({R.id.submit_btn, R.id.left_button, R.id.left_btn, R.id.right_btn})
    public void click(View view) {
        switch (view.getId()) {
            // There is no break, so submit_btn falls through to the same finish() as the back
            // button.
            case R.id.submit_btn:
                //已完成，返回
            case R.id.left_button:
                finish();
                break;
            case R.id.left_btn:
                Intent intent2 = new Intent(this, DepositRefundDesActivity.class);
                intent2.putExtra("sid", refundId);
                // A result code of 10090 from this screen triggers a reload in onActivityResult.
                startActivityForResult(intent2, 10090);
                break;
            case R.id.right_btn:
                // Records analytics event "6001" before opening the cash dialog.
                UmengUtils.onEvent(this, "6001");
                Intent intent3 = new Intent(this, SubmitCashDialogActivity.class);
                intent3.putExtra("sid", refundId);
                startActivityForResult(intent3, 1001);
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefundCatesLoaded(DataObjectResponse<RefundCatesBean> response) {

    }

    @Override
    public void onDenyReasonsLoaded(DataObjectResponse<DenyDispatchReasonBean> response) {

    }

    @Override
    public void onRefundInfoLoaded(DataObjectResponse<RefundInfoBean> response) {
        // Marks that a response has arrived; onNetAvailable reads this to skip a second fetch.
        lightStatusBar = true;
        this.refundInfo = response.getData();
        applyMonery.setFocusable(false);
        // A response without data leaves the current screen contents as they were.
        if (refundInfo != null) {
            showRefundInfo();
        }
    }

    @Override
    public void showError(String des) {
        showToast(des);
    }

    @Override
    public void onSubmitResult(DataObjectResponse<EmptyBean> response) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // A reload follows when the returned result code is 10090 or the request was the cash
        // dialog (1001); any other return leaves the page unchanged.
        if (resultCode == 10090) {
            presenter.getRefundInfo(this, fundId);
        } else if (requestCode == 1001) {
            presenter.getRefundInfo(this, fundId);
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Refetches only when no response has been handled yet, so network recovery after a
        // successful load does not reload.
        if (!lightStatusBar) {
            presenter.getRefundInfo(this, fundId);
        }
    }
}
