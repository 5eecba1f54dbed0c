/*
 * Second step of completing a user's profile: it loads industry and process-tag lists through the
 * presenter, shows each as a tappable tag cloud capped at nine picks, and submits the chosen ids.
 * Load results arrive in showIndustryList and showProgressTags, which fill the lists whose select
 * flags both the tag adapters and the id builders read. On submit, the presenter saves the
 * interests and onSubmitSuccess follows on success; with nothing picked the screen completes at
 * once. Both routes end in completeSetup, which saves the user and opens the next screen, while
 * onNetAvailable retries any list whose response has not yet arrived.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.content.Intent;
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
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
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
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.SPUtils;
import com.fenvoro.provider.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class CompleteInfoStep2Activity extends BaseActivity implements IBaseMvpActivity, CompleteInfoContract.View {
    public static String sharedText = "";
    public static int sharedCount = 0;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.flowlayout2)
    TagFlowLayout mIndustryFlowLayout;
    @BindView(R.id.flowlayout)
    TagFlowLayout mProcessTagFlowLayout;
    @Inject
    CompleteInfoPresenter presenter;
    /**
     * Loaded in initData; its token is sent as sessionid on submit and it is saved again by
     * completeSetup.
     */
    UserBean userBean;
    /**
     * Filled by showIndustryList and null until that response arrives; each bean's select flag is
     * the selection state that the adapter limit check and getIndustryIds read.
     */
    private List<IndustryBean> industries;
    private List<ProgressTagBean> progressTags;
    /**
     * Set once the matching show callback has run, so onNetAvailable re-requests only what is
     * still missing.
     */
    private boolean industryLoaded;
    private boolean progressTagsLoaded;
    /**
     * completeSetup is reached from both the submit branch and onSubmitSuccess. This guard makes
     * navigation and finish run once.
     */
    private boolean setupFinished;

    @Override
    public AbsBasePresenter getPresenter() {
        // Hands the base class the injected presenter, which stays null until initViews has
        // injected it.
        return getPresenter20();
    }

    public CompleteInfoPresenter getPresenter20(){
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_info_step_2;
    }

    @Override
    public void initViews() {
        // Fills presenter through the activity component; initData calls the presenter, so
        // injection has to happen first.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("挑选感兴趣的");
        topLeftButton.setOnClickListener(v->onBackPressed());
        userBean = App.loadUser(this);
        // Both lists are requested independently; each response renders its own flow layout and
        // sets its own loaded flag.
        presenter.loadIndustries(this);
        presenter.loadProgressTags(this);
    }

    @Override
    public void showIndustryList(DataListResponse<IndustryBean> response) {
        // Marked loaded before rendering so a later network-available event does not request this
        // list again.
        industryLoaded = true;
        industries = response.getData();
        List<String> list = new ArrayList<>();
        // Labels keep the order of industries, so an adapter position indexes straight into that
        // list when flags are set or cleared.
        for (IndustryBean bean : industries) {
            list.add(bean.getCate_name());
        }
        mIndustryFlowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View v = LayoutInflater.from(CompleteInfoStep2Activity.this).inflate(R.layout.item_type_bottom_4_auto, mIndustryFlowLayout, false);
                TextView tv = (TextView) v.findViewById(R.id.title_txt);
                tv.setText(s);
                return v;
            }

            // selected: at most 9 industries may be chosen
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Counts flags set before this tap, since the current bean is only flagged below:
                // with 8 already selected the 9th is accepted (8 < 9), while a 10th tap shows the
                // toast and leaves its bean unflagged.
                int selectCount = 0;
                for (IndustryBean bean : industries) {
                    if (bean.isSelect()) {
                        selectCount++;
                    }
                }
                if (selectCount < 9) {
                    TextView tv = (TextView) view.findViewById(R.id.title_txt);
                    tv.setBackgroundResource(R.drawable.shape_solid_red_25);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    industries.get(position).setSelect(true);
                } else {
                    showToast("最多选择9个所属行业");
                }
            }

            // deselected
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.title_txt);
                tv.setBackgroundResource(R.drawable.shape_solid_gray_25);
                tv.setTextColor(getResources().getColor(R.color.black));
                // Clearing the flag frees a slot under the nine-item limit and drops this id from
                // getIndustryIds.
                industries.get(position).setSelect(false);

            }
        });
    }

    @Override
    public void showExpypeCates(DataObjectResponse<ExpypeCateBean> response) {
        //do nothing.
    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {
        //do nothing.
    }


    @Override
    public void showProgressTags(DataListResponse<ProgressTagBean> response) {
        // Same flow as showIndustryList, for process tags: labels follow progressTags order, the
        // nine-pick limit counts existing flags, and getProgressTagIds reads the flags.
        progressTagsLoaded = true;
        progressTags = response.getData();
        List<String> list = new ArrayList<>();
        for (ProgressTagBean bean : progressTags) {
            list.add(bean.getTag_name());
        }
        mProcessTagFlowLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View v = LayoutInflater.from(CompleteInfoStep2Activity.this).inflate(R.layout.item_type_bottom_4_auto, mProcessTagFlowLayout, false);
                TextView tv = (TextView) v.findViewById(R.id.title_txt);
                tv.setText(s);
                return v;
            }

            // selected: at most 9 tags may be chosen
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                int selectCount = 0;
                for (ProgressTagBean bean : progressTags) {
                    if (bean.isSelect()) {
                        selectCount++;
                    }
                }
                if (selectCount < 9) {
                    TextView tv = (TextView) view.findViewById(R.id.title_txt);
                    tv.setBackgroundResource(R.drawable.shape_solid_red_25);
                    tv.setTextColor(getResources().getColor(R.color.white));
                    progressTags.get(position).setSelect(true);
                } else {
                    showToast("最多选择9个工艺标签");
                }
            }

            // deselected
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view.findViewById(R.id.title_txt);
                tv.setBackgroundResource(R.drawable.shape_solid_gray_25);
                tv.setTextColor(getResources().getColor(R.color.black));
                progressTags.get(position).setSelect(false);
            }
        });
    }

    @OnClick(R.id.submit_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                String industryIds = getIndustryIds();
                String progressTagIds = getProgressTagIds();
                // A request is sent when at least one side has a pick; each key is added only when
                // its id string is non-empty, so an unpicked side is left out of the map rather
                // than sent empty.
                if (!StringUtil.isEmptyOrNull(industryIds) || !StringUtil.isEmptyOrNull(progressTagIds)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("service", "Dxs.User.SaveUserInterest");
                    map.put("sessionid", userBean.getToken());
                    if (!StringUtil.isEmptyOrNull(industryIds)) {
                        map.put("interest_industry", industryIds);
                    }
                    if (!StringUtil.isEmptyOrNull(progressTagIds)) {
                        map.put("interest_tag", progressTagIds);
                    }
                    // Completion continues in onSubmitSuccess.
                    presenter.setIndustryAndTags(this, map);
                } else {
                    // Nothing chosen on either side: no save call is made and setup completes
                    // directly.
                    completeSetup();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Joins the ids of flagged industries with commas and trims the final comma, so picks with ids
     * 3 and 7 give "3,7," and then "3,7". Returns an empty string when the list has not loaded or
     * nothing is flagged.
     */
    private String getIndustryIds() {
        String ids = "";
        if (industries != null && industries.size() != 0) {
            for (IndustryBean bean : industries) {
                if (bean.isSelect()) {
                    ids += bean.getId() + ",";
                }
            }
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        return ids;
    }

    @Override
    public void onSubmitSuccess(String tid) {
        //save industries and tags success.
        showToast("设置成功");
        completeSetup();
    }

    private void completeSetup() {
        // Runs on every call, before the guard, so a repeated call only saves the same value again
        // without navigating twice.
        userBean.setCatid_1(String.valueOf(2));
        App.saveUser(this, userBean);
        if (!setupFinished) {
            setupFinished = true;
            // Users who have not agreed to the protocol go to ShowWebActivity with from set to 7;
            // the rest go straight to MainActivity.
            boolean isAgreeProtocol = SPUtils.getBoolean2(this, "isAgreeProtocol", false);
            if (!isAgreeProtocol) {
                Intent intent = new Intent(this, ShowWebActivity.class);
                intent.putExtra("from", 7);
                startActivity(intent);
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            // Asks the step-one screen to close through EventBus before this screen finishes.
            EventBus.getDefault().post(new EventModel(EventKey.closeStep1Event));
            Logger.d("mUserBean: " + App.toJson2(App.loadUser(this)));
            finish();
        }
    }

    /**
     * Same joining as getIndustryIds, over progressTags: flagged ids comma-separated with the
     * trailing comma trimmed, empty when nothing loaded or flagged.
     */
    private String getProgressTagIds() {
        String ids = "";
        if (progressTags != null && progressTags.size() != 0) {
            for (ProgressTagBean bean : progressTags) {
                if (bean.isSelect()) {
                    ids += bean.getId() + ",";
                }
            }
            if (ids.length() > 0) {
                ids = ids.substring(0, ids.length() - 1);
            }
        }
        return ids;
    }

    @Override
    public void onNetAvailable() {
        // Re-requests only lists whose show callback has not run, so a list already shown is not
        // rebuilt and its picks are kept.
        super.onNetAvailable();
        if (!industryLoaded) {
            presenter.loadIndustries(this);
        }
        if (!progressTagsLoaded) {
            presenter.loadProgressTags(this);
        }
    }

    /**
     * The contract callbacks from here down, apart from showMessage, are no-ops on this screen.
     */
    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> response) {
    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean bean) {

    }

    @Override
    public void onNetworkError(String catid) {

    }

    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean s) {

    }

    @Override
    public void showMessage(String s) {
        // Null or empty messages are dropped instead of showing a blank toast.
        if (!StringUtil.isEmptyOrNull(s)) {
            showToast(s);
        }
    }

    @Override
    public void postEvent(String catidsStr) {

    }
}
