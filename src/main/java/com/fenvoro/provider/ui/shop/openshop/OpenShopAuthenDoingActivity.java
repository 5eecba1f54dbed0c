/*
 * Shows an open-shop screen with a fixed title and a left button whose text depends on how the
 * screen was opened. When it is opened with the "isFromTask" extra set, it also posts a refresh
 * event over EventBus. Taps either close the activity or open a dialog to call the service number
 * from resources. Injection in initViews fills the presenter that getPresenter returns, and the
 * annotated views are bound by the matching view-binding class.
 */
package com.fenvoro.provider.ui.shop.openshop;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.DialogUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OpenShopAuthenDoingActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    /**
     * Filled by inject in initViews, so getPresenter and getMainPresenter return null until that
     * has run.
     */
    @Inject
    MainPresenter presenter;

    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.left_btn)
    TextView tvLeftButton;

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    /**
     * Read from the "isFromTask" extra, false when absent. It chooses the left button text and
     * whether the refresh event is posted.
     */
    private boolean fromTask;
    private boolean flag;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.open_shop_authendoing_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        fromTask = getIntent().getBooleanExtra("isFromTask", false);
        if (fromTask) {
            // Only screens opened from a task tell subscribers of refreshTaskInfoEvent to reload.
            EventBus.getDefault().post(new EventModel(EventKey.refreshTaskInfoEvent));
        }
        setButtonText(topLeftButton,"");
        moduleTitleTextView.setText("极速开店");
        // Example: isFromTask=true gives the return-to-task text, and a missing or false extra
        // gives the return-to-shop-home text.
        tvLeftButton.setText(fromTask?"返回任务":"返回店铺首页");

    }


    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @OnClick({R.id.top_left_button, R.id.left_btn, R.id.right_btn})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            // No break here, so this case falls through to left_btn and both buttons finish the
            // activity.
            case R.id.top_left_button://返回按钮

            case R.id.left_btn://返回首页

                finish();

                break;
            case R.id.right_btn://联系客服
                // The number is read from R.string.service_phone.
                DialogUtils.showCallPhoneDialog(this,getString(R.string.service_phone));

                break;
        }
    }


}
