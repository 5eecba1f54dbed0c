/*
 * Edits the shop's contact name. initData fills the input box from the "mLinkName" extra, and the
 * save tap returns the typed text under the same key, so the caller uses one key both ways. The
 * back button finishes without setting a result.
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

public class EditShopLinkeNameActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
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
     * Holds only the incoming value; save reads the input box again instead of this field.
     */
    String linkName;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shoplinkename_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("联系人");
        topRightText.setText("保存");
        linkName = getIntent().getStringExtra("mLinkName");
        if (!TextUtils.isEmpty(linkName)) {
            inputEdit.setText(linkName);
            // Moves the cursor to the end of the prefilled text, for example position 4 for a
            // four-character name.
            inputEdit.setSelection(linkName.length());
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                // Finishes without calling setResult, so the caller gets the default canceled
                // result.
                finish();
                break;
            case R.id.top_right_text: //保存
                String name = inputEdit.getText().toString();
                // Only empty input is refused; any other text, even just spaces, is returned.
                if (name.length() == 0) {
                    showToast("请填写店铺联系人名字");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mLinkName", name);
                    // The caller must check result code 10087 to read the name from this intent.
                    setResult(10087, intent);
                    finish();
                }
                break;
        }
    }
}
