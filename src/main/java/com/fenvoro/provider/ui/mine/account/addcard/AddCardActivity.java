/*
 * Collects a personal bank card's number, bank name, branch and cardholder name, then sends them
 * through MyCardPresenter. Once at least 8 card digits are typed, each edit asks the presenter to
 * look up the bank. The reply arrives in onCheckBank and fills the bank name, and that change
 * re-runs the next-button check through the bank-name watcher. Submission checks all four fields
 * in order and calls openBindCard; onBindCardSuccess closes the screen. The watchers set up in
 * initData use the presenter, so the injection in initViews must already have run.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.BankCardNumEditText;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;

import javax.inject.Inject;

public class AddCardActivity extends BaseActivity implements IBaseMvpActivity, MyCardContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.card_num)
    BankCardNumEditText cardNum;
    @BindView(R.id.bank_name)
    EditText bankName;
    @BindView(R.id.branch_name)
    EditText branchName;
    @BindView(R.id.owner_txt)
    EditText ownerTxt;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    /**
     * Filled by the activity component's inject call in initViews. The card watcher and
     * checkAndSubmit use it directly, so it must be set before the user can type or tap next.
     */
    @Inject
    MyCardPresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getCardPresenter();
    }

    public MyCardPresenter getCardPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.addcard_layout;
    }

    @Override
    public void initViews() {
        // Every later presenter call depends on this injection having run.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("添加银行卡");
        // Starts unclickable; updateNextButton re-enables it only when card number, bank name and
        // owner all have text. The branch field has no watcher, so an empty branch is caught later
        // by checkAndSubmit instead.
        nextBtn.setClickable(false);
        cardNum.setOnSelectListener(new BankCardNumEditText.OnSelectListener() {
            @Override
            public void onSelect(String str) {
            }
        });
        cardNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
                // Spaces are stripped before counting, so a field showing "6222 0212" counts as 8
                // digits and triggers a lookup.
                String txt = cardNum.getTextWithoutSpace();
                // This runs on every edit, so each keystroke that leaves 8 or more digits sends
                // another check request, not just the first one.
                if (txt.length() >= 8) {
                    presenter.checkBankCard(AddCardActivity.this, txt);
                }
            }
        });
        bankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
        ownerTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateNextButton();
            }
        });
    }

    /**
     * Recomputes the button from scratch on each watched edit. A field cleared back to empty greys
     * the button out again and makes it unclickable.
     */
    private void updateNextButton() {
        // Only digits count here, so a card field holding nothing but spaces is treated as empty.
        int cardLen = cardNum.getTextWithoutSpace().length();
        int bankNameLen = bankName.getText().length();
        int ownerTxtLen = ownerTxt.getText().length();
        if (cardLen > 0 && bankNameLen > 0 && ownerTxtLen > 0) {
            nextBtn.setBackgroundResource(R.drawable.shape_red);
            nextBtn.setClickable(true);
        } else {
            nextBtn.setBackgroundResource(R.drawable.shape_card_grey);
            nextBtn.setClickable(false);
        }
    }

    @OnClick({R.id.top_left_button, R.id.next_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.next_btn:
                checkAndSubmit();
                break;
        }
    }

    /**
     * Checks card number, bank, branch and owner in that order and stops at the first empty one
     * with a toast. Values are not trimmed, so text made only of spaces passes.
     */
    public void checkAndSubmit() {
        String cardNo = cardNum.getTextWithoutSpace();
        if (cardNo.length() == 0) {
            showToast("请输入银行卡号");
            return;
        }
        String bank = bankName.getText().toString();
        if (bank.length() == 0) {
            showToast("请输入开户银行");
            return;
        }
        String bankAddr = branchName.getText().toString();
        if (bankAddr.length() == 0) {
            showToast("请输入开户行支行");
            return;
        }
        String trueName = ownerTxt.getText().toString();
        if (trueName.length() == 0) {
            showToast("请输入持卡人");
            return;
        }
        presenter.openBindCard(this, cardNo, bank, bankAddr, trueName);
    }

    @Override
    public void onBankList(DataObjectResponse<BankBean> response) {

    }

    @Override
    public void onBaseResult(DataObjectResponse<BaseBean> response) {

    }

    @Override
    public void onUserInfo(DataObjectResponse<UserBean> response) {
    }

    /**
     * Writing the looked-up name fires the bank-name watcher, so the button state refreshes after
     * each lookup. A null data payload leaves whatever the user typed.
     */
    @Override
    public void onCheckBank(DataObjectResponse<CheckBankBean> response) {
        CheckBankBean bankBean = response.getData();
        if (bankBean != null) {
            bankName.setText(bankBean.getBank_name());
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void onBindCardSuccess() {
        finish();
    }
}
