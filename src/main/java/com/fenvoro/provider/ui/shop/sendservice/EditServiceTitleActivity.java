/*
 * Edits a service title and shows a live "n/20" character counter. initData fills the field and
 * counter from the "title" extra and then attaches a TextWatcher that recomputes the counter after
 * each edit. Save accepts 4 to 20 characters and returns the text under "sName" with result code
 * 10086; any other length shows a toast and keeps the screen open.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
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
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;

import javax.inject.Inject;

public class EditServiceTitleActivity extends BaseActivity implements IBaseMvpActivity,MainContract.View {

    @Inject
    MainPresenter mainPresenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    /**
     * Shows the current length over the 20 limit, updated by the watcher.
     */
    @BindView(R.id.sum_txt)
    TextView sumTxt;
    String title;


    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return mainPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.editservice_title_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton,"返回");
        moduleTitleTextView.setText("服务标题");
        topRightText.setText("保存");
        title = getIntent().getStringExtra("title");
        if(!TextUtils.isEmpty(title)){
            inputEdit.setText(title);
            inputEdit.setSelection(title.length());
            // Set here because the watcher is only added afterwards and so does not fire for the
            // filled-in text; a 13-character title shows "13/20".
            sumTxt.setText(title.length() + "/20");
        }
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Editable edit = inputEdit.getText();
                int sum = edit.length();
                // Only reports the length; the watcher does not block input, so a 25-character
                // text shows "25/20" and is rejected at save.
                sumTxt.setText(sum + "/20");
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
                String titleStr = inputEdit.getText().toString();
                // Bounds are inclusive: 4 and 20 pass, 3 and 21 fail. length counts UTF-16 units,
                // so a four-character Chinese title passes.
                if (titleStr.length() < 4 || titleStr.length() > 20) {
                    showToast("服务标题请填写4-20个字");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("sName", titleStr);
                // The caller reads the title under "sName" when it receives result code 10086.
                setResult(10086, intent);
                finish();
                break;
        }
    }
}
