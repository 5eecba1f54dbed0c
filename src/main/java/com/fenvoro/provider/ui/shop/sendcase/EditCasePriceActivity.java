/*
 * Shows a numeric field for a transaction amount, prefilled from the "price" extra, and returns
 * the entered string under "price" with result code 10088. The field takes digits and a decimal
 * point. An input filter turns a leading "." into "0." and refuses further characters once two
 * digits follow the point. The back button finishes without a result, and Save refuses an empty
 * field.
 */
package com.fenvoro.provider.ui.shop.sendcase;

import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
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

public class EditCasePriceActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;

    String priceText;
    @Override
    public int getLayoutId() {
        return R.layout.editcase_price_layout;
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
        moduleTitleTextView.setText("交易金额");
        topRightText.setText("保存");
        InputFilter[] filters = {new CashierInputFilter()};
        inputEdit.setFilters(filters);
        //输入类型
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER
                | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // An InputFilter returns null to accept the typed source unchanged, a string to insert in
        // its place, or "" to drop the input.
        inputEdit.setFilters(new InputFilter[]{new InputFilter()//输入监听过滤
        {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
            {
                // 空输入时输入小数点补为 "0."，已有两位小数时不再接受输入
                if (source.equals(".") && dest.toString().length() == 0) {
                    // For example, typing "." into an empty field gives "0.", and typing "5" next
                    // gives "0.5".
                    return "0.";
                }
                // Only dest is examined, not dstart. Once the text is "12.34", the substring from
                // the point is ".34" with length 3, so every insertion is dropped, wherever the
                // cursor is, until a character is deleted.
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    int mlength = dest.toString().substring(index).length();
                    if (mlength == 3) {
                        return "";
                    }
                }
                return null;
            }
        }});

        // Null when the intent carries no "price" extra; the empty check below skips the prefill
        // in that case.
        priceText=getIntent().getStringExtra("price");

        if (!TextUtils.isEmpty(priceText)) {
            inputEdit.setText(priceText);
            // Moves the cursor to the end of the loaded amount, so new digits are appended rather
            // than inserted at the start.
            inputEdit.setSelection(priceText.length());
        }

    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                String price=inputEdit.getText().toString();
                // The text is returned without parsing, so only an empty field is refused; values
                // such as "0." or "5." pass as typed.
                if (price.length()==0) {
                    showToast("请输入数字");
                    return;
                }
                Intent intent1=new Intent();
                intent1.putExtra("price", price);
                // 10088 is the price editor's result code, distinct from 10086, 10087 and 10089
                // used by the other case editors here.
                setResult(10088, intent1);
                finish();
                break;
        }
    }
}
