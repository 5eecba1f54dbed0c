/*
 * Lets the user edit the shop description, which arrives and is returned under the extra
 * "mCompanyDes"; a save returns result code 10090. When the extra canEditDes is true, the text is
 * loaded as HTML into a WebView placed in frameContainer, and the editor and save text are hidden.
 * Otherwise the text goes into an EditText, whose watcher shows a running count as length/200. The
 * WebView is created on every launch, but the resume, pause and destroy calls in the lifecycle
 * methods run only in the HTML mode.
 */
package com.fenvoro.provider.ui.shop.basicinfo;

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
import com.orhanobut.logger.Logger;

import javax.inject.Inject;

public class EditShopDesActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {
    @Inject
    MainPresenter presenter;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.sum_txt)
    TextView sumTxt;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.frame_Container)
    FrameLayout frameContainer;
    @BindView(R.id.edit_lay)
    RelativeLayout editLay;
    protected MyWebView webView;
    /**
     * When true, the next afterTextChanged moves the cursor to the end of the text once and then
     * clears the flag.
     */
    private boolean selectEndPending;
    String description;
    /**
     * True selects the web-view mode; onResume, onPause and onDestroy check it as well.
     */
    boolean canEdit;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.shopdes_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }


    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("店铺简介");
        topRightText.setText("保存");
        // The watcher is attached before the prefill below, so the prefill's setText already goes
        // through it.
        addTextWatcher();
        webView = WebViewUtil.createWebView(this);
        frameContainer.addView(webView);
        WebViewUtil.setUpWebView(webView);
        description = getIntent().getStringExtra("mCompanyDes");
        canEdit = getIntent().getBooleanExtra("canEditDes", false);
        if (canEdit) {//show the description read-only in the web view
            topRightText.setVisibility(View.GONE);
            frameContainer.setVisibility(View.VISIBLE);
            editLay.setVisibility(View.GONE);
            titleTxt.setText("请填写店铺简介0-200字（该简介类型不支持编辑）");
            webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
        } else {
            if (!TextUtils.isEmpty(description)) {
                // Must be set before setText, because setText fires afterTextChanged at once.
                selectEndPending = true;
                inputEdit.setText(description);
                // Also set here directly; the watcher has just written the same value.
                sumTxt.setText(description.length() + "/200");
            }
        }
    }

    private void addTextWatcher() {
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = inputEdit.getText().length();
                Logger.d("length: " + length);
                // The cursor jump happens only on the first change after the prefill; after that,
                // the user's cursor position is left alone.
                if (selectEndPending) {
                    inputEdit.setSelection(length);
                    selectEndPending = false;
                }
                // For example, 57 characters shows "57/200".
                sumTxt.setText(length + "/200");
            }
        });
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                String content = inputEdit.getText().toString();
                // An empty description is rejected with a toast and the screen stays open.
                if (content.length() == 0) {
                    showToast("请填写店铺店铺简介");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("mCompanyDes", content);
                    setResult(10090, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // WebView lifecycle calls apply only in the HTML mode; in input mode the WebView is never
        // shown.
        if (canEdit)
            WebViewUtil.resumeWebView(webView);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (canEdit)
            WebViewUtil.pauseWebView(webView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destruction goes through WebViewUtil with the container only in the HTML mode.
        if (canEdit)
            WebViewUtil.destroyWebView(webView, frameContainer);
    }
}
