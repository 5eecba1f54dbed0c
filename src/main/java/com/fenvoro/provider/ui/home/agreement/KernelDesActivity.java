/*
 * Lets the user write and save a description of up to 140 characters for the bid passed in the
 * intent, with a live character counter. The injected AgreementPresenter does the save. initData
 * pre-fills the box and wires the counter. The Save click checks the length and hands a
 * token/bid/kernel map to the presenter. On success, onAgreementSubmitted broadcasts a refresh
 * event and closes the screen; failures come back through showError as a toast.
 */
package com.fenvoro.provider.ui.home.agreement;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

/**
 * Implements the whole AgreementContract.View, but only onAgreementSubmitted and showError do
 * anything, because this screen only submits and never loads details or uploads files.
 */
public class KernelDesActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {
    /**
     * Stays null until initViews runs the component injection, so the save click must not happen
     * before that.
     */
    @Inject
    AgreementPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.sum_txt)
    TextView sumTxt;
    /**
     * Bid identifier from the "bidId" intent extra, sent back unchanged as the "bid" value on
     * save.
     */
    private String bidId;
    /**
     * Text passed in through the "kernel" extra; used only to pre-fill the input box.
     */
    private String kernel;
    /**
     * Logged-in user, loaded in initData; only its token is used, as the "token" value on save.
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
        return R.layout.kerneldes_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("核心功能描述");
        topRightText.setText("保存");

        // Either extra may be absent, which leaves the field null; a null kernel only skips the
        // pre-fill below.
        bidId = getIntent().getStringExtra("bidId");
        kernel = getIntent().getStringExtra("kernel");
        // With existing text, the cursor goes to the end and the counter is set to match, e.g. a
        // 12-character kernel shows "12/140"; with no text the counter keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(kernel)) {
            inputEdit.setText(kernel);
            inputEdit.setSelection(kernel.length());
            sumTxt.setText(kernel.length() + "/140");
        }

        user = App.loadUser(this);
        // The counter is refreshed only in afterTextChanged, once per edit, after the new text is
        // in place.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Nothing here stops typing past 140, so a 141-character text shows "141/140"; the
                // limit is enforced only when Save is pressed.
                int len = inputEdit.getText().length();
                sumTxt.setText(len + "/140");
            }
        });

    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                // Validation uses String length: 0 characters and more than 140 are refused with a
                // toast, and exactly 140 is accepted.
                String text = inputEdit.getText().toString();
                if (text.length() == 0) {
                    showToast("请输入核心功能描述");
                } else if (text.length() > 140) {
                    showToast("已超过最大输入限制");
                } else {
                    // Keys "token", "bid" and "kernel" make up the request; the screen stays open
                    // until onAgreementSubmitted or showError is called back.
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", user.getToken());
                    map.put("bid", bidId);
                    map.put("kernel", text);
                    presenter.submitAgreement(this, map);
                }
                break;
        }
    }

    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> response) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> response) {
        // Listeners registered for refreshAgreementInfoEvent can reload the agreement, and this
        // screen closes only after the post.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));
        finish();
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
