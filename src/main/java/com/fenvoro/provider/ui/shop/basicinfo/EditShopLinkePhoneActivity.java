/*
 * Edits the shop's contact phone number. The input box is filled from the "phone" extra, and the
 * number is returned under the same key with result code 10088, but only after validatePhone
 * accepts it. A rejected number shows a toast and the screen stays open. The back button finishes
 * without setting a result.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

import android.content.Intent;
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
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.ShowUtils;

import javax.inject.Inject;

public class EditShopLinkePhoneActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    /**
     * Holds only the incoming value; save reads the input box again.
     */
    String phone;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shoplinkephone_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("联系电话");
        topRightText.setText("保存");
        phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            inputEdit.setText(phone);
            // Moves the cursor to the end of the prefilled number, for example position 11 for an
            // eleven-digit number.
            inputEdit.setSelection(phone.length());
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text://保存
                String name = inputEdit.getText().toString();
                // On failure validatePhone has already shown the reason, so nothing more happens
                // here.
                if (validatePhone(name)) {
                    Intent intent = new Intent();
                    intent.putExtra("phone", name);
                    setResult(10088, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Returns true only when the text is non-empty and ShowUtils.isMobileNumber accepts it. Each
     * failing case shows its own toast before returning false. The empty check runs first, so
     * empty text never reaches the format check.
     */
    public boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入您的手机号码");
            return false;
        } else if (!ShowUtils.isMobileNumber(phone)) {
            showToast("手机号码格式错误");
            return false;
        }
        return true;
    }
}
