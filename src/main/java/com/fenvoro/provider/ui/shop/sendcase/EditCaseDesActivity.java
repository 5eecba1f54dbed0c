/*
 * Shows a text editor for a case description, prefilled from the "des" intent extra, with a live
 * counter of the form n/1000. initViews asks the activity component to inject the presenter.
 * initData sets the bar labels, loads the extra and attaches the counter watcher. The back button
 * finishes with no result. Save refuses an empty field and otherwise returns the text under "des"
 * with result code 10087.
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

public class EditCaseDesActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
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
     * Incoming description, or null when the launching intent has no "des" extra;
     * TextUtils.isEmpty treats null the same as an empty string.
     */
    String descriptionText;
    private boolean changed;
    @Override
    public int getLayoutId() {
        return R.layout.casedes_layout;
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
        moduleTitleTextView.setText("案例描述");
        topRightText.setText("保存");

        descriptionText=getIntent().getStringExtra("des");

        // With no prefill, the counter keeps whatever the layout shows until the first edit,
        // because only the watcher updates it after this point.
        if (!TextUtils.isEmpty(descriptionText)) {
            inputEdit.setText(descriptionText);
            // Places the cursor after the loaded text. For example, a 12-character description
            // puts it at index 12 and the counter reads 12/1000.
            inputEdit.setSelection(descriptionText.length());
            sumTxt.setText(descriptionText.length()+"/1000");
        }

        // Attached after the prefill, so the setText above does not fire it. The count is
        // recomputed from the whole field on every edit, so deleting one character from 12 shows
        // 11/1000.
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
                sumTxt.setText(number+"/1000");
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
                String des=inputEdit.getText().toString();
                // Only an empty field is refused; whitespace-only text passes and is returned
                // exactly as typed.
                if (des.length()==0) {
                    showToast("请填写案例描述");
                    return ;
                }
                Intent intent1=new Intent();
                intent1.putExtra("des", des);
                // 10087 marks the description result; the other editors in this package use 10086
                // for the title, 10088 for the price and 10089 for the time.
                setResult(10087, intent1);
                finish();
                break;
        }
    }
}
