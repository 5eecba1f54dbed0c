/*
 * Shows a three-column grid of interest tags, lets the user toggle tags by tapping, and submits
 * the chosen tag ids with the user's token through the injected presenter. The presenter is
 * injected in initViews, and initData, the submit handler and the other callbacks all call it.
 * Tags come back through showCareTags, which sets careTagsLoaded so that a later onNetAvailable
 * stops retrying the load. A reported success in onSubmitSuccess navigates at most once: to a web
 * page when the protocol flag is not stored as agreed, otherwise to the main screen. The host
 * activity is then finished.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.CompleteInfoRightAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CompleteInfoRightFragment extends BaseMvpFragment<CompleteInfoPresenter> implements CompleteInfoContract.View {


    /**
     * Stays hidden while tags reload and is shown again only when a non-empty tag list arrives.
     */
    @BindView(R.id.myRecle2)
    RecyclerView myRecle2;
    CompleteInfoRightAdapter adapter;
    /**
     * Read in initData; its token is sent with every submit.
     */
    UserBean userBean;
    /**
     * Guards onSubmitSuccess so that repeated success callbacks start only one activity and finish
     * the host only once.
     */
    private boolean navigated;
    /**
     * Set by any tag response, even an empty one, so onNetAvailable retries only while no response
     * has come back.
     */
    private boolean careTagsLoaded;

    @Override
    protected int getLayoutId() {
        return R.layout.complete_right_fragment;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    public void onChangeProgressForCompleteInfo() {
        super.onChangeProgressForCompleteInfo();
        // The view may not be bound yet when a progress change arrives, so the reload is skipped
        // in that case.
        if (myRecle2 != null) {
            myRecle2.setVisibility(View.INVISIBLE);
            presenter.loadSelectedTags(getContext());
        }
    }

    @Override
    protected void initData() {
        userBean= App.loadUser(getContext());
        myRecle2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new CompleteInfoRightAdapter(getContext());
        myRecle2.setAdapter(adapter);
        // A tapped tag with selected 1 becomes 0, and any other value becomes 1; the whole grid is
        // then redrawn from the changed beans.
        myRecle2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                CareTagBean bean = (CareTagBean) adapter.getData().get(position);
                if (bean != null) {
                    if (bean.getSelected() == 1) {
                        bean.setSelected(0);
                    } else {
                        bean.setSelected(1);
                    }
                    CompleteInfoRightFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });
        presenter.loadSelectedTags(getContext());
    }

    @OnClick({R.id.submit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                String selectTagIds = getSelectedTagIds();
                // An empty string means no tag is selected, so nothing is sent.
                if (selectTagIds.length() == 0) {
                    showToast("挑选一些您感兴趣的标签");
                    return;
                }
                // Counts ids by splitting on commas; for example, "3,8,12" gives 3, and 10 or more
                // ids are rejected.
                if (selectTagIds.split(",").length > 9){
                    showToast("最多选择9个兴趣标签");
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Always true at this point, because the empty case has already returned.
                if (!StringUtil.isEmptyOrNull(selectTagIds)) {
                    // Wraps the ids as a bracketed list, so "3,8,12" is sent as "[3,8,12]".
                    map.put("interest_tag_arr", String.format("[%s]", selectTagIds));
                }
                map.put("token",userBean.getToken());
                presenter.bindPhoneInfo(getContext(), map);
        }
    }

    /**
     * Appends "id," for each selected tag and then drops the final comma. Tags 3 (selected), 5
     * (not selected) and 8 (selected) give "3,8," and then "3,8"; with nothing selected the result
     * is "".
     */
    private String getSelectedTagIds() {
        List<CareTagBean> datas = adapter.getData();
        String selectTagIds = "";
        for (CareTagBean data : datas) {
            selectTagIds += data.getSelected() == 1 ? data.getId() + "," : "";
        }
        if (selectTagIds.length() > 0) {
            selectTagIds = selectTagIds.substring(0, selectTagIds.length() - 1);
        }
        return selectTagIds;
    }

    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> bean) {

    }

    @Override
    public void showExpypeCates(DataObjectResponse<ExpypeCateBean> bean) {

    }

    @Override
    public void showProgressTags(DataListResponse<ProgressTagBean> oldResponse) {

    }

    @Override
    public void showIndustryList(DataListResponse<IndustryBean> oldResponse) {

    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean bean) {

    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {
        // Set before the data is checked, so an empty or null list still counts as loaded.
        careTagsLoaded = true;
        List<CareTagBean> tags = response.getData();
        Logger.d("setCareTagList: " + App.getGson().toJson(response));
        // A null or empty list leaves the grid hidden and keeps the adapter's previous data.
        if (tags != null && tags.size() > 0) {
            myRecle2.setVisibility(View.VISIBLE);
            adapter.setNewData(tags);
        }
    }

    @Override
    public void postEvent(String data) {
        // Posts progress step 3 to subscribers; the data argument is not used.
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 3));
    }

    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean bean) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onNetworkError(String message) {

    }

    @Override
    public void onSubmitSuccess(String data) {
        showToast(data);
        if (!navigated) { // 完善资料成功直接跳转
            navigated = true;
            // A missing flag reads as false, which opens the web page with extra "from" = 7
            // instead of the main screen.
            boolean isAgreeProtocol= SPUtils.getBoolean2(getContext(),"isAgreeProtocol",false);
            if (!isAgreeProtocol){
                Intent intent1 = new Intent(getContext(), ShowWebActivity.class);
                intent1.putExtra("from",7);
                startActivity(intent1);
            }else {
                startActivity(new Intent(getContext(), MainActivity.class));
            }
            // The host is finished only when it is still attached and not already finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads only if no tag response has arrived yet.
        if (!careTagsLoaded) {
            presenter.loadSelectedTags(getContext());
        }
    }
}
