/*
 * Lets the user view or edit a service description passed in through the "des" extra, and hands
 * edited text back to the calling screen. After injection in initViews, initData builds a web view
 * into the frame container in every case. It then picks a mode from the "canEditDes" extra: when
 * that is true, the description is shown as rendered HTML and the save action and input area are
 * hidden; otherwise the text goes into the input field with a live "n/1000" length counter. Saving
 * returns the input text with result code 10090, and the lifecycle callbacks pause, resume and
 * destroy the web view.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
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
import com.fenvoro.provider.util.MyWebView;
import com.fenvoro.provider.util.WebViewUtil;

import javax.inject.Inject;

public class EditServiceDesActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    /**
     * Null until initViews runs the activity component injection; getPresenter and
     * getMainPresenter return whatever is here at call time.
     */
    @Inject
    MainPresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.editservice_des_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("服务描述");
        topRightText.setText("保存");
        description = getIntent().getStringExtra("des");
        // The web view is created and attached before the mode check, so it exists in both modes
        // and onDestroy always has one to tear down.
        webView = WebViewUtil.createWebView(this);
        frameContainer.addView(webView);
        WebViewUtil.setupWebView(webView);
        description = getIntent().getStringExtra("des");
        canEditDescription = getIntent().getBooleanExtra("canEditDes", false);
        // A true extra selects the read-only branch: save is hidden, the web view's frame is shown
        // and the edit area is removed from the layout.
        if (canEditDescription) {
            topRightText.setVisibility(View.GONE);
            frameContainer.setVisibility(View.VISIBLE);
            editLay.setVisibility(View.GONE);

            titleTxt.setText("该服务描述类型不支持编辑");
            // The description is loaded as an HTML string decoded as UTF-8, so markup in it is
            // rendered rather than shown as text.
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
        } else {
            // On a null or empty description the input and counter keep their layout defaults;
            // otherwise the cursor goes after the last character and, for example, a 12-character
            // text shows "12/1000".
            if (!TextUtils.isEmpty(description)) {
                inputEdit.setText(description);
                inputEdit.setSelection(description.length());
                sumTxt.setText(description.length() + "/1000");
            }
        }
        // The counter is recomputed from the whole current text after every edit, so pasting or
        // deleting a range also updates it.
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int l = inputEdit.getText().length();
                sumTxt.setText(l + "/1000");
            }
        });
    }

    protected MyWebView webView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                String des = inputEdit.getText().toString();
                // Only an empty string is rejected; text made only of spaces passes and is
                // returned as is.
                if (des.length() == 0) {
                    showToast("请填写服务描述");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("des", des);
                // The caller receives the text under the same "des" key it sent, with result code
                // 10090.
                setResult(10090, intent);
                finish();
                break;

        }
    }

    /**
     * Set once in initData from the "canEditDes" extra and read again by onResume and onPause to
     * decide whether the web view is paused and resumed.
     */
    boolean canEditDescription;
    String description;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.sum_txt)
    TextView sumTxt;
    @BindView(R.id.frame_Container)
    FrameLayout frameContainer;
    @BindView(R.id.edit_lay)
    RelativeLayout editLay;
    @BindView(R.id.title_txt)
    TextView titleTxt;

    @Override
    public void onResume() {
        super.onResume();
        // The web view is only paused and resumed in read-only mode, matching the mode in which it
        // is made visible. It is destroyed in both modes.
        if (canEditDescription) {
            WebViewUtil.resumeWebView(webView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (canEditDescription) {
            WebViewUtil.pauseWebView(webView);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyWebView also receives the container the view was added to in initData.
        if (webView != null) {
            WebViewUtil.destroyWebView(webView, frameContainer);
        }
    }
}
