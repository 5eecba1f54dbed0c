/*
 * Lets the user set a service price with a unit, or mark the price as negotiable, and hands the
 * choice back to the calling screen. initData fills the form from the "service_price" and
 * "price_unit" intent extras. It also loads the unit choices from the price_type string array into
 * areaDates and wires the checkbox that switches between the negotiable layout and the
 * amount-plus-unit layout. Tapping the unit field opens a picker over areaDates, and a pick either
 * fills that field or switches to a typed unit. Saving validates the form and returns "price" and
 * "type" with result code 10087.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AreaDateBean;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class EditServicePriceActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    /**
     * Stays null until initViews injects it; getPresenter returns this value.
     */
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
    @BindView(R.id.select_txt)
    EditText selectTxt;
    @BindView(R.id.ck_price)
    CheckBox ckPrice;
    @BindView(R.id.base_view)
    LinearLayout baseView;
    @BindView(R.id.input_type)
    EditText inputType;

    private boolean falg;
    private String[] priceTypes;
    /**
     * Holds one AreaDateBean per price_type entry, in array order, so a picker position indexes
     * straight into this list.
     */
    private ArrayList<AreaDateBean> areaDates = new ArrayList<>();
    @BindView(R.id.input_edit_lay)
    LinearLayout inputEditLay;


    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return mainPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.editservice_price_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("服务定价");
        topRightText.setText("保存");
        // Either extra may be absent; getStringExtra then gives null, which TextUtils.isEmpty and
        // the literal-first equals both tolerate, leaving a blank form.
        String servicePrice = getIntent().getStringExtra("service_price");
        String priceUnit = getIntent().getStringExtra("price_unit");

        // Builds the negotiable layout directly, matching the checked branch of the listener
        // below. setChecked runs before that listener is attached, so it does not fire here and
        // wipe the fields.
        if("价格面议".equals(priceUnit)){
            ckPrice.setChecked(true);
            inputEdit.setFocusable(false);
            selectTxt.setVisibility(View.GONE);

            inputType.setVisibility(View.VISIBLE);
            inputType.setFocusable(false);
            inputEditLay.setVisibility(View.GONE);
        }else if(!TextUtils.isEmpty(servicePrice)){
            // Restores the amount with the cursor placed after its last character, plus the saved
            // unit text.
            inputEdit.setText(servicePrice);
            inputEdit.setSelection(servicePrice.length());
            selectTxt.setText(priceUnit);
        }
        // Wraps each unit string in a bean so the picker can show it through getPickerViewText;
        // picker position 2 maps to areaDates.get(2).
        priceTypes = getResources().getStringArray(R.array.price_type);
        for (int i = 0; i < priceTypes.length; i++) {
            AreaDateBean bean = new AreaDateBean();
            bean.setFullName(priceTypes[i]);
            areaDates.add(bean);
        }

        // Every toggle empties the amount and both unit fields, so a value entered in one mode
        // cannot be saved in the other.
        ckPrice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                inputEdit.setText("");
                selectTxt.setText("");
                inputType.setText("");
                if (isChecked) {
                    inputEdit.setFocusable(false);
                    selectTxt.setVisibility(View.GONE);

                    inputType.setVisibility(View.VISIBLE);
                    inputType.setFocusable(false);
                    inputEditLay.setVisibility(View.GONE);
                } else {
                    // setFocusable(false) also clears focusable-in-touch-mode, so both flags are
                    // restored before focus is requested.
                    inputEdit.setFocusable(true);
                    inputEdit.setFocusableInTouchMode(true);
                    inputEdit.requestFocus();

                    selectTxt.setVisibility(View.VISIBLE);

                    inputType.setVisibility(View.GONE);
                    inputEditLay.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a one-column picker over areaDates; the listener gets the chosen index in options1,
     * and the other two indexes are unused.
     */
    private void showPricePicker() {
        OptionsPickerView builder = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // option 4 lets the unit be typed by hand
                if (options1 == 4) {
                    // Replaces the picked-unit field with the editable inputType field and moves
                    // focus to it, clearing any unit picked earlier.
                    selectTxt.setText("");
                    selectTxt.setVisibility(View.GONE);
                    inputType.setVisibility(View.VISIBLE);
                    inputType.setFocusable(true);
                    inputType.setFocusableInTouchMode(true);
                    inputType.requestFocus();
                    inputType.findFocus();
                } else {
                    //返回的分别是三个级别的选中位置
                    String tx = areaDates.get(options1).getPickerViewText();
                    // Shows the listed unit and clears any typed unit, because on save a non-empty
                    // typed unit would replace the picked one.
                    selectTxt.setText(tx);
                    inputType.setText("");
                    selectTxt.setVisibility(View.VISIBLE);
                    inputType.setVisibility(View.GONE);
                }

            }
        }).setTitleText("选择单位").setSubmitColor(getResources().getColor(R.color.red_color)).setCancelColor(getResources().getColor(R.color.red_color)).setTitleColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        // Passing a single list makes the picker show one column.
        builder.setPicker(areaDates);
        builder.show();

    }

    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.select_txt})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.select_txt:
                // Hides the keyboard via baseView before the picker opens.
                hideKeyboard(baseView);
                showPricePicker();
                break;
            case R.id.top_right_text:
                //保存
                String inputStr = inputEdit.getText().toString();
                // Reads all three fields up front; which ones count depends on the checkbox.
                String priceTypeStr = selectTxt.getText().toString();
                String inputTypeStr = inputType.getText().toString();

                //勾选
                if (ckPrice.isChecked()) {
                    // In negotiable mode the type becomes the literal 价格面议 and the amount is sent
                    // without any check.
                    priceTypeStr = "价格面议";
                } else {
                    // Otherwise an amount is required, together with either a picked or a typed
                    // unit.
                    if (TextUtils.isEmpty(inputStr)) {
                        showToast("请输入价格");
                        return;
                    }
                    if (TextUtils.isEmpty(priceTypeStr) && TextUtils.isEmpty(inputTypeStr)) {
                        showToast("请选择单位'");
                        return;
                    }
                    if (TextUtils.isEmpty(priceTypeStr))

                        priceTypeStr = "";

                    // a hand-typed unit is marked with a trailing "@"
                    if (!TextUtils.isEmpty(inputTypeStr))

                        priceTypeStr = inputTypeStr + "@";
                }
                // Amount "50" with a typed unit "box" returns price "50" and type "box@"; with a
                // picked unit, type is the picked text unchanged.
                Intent intent = new Intent();
                intent.putExtra("price", inputStr);
                intent.putExtra("type", priceTypeStr);
                // The caller has to match on 10087; the title and scene screens use 10086 and
                // 10089.
                setResult(10087, intent);
                finish();
                break;
        }
    }

}
