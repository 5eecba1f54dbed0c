/*
 * Lets the user pick one industry category from a list the presenter loads, then hands the pick
 * back to the calling screen. initViews injects the presenter. initData reads the starting
 * category id from the "select_cate_id" extra and asks the presenter to load industries. The
 * presenter answers through showIndustryList, which builds one tag per industry in a TagFlowLayout
 * and pre-marks the tag whose id matches. The tag callbacks keep selectedCateId and
 * selectedCateName in step with the tag state, and the save button returns both with result code
 * 10088.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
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
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.GeeTestApi1ResultBean;
import com.fenvoro.provider.bean.GeeTestDialogResultBean;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.IndustryBean;
import com.fenvoro.provider.bean.ProgressTagBean;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoContract;
import com.fenvoro.provider.ui.login.completeinfo.CompleteInfoPresenter;
import com.fenvoro.provider.util.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择行业(单选)
 */
public class ChooseIndustryActivity extends BaseActivity implements IBaseMvpActivity,
        CompleteInfoContract.View {
    /**
     * Holds the last loaded list, in the same order as the tags, so a tag position indexes
     * straight into it.
     */
    private List<IndustryBean> industries;
    @Inject
    CompleteInfoPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.flowlayout)
    TagFlowLayout mIndustryFlowLayout;
    /**
     * A value of -1 means nothing is chosen; otherwise it is the id of the chosen industry.
     */
    private int selectedCateId;
    /**
     * Save checks this name, not the id, to decide whether a choice exists.
     */
    private String selectedCateName;
    /**
     * Position in industries of the entry matching the incoming id, or -1 when none matches.
     */
    private int preselectedIndex = -1;

    @Override
    public AbsBasePresenter getPresenter() {

        // Hands the base class the same instance that injection filled in.
        return getCompleteInfoPresenter();
    }

    public CompleteInfoPresenter getCompleteInfoPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_industry;
    }

    @Override
    public void initViews() {
        // Fills the presenter field that initData uses.
        App.getInstance().getActivityComponent().inject(this);

    }

    @Override
    public void initData() {

        moduleTitleTextView.setText("行业分类");
        setButtonText(topLeftButton, "返回");
        topRightText.setText("保存");
        // A missing extra gives -1, which the check in showIndustryList treats as no preselection.
        selectedCateId = getIntent().getIntExtra("select_cate_id", -1);
        // The result comes back through showIndustryList, not as a return value.
        presenter.loadIndustries(this);


    }

    @Override
    public void showIndustryList(DataListResponse<IndustryBean> response) {

        industries = response.getData();
        final List<String> names = new ArrayList<>();
        // Builds names in parallel with industries. For example, if select_cate_id is 7 and the
        // entry at index 2 has id 7, that entry is flagged selected and preselectedIndex becomes
        // 2. If several entries share the id, the last one wins.
        for (int i = 0; i < industries.size(); i++) {
            IndustryBean industry = industries.get(i);
            String cateName = industry.getCate_name();
            if (selectedCateId != -1 && selectedCateId == industry.getId()) {
                industry.setSelect(true);
                preselectedIndex = i;
            }
            names.add(cateName);
        }


        TagAdapter<String> tagAdapter = new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // The view is inflated against the flow layout for its layout params but is not
                // attached, because the flow layout adds it itself.
                View view = LayoutInflater.from(ChooseIndustryActivity.this).inflate(R.layout
                        .item_type_bottom_4_auto, mIndustryFlowLayout, false);
                TextView title_txt = (TextView) view.findViewById(R.id.title_txt);
                title_txt.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView title_txt = (TextView) view.findViewById(R.id.title_txt);
                title_txt.setBackgroundResource(R.drawable.shape_solid_red_25);
                title_txt.setTextColor(getResources().getColor(R.color.white));
                // The position matches industries because names was filled in the same order.
                IndustryBean industryBean = industries.get(position);
                industryBean.setSelect(true);


                selectedCateName = industryBean.getCate_name();
                selectedCateId = industryBean.getId();
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView title_txt = (TextView) view.findViewById(R.id.title_txt);
                title_txt.setBackgroundResource(R.drawable.shape_solid_gray_25);
                title_txt.setTextColor(getResources().getColor(R.color.black));

                IndustryBean industryBean = industries.get(position);
                industryBean.setSelect(false);

                // Clearing both values makes a later save show the prompt instead of returning a
                // stale choice.
                selectedCateName = "";
                selectedCateId = -1;
            }
        };
        // The preselected position is set on the adapter before the adapter is attached to the
        // layout.
        if (preselectedIndex != -1) {
            tagAdapter.setSelectedList(preselectedIndex);
        }
        mIndustryFlowLayout.setAdapter(tagAdapter);

    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                /**
                 * 拿到选中的name和id返回
                 */
                if (StringUtil.isEmptyOrNull(selectedCateName)) {
                    showToast("请选择行业");
                    return;
                }
                Intent it = new Intent();
                it.putExtra("cate_name", selectedCateName);
                // The id is sent as a String, so the receiver must read a string extra rather than
                // an int.
                it.putExtra("cate_id", String.valueOf(selectedCateId));
                // The caller must check for result code 10088 to receive cate_name and cate_id.
                this.setResult(10088, it);


                finish();
                break;
        }
    }

    /**
     * The remaining contract callbacks have empty bodies; this screen acts only on
     * showIndustryList.
     */
    @Override
    public void onNetworkError(String errorMsg) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onSubmitSuccess(String message) {


    }

    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> response) {

    }

    @Override
    public void showExpypeCates(DataObjectResponse<ExpypeCateBean> response) {

    }

    @Override
    public void showProgressTags(DataListResponse<ProgressTagBean> response) {

    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean bean) {

    }

    @Override
    public void postEvent(String hint) {

    }

    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean errorResponse) {

    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {

    }
}
