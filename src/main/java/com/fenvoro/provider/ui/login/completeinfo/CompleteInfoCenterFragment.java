/*
 * Shows two selection grids: a two-column channel grid where at most one entry is selected, and a
 * three-column industry grid where entries toggle independently. initData builds both grids once,
 * attaches their click handlers and asks the presenter to load sort categories and special topics;
 * results come back through the View callbacks, and showIndustries fills the industry grid. The
 * submit button needs a selected channel, then sends the token, channel id and comma-joined
 * industry ids through bindPhoneInfo. onSubmitSuccess saves the channel on the stored user and
 * posts a progress event, and onNetAvailable repeats loads that have not completed.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.CompleteInfoBottomAdapter;
import com.fenvoro.provider.adapter.SelSpecialTopAdapter;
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
import com.fenvoro.provider.bean.SelSpecialBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CompleteInfoCenterFragment extends BaseMvpFragment<CompleteInfoPresenter> implements CompleteInfoContract.View {

    @BindView(R.id.myRecle1)
    RecyclerView myRecle1;
    @BindView(R.id.myRecle2)
    RecyclerView myRecle2;
    SelSpecialTopAdapter topAdapter;
    CompleteInfoBottomAdapter bottomAdapter;
    List<SelSpecialBean> topItems = new ArrayList<>();
    /**
     * Set at the end of initData so that later calls skip the adapter setup, listener registration
     * and loads; onNetAvailable also reads it to decide whether to reload categories.
     */
    private boolean initialized;
    /**
     * Becomes true in showIndustries as soon as any response arrives; until then onNetAvailable
     * requests special topics again.
     */
    private boolean industriesLoaded;

    public static String subTitle = "";
    /**
     * Static, so it outlives this instance; click writes it before sending the request and
     * onSubmitSuccess reads it afterwards, so it must not change between the two.
     */
    public static int selectedCateId = 0;
    UserBean user;

    private boolean hidden;

    @Override
    protected int getLayoutId() {
        return R.layout.complete_center_layout;
    }


    @Override
    protected void initViews() {
        // Injects the presenter that initData, click and onNetAvailable call.
        App.getInstance().getFragmentComponent().inject(this);

    }

    @Override
    protected void initData() {
        if (!initialized) {
            // Loaded once here; click reads its token, and onSubmitSuccess updates and saves this
            // same object.
            user = App.loadUser(getContext());

            myRecle1.setLayoutManager(new GridLayoutManager(getContext(), 2));
            topAdapter = new SelSpecialTopAdapter(getContext());
            myRecle1.setAdapter(topAdapter);

            presenter.loadSortCategories(getContext());

            topAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SelSpecialBean bean = (SelSpecialBean) adapter.getData().get(position);
                    switch (view.getId()) {
                        // Tapping the selected channel clears it; tapping another first clears
                        // every entry in the grid, then marks the tapped one.
                        case R.id.sel_lay:
                            if (bean != null) {
                                if (bean.isSel()) {
                                    bean.setSel(false);
                                } else {
                                    for (Object item : adapter.getData()) {
                                        ((SelSpecialBean) item).setSel(false);
                                    }
                                    bean.setSel(true);
                                }
                                topAdapter.notifyDataSetChanged();
                            }
                            break;
                    }
                }
            });


            myRecle2.setLayoutManager(new GridLayoutManager(getContext(), 3));
            bottomAdapter = new CompleteInfoBottomAdapter(getContext());
            myRecle2.setAdapter(bottomAdapter);

            myRecle2.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Unlike the channel grid, other entries are left as they are, so several
                    // industries can be selected at once.
                    HanYeBean.HangyeBean bean = (HanYeBean.HangyeBean) adapter.getData().get(position);
                    if (bean != null) {
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                        } else {
                            //多选
                            bean.setSelect(true);
                        }
                        bottomAdapter.notifyDataSetChanged();
                    }
                }
            });

            presenter.loadSpecialTopics(getContext());

            // Set only after both loads have been requested and both grids have adapters.
            initialized = true;
        }
    }

    @OnClick(R.id.submit_btn)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Kept in the static field so onSubmitSuccess stores the id that was actually
                // submitted.
                selectedCateId = getSelectedCateId();
                // 0 is what getSelectedCateId returns when no channel is selected, so nothing is
                // sent and a toast is shown instead.
                if (selectedCateId == 0) {
                    showToast("请选择您想要的项目频道");
                } else {
                    String industryIds = getSelectedIndustryIds();
                    Map<String, Object> map = new HashMap<>();
                    map.put("token", user.getToken());
                    map.put("interest_field", selectedCateId);
                    // With no industry selected the helper returns an empty string, and the key is
                    // left out of the request entirely.
                    if (!StringUtil.isEmptyOrNull(industryIds)) {
                        map.put("interest_industry_arr", industryIds);
                    }
                    presenter.bindPhoneInfo(getContext(), map);
                }
                break;
        }
    }

    /**
     * Returns the id of the first selected entry, or 0 when none is selected or the grid is empty.
     */
    private int getSelectedCateId() {
        for (Object item : topAdapter.getData()) {
            SelSpecialBean bean = (SelSpecialBean) item;
            if (bean.isSel()) {
                return bean.getCayeId();
            }
        }
        return 0;
    }

    /**
     * Joins the selected industry ids with commas in grid order: selected ids 3, 7 and 12 build
     * "3,7,12," in the loop, and the substring drops the trailing comma to give "3,7,12"; with
     * nothing selected the empty string is returned unchanged.
     */
    private String getSelectedIndustryIds() {
        String ids = "";
        List<HanYeBean.HangyeBean> data = bottomAdapter.getData();

        for (HanYeBean.HangyeBean bean : data) {
            if (bean.isSelect()) {
                ids = ids + bean.getId() + ",";
            }
        }
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }

    @Override
    public void postEvent(String msg) {
        // Ignores msg and posts step 2 of the create-shop progress.
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 2));
    }

    @Override
    public void onGeeTestApi1Result(GeeTestApi1ResultBean bean) {

    }

    @Override
    public void onGeeTestDialogResult(GeeTestDialogResultBean bean) {

    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (!StringUtil.isEmptyOrNull(message))
            showToast(message);
    }

    @Override
    public void onNetworkError(String message) {

    }

    @Override
    public void showProgressTags(DataListResponse<ProgressTagBean> dataListResponse) {

    }


    @Override
    public void showIndustryList(DataListResponse<IndustryBean> dataListResponse) {
    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {

    }

    @Override
    public void showExpypeCates(DataObjectResponse<ExpypeCateBean> response) {

    }

    @Override
    public void onSubmitSuccess(String message) {
        // Records the submitted channel as the user's catid_1 and persists the user before
        // notifying the rest of the screen.
        user.setCatid_1(String.valueOf(selectedCateId));
        App.saveUser(getContext(), user);
        CompleteInfoActivity completeInfoActivity = (CompleteInfoActivity) getActivity();
        //渠道和行业选择结束后，设置进度和文案
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCompleteInfoEvent, 2));
        // getActivity() is null when the fragment is not attached, so the title update is skipped
        // then; the event above is posted either way.
        if (completeInfoActivity != null) {
            completeInfoActivity.setTitle("选择标签");
        }
    }

    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> response) {
        // Marked before the list is checked, so a response with a null or empty list also stops
        // retries, and the grid keeps its previous contents in that case.
        industriesLoaded = true;
        List<HanYeBean.HangyeBean> hangye = response.getData().getHangye();
        if (hangye != null && hangye.size() > 0) {
            bottomAdapter.setNewData(hangye);
        }
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Categories are reloaded only while setup is unfinished and the fragment is not hidden;
        // special topics are reloaded regardless of visibility until showIndustries has run.
        if (!hidden && !initialized) {
            presenter.loadSortCategories(getContext());
        }
        if (!industriesLoaded) {
            presenter.loadSpecialTopics(getContext());
        }
    }


}
