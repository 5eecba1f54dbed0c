/*
 * Lets the user enter an after-sales period for one bid and submit it through the injected
 * agreement presenter. initViews injects the presenter. initData reads bidId and any earlier
 * after_period from the launching Intent and prefills the edit box. The save control then sends a
 * token/bid/after_period map to submitAgreement. On success, onAgreementSubmitted posts a refresh
 * event on the default EventBus and closes the screen, while failures arrive through showError as
 * a toast.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

//服务承诺
public class ServicePromiseActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {
    @Inject
    AgreementPresenter presenter;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    /**
     * Filled in initData; the save branch reads its token, so initData must have run before save
     * is tapped.
     */
    UserBean user;
    private String bidId;
    private String afterPeriod;

    @Override
    public AbsBasePresenter getPresenter() {
        return getAgreementPresenter();
    }

    public AgreementPresenter getAgreementPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.service_promise_layout;
    }

    @Override
    public void initViews() {
        // The presenter field stays null until this injection runs, and click and the callbacks
        // depend on it.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("售后服务承诺");
        topRightText.setText("保存");
        user = App.loadUser(this);
        bidId = getIntent().getStringExtra("bidId");
        afterPeriod = getIntent().getStringExtra("after_period");
        // Prefill only when a non-empty value was passed; setSelection with the length puts the
        // cursor after the text, e.g. "12" gives index 2.
        if (!TextUtils.isEmpty(afterPeriod)) {
            inputEdit.setText(afterPeriod);
            inputEdit.setSelection(afterPeriod.length());
        }
    }


    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();

                break;

            case R.id.top_right_text:
                String content = inputEdit.getText().toString();
                // Only a zero-length entry is rejected with a toast; text made only of spaces is
                // still submitted.
                if (content.length() == 0) {
                    showToast("请输入保质期");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("token", user.getToken());
                params.put("bid", bidId);
                params.put("after_period", content);
                // The screen stays open here; it closes only when the presenter calls
                // onAgreementSubmitted, so a failed submit leaves the input in place.
                presenter.submitAgreement(this, params);
                break;
        }
    }

    /**
     * No work is done for upload or detail results on this screen.
     */
    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> data) {

    }

    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> data) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> data) {
        // Other screens subscribed to this key can reload agreement data before this one closes.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));
        finish();
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
