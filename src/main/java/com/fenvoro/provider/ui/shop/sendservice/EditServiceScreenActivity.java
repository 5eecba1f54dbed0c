/*
 * Edits the text for the scenes a service applies to and returns it to the caller. initData fills
 * the field from the "scene" extra with the cursor at its end. Save shows a toast and stays on an
 * empty field; otherwise it returns the text under "screen" with result code 10089. The back
 * button finishes without setting a result here. mainPresenter stays null until initViews injects
 * it.
 */
package com.fenvoro.provider.ui.shop.sendservice;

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

public class EditServiceScreenActivity extends BaseActivity implements IBaseMvpActivity,MainContract.View {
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
    private boolean falg;
    String scene;


    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return mainPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.editservice_screen_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton,"返回");
        // Only the header texts are set here; the input starts empty unless an extra supplies a
        // value.
        moduleTitleTextView.setText("适用场景");
        topRightText.setText("保存");
        scene = getIntent().getStringExtra("scene");
        if(!TextUtils.isEmpty(scene)){
            inputEdit.setText(scene);
            inputEdit.setSelection(scene.length());
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                String titleStr = inputEdit.getText().toString();
                // Only an empty field fails; a field of spaces passes and is returned as typed.
                if (titleStr.length() <= 0) {
                    showToast("请填写适应场景");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("screen", titleStr);
                // The caller reads the text under "screen" when it receives result code 10089.
                setResult(10089, intent);
                finish();
                break;
        }
    }
}
