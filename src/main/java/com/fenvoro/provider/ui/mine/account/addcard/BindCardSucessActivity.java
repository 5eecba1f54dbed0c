/*
 * Shows the screen that confirms a card was added, and closes on either the back button or the
 * success button. The presenter is injected in initViews, and initData then sets up the title. The
 * "from" extra picks the title: 1 gives the corporate-account title, and any other value,
 * including a missing extra (default 0), gives the bank-card title.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;

import javax.inject.Inject;

public class BindCardSucessActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;

    /**
     * Filled in by the component's inject call in initViews; getPresenter returns null before
     * that.
     */
    @Inject
    MainPresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.bindcardsucess_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // The back button is given empty text, so only its icon, if any, remains visible.
        setButtonText(topLeftButton,"");
        // Example: an intent with from=1 shows the corporate-account title; from=2 or no extra
        // falls through to the bank-card title.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            moduleTitleTextView.setText("添加对公账户");
        } else {
            moduleTitleTextView.setText("添加银行卡");
        }
    }

    /**
     * Both ids share one branch, so the back button and the success button behave the same and
     * just finish the activity.
     */
    @OnClick({R.id.top_left_button, R.id.sucess_btn})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
            case R.id.sucess_btn:
                finish();
                break;
        }
    }

}
