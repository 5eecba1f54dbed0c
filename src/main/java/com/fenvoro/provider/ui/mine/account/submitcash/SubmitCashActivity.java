/*
 * Withdrawal screen: takes the available balance from the launching intent, limits the amount
 * field with CashierInputFilter, and lets the user pick a bank card before opening
 * SubmitCashDialogActivity to confirm. On start it asks the presenter for bank info and the bank
 * list. showBankInfo and showBankList set flags, and onNetAvailable checks those flags to retry
 * only the requests that have not yet succeeded. bankId is shared state: the default bank info,
 * the card picker and onActivityResult write it, and submit reads it. The fee hint under the field
 * is redrawn from inside the input filter on every edit.
 */
package com.fenvoro.provider.ui.mine.account.submitcash;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BankInfoBean;
import com.fenvoro.provider.bean.CashBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.ShowUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SubmitCashActivity extends BaseActivity implements IBaseMvpActivity, SubmitCashContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputPrice;
    @Inject
    SubmitCashPresenter presenter;
    @BindView(R.id.des1_txt)
    TextView des1Txt;
    @BindView(R.id.show_img)
    CircleImageView showImg;

    @BindView(R.id.bannkname_txt)
    TextView bannknameTxt;
    @BindView(R.id.submit_btn)
    TextView submitBtn;

    /**
     * Balance passed in as the "monery" extra; its whole part is the filter's ceiling and the
     * value the all button fills in.
     */
    double amount;
    /**
     * Submit sends this as it stands, so it is still the empty string if no card was loaded or
     * picked.
     */
    String bankId = "";
    private boolean hasBankList;
    private boolean hasBankInfo;

    @Override
    public int getLayoutId() {
        return R.layout.submitcash_layout;
    }

    @Override
    public void initViews() {
        // Injection must happen here so the presenter is set before initData calls it.
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("提现");
        topRightText.setText("提现明细");
        amount = getIntent().getDoubleExtra("monery", 0);
        // The cast drops the fraction, so a balance of 250.75 allows at most 250 to be entered.
        InputFilter[] filters = {new CashierInputFilter((int) amount)};
        inputPrice.setFilters(filters);
        inputPrice.setHint("可转出到卡" + ShowUtils.formatMoney(amount) + "元");
        // Starts disabled; afterTextChanged below is the only place that enables it.
        submitBtn.setClickable(false);
        inputPrice.addTextChangedListener(new TextWatcher() {
            private int textLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                textLength = inputPrice.getText().toString().length();

                // Length is the only test: "100" enables the button and "99" does not.
                if (textLength >= 3) {

                    submitBtn.setTextColor(0xffffffff);
                    submitBtn.setBackgroundResource(R.drawable.shape_red);
                    submitBtn.setClickable(true);
                } else {
                    submitBtn.setClickable(false);
                    submitBtn.setTextColor(0xffBFBFBF);
                    submitBtn.setBackgroundResource(R.drawable.shape_card_grey);
                }

            }
        });

        // Both requests run on every start; their callbacks set hasBankInfo and hasBankList.
        presenter.loadBankInfo(this);
        presenter.loadBankList(this);

    }

    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.submit_btn, R.id.all_txt, R.id.sel_card})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                String str = inputPrice.getText().toString();
                // Only emptiness is checked here, because the filter has already enforced the
                // upper limit. Request code 1001 lets onActivityResult close this screen when the
                // dialog returns data.
                if (str.length() > 0) {
                    Intent intent2 = new Intent(this, SubmitCashDialogActivity.class);
                    intent2.putExtra("amount", str);
                    intent2.putExtra("bank_id", bankId);
                    startActivityForResult(intent2, 1001);
                }
                break;
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                startActivity(new Intent(this, SubmitCashHistoryActivity.class));
                break;
            case R.id.sel_card:
                // The picker gets the current bankList, which stays empty until showBankList has
                // stored data.
                DialogUtils.showBankSelect(this, bankList, new DialogUtils.OnSelBankListener() {
                    @Override
                    public void onBankSelected(int position, BankBean.BankListBean item) {
                        // Flags the picked entry in the same list the picker was built from.
                        bankList.get(position).setSelect(true);

                        bankId = item.getBank_id();
                        GlideUtils.loadImage(SubmitCashActivity.this, item.getLogo(), showImg);
                        String in = item.getCardno();
                        String in1;
                        // Only the last four digits are shown, so a card number 12345678 gives
                        // "(5678)"; a number of four or fewer digits is shown whole.
                        if (in.length() > 4) {
                            in1 = in.substring(in.length() - 4, in.length());
                        } else {
                            in1 = in;
                        }
                        bannknameTxt.setText(item.getBank() + "(" + in1 + ")");

                    }
                }).show();
                break;
            case R.id.all_txt:
                // Fills the field with the whole-unit balance, so 250.75 becomes "250", and puts
                // the cursor at the end. A balance below 1 does nothing, and setText still passes
                // through the filter.
                if ((int) amount != 0) {
                    String in = "" + (int) amount;

                    inputPrice.setText(in);
                    inputPrice.setSelection(in.length());
                }
                break;
        }
    }

    @Override
    public SubmitCashPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onCashSubmitted(DataObjectResponse<CashBean> value) {

    }

    @Override
    public void showBankInfo(DataObjectResponse<BankInfoBean> value) {
        BankInfoBean bankBean = value.getData();

        // With no data, hasBankInfo stays false so onNetAvailable retries. This path shows the
        // full card number, while the picker shows only the last four digits.
        if (bankBean != null) {
            hasBankInfo = true;
            bankId = bankBean.getBank_info().getBank_id();
            GlideUtils.loadImage(this, bankBean.getBank_info().getLogo(), showImg);
            bannknameTxt.setText(bankBean.getBank_info().getBank() + "(" + bankBean.getBank_info().getCardno() + ")");
        }

    }

    @Override
    public void showUserInfo(DataObjectResponse<UserBean> value) {

    }

    List<BankBean.BankListBean> bankList = new ArrayList<>();

    @Override
    public void showBankList(DataObjectResponse<BankBean> value) {
        BankBean bankBean = value.getData();
        // With no data, hasBankList stays false and the picker keeps its previous list.
        if (bankBean != null) {
            hasBankList = true;
            bankList = bankBean.getBank_list();

        }

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Input filter for the amount field: it refuses non-numeric text, a leading or repeated dot,
     * extra digits after a lone "0", a second decimal digit and totals above maxAmount. As a side
     * effect it rewrites des1Txt with either the minimum warning or the net amount after the fee.
     */
    class CashierInputFilter implements InputFilter {
        //输入框输入的最大值
        private int maxAmount = Integer.MAX_VALUE;

        //小数点.
        private static final String DOT = ".";
        //零
        private static final String ZERO = "0";
        //一
        private static final int ONE = 1;


        /**
         * maxAmount is the whole-unit balance from initData; entries above it are refused with a
         * toast.
         */
        public CashierInputFilter(int maxAmount) {
            this.maxAmount = maxAmount;
        }

        /**
         * Matches any run of digits and dots, including the empty string, so letters and signs are
         * rejected.
         */
        Pattern numberPattern = Pattern.compile("([0-9]|\\.)*");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            String sourceText = source.toString();
            String destText = dest.toString();
            String newChar = "";
            // An empty source means characters are being removed. The remaining text is rebuilt
            // only to refresh the hint, and returning "" lets the deletion go through.
            if (TextUtils.isEmpty(sourceText)) {
                //判断是删除抛出类型，此时dest是删除之前的字符窜
                if (destText.length() < dend) { //backspace
                    newChar = destText.substring(0, dstart);
                } else {
                    if (destText.length() == dend) {//deleteForword
                        if (dend == ONE) {
                            // Removing the only character counts as 0, so the hint shows the
                            // minimum warning.
                            newChar = ZERO;
                        } else {
                            newChar = destText.substring(0, dstart);
                        }
                    } else {
                        // Deleting from the middle joins the parts on either side, so removing "2"
                        // from "123" leaves "13".
                        newChar = destText.substring(0, dstart) + destText.substring(dend, destText.length());
                    }

                }
                // Blank text counts as 0. Below 100 the hint shows the minimum warning; otherwise
                // it shows 98.8% of the amount, so 500 shows the result of 500 * 0.988 = 494.
                double remainingAmount = TextUtils.isEmpty(newChar) ? 0 : Double.parseDouble(newChar);
                if (remainingAmount < 100) {
                    String tip = "提现金额最低不少于100元";
                    ShowUtils.setColorSpan(tip, des1Txt, "#E53535", 0, tip.length());
                } else {
                    String tip = "扣除手续费实际到账￥" + ShowUtils.formatMoney(remainingAmount * 0.988);
                    ShowUtils.setColorSpan(tip, des1Txt, "#EF4034", tip.indexOf("￥"), tip.length());
                }
                return "";
            }
            Matcher matcher = numberPattern.matcher(source);
            if (destText.contains(DOT)) {//如果已经有了小数点，首次输入就是小数点，那么禁止输入
                if (!matcher.matches()) {//第一个字符为非数字，则不允许输入
                    return "";
                } else {
                    if (DOT.equals(sourceText)) {//小数点不允许重复输入
                        return "";
                    }
                    //验证输入小数的位数
                    int index = destText.indexOf(DOT);
                    // Distance from the dot to the insertion point. For "12.3" with the cursor at
                    // the end it is 4 - 2 = 2, so the key is refused and only one decimal digit is
                    // accepted.
                    int len = dend - index;
                    if (len > 1) {
                        // For an insertion dstart equals dend, so this returns an empty sequence
                        // and nothing is added.
                        return dest.subSequence(dstart, dend);
                    }
                }
            } else {//没有小数的时候
                if (!matcher.matches()) {//第一个字符为非数字，则不允许输入
                    return "";
                }
                // A dot is refused as the first character but accepted after a digit.
                if (DOT.equals(sourceText)) {//首次小数点，可以输入
                    if (TextUtils.isEmpty(destText)) {
                        return "";
                    }
                }
                // Once the field reads "0", only a dot can follow, so "00" or "05" cannot be
                // typed.
                if (ZERO.equals(destText) && !DOT.equals(sourceText)) {//防止0的时候多输入0，或者如果是0的情况下，输入了其他数字
                    return "";
                }

            }
            // The check uses the text as it will read after the insertion, e.g. "12" with "3"
            // typed at the start is checked as 312.
            String sumText = destText.substring(0, dstart) + sourceText + destText.substring(dend);
            // A trailing dot still parses, so "12." is checked as 12.
            double sumAmount = Double.parseDouble(sumText);
            if (sumAmount > maxAmount) {
                // Returning the replaced range leaves the field as it was; with a balance of 250,
                // typing "0" after "30" gives 300 and is refused.
                showToast("余额不足,请重新输入");
                return dest.subSequence(dstart, dend);
            } else {
                if (sumAmount < 100) {
                    String tip = "提现金额最低不少于100元";
                    ShowUtils.setColorSpan(tip, des1Txt, "#E53535", 0, tip.length());
                } else {
                    String tip = "扣除手续费实际到账￥" + ShowUtils.formatMoney(sumAmount * 0.988);
                    ShowUtils.setColorSpan(tip, des1Txt, "#EF4034", tip.indexOf("￥"), tip.length());
                }

                // For a plain insertion dstart equals dend, so this is just the typed text.
                newChar = dest.subSequence(dstart, dend) + sourceText;
            }
            return newChar;


        }
    }

    /**
     * Result code 1000 with data replaces the shown card with the url, des and bankId extras.
     * Otherwise, any result for request 1001 that carries data closes this screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1000) {
            if (data != null) {
                String url = data.getStringExtra("url");
                String des = data.getStringExtra("des");
                bankId = data.getStringExtra("bankId");
                GlideUtils.loadImage(this, url, showImg);
                bannknameTxt.setText(des);
            }
        } else if (requestCode == 1001) {
            if (data != null) {
                finish();
            }
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Retries only the loads whose callbacks have not yet stored data.
        if (!hasBankList) {
            presenter.loadBankList(SubmitCashActivity.this);
        }
        if (!hasBankInfo) {
            presenter.loadBankInfo(this);
        }
    }

}
