/*
 * Second setup step: the user picks at most one of three fixed project channels in a two-column
 * grid and any number of industries, loaded from the server, in a three-column grid. initData
 * builds both lists once and requests the industries, showIndustries fills the lower grid, and
 * onNetAvailable asks again if no reply has come. Submit checks both selections, then sends the
 * token, channel id and comma-joined industry ids through presenter.submitUserInfo. On success,
 * onSubmitSuccess posts an EventBus event carrying step 2. Selection state is kept on the bean
 * objects themselves.
 */
package com.fenvoro.provider.ui.login.special;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.SelSpecialBottomAdapter;
import com.fenvoro.provider.adapter.SelSpecialTopAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.SelSpecialBean;
import com.fenvoro.provider.bean.UserBean;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SpecialCenterFragment extends BaseMvpFragment<SpecialPresenter> implements SpecialContract.View {

    @BindView(R.id.myRecle1)
    RecyclerView myRecle1;
    @BindView(R.id.myRecle2)
    RecyclerView myRecle2;
    SelSpecialTopAdapter topAdapter;
    SelSpecialBottomAdapter bottomAdapter;
    List<SelSpecialBean> selSpecialList = new ArrayList<>();
    UserBean userBean;
    /**
     * Guards initData so the lists, listeners and first request are set up only once, even if
     * initData runs again on the same instance.
     */
    private boolean adapterReady;
    public static String selectedTitle = "";
    /**
     * Public and static, so the last channel id set by click stays readable elsewhere; it is 0
     * when nothing was chosen.
     */
    public static int topCateId = 0;
    /**
     * Set by the first industries reply; onNetAvailable re-requests only while this is false.
     */
    private boolean hasResponse;

    @Override
    protected int getLayoutId() {
        return R.layout.special_two_layout;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        if (!adapterReady) {
            // The submit request takes its token from this user, loaded once here.
            userBean = App.loadUser(getContext());
            myRecle1.setLayoutManager(new GridLayoutManager(getContext(), 2));
            topAdapter = new SelSpecialTopAdapter(getContext());
            myRecle1.setAdapter(topAdapter);
            // Channel ids 1 to 3 are fixed here, which leaves 0 free to mean "none selected" in
            // getSelectedCateId.
            SelSpecialBean b1 = new SelSpecialBean();
            b1.setTitle("环保处理");
            b1.setCayeId(1);
            b1.setImgId(R.mipmap.sel1);
            selSpecialList.add(b1);
            SelSpecialBean b2 = new SelSpecialBean();
            b2.setTitle("检测分析");
            b2.setCayeId(2);
            b2.setImgId(R.mipmap.sel2);
            selSpecialList.add(b2);
            SelSpecialBean b3 = new SelSpecialBean();
            b3.setTitle("自动化");
            b3.setCayeId(3);
            b3.setImgId(R.mipmap.sel3);
            selSpecialList.add(b3);
            topAdapter.setNewData(selSpecialList);
            topAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    SelSpecialBean bean = (SelSpecialBean) adapter.getData().get(position);
                    int viewId = view.getId();
                    switch (viewId) {
                        case R.id.sel_lay:
                            // single selection: deselect others before selecting this one
                            if (bean != null) {
                                // Tapping the selected entry clears it, so zero or one channel is
                                // selected at any time.
                                if (bean.isSel()) {
                                    bean.setSel(false);
                                } else {
                                    for (SelSpecialBean b : selSpecialList
                                            ) {
                                        b.setSel(false);
                                    }
                                    bean.setSel(true);
                                }
                                // The whole list is redrawn because up to two rows change.
                                topAdapter.notifyDataSetChanged();
                            }
                            break;

                        default:
                            break;
                    }
                }
            });

            myRecle2.setLayoutManager(new GridLayoutManager(getContext(), 3));
            bottomAdapter = new SelSpecialBottomAdapter(getContext());
            myRecle2.setAdapter(bottomAdapter);
            myRecle2.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Industries toggle on their own, and any number may be selected.
                    HanYeBean.HangyeBean bean = (HanYeBean.HangyeBean) adapter.getData().get(position);
                    if (bean != null) {
                        if (bean.isSelect()) {
                            bean.setSelect(false);
                        } else {
                            bean.setSelect(true);
                        }
                        bottomAdapter.notifyDataSetChanged();
                    }
                }
            });
            // The request goes out once here, and its reply is handled in showIndustries.
            presenter.getUserTopics(getContext());
            adapterReady = true;
        }
    }

    /**
     * Returns the id of the first selected channel, or 0 when none is selected.
     */
    private int getSelectedCateId() {
        for (SelSpecialBean b : selSpecialList) {
            if (b.isSel()) {
                return b.getCayeId();
            }
        }
        return 0;
    }

    /**
     * Joins the ids of the selected industries with commas and drops the trailing one. If ids 4
     * and 9 are selected the result is "4,9"; with none selected it is an empty string.
     */
    private String getSelectedIndustryIds() {
        List<HanYeBean.HangyeBean> selectedList = bottomAdapter.getData();
        String sSelectedIndustryIds = "";
        for (HanYeBean.HangyeBean hangyeBean : selectedList) {
            if (hangyeBean.isSelect()) {
                sSelectedIndustryIds = sSelectedIndustryIds + hangyeBean.getId() + ",";
            }
        }
        if (sSelectedIndustryIds.length() > 0) {
            sSelectedIndustryIds = sSelectedIndustryIds.substring(0, sSelectedIndustryIds.length() - 1);
        }
        return sSelectedIndustryIds;
    }

    @OnClick(R.id.submit_btn)
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.submit_btn:
                // The channel is checked before the industries, so with neither chosen only the
                // channel prompt shows. topCateId is stored even when this check fails.
                topCateId = getSelectedCateId();
                if (topCateId == 0) {
                    showToast("请选择您想要的项目频道");
                    break;
                }
                String sSelectedIndustryIds = getSelectedIndustryIds();
                if (sSelectedIndustryIds.length() == 0) {
                    showToast("请选择您感兴趣的行业");
                    break;
                }
                Logger.d("sTopCateId: " + topCateId);
                Map<String, Object> map = new HashMap<>();
                map.put("token", userBean.getToken());
                // interest_field carries the channel id as an int, and interest_industry_arr the
                // joined id string.
                map.put("interest_field", topCateId);
                map.put("interest_industry_arr", sSelectedIndustryIds);
                presenter.submitUserInfo(getContext(), map);
                break;
        }
    }

    @Override
    public void showIndustries(DataObjectResponse<HanYeBean> response) {
        // A null or empty list keeps the earlier adapter data, but hasResponse is set anyway, so
        // no retry follows.
        hasResponse = true;
        List<HanYeBean.HangyeBean> industries = response.getData().getHangye();
        if (industries != null && industries.size() > 0) {
            bottomAdapter.setNewData(industries);
        }
    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {

    }

    @Override
    public void onSubmitSuccess(String msg) {
        // Asks for step 2 through EventBus rather than calling the activity directly; the success
        // message is not shown.
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 2));
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Only the industries request is repeated; a submit is not retried.
        if (!hasResponse) {
            presenter.getUserTopics(getContext());
        }
    }
}
