/*
 * Collects a corporate account's company name, bank branch name and account number. The next
 * button becomes clickable once all three have text, and a tap submits them through
 * verifyAndSubmitCard. A successful onBaseResult opens BindCardSucessActivity with extra "from"
 * set to 1, posts bindCardSuccessEvent on EventBus, and closes this screen. No bank lookup is
 * started from here, but if the presenter delivers one, onCheckBank writes the bank name into
 * branchName.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.content.Intent;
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
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddPublicCardActivity extends BaseActivity implements IBaseMvpActivity, MyCardContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.branch_name)
    EditText branchName;
    @BindView(R.id.card_num)
    BankCardNumEditText cardNum;
    @BindView(R.id.next_btn)
    TextView nextBtn;
    /**
     * Injected in initViews; checkAndSubmit calls it without a null check.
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
        return R.layout.addpubliccard_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("添加对公账户");
        // Stays unclickable until updateNextButton sees text in all three watched fields.
        nextBtn.setClickable(false);
        companyName.addTextChangedListener(new TextWatcher() {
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
        branchName.addTextChangedListener(new TextWatcher() {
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
            }
        });
    }

    /**
     * pwdLen holds the length of branchName and nameLen that of companyName; the card length
     * counts digits only, without spaces.
     */
    private void updateNextButton() {
        int cardLen = cardNum.getTextWithoutSpace().length();
        int pwdLen = branchName.getText().length();
        int nameLen = companyName.getText().length();
        if (cardLen > 0 && pwdLen > 0 && nameLen > 0) {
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
     * Checks company name, then branch, then account number, stopping at the first empty one with
     * a toast. The order differs from AddCardActivity. Values are not trimmed.
     */
    public void checkAndSubmit() {
        String companyName1 = companyName.getText().toString();
        if (companyName1.length() == 0) {
            showToast("请输入单位名称");
            return;
        }
        String branchName1 = branchName.getText().toString();
        if (branchName1.length() == 0) {
            showToast("请输入开户行名称");
            return;
        }
        String card = cardNum.getTextWithoutSpace();
        if (card.length() == 0) {
            showToast("请输入开户行账号");
            return;
        }
        // The final argument is the constant 1, which this screen always sends.
        presenter.verifyAndSubmitCard(this,card,companyName1,branchName1,1);
    }

    @Override
    public void onBankList(DataObjectResponse<BankBean> response) {

    }

    @Override
    public void onBaseResult(DataObjectResponse<BaseBean> response) {
        // Sets extra "from" to 1; BindCardActivity opens the same success screen without this
        // extra.
        startActivity(new Intent(this, BindCardSucessActivity.class).putExtra("from",1));
        // Subscribers to bindCardSuccessEvent are notified before this screen finishes.
        EventBus.getDefault().post(new EventModel(EventKey.bindCardSuccessEvent));
        finish();
    }

    @Override
    public void onUserInfo(DataObjectResponse<UserBean> response) {

    }

    @Override
    public void onCheckBank(DataObjectResponse<CheckBankBean> response) {
        // A null payload leaves the branch field unchanged.
        CheckBankBean bankBean = response.getData();
        if (bankBean != null) {
            branchName.setText(bankBean.getBank_name());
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
