/*
 * Shows the signed-in user's account screen. Each onResume asks the injected presenter to load
 * account info. showAccountInfo then fills in the balance, frozen amount and bank-binding text,
 * and caches the verification flag, the bank flag and the withdrawable amount. click uses those
 * cached values to route taps to the withdrawal, balance, details, bank card and corporate account
 * screens. It gates withdrawal and both card screens on validated being 1 or 2, and otherwise
 * shows showAuthDialog. The presenter must be injected in initViews before any load, because both
 * loads call it directly.
 */
package com.fenvoro.provider.ui.mine.account;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.StatusBarUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AccountInfoBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.ui.mine.account.addcard.AddCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyCardActivity;
import com.fenvoro.provider.ui.mine.account.addcard.MyPublicCardActivity;
import com.fenvoro.provider.ui.mine.account.balance.BalanceActivity;
import com.fenvoro.provider.ui.mine.account.submitcash.SubmitCashActivity;
import com.fenvoro.provider.ui.mine.account.trade.TradeListActivity;
import com.fenvoro.provider.ui.mine.authen.AuthenActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.ShowUtils;

import javax.inject.Inject;

/**
 * Desction:我的账户
 */

public class MyAccountActivity extends BaseActivity implements IBaseMvpActivity,MyAccountContract.View {


    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.money_txt)
    TextView moneyTxt;
    @BindView(R.id.money_block_txt)
    TextView moneyBlockTxt;
    @BindView(R.id.bindstatus_txt)
    TextView bindstatusTxt;

    /**
     * Null until a response carries data; withdrawal does nothing while it is null.
     */
    AccountInfoBean accountInfo;

    @Inject
    MyAccountPresenter presenter;

    //已认证
    int validated=0;
    //有银行卡
    int hasBank=0;
    //可提现金额
    double availableMoney;

    @Override
    public MyAccountPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.myaccount_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        topLeftButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_back,0,0,0);
        moduleTitleTextView.setText("我的账户");
        StatusBarUtil.setTopView(this,topView);
    }

    /**
     * Every id listed here must match a case below, or the tap falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.top_left_button,R.id.tixian_lay,R.id.yu_lay,R.id.mingxi_lay,R.id.bankcard_lay,R.id.public_lay
    })
    public void click(View view){
        switch(view.getId()){
            case R.id.top_left_button:
                finish();
                break;
            // Unverified users get the dialog. Verified users without a card go to
            // AddCardActivity. With a card, they go to withdrawal only once account data has
            // arrived.
            case R.id.tixian_lay:
                //提现
                if(validated == 1||validated==2){
                    if(hasBank==0) {
                        //还未绑卡
                        startActivity(new Intent(MyAccountActivity.this, AddCardActivity.class));
                    }else{
                        if(accountInfo!=null) {
                            Intent intent = new Intent(MyAccountActivity.this, SubmitCashActivity.class);
                            // Sends the cached amount as a double under the key "monery"; for
                            // example, money 500.0 and money_block 120.0 give 380.0.
                            intent.putExtra("monery", availableMoney);
                            startActivity(intent);
                        }
                    }
                }else{
                    showAuthDialog();
                }
                break;
            case R.id.yu_lay:
                //余额
                startActivity(new Intent(MyAccountActivity.this, BalanceActivity.class));
                break;
            case R.id.mingxi_lay:
                //明细
                startActivity(new Intent(MyAccountActivity.this, TradeListActivity.class));
                break;
            case R.id.bankcard_lay:
                //银行卡
                if(validated == 1||validated==2){
                    startActivity(new Intent(MyAccountActivity.this, MyCardActivity.class));
                }else{
                    showAuthDialog();
                }
                break;
            case R.id.public_lay:
                //对公
                if(validated == 1||validated==2){
                    startActivity(new Intent(MyAccountActivity.this, MyPublicCardActivity.class));
                }else{
                    showAuthDialog();
                }
                break;
        }
    }

    /**
     * validated 0 offers verification and opens AuthenActivity with seleTab 0. Any other failing
     * value, for example 3, is treated as under review and offers a call instead.
     */
    public void showAuthDialog(){
        String msg="";
        String btnTxt="";
        if(validated==0){
            msg="您还未实名认证";
            btnTxt="前往认证";
        }else{
            msg="您的认证还在审核中";
            btnTxt="联系客服";
        }

        DialogUtils.showMessage(MyAccountActivity.this, msg, (dialog) -> {
            if(validated==0){
                Intent intent = new Intent(MyAccountActivity.this, AuthenActivity.class);
                intent.putExtra("seleTab",0);
                startActivity(intent);
            }else{
                // Dashes are stripped before dialing, so a string such as "12-34" becomes "1234".
                ShowUtils.callPhone(MyAccountActivity.this, getResources().getString(R.string.service_phone).replaceAll("-", ""));
            }
        }, btnTxt, true);
    }

    @Override
    protected void onResume() {
        // Reloading on every resume refreshes the figures after returning from the withdrawal or
        // card screens.
        presenter.loadAccountInfo(this);
        super.onResume();
    }

    @Override
    public void showAccountInfo(DataObjectResponse<AccountInfoBean> response) {
        // If data is null, the views and the cached flags keep their earlier values.
        accountInfo=response.getData();
        if(accountInfo!=null){
            // Set here once data has been shown, so onNetAvailable below only reloads while no
            // account has been displayed.
            lightStatusBar=true;
            moneyTxt.setText(ShowUtils.formatMoney(accountInfo.getMoney()));
            moneyBlockTxt.setText("冻结金额  "+ShowUtils.formatMoney(accountInfo.getMoney_block())+"元");
            // The withdrawable amount excludes the frozen part, for example 1000.0 − 250.0 =
            // 750.0.
            availableMoney=accountInfo.getMoney()-accountInfo.getMoney_block();
            validated=accountInfo.getValidated();
            hasBank=accountInfo.getHas_bank();
            if(hasBank==0){
                bindstatusTxt.setText("未绑定");
            }else{
                bindstatusTxt.setText("");
            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // This avoids a second request when the network returns after the data already loaded.
        if(!lightStatusBar){
            presenter.loadAccountInfo(this);
        }
    }

}
