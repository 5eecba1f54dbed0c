/*
 * Lets the user pick success cases from the shop's case list and returns them to the caller.
 * initData reads the earlier comma-separated "caseId" and asks the presenter for the list.
 * showCaseList stores the list, flags the earlier ids, rebuilds the title from their titles and
 * shows an empty-state message when there are no cases. onNetAvailable repeats the request until a
 * list has arrived. Save returns the ids and a count label with result code 10090.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerContract;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;
import com.fenvoro.provider.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditServiceCaseActivity extends BaseActivity implements IBaseMvpActivity, CaseManagerContract.View {

    @BindView(R.id.top_right_text)
    TextView topRightText;

    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;

    @BindView(R.id.edit_title)
    TextView editTitle;

    /**
     * Comma-separated case ids, e.g. "12,15"; set from the intent, then overwritten by each dialog
     * result.
     */
    private String selectedCaseId;

    @BindView(R.id.des_txt)
    TextView desTxt;

    @BindView(R.id.top_left_button)
    Button topLeftButton;

    @Override
    public AbsBasePresenter getPresenter() {
        return getCasePresenter();
    }

    public CaseManagerPresenter getCasePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.editservice_case_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("成功案例");
        topRightText.setText("保存");
        selectedCaseId= getIntent().getStringExtra("caseId");
        // The list arrives later through showCaseList; until then dataLoaded stays false, which
        // lets onNetAvailable repeat this request.
        presenter.loadCaseListByPage(this,"6",-1);
    }


    @Inject
    CaseManagerPresenter presenter;


    @OnClick({R.id.top_left_button, R.id.top_right_text, R.id.edit_title})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.edit_title:
                showCaseDialog();

                break;
            case R.id.top_right_text:
                // Holds the shown case titles despite its name; save requires this text to be
                // non-empty.
                String areaName = editTitle.getText().toString();
                if(areaName.length() == 0){
                    showToast("请选择成功案例");
                    return;
                }
                Intent intent = new Intent();
                // The count is the number of comma-separated ids: "12,15" gives 2, so "caseNum"
                // becomes "2" followed by the unit suffix.
                int size = selectedCaseId.split(",").length;
                intent.putExtra("caseNum",size + "个");
                intent.putExtra("caseId",selectedCaseId);
                setResult(10090,intent);
                finish();
                break;


        }
    }


    /**
     * Set only in showCaseList, so it stays false while the request is pending or after a failure,
     * since showError does nothing.
     */
    private boolean dataLoaded;

    /**
     * Starts empty so showCaseDialog can check the size before any load; showCaseList replaces the
     * whole list with the response data.
     */
    List<ShopCaseBean.DataBean> caseList = new ArrayList<>();

    public void showCaseDialog() {
        // Before the list loads, or when the shop has no cases, tapping the title does nothing.
        if(caseList.size() == 0) {
            return;
        }

        DialogUtils.showSelectCase(this, caseList, item -> {
            // result is "titles@ids"
            if(item.length()>1){
                String[] result = item.split("@");
                String areaName = result[0];
                editTitle.setText(areaName);
                selectedCaseId = result[1];
            }

        }).show();

    }

    @Override
    public void showCaseList(DataObjectResponse<ShopCaseBean> shopCaseBeanDataObjectResponse) {
        dataLoaded = true;
        caseList = shopCaseBeanDataObjectResponse.getData().getData();

        // mark the previously chosen cases and show their titles
        if(!TextUtils.isEmpty(selectedCaseId)){
            // Each stored id is compared with String.valueOf(bean.getId()); every match is
            // flagged, and its title is appended with a trailing comma. E.g. ids "12,15" build
            // "A,B,", which is trimmed to "A,B".
            String[] ids = selectedCaseId.split(",");
            String caseName = "";
            for(int i=0;i<ids.length;i++){
                for(ShopCaseBean.DataBean bean:caseList){
                    if(ids[i].equals(String.valueOf(bean.getId()))){
                        bean.setSelect(true);
                        caseName += bean.getTitle()+",";
                    }
                }
            }
            // The title is replaced only when at least one id matched; otherwise the earlier text
            // stays.
            if(caseName.length()>0){
                caseName = caseName.substring(0,caseName.length()-1);
                editTitle.setText(caseName);
            }

        }

        // An empty list sets a hint and an explanatory message; the title text itself is left
        // unchanged.
        if(caseList.size() == 0){
            editTitle.setHint("暂无案例");
            desTxt.setText("您暂无成功案例，请前往店铺首页发布案例");
        }
    }

    @Override
    public void showRecommendResult(DataObjectResponse<RecommendBean> recommendBeanDataObjectResponse) {

    }

    @Override
    public void showShelveSuccess() {

    }

    @Override
    public void showDeleteSuccess() {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showCustomCateList(DataListResponse<CustomCateListBean> listBeanDataObjectResponse) {

    }

    @Override
    public void showAddCategoryResult(DataObjectResponse<Object> objectDataObjectResponse) {

    }


    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Requests again only if no list has arrived, so a loaded list is not fetched again when
        // the network returns.
        if(dataLoaded == false){
            presenter.loadCaseListByPage(this,"6",-1);
        }

    }
}
