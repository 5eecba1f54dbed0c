/*
 * Lets the user type custom category names, collect them as removable chips in a flow layout, and
 * send them to the server in one request. Adding a name goes through onViewClicked, which trims
 * the text, rejects empty or duplicate names, stores the name in cates and rebuilds the chips.
 * Sending joins cates with commas and passes the result to the presenter, whose reply comes back
 * in showAddCategoryResult. The chips are always redrawn from cates, which holds the real state.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerContract;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;
import com.fenvoro.provider.util.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class AddCustomCateActivity extends BaseActivity implements IBaseMvpActivity,
        CaseManagerContract.View {
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.tv_add_cate)
    TextView mTvAddCate;
    @BindView(R.id.flowLayout)
    FlowLayout mFlowLayout;
    /**
     * This field is set by the Dagger component call in initViews and is null before then.
     */
    @Inject
    CaseManagerPresenter presenter;
    /**
     * Holds the names added so far in display order; the check in onViewClicked keeps it free of
     * duplicates.
     */
    private ArrayList<String> cates = new ArrayList<>();

    @Override
    public CaseManagerPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_custom_cate;
    }

    @Override
    public void initViews() {
        // This must run before the presenter is used, because the generated injector assigns the
        // presenter field here.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);
    }

    /**
     * Clears and re-inflates one chip per entry in cates, so a change to the list shows on screen
     * only after this call.
     */
    private void refreshCateList() {
        mFlowLayout.removeAllViews();
        for (int i = 0; i < cates.size(); i++) {
            View layout = LayoutInflater.from(this).inflate(R.layout.item_add_custom_cate,
                    mFlowLayout, false);
            TextView tvContent = (TextView) layout.findViewById(R.id.tv_content);
            // The index is copied into a local because the lambda needs an effectively final
            // value. Its int type makes cates.remove remove by position, not by value.
            int position = i;
            layout.findViewById(R.id.iv_delete).setOnClickListener(view -> {
                mFlowLayout.removeViewAt(position);
                cates.remove(position);
                // The rebuild renumbers the positions each chip captured, so later deletes still
                // match the right index in cates.
                refreshCateList();
            });
            tvContent.setText(cates.get(i));
            mFlowLayout.addView(layout);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_add_cate, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                hideKeyboard(mEtContent);
                finish();
                break;
            case R.id.tv_add_cate:
                // The text is trimmed, so input made only of spaces counts as empty, and a name
                // with spaces around it matches its trimmed duplicate.
                String content = mEtContent.getText().toString().trim();
                if (content.length() == 0) {
                    showToast("请输入自定义分类内容");
                    return;
                }
                // The comparison is exact and case-sensitive, so "A" and "a" are both accepted.
                for (String cate : cates) {
                    if (cate.equals(content)) {
                        showToast("该分类已存在");
                        return;
                    }
                }
                cates.add(content);
                mEtContent.setText("");
                refreshCateList();
                break;
            case R.id.tv_send:
                // This guard is needed because submitCates cuts off the last character; on an
                // empty list that would be substring(0, -1), which throws.
                if (cates.size() > 0) {
                    submitCates();
                } else {
                    showToast("请输入自定义分类内容");
                }
                break;
        }
    }

    private void submitCates() {
        // Starts from the session parameters for the named API method and then adds the names.
        HashMap<String, Object> map = getSessionParams("Dxs.CaseCustomTag.Create");
        StringBuffer sb = new StringBuffer();
        // For cates [a, b], the loop builds "a,b," and the substring below sends "a,b".
        for (String cate : cates) {
            sb.append(cate).append(",");
        }
        // drop the trailing comma
        map.put("names", sb.substring(0, sb.length() - 1));
        presenter.addCustomCategoryList(this, map);
    }

    /**
     * The other CaseManagerContract.View callbacks are empty; this screen reacts only to errors
     * and to the add-category reply.
     */
    @Override
    public void showShelveSuccess() {

    }

    @Override
    public void showRecommendResult(DataObjectResponse<RecommendBean> response) {

    }

    @Override
    public void showCaseList(DataObjectResponse<ShopCaseBean> response) {

    }

    @Override
    public void showDeleteSuccess() {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showCustomCateList(DataListResponse<CustomCateListBean> response) {
    }

    /**
     * Code 200 means success: the caller gets result code 1 with an empty Intent and this screen
     * closes. Any other code shows the server message and keeps the entered names so the user can
     * send again.
     */
    @Override
    public void showAddCategoryResult(DataObjectResponse<Object> response) {
        if (response.getCode() == 200) {
            showToast("新增自定义分类成功");
            setResult(1, new Intent());
            finish();
        } else {
            showToast(response.getMsg());
        }
    }
}
