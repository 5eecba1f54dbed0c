/*
 * Lets the user type a new password twice and submits it with the phone and code passed in the
 * launching Intent. initViews injects the LoginPresenter. initData reads the extras and attaches
 * watchers that enable the confirm button only while both fields hold text. A click on confirm
 * runs validateInput and then presenter.resetPassword. The answer returns through
 * onSetPasswordResult, which closes the screen on success and, when the "from" extra was 1, also
 * posts finishMainEvent and opens LoginActivity; the other LoginContract.View callbacks do nothing
 * here.
 */
package com.fenvoro.provider.ui.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.SetPasswordBean;
import com.fenvoro.provider.bean.UserBean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class SetPwdActivity extends BaseActivity implements IBaseMvpActivity, LoginContract.View {
    @Inject
    LoginPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.pwd1)
    EditText editPwd1;
    @BindView(R.id.pwd2)
    EditText editPwd2;
    @BindView(R.id.sure_btn)
    LinearLayout sureBtn;
    /**
     * Taken from the "phone" extra and passed unchanged to resetPassword; null if the extra is
     * absent.
     */
    String phone;
    String code;
    /**
     * The "from" extra, 0 when absent; only the value 1 changes what happens after a successful
     * reset.
     */
    int fromSource;

    /**
     * Returns the injected field, so this is null until initViews has run inject.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getLoginPresenter();
    }

    public LoginPresenter getLoginPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.set_pwd_layout;
    }

    @Override
    public void initViews() {
        // Assigns presenter; this must run before any confirm click reaches
        // presenter.resetPassword.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        fromSource = getIntent().getIntExtra("from",0);
        moduleTitleTextView.setText("设置新密码");
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");

        // Starts unclickable; only updateSureButton, called after every edit of either field, can
        // enable it.
        sureBtn.setClickable(false);
        editPwd1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSureButton();
            }
        });
        editPwd2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateSureButton();
            }
        });
    }

    /**
     * Decides on length alone, so "a" and "b" enable the button; the 6–16 range and the match are
     * checked only on click by validateInput. The background switches between shape_red and
     * shape_red_light together with clickability.
     */
    private void updateSureButton() {
        int l1 = editPwd1.getText().length();
        int l2 = editPwd2.getText().length();
        if (l1 > 0 && l2 > 0) {
            sureBtn.setBackgroundResource(R.drawable.shape_red);
            sureBtn.setClickable(true);
        } else {
            sureBtn.setBackgroundResource(R.drawable.shape_red_light);
            sureBtn.setClickable(false);
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void startCountDown(String phone) {

    }

    @Override
    public void onLoginResult(DataObjectResponse<UserBean> response) {

    }

    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean resultBean) {

    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean result) {

    }

    @Override
    public void onSetPasswordResult(DataObjectResponse<SetPasswordBean> response) {
        // Assumes the response and its data are non-null; a pass value of 1 is success, and any
        // other value shows a failure toast and leaves the screen open so the user can retry.
        if (response.getData().getPass() == 1) {
            showToast("密码设置成功");
            if (fromSource == 1){
                // Posted before LoginActivity starts so that subscribers to finishMainEvent can
                // close their screens; with any other fromSource the screen just finishes.
                EventBus.getDefault().post(new EventModel(EventKey.finishMainEvent));
                startActivity(new Intent(this, LoginActivity.class));
            }
            finish();
        } else {
            showToast("密码设置失败");
        }

    }

    /**
     * Handles both ids; SetPwdActivity_ViewBinding attaches the listeners that call this.
     */
    @OnClick({R.id.top_left_button, R.id.sure_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.sure_btn:
                if (validateInput()) {
                    // Reached only after validateInput has confirmed that the trimmed texts are
                    // 6–16 characters and equal.
                    presenter.resetPassword(this, phone, code, editPwd1.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks the first field, then the second: empty, shorter than 6, or longer than 16 shows a
     * toast and returns false, so only the first failure is reported. For example, "12345" stops
     * at the length check, while "abcdef" and "abcdeg" pass both length checks and fail only at
     * the equality test.
     */
    private boolean validateInput() {
        String pwd1 = editPwd1.getText().toString().trim();
        String pwd2 = editPwd2.getText().toString().trim();

        if (pwd1.length() == 0) {
            showToast("请设置密码");
            return false;
        } else if (pwd1.length() < 6 && pwd1.length() > 0) {
            showToast("请设置密码6-16位");
            return false;
        } else if (pwd1.length() > 16) {
            showToast("请设置密码6-16位");
            return false;
        }

        if (pwd2.length() == 0) {
            showToast("请设置密码");
            return false;
        } else if (pwd2.length() < 6 && pwd2.length() > 0) {
            showToast("请设置密码6-16位");
            return false;
        } else if (pwd2.length() > 16) {
            showToast("请设置密码6-16位");
            return false;
        }

        // Reached only when both trimmed values are 6 to 16 characters long.
        if (pwd1.equals(pwd2)) {
            return true;
        } else {
            showToast("两次输入的密码不一致");
            return false;
        }

    }
}
