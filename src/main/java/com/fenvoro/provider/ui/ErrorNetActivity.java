/*
 * Screen shown while the network is unavailable, with two text buttons. The left button rechecks
 * connectivity and posts netAvailableEvent on EventBus when a network is present; the right one
 * only shows a hint. onNetAvailable closes the screen. Two Back presses within two seconds open
 * MainActivity with isCloseApp=true. The injected MainPresenter serves as its presenter.
 */
package com.fenvoro.provider.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.NetWorkUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ErrorNetActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView mTopRightText;
    @BindView(R.id.top_right_img)
    ImageView mTopRightImg;
    @BindView(R.id.title_bottom_line)
    ImageView mTitleBottomLine;
    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.tv_left_button)
    TextView mTvLeftButton;
    @BindView(R.id.tv_right_button)
    TextView mTvRightButton;
    /**
     * Time in ms of the last Back press that showed the exit hint; starting at 0 makes the first
     * press always show it.
     */
    private long lastBackPressTime = 0L;

    @Override
    public int getLayoutId() {
        return R.layout.activity_error_net;
    }

    @Override
    public void initViews() {
        // presenter stays null until this injection runs.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        topLeftButton.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_left_button, R.id.tv_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_button:
                if (NetWorkUtil.isNetworkAvailable(this)) {
                    // The event is posted only when NetWorkUtil reports a network; otherwise the
                    // screen stays and a toast explains why.
                    EventBus.getDefault().post(new EventModel(EventKey.netAvailableEvent));
                } else {
                    showToast("网络故障,请稍后再试");
                }
                break;
            case R.id.tv_right_button:
                showToast("请检查您的手机无线网及流量开关是否已打开");
                break;
            default:
                break;
        }
    }

    @Override
    public AbsBasePresenter getPresenter() {
        // Returns the injected MainPresenter through the base type the parent class expects.
        return getPresenter2();
    }

    public MainPresenter getPresenter2() {
        return presenter;
    }

    @Override
    public void onNetAvailable() {
        // super runs first so the base class handles the restored network before this screen
        // finishes itself.
        super.onNetAvailable();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Example: with lastBackPressTime 0, a press at 10000 ms gives 10000 > 2000, so the hint
        // shows and 10000 is stored. A press at 11500 then gives 1500, so MainActivity starts with
        // isCloseApp and this screen finishes. A press at 12500 instead would give 2500 and only
        // show the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
            showToast("再次点击退出APP");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("isCloseApp", true);
            startActivity(intent);
            finish();
        }
    }
}
