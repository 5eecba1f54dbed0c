/*
 * Shows and saves who owns the development intellectual property for a bid, as one of the codes
 * "1", "2" or "3". The starting code arrives in the "property" extra and is shown as its label.
 * Tapping the field opens SelectPropertyDialogActivity for a result. onActivityResult stores the
 * chosen code, label and list index. Save sends token, bid and the current code through the
 * injected AgreementPresenter. A successful submit posts the refresh event and closes the screen.
 */
package com.fenvoro.provider.ui.home.agreement;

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
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AgettmentBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.UserBean;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Of the contract callbacks, only onAgreementSubmitted and showError do any work here.
 */
public class PropertyActivity extends BaseActivity implements IBaseMvpActivity, AgreementContract.View {
    @Inject
    AgreementPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.select_txt)
    EditText selectTxt;
    /**
     * Bid identifier from the "bidId" extra, sent as "bid".
     */
    private String bidId;
    /**
     * Label returned by the dialog as "des"; it is only shown in selectTxt.
     */
    private String description;
    /**
     * Row position in the dialog's list, with -1 meaning none. It is not derived from property, so
     * the dialog opens with no row checked until a choice has been made in this screen.
     */
    int selectedIndex = -1;
    /**
     * Ownership code sent as "property": from the intent at first, then replaced by the dialog's
     * "reasonId".
     */
    private String property;
    UserBean user;

    @Override
    public AbsBasePresenter getPresenter() {
        return getAgreementPresenter();
    }

    public AgreementPresenter getAgreementPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.property_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("开发类知识产权说明");
        topRightText.setText("保存");

        bidId = getIntent().getStringExtra("bidId");
        property = getIntent().getStringExtra("property");

        user = App.loadUser(this);

        // Maps code to label: "1" is 乙方享有, "2" is 甲方享有 and "3" is 共同享有. Any other non-empty value
        // leaves the field unchanged.
        if (!TextUtils.isEmpty(property)) {
            if ("1".equals(property)) {
                selectTxt.setText("乙方享有");
            } else if ("2".equals(property)) {
                selectTxt.setText("甲方享有");
            } else if ("3".equals(property)) {
                selectTxt.setText("共同享有");
            }
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.select_txt})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            // The dialog gets the current row index and code. Its answer comes back through
            // onActivityResult under request code 10091.
            case R.id.select_txt:
                Intent intent = new Intent(PropertyActivity.this, SelectPropertyDialogActivity.class);
                intent.putExtra("select", selectedIndex);
                intent.putExtra("property", property);
                startActivityForResult(intent, 10091);
                break;
            // No check is made here, so whatever property holds at this point, including null if
            // no code was ever given, is sent.
            case R.id.top_right_text:
                Map<String, Object> map = new HashMap<>();
                map.put("token", user.getToken());
                map.put("bid", bidId);
                map.put("property", property);
                presenter.submitAgreement(this, map);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A dialog closed with its back image returns no OK result, so the earlier choice stays in
        // place.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Reads the three extras that the dialog's row click sets. A missing "select" falls back
        // to 0.
        description = data.getStringExtra("des");
        property = data.getStringExtra("reasonId");
        selectedIndex = data.getIntExtra("select", 0);
        selectTxt.setText(description);
    }

    @Override
    public void onAgreementDetail(DataObjectResponse<AgettmentBean> response) {

    }

    @Override
    public void onAgreementSubmitted(DataObjectResponse<AgettmentBean> response) {
        // Posted before finish so that screens listening for refreshAgreementInfoEvent reload the
        // saved value.
        EventBus.getDefault().post(new EventModel(EventKey.refreshAgreementInfoEvent));
        finish();
    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> response) {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
