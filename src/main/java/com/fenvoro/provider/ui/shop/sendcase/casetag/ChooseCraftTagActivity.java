/*
 * Lets the user pick up to 9 craft tags in a flow layout and returns them as JSON under
 * "technologyTagList". It borrows CompleteInfoPresenter: initData reads the earlier picks and
 * calls loadProgressTags, and the tags then arrive in showProgressTags, which builds the layout
 * with the earlier picks preselected by id. Selection lives in each ProgressTagBean's select flag,
 * which the adapter's onSelected and unSelected callbacks set; saving rebuilds selectedTags from
 * those flags. Most of the other contract callbacks are empty here.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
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
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class ChooseCraftTagActivity extends BaseActivity implements IBaseMvpActivity, CompleteInfoContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;

    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.flowlayout)
    TagFlowLayout mProcessTagFlowLayout;
    /**
     * This list stays null until showProgressTags runs. After that, flow layout positions are
     * indexes into it.
     */
    private List<ProgressTagBean> allTags;
    /**
     * Holds the earlier picks from the intent until the tags load; saving clears it and refills it
     * from the select flags.
     */
    private List<ProgressTagBean> selectedTags = new ArrayList<>();
    @Inject
    CompleteInfoPresenter presenter;

    @Override
    public CompleteInfoPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_craft_tag;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        topRightText.setText("保存");
        setButtonText(topLeftButton,"返回");
        moduleTitleTextView.setText("工艺标签");
        Intent intent = getIntent();
        // The extra holds a JSON list of ProgressTagBean, in the same format this screen writes on
        // save.
        String elementTagList = intent.getStringExtra("technologyTagList");
        if (!StringUtil.isEmptyOrNull(elementTagList)) {
            Type type = new TypeToken<List<ProgressTagBean>>() {
            }.getType();
            List<ProgressTagBean> tags = App.getGson().fromJson(elementTagList, type);
            selectedTags.addAll(tags);
        }
        presenter.loadProgressTags(this);
    }

    @Override
    public void showProgressTags(DataListResponse<ProgressTagBean> response) {
        allTags = response.getData();

        // Earlier picks are matched to loaded tags by id. For example, earlier ids [3,7] against
        // loaded ids [1,3,5,7] give default positions {1,3}.
        List<Integer> selectedTagIds = new ArrayList<>();
        //设置默认tag标签
        if (selectedTags != null && selectedTags.size() > 0) {
            for (ProgressTagBean tag : selectedTags) {
                selectedTagIds.add(tag.getId());
            }
        }
        HashSet<Integer> defaultSelectedTags = new HashSet<>();
        List<String> tagNames = new ArrayList<>();
        for (int i = 0; i < allTags.size(); i++) {
            ProgressTagBean tag = allTags.get(i);
            tagNames.add(tag.getTag_name());
            if (selectedTagIds.contains(tag.getId())) {
                defaultSelectedTags.add(i);
            }
        }
        TagAdapter<String> tagAdapter = new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String tagItem) {
                View view = LayoutInflater.from(ChooseCraftTagActivity.this).inflate(R.layout.item_type_bottom_4_auto, mProcessTagFlowLayout, false);
                TextView title = view.findViewById(R.id.title_txt);
                title.setText(tagItem);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Counts the tags already flagged before marking this one. With 9 flagged, the
                // toast is shown and this tag's flag is not set, so a save will not include it.
                int count = 0;
                for (ProgressTagBean tagBean : allTags) {
                    if (tagBean.isSelect()) {
                        count++;
                    }
                }
                if (count < 9) {//限制最多选9个

                    // Selected styling is a red rounded background with white text; unSelected
                    // puts back the gray and black look.
                    TextView tv = view.findViewById(R.id.title_txt);
                    tv.setBackgroundResource(R.drawable.shape_solid_red_25);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    allTags.get(position).setSelect(true);
                } else {
                    showToast("最多选择9个工艺标签");
                }


            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = view.findViewById(R.id.title_txt);
                tv.setBackgroundResource(R.drawable.shape_solid_gray_25);
                tv.setTextColor(getResources().getColor(R.color.black));
                allTags.get(position).setSelect(false);
            }
        };
        // The default positions are given to the adapter before it is handed to the layout.
        tagAdapter.setSelectedList(defaultSelectedTags);
        mProcessTagFlowLayout.setAdapter(tagAdapter);
    }

    /**
     * Left empty, so a failed load shows no message on this screen and allTags stays null.
     */
    @Override
    public void onNetworkError(String msg) {

    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                // The result is rebuilt only from the select flags, so earlier picks are returned
                // only as far as the flags mark them.
                selectedTags.clear();
                // the tag list is still null if loading has not finished or failed
                if (allTags != null) {
                    for (ProgressTagBean tagBean : allTags) {
                        if (tagBean.isSelect()) {
                            selectedTags.add(tagBean);
                        }
                    }
                }
                if (selectedTags.size() == 0) {
                    showToast("请选择标签");
                    return;
                }

                Intent intent = new Intent();
                if (selectedTags.size() > 0) {
                    intent.putExtra("technologyTagList", App.toJson2(selectedTags));
                    Logger.d("technologyTagList: " + App.toJson2(selectedTags));
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * This and the remaining callbacks below belong to other CompleteInfoContract screens and do
     * nothing here.
     */
    @Override
    public void showMessage(String msg) {

    }
    @Override
    public void postEvent(String warning){

    }

    @Override
    public void onSubmitSuccess(String msg) {

    }

    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> response) {

    }

    @Override
    public void showExpypeCates(DataObjectResponse<ExpypeCateBean> dataResponse) {

    }

    @Override
    public void showIndustryList(DataListResponse<IndustryBean> response) {

    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> dataResponse) {

    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean result) {

    }

    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean result) {

    }
}
