/*
 * Lets the user edit a shop name: the input is prefilled from the "sName" extra, and saving checks
 * the length and returns the text to the caller in the "sName" extra with result code 10086. The
 * back button finishes without setting a result. The presenter is injected by Dagger in initViews
 * and is reached only through getPresenter.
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

import javax.inject.Inject;

public class EditShopNameActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View{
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
    String shopName;
    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopname_layout;
    }

    @Override
    public void initViews() {
        // Until this injection runs, presenter, and so getPresenter, returns null.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton,"返回");
        moduleTitleTextView.setText("店铺名称");
        topRightText.setText("保存");
        shopName=getIntent().getStringExtra("sName");
        if (!TextUtils.isEmpty(shopName)){
            inputEdit.setText(shopName);
            // Puts the cursor after the last character, e.g. at index 4 for a 4-character name.
            inputEdit.setSelection(shopName.length());
        }

    }


    @OnClick({R.id.top_left_button,R.id.top_right_text})
    public void click(View view){
        switch (view.getId()){
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                String shopName=inputEdit.getText().toString();
                // Counts the UTF-16 chars of the untrimmed text, so 1 or 25 chars fail while 2
                // spaces pass.
                if (shopName.length()<2||shopName.length()>24){
                    showToast("请填写店铺名称，2-24个字");
                    return;
                }
                Intent intent=new Intent();
                intent.putExtra("sName",shopName);
                // The caller must check for this result code and read the name from the "sName"
                // extra.
                setResult(10086,intent);
                finish();
                break;
        }
    }
}
