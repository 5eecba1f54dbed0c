/*
 * Shows the static rules page for submitting cases. It sets the back button text and the title,
 * fills two description views through ShowUtils.setColorSpan, and closes when the back button is
 * pressed. The injected MainPresenter is also returned as the screen's presenter, so getPresenter
 * returns null until initViews has performed the injection.
 */
package com.fenvoro.provider.ui.shop.sendcase;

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
import com.fenvoro.provider.util.ShowUtils;

import javax.inject.Inject;

public class SendCaseRuleActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter mainPresenter;

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.des1_txt)
    TextView des1Txt;
    @BindView(R.id.des2_txt)
    TextView des2Txt;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return mainPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sendcaserule_layout;
    }

    @Override
    public void initViews() {
        // Injection fills mainPresenter; initData uses only the bound views, so it does not depend
        // on the presenter.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("规则要求");
        ShowUtils.setColorSpan("2.所有在示例平台 “资金托管” 形式的订单自动成为成功案例。",des1Txt,"#EF4034",9,16);
        ShowUtils.setColorSpan("上传合同证明（可以只需要展示项目名称、双方公章、合同金额、日期等重要部分）。",des2Txt,"#EF4034",0,6);

    }

    @OnClick({R.id.top_left_button})
    public void click(View view) {
        // Only the back button id is handled; any other id falls through the switch with no
        // effect.
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }
}
