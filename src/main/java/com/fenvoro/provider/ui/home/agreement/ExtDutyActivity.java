/*
 * Edits the supplementary duties of both parties in one bid's contract and saves them through
 * AgreementPresenter.submitAgreement. A radio choice decides whether the free-text section is
 * shown; the text is prefilled from the ext_duty extra and a counter shows its length against 140.
 * Saving sends the user token, the bid id and either the typed text or an empty string. On success
 * it posts refreshAgreementInfoEvent for any subscriber and closes.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ExtDutyActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {

    private String bidId;

    /**
     * Existing duty text from the launching screen; when non-empty it is shown and rbFou is
     * checked.
     */
    private String extDuty;

    @Inject
    AgreementPresenter presenter;

    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.rbShi)
    RadioButton rbShi;
    @BindView(R.id.rbFou)
    RadioButton rbFou;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.sum_txt)
    TextView sumTxt;
    @BindView(R.id.input_lay)
    LinearLayout inputLay;

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Loaded in initData; its token goes with each save.
     */
    UserBean user;

    @Override
    public AbsBasePresenter getPresenter() {
        return getAgreementPresenter();
    }

    public AgreementPresenter getAgreementPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ext_duty_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("补充双方责任");
        topRightText.setText("保存");

        bidId = getIntent().getStringExtra("bidId");
        extDuty = getIntent().getStringExtra("ext_duty");
        user = App.loadUser(this);
        // A null or empty extra leaves the radio group and inputLay as the layout defines them.
        if (!TextUtils.isEmpty(extDuty)) {
            inputEdit.setText(extDuty);
            // Puts the cursor after the prefilled text.
            inputEdit.setSelection(extDuty.length());
            sumTxt.setText(extDuty.length() + "/140");
            inputLay.setVisibility(View.VISIBLE);
            // The change listener is registered only below, so this check does not fire it; that
            // is why inputLay is made visible explicitly above.
            rbFou.setChecked(true);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // rbFou shows the text section and rbShi hides it; any other id changes nothing.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rbFou:
                        inputLay.setVisibility(View.VISIBLE);
                        break;

                    case R.id.rbShi:
                        inputLay.setVisibility(View.GONE);
                        break;
                }
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts after every edit, e.g. typing "abc" into an empty box shows 3/140; the
                // 140 here is only displayed text.
                int sum = inputEdit.getText().length();
                sumTxt.setText(sum + "/140");
            }
        });
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                Map<String, Object> map = new HashMap<>();
                // user comes from App.loadUser in initData, so a null result would throw here.
                map.put("token", user.getToken());
                map.put("bid", bidId);
                // With rbShi checked an empty string is sent, so text left in the hidden box is
                // not saved.
                if(rbFou.isChecked())
                    map.put("ext_duty",inputEdit.getText().toString());
                else
                    map.put("ext_duty","");
                // The answer arrives through onAgreementSubmitted or showError.
                presenter.submitAgreement(this, map);
                break;
        }
    }

    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> result) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showError(String result) {
        showToast(result);
    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> result) {
        // Lets subscribers such as the agreement screen reload before this editor closes.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));
        finish();
    }
}
