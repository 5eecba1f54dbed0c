/*
 * Shows a single-field editor for a project cycle, prefilled from the "time" extra, and returns
 * the entered string under "time" with result code 10089. Input passes through the same
 * CashierInputFilter class that the price editor constructs. The back button finishes without a
 * result, and Save refuses an empty field.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.fenvoro.provider.util.CashierInputFilter;

import javax.inject.Inject;

public class EditCaseTimeActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;

    /**
     * Incoming cycle text, or null when the intent has no "time" extra.
     */
    String timeText;
    private boolean changed;
    @Override
    public int getLayoutId() {
        return R.layout.editcase_time_layout;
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
        moduleTitleTextView.setText("项目周期");
        topRightText.setText("保存");
        // setFilters replaces the whole filter array, so any filter the layout declared on this
        // field is replaced by this single one.
        InputFilter[] filters = {new CashierInputFilter()};
        inputEdit.setFilters(filters);

        timeText=getIntent().getStringExtra("time");

        if (!TextUtils.isEmpty(timeText)) {
            inputEdit.setText(timeText);
            // Puts the cursor after the loaded value so further typing appends to it.
            inputEdit.setSelection(timeText.length());
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                String time=inputEdit.getText().toString();
                // Only an empty field is refused; the value is returned as a string without
                // numeric parsing.
                if (time.length()==0) {
                    showToast("请输入数字");
                    return;
                }
                Intent intent1=new Intent();
                intent1.putExtra("time", time);
                // 10089 identifies the time result, while the title, description and price editors
                // here use 10086, 10087 and 10088.
                setResult(10089, intent1);
                finish();
                break;
        }
    }
}
