/*
 * Edits three acceptance texts for one bid and saves them. initData fills the fields from intent
 * extras, the save tap collects the fields into a map for AgreementPresenter.submitAgreement, and
 * the presenter answers through the AgreementContract.View callbacks. On success a
 * refreshAgreementInfoEvent is posted on the default EventBus and the activity finishes. The
 * presenter comes from initViews, and click depends on it.
 */
package com.fenvoro.provider.ui.home.agreement;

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

public class CheckAndAcceptActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input1_edit)
    EditText input1Edit;
    @BindView(R.id.total1_txt)
    TextView total1Txt;
    @BindView(R.id.input2_edit)
    EditText input2Edit;
    @BindView(R.id.total2_txt)
    TextView total2Txt;
    @BindView(R.id.input3_edit)
    EditText input3Edit;
    @BindView(R.id.total3_txt)
    TextView total3Txt;
    /**
     * Assigned by CheckAndAcceptActivity_MembersInjector when initViews injects through the
     * activity component.
     */
    @Inject
    AgreementPresenter presenter;
    /**
     * Hold the intent extras at first; a save tap overwrites them with the edited or hinted text.
     */
    private String bidId;
    private String standard;
    private String method;
    private String qualified;

    UserBean user;


    @Override
    public AbsBasePresenter getPresenter() {
        return this.getAgreementPresenter();
    }

    public AgreementPresenter getAgreementPresenter() {
        return this.presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.checkandaccept_layout;
    }

    @Override
    public void initViews() {
        // Injection fills presenter; before this runs, a save tap would find it null.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("交付验收");
        topRightText.setText("保存");
        bidId = getIntent().getStringExtra("bidId");
        standard = getIntent().getStringExtra("standard");
        method = getIntent().getStringExtra("method");
        qualified = getIntent().getStringExtra("qualified");
        user = App.loadUser(this);
        // All three fields are filled only when a standard extra is present. Each cursor moves to
        // the end, and each counter shows length out of 140: a 12-character standard shows 12/140.
        if (standard != null) {
            input1Edit.setText(standard);
            input1Edit.setSelection(standard.length());
            total1Txt.setText(standard.length() + "/140");
            input2Edit.setText(method);
            input2Edit.setSelection(method.length());
            total2Txt.setText(method.length() + "/140");
            input3Edit.setText(qualified);
            input3Edit.setSelection(qualified.length());
            total3Txt.setText(qualified.length() + "/140");
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text: {
                standard = input1Edit.getText().toString();
                method = input2Edit.getText().toString();
                qualified = input3Edit.getText().toString();
                // An empty field is replaced by its hint, so the hint text is the value sent when
                // the user types nothing.
                if (standard.length() == 0) {
                    standard = input1Edit.getHint().toString();
                }
                if (method.length() == 0) {
                    method = input2Edit.getHint().toString();
                }
                if (qualified.length() == 0) {
                    qualified = input3Edit.getHint().toString();
                }
                // The keys here are the request fields; submitAgreement sends this map as it is.
                Map<String, Object> map = new HashMap<>();
                map.put("token", user.getToken());
                map.put("bid", bidId);
                map.put("standard", standard);
                map.put("method", method);
                map.put("qualified", qualified);
                presenter.submitAgreement(this, map);
            }
            break;
        }
    }

    /**
     * Left empty: this screen takes its values from the intent and never calls loadAgreement.
     */
    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> response) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> response) {
        // Other screens listening for this key can reload the agreement before this one closes.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));
        finish();
    }

    /**
     * Empty: nothing on this screen uploads files.
     */
    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    /**
     * Also shows the success message that submitAgreement passes through here.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
