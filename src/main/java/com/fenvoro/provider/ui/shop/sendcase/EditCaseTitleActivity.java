/*
 * Shows a text editor for a case title, prefilled from the "title" extra, with a live counter of
 * the form n/20. Save accepts only 4 to 20 characters and then returns the text under "title" with
 * result code 10086. The back button finishes without a result. The presenter is injected through
 * the activity component in initViews.
 */
package com.fenvoro.provider.ui.shop.sendcase;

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
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;

import javax.inject.Inject;

public class EditCaseTitleActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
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
     * Incoming title, or null when the intent has no "title" extra; the empty check below then
     * skips both the prefill and the initial counter update.
     */
    String titleText;
    private boolean changed;
    @Override
    public int getLayoutId() {
        return R.layout.casetitle_layout;
    }

    @Inject
    MainPresenter presenter;

    @Override
    public MainPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("案例标题");
        topRightText.setText("保存");

        titleText=getIntent().getStringExtra("title");

        if (!TextUtils.isEmpty(titleText)) {
            inputEdit.setText(titleText);
            inputEdit.setSelection(titleText.length());
            // For example, a 6-character title shows 6/20, with the cursor placed after its last
            // character.
            sumTxt.setText(titleText.length()+"/20");
        }

        // Added after the prefill, so the setText above does not trigger it. Each edit recounts
        // the full field, so typing a seventh character shows 7/20.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int number = inputEdit.getText().length() ;
               sumTxt.setText(number+"/20");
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
                String title=inputEdit.getText().toString();
                // length counts UTF-16 units, and each common CJK character is one unit. "abc" at
                // 3 is refused, titles of 4 to 20 pass, and 21 is refused with the toast.
                if (title.length()<4||title.length()>20) {
                    showToast("请填写案例标题4-20个字");
                    return ;
                }
                Intent intent1=new Intent();
                intent1.putExtra("title", title);
                // 10086 marks the title result; the description, price and time editors use 10087,
                // 10088 and 10089.
                setResult(10086, intent1);
                finish();
                break;
        }
    }
}
