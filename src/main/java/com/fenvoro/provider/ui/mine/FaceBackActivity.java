/*
 * Runs a feedback screen where the user types text, sees a live character count, and sends the
 * text through MinePresenter. The back button closes the screen. Views are bound by
 * FaceBackActivity_ViewBinding and the presenter is set by injection in initViews, so both must be
 * in place before initData or a click uses them. The screen closes only when onUserResult is
 * called. The other MineContract.View callbacks do nothing.
 */
package com.fenvoro.provider.ui.mine;

import android.text.Editable;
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
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.CodeBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.JustCodeBean;
import com.fenvoro.provider.bean.UserBean;

import java.util.HashMap;

import javax.inject.Inject;

public class FaceBackActivity extends BaseActivity implements IBaseMvpActivity, MineContract.View {
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.total_num)
    TextView totalNum;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    /**
     * Null until initViews runs the injection. getPresenter and getMinePresenter return whatever
     * the field holds when they are called.
     */
    @Inject
    MinePresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMinePresenter();
    }

    public MinePresenter getMinePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.face_back_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "\u8fd4\u56de");
        moduleTitleTextView.setText("\u610f\u89c1\u53cd\u9988");
        topRightText.setText("\u53d1\u9001");
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the whole field rather than the Editable passed in, and both hold the
                // same text here. For example, 12 typed characters show 12/140. The 140 is display
                // text only, and this listener does not cut the input.
                int total = inputEdit.getText().length();
                totalNum.setText("" + total + "/140");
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
                String content = inputEdit.getText().toString();
                // Only a zero-length string is stopped with a toast. Text made only of spaces
                // passes this check and is sent.
                if (content.length() == 0) {
                    showToast("\u8bf7\u8f93\u5165\u60a8\u7684\u5efa\u8bae");
                    return;
                }
                // Starts from the map getSessionParams builds for this method name, then adds the
                // typed text under the key content.
                HashMap<String, Object> params = getSessionParams("Dxs.Comment.CreateComment");
                params.put("content", content);
                presenter.submitFeedback(this, params);
                break;
        }
    }

    @Override
    public void onMessage(String msg) {
    }

    @Override
    public void onCodeResult(CodeBean codeBean) {
    }

    @Override
    public void onJustCodeResult(JustCodeBean justCodeBean) {
    }

    /**
     * Any call here, whatever the response holds, shows the success toast and closes the screen.
     * onMessage is empty, so a message sent there changes nothing on screen.
     */
    @Override
    public void onUserResult(DataObjectResponse<UserBean> response) {
        showToast("建议提交成功");
        finish();
    }

    @Override
    public void onUserUpdated(DataObjectResponse<UserBean> response) {
    }

    @Override
    public void onAliTokenResult(AliTokenBean aliToken) {
    }
}
