/*
 * Shows task search results in two tabs, ongoing (status 6) and finished (status 9), each with its
 * own adapter, page counter and loaded flag. loadTaskList builds every list request from the
 * shared filters catId, areaId, orderBy and cateBean, for the tab that showOngoing names at that
 * moment. showTaskList routes each answer back by the status in its parameters. Refreshes and
 * filter changes restart a tab at page 1, load-more asks for the next page, and a page of under 10
 * tasks ends paging. initData builds the area list, both lists, the dropdowns and the tab strip;
 * when the order options arrive, the dropdowns are rebuilt and page 1 is reloaded.
 */
package com.fenvoro.provider.ui.home;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.DialogUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.HomeAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.bean.CateTypeBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DropdownItemObject;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.bean.TaskOrderBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.home.type.ExpertSearchActivity;
import com.fenvoro.provider.ui.home.type.ExpertTypeActivity;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.util.CustomLoadMoreView;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RVItemDecoration;
import com.fenvoro.provider.util.RequestParamUtil;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.TopSmoothScroller;
import com.fenvoro.provider.util.menu.DropdownButton;
import com.fenvoro.provider.util.menu.DropdownListView;
import com.fenvoro.provider.util.menu.DropdownSureListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 类描述：首页
 */
public class HomeFragment extends BaseMvpFragment<HomePresenter> implements SwipeRefreshLayout.OnRefreshListener, HomeContract.View
        , DropdownListView.Container, DropdownSureListView.Container {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_join_by_ticket)
    TextView mTvJoinByTicket;
    @BindView(R.id.tv_join_by_case)
    TextView mTvJoinByCase;
    @BindView(R.id.rv_join_by_ongoing)
    RecyclerView mRvJoinByOngoing;
    @BindView(R.id.rv_join_by_finished)
    RecyclerView mRvJoinByFinished;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.location_btn)
    DropdownButton locationBtn;// 位置
    @BindView(R.id.orderbyList)
    DropdownListView orderByList;
    @BindView(R.id.orderby_btn)
    DropdownButton orderbyBtn;
    /**
     * Confirm bar for the area list: opening that list shows it, and opening the order list or
     * calling onClose hides it.
     */
    @BindView(R.id.sure_btn)
    LinearLayout sureBtn;
    @BindView(R.id.loactionList)
    DropdownSureListView mLocationList;//地址
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.fl_location)
    FrameLayout mFlLocation;
    @BindView(R.id.type_txt)
    TextView typeTxt;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    /**
     * Each tab has its own adapter, empty view, page counter and loaded flag, so switching tabs
     * keeps the other tab's rows and paging position.
     */
    private HomeAdapter ongoingAdapter;
    private HomeAdapter finishedAdapter;

    /**
     * True once a non-null task list has been shown in that tab. It is cleared for the hidden tab
     * when the area, order or category changes, so the next switch to that tab refetches. While
     * the visible tab's flag is false, a request shows the loading dialog.
     */
    private boolean ongoingLoaded;
    private boolean finishedLoaded;
    View emptyViewOngoing;
    View emptyViewFinished;
    UserBean user;
    // Animations
    Animation slideInAnimation;//点击的时候切换下拉列表的动画
    Animation slideOutAnimation;//弹回的动画
    Animation maskOutAnimation;
    // State
    private DropdownListView currentListView;
    private DropdownSureListView currentSureListView;
    /**
     * Starts empty and is filled by showTaskOrders, then bound to orderByList in initDropdowns.
     */
    private List<DropdownItemObject> orderItems = new ArrayList<DropdownItemObject>();

    /**
     * Next page to request for each tab. onRefresh sets the visible tab's counter to 1 and each
     * shown response adds one, so after pages 1 and 2 of finished tasks, finishedPage is 3.
     */
    int finishedPage = 1;
    int ongoingPage = 1;
    /** The page the last list request asked for. */
    private int pageSent;
    /**
     * Position sent to and returned by the type screen; 0 pairs with catId "2", 1 with "1" and 2
     * with "3", as set in initData and onActivityResult.
     */
    int typeIndex = 0;
    private String catId = "2"; //一级分类id：1为环保 2为自动化 3为检测分析
    /**
     * An empty areaId or orderBy leaves area_pid or order_id out of the request.
     */
    private String areaId = "";
    private String orderBy = "";
    /**
     * This picks which list every request is for, including load-more and refresh; each response
     * goes to the list of its request.
     */
    private boolean showOngoing = true;//显示进行中还是已结束
    /**
     * Category detail returned by the type screen; it is null until then, and while null, requests
     * carry no catid_2, catid_3 or tagid_2.
     */
    private ExpypeCateBean cateBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        // Injects the presenter that initLocation, loadTaskList and onNetAvailable call.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        // The swipe layout is null-checked here and in showTaskList; pulling it calls onRefresh
        // for the visible tab.
        if (swipeLayout != null) {
            setRefreshColor(swipeLayout);
            swipeLayout.setRefreshing(false);
            swipeLayout.setOnRefreshListener(this);
        }
        user = App.loadUser(getContext());
        // Maps the category id to its label and type-screen position; with the default catId "2",
        // the label is 自动化 and typeIndex is 0.
        if ("1".equals(catId)) {
            typeTxt.setText("环保处理");
            typeIndex = 1;
        } else if ("2".equals(catId)) {
            typeTxt.setText("自动化");
            typeIndex = 0;
        } else if ("3".equals(catId)) {
            typeTxt.setText("检测分析");
            typeIndex = 2;
        }
        // The lists are built before initDropdowns because it issues the first list request, and
        // that request's response is written into their adapters.
        initLocation();
        initOngoingList();
        initFinishedList();
        initDropdowns();
        initMagicIndicator();
    }


    /**
     * 初始化MagicIndicator
     */
    private void initMagicIndicator() {
        final String[] titles = {"进行中", "已结束"};
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the two titles across the strip's width.
        commonNavigator.setAdjustMode(true);
        // The helper moves the indicator to the tapped title; the click handler switches the lists
        // themselves.
        final FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper(mMagicIndicator);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(getContext(), R.color.c666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(getContext(), R.color.bar_color));
                simplePagerTitleView.setOnClickListener(v -> {
                    mFragmentContainerHelper.handlePageSelected(index);
                    // Index 0 is the ongoing tab. The chosen tab becomes the target of every later
                    // request, and the other list is hidden with GONE.
                    showOngoing = index == 0;
                    mRvJoinByOngoing.setVisibility(showOngoing ? View.VISIBLE : View.GONE);
                    mRvJoinByFinished.setVisibility(showOngoing ? View.GONE : View.VISIBLE);
                    // Fetches only when the chosen tab has no loaded data, such as on the first
                    // visit to 已结束 or after a filter change made while the other tab was shown;
                    // otherwise the kept rows are shown as they are.
                    if (!ongoingLoaded && showOngoing || !finishedLoaded && !showOngoing) {
                        onRefresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(StringUtil.dipToPx(5));
                indicator.setColors(ContextCompat.getColor(getContext(), R.color.bar_color));
                indicator.setLineWidth(StringUtil.dipToPx(20));
                indicator.setLineHeight(StringUtil.dipToPx(2));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Only highlights the first title, without running its click handler; showOngoing already
        // starts true, which matches it.
        mMagicIndicator.onPageSelected(0);//默认选中
    }

    /**
     * 初始化已结束任务列表
     */
    private void initFinishedList() {
        // Routes smooth scrolling through TopSmoothScroller for the requested position.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
                topSmoothScroller.setTargetPosition(position);
                startSmoothScroll(topSmoothScroller);
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvJoinByFinished.setLayoutManager(manager);
        mRvJoinByFinished.smoothScrollToPosition(0);
        mRvJoinByFinished.addItemDecoration(new RVItemDecoration(1, 20));
        finishedAdapter = new HomeAdapter(getContext());
        finishedAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvJoinByFinished.setAdapter(finishedAdapter);
        // Load-more asks for finishedPage only while showOngoing is false; the counter already
        // points past the last shown page.
        finishedAdapter.setOnLoadMoreListener(() -> loadTaskList(), mRvJoinByFinished);
        // Inflated against the list's parent for its layout parameters but not attached;
        // showFinishedTasks sets it when the adapter ends up with no rows.
        emptyViewFinished = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRvJoinByFinished.getParent(), false);
        TextView showName = (TextView) emptyViewFinished.findViewById(R.id.show_name);
        showName.setText("暂无相关数据");
        // A tap records event 4003 and opens TaskInfoActivity with the tapped task's id under
        // task_id.
        mRvJoinByFinished.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskListBean.TaskList res = (TaskListBean.TaskList) adapter.getData().get(position);
                if (res == null || res == null) {
                    return;
                }
                UmengUtils.onEvent(getContext(), "4003");
                String taskId = res.getId();
                Intent intent = new Intent(getContext(), TaskInfoActivity.class);
                intent.putExtra("task_id", taskId);
                startActivity(intent);
            }
        });
    }

    /**
     * 初始化进行中任务列表
     */
    private void initOngoingList() {
        // Same setup as initFinishedList, for the ongoing list, its adapter and its empty view.
        LinearLayoutManager manager = new LinearLayoutManager(getContext()) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                TopSmoothScroller topSmoothScroller = new TopSmoothScroller(recyclerView.getContext());
                topSmoothScroller.setTargetPosition(position);
                startSmoothScroll(topSmoothScroller);
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvJoinByOngoing.setLayoutManager(manager);
        mRvJoinByOngoing.smoothScrollToPosition(0);
        mRvJoinByOngoing.addItemDecoration(new RVItemDecoration(1, 20));
        ongoingAdapter = new HomeAdapter(getContext());
        ongoingAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvJoinByOngoing.setAdapter(ongoingAdapter);
        ongoingAdapter.setOnLoadMoreListener(() -> loadTaskList(), mRvJoinByOngoing);
        emptyViewOngoing = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRvJoinByOngoing.getParent(), false);
        TextView showName = (TextView) emptyViewOngoing.findViewById(R.id.show_name);
        showName.setText("暂无相关数据");
        mRvJoinByOngoing.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                TaskListBean.TaskList res = (TaskListBean.TaskList) adapter.getData().get(position);
                if (res == null || res == null) {
                    return;
                }
                UmengUtils.onEvent(getContext(), "4003");
                String taskId = res.getId();
                Intent intent = new Intent(getContext(), TaskInfoActivity.class);
                intent.putExtra("task_id", taskId);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.tv_join_by_ticket, R.id.tv_join_by_case, R.id.fl_location, R.id.sure_btn, R.id.click_type, R.id.click_search})
    public void click(View view) {
        switch (view.getId()) {
            // These text tabs switch lists with INVISIBLE and fetch nothing, unlike the indicator
            // titles, so an unloaded tab stays as it is until pulled to refresh.
            case R.id.tv_join_by_ticket://显示已结束
                showOngoing = false;
                mTvJoinByTicket.setTextColor(getResources().getColor(R.color.bar_color));
                mTvJoinByCase.setTextColor(getResources().getColor(R.color.c999999));
                mRvJoinByOngoing.setVisibility(View.INVISIBLE);
                mRvJoinByFinished.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_join_by_case://显示进行中
                showOngoing = true;
                mTvJoinByTicket.setTextColor(getResources().getColor(R.color.c999999));
                mTvJoinByCase.setTextColor(getResources().getColor(R.color.bar_color));
                mRvJoinByOngoing.setVisibility(View.VISIBLE);
                mRvJoinByFinished.setVisibility(View.INVISIBLE);
                break;
            case R.id.fl_location:
                // mTvLocation's selected state decides whether a tap opens or closes the area
                // list. onOpen sets it for the area list, and onClose and resetDropdowns clear it.
                if (!mTvLocation.isSelected()) {
                    onOpen(mLocationList);
                } else {
                    onClose();
                }
                break;
            case R.id.sure_btn://地区确定
                onClose();
                // The list is closed before the selection is read. The "全国" entry carries an empty
                // id, which makes loadTaskList omit area_pid. The hidden tab is marked unloaded so
                // it fetches with the new area when shown, and the visible tab reloads now.
                areaId = mLocationList.getSelData();
                locationBtn.setText(mLocationList.getSelectName());
                mTvLocation.setText(mLocationList.getSelectName());
                if (showOngoing) {
                    finishedLoaded = false;
                } else {
                    ongoingLoaded = false;
                }
                UmengUtils.onEvent(getContext(), "4001");
                onRefresh();
                break;
            // Opens the type screen with the current position and category detail; its answer
            // comes back through onActivityResult.
            case R.id.click_type: {
                Intent intent = new Intent(getContext(), ExpertTypeActivity.class);
                intent.putExtra("selPosition", typeIndex);
                intent.putExtra("cateBean", cateBean);
                startActivityForResult(intent, 10010);
            }
            break;
            case R.id.click_search: {
                startActivity(new Intent(getContext(), ExpertSearchActivity.class));
            }
            break;
        }
    }

    /**
     * Runs from initData and again from showTaskOrders. Each run reloads the animations, hides all
     * dropdowns, rebinds orderByList to orderItems and requests page 1 of the visible tab.
     */
    private void initDropdowns() {
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dropdown_in);
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dropdown_out);
        maskOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.dropdown_mask_out);
        mask.setOnClickListener(view -> {
            onClose();
        });

        resetDropdowns();
        orderByList.bindData(orderItems, orderbyBtn, this, 0);
        // Dropdown views are hidden only when the mask fade-out ends, and only if no order list
        // has been opened in the meantime, so reopening during the fade is not undone.
        maskOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (currentListView == null) {
                    resetDropdowns();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        onRefresh();
    }

    /**
     * Reads the area list from the bundled location.json, binds it to the area dropdown, then
     * calls the presenter's loadTasks.
     */
    private void initLocation() {
        ArrayList<AreaBean> data = RequestParamUtil.parseAreaList(new GetJsonDataUtil().getJson(getContext(), "location.json"));
        // When the area list is not empty, a 全国 entry with an empty id is put first and flagged
        // selected, so the default request has no area_pid; an empty list gets no such entry.
        if (data.size() > 0) {
            AreaBean allBean = new AreaBean();
            allBean.setId("");
            allBean.setName("全国");
            allBean.setSelect(true);
            data.add(0, allBean);
            areaId = "";
        }
        mLocationList.bindData(data, locationBtn, this, 0);
        presenter.loadTasks(getContext());
    }

    @Override
    public void onSelected(DropdownListView dropdown, String data) {
        // Only orderByList changes orderBy, but any selection reloads the visible list from page
        // 1. The hidden tab is marked unloaded so it fetches with the new order when shown.
        if (dropdown == orderByList) {
            orderBy = data;
        }
        if (showOngoing) {
            finishedLoaded = false;
        } else {
            ongoingLoaded = false;
        }
        UmengUtils.onEvent(getContext(), "4002");
        onRefresh();
    }

    /**
     * Only the visible tab's page is reset; the hidden tab keeps its counter until onRefresh runs
     * while it is shown.
     */
    @Override
    public void onRefresh() {
        if (showOngoing) {
            ongoingPage = 1;
        } else {
            finishedPage = 1;
        }
        loadTaskList();
    }

    /**
     * After the base class handles a successful feedback task, the visible tab reloads from page
     * 1.
     */
    @Override
    public void onFeedbackTaskSuccess() {
        super.onFeedbackTaskSuccess();
        onRefresh();
    }

    /**
     * 加载列表
     */
    private void loadTaskList() {
        // The loading dialog appears only for a tab that has not loaded yet, so paging and
        // pull-to-refresh on a loaded tab rely on their own indicators.
        if (showOngoing && !ongoingLoaded || !showOngoing && !finishedLoaded) {
            DialogUtil.showLoading(getContext());
        }
        HashMap<String, Object> params = getSessionParams("V1.ElasticSearchDxs.TaskSearch");
        // Records the page so showTaskList can recognise a page-1 answer. Switching tabs between
        // request and response does not change it, but a second request does.
        pageSent = showOngoing ? ongoingPage : finishedPage;
        params.put("page", pageSent);
        // Status 6 asks for ongoing tasks and 9 for finished ones; showTaskList reads the same
        // value back to pick the tab.
        params.put("status", showOngoing ? 6 : 9);
        params.put("catid_1", catId);
        if (!StringUtil.isEmptyOrNull(areaId)) {
            params.put("area_pid", areaId);
        }
        if (!StringUtil.isEmptyOrNull(orderBy)) {
            params.put("order_id", orderBy);
        }
        // Category detail narrows only categories 1 and 2; for catId "3", only catid_1 is sent.
        if (cateBean != null) {

            // Each selected item adds its parent id to catid_2 once, and adds its own id to
            // catid_3 unless it equals the parent. Example: items 30 and 31 under parent 12, plus
            // item 1 under parent 1, give catid_2 "12,1" and catid_3 "30,31".
            if ("1".equals(catId)) {
                List<CateTypeBean> environment_list = cateBean.getCateList().getEnvironmentList();
                StringBuffer catIds = new StringBuffer();
                StringBuffer sub_cat = new StringBuffer();
                for (CateTypeBean cateTypeBean : environment_list) {
                    for (CateTypeBean.ListBean bean : cateTypeBean.getList()) {

                        if (bean.isSelect()) {
                            int cat_id = cateTypeBean.getId();
                            int sub_cat_id = bean.getId();
                            // 按完整id去重，避免1被误认为已包含在12中
                            if (!("," + catIds.toString()).contains("," + cat_id + ",")) {
                                catIds.append(cat_id);
                                catIds.append(",");
                            }
                            if (sub_cat_id != cat_id) {
                                sub_cat.append(sub_cat_id);
                                sub_cat.append(",");
                            }
                        }
                    }
                }
                String valueCatId = catIds.toString();
                String subCat = sub_cat.toString();
                // Each builder ends with a comma, which is removed here; an empty builder leaves
                // its key out.
                if (!StringUtil.isEmptyOrNull(valueCatId)) {
                    params.put("catid_2", valueCatId.substring(0, valueCatId.length() - 1));
                }
                if (!StringUtil.isEmptyOrNull(subCat)) {
                    params.put("catid_3", subCat.substring(0, subCat.length() - 1));
                }
            } else if ("2".equals(catId)) {
                List<CateTypeBean> automation_list = cateBean.getCateList().getAutomationList();
                StringBuffer tagIds = new StringBuffer();
                StringBuffer catIds = new StringBuffer();
                for (CateTypeBean cateTypeBean : automation_list) {
                    for (CateTypeBean.ListBean bean : cateTypeBean.getList()) {
                        int cat_id = bean.getId();
                        if (bean.isSelect()) {
                            String cate_name = bean.getCate_name();
                            String tag_name = bean.getTag_name();
                            if (!StringUtil.isEmptyOrNull(tag_name) && !"全部".equals(tag_name)) {
                                tagIds.append(cat_id);
                                tagIds.append(",");
                            } else if (!StringUtil.isEmptyOrNull(cate_name) && !"全部".equals(cate_name)) {
                                catIds.append(cat_id);
                                catIds.append(",");
                            }
                        }

                    }
                }
                String tagIdsStr = tagIds.toString();
                String catIdsStr = catIds.toString();
                if (!StringUtil.isEmptyOrNull(tagIdsStr)) {
                    params.put("tagid_2", tagIdsStr.substring(0, tagIdsStr.length() - 1));
                }
                if (!StringUtil.isEmptyOrNull(catIdsStr)) {
                    params.put("catid_2", catIdsStr.substring(0, catIdsStr.length() - 1));
                }
            }

        }
        // The parameter map comes back with the answer in showTaskList, which reads status from
        // it.
        presenter.loadTaskList(getContext(), params);
    }

    @Override
    public void showTaskList(DataObjectResponse<TaskListBean> response, HashMap<String, Object> params) {
        DialogUtil.dismissLoading(getContext());
        // The response goes to the tab its request was for (status 6 is ongoing), whichever tab
        // shows now. A null task list leaves both adapters as they were but still stops the
        // spinner.
        boolean ongoing = params.get("status").equals(6);
        List<TaskListBean.TaskList> list = response.getData().getTask_list();
        if (list != null) {
            // While page 1 is the last page asked for, an answer is taken as page 1 though an
            // earlier page-1 answer has moved the page on (initDropdowns asks for page 1 again
            // when the orders arrive).
            if (pageSent == 1) {
                if (ongoing) {
                    ongoingPage = 1;
                } else {
                    finishedPage = 1;
                }
            }
            if (ongoing) {
                showOngoingTasks(list);
            } else {
                showFinishedTasks(list);
            }
        }
        // The refresh spinner stops for either tab, and also when the list was null.
        if (swipeLayout != null)
            swipeLayout.setRefreshing(false);
    }

    @Override
    public void showTaskOrders(DataObjectResponse<TaskOrderBean> response) {
        // Setting isFirstVisible stops onNetAvailable from calling loadTasks again.
        isFirstVisible = true;
        // Orders are appended to orderItems, which initDropdowns then binds to orderByList.
        for (TaskOrderBean.TaskOrder taskOrder : response.getData().getTask_order()) {
            orderItems.add(new DropdownItemObject(taskOrder.getOrder_name(), 0, taskOrder.getOrder_id()));
        }
        // Rebinding goes through initDropdowns, which also hides any open dropdown and requests
        // page 1 of the visible tab again.
        initDropdowns();
    }

    /**
     * 显示已结束
     */
    private void showFinishedTasks(List<TaskListBean.TaskList> list) {
        // Page 1 replaces the rows and any later page appends; the counter then moves to the next
        // page.
        finishedLoaded = true;
        if (finishedPage == 1) {
            finishedAdapter.setNewData(list);
        } else {
            finishedAdapter.addData(list);
        }
        finishedPage++;
        // A page of fewer than 10 tasks is taken as the last. With 23 tasks, pages of 10, 10 and 3
        // arrive, and the third ends load-more. A full last page needs one more, empty request to
        // end it.
        if (list.size() < 10) {
            finishedAdapter.loadMoreEnd(false);
        } else {
            finishedAdapter.loadMoreComplete();
        }
        // The empty view is set only when the adapter holds no rows after the update, such as
        // after an empty first page.
        if (finishedAdapter.getData().size() == 0)
            finishedAdapter.setEmptyView(emptyViewFinished);
    }

    /**
     * 显示进行中
     */
    private void showOngoingTasks(List<TaskListBean.TaskList> list) {
        // Same steps as showFinishedTasks, for the ongoing adapter and counters.
        ongoingLoaded = true;
        if (ongoingPage == 1) {
            ongoingAdapter.setNewData(list);
        } else {
            ongoingAdapter.addData(list);
        }
        ongoingPage++;
        if (list.size() < 10) {
            ongoingAdapter.loadMoreEnd(false);
        } else {
            ongoingAdapter.loadMoreComplete();
        }
        if (ongoingAdapter.getData().size() == 0)
            ongoingAdapter.setEmptyView(emptyViewOngoing);
    }

    @Override
    public void showFatalError(String message) {
        // A fatal error shows a dialog whose button finishes the hosting activity.
        DialogUtils.showGameOver(getActivity(), message, v -> getActivity().finish());
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * Closes any other open order list, shows the mask and this list, and hides the area list and
     * its confirm button. currentSureListView stays set, so onClose still runs its slide-out.
     */
    @Override
    public void onOpen(DropdownListView listView) {
        if (currentListView != null) {//除了自己以外的隐藏
            currentListView.clearAnimation();
            currentListView.startAnimation(slideOutAnimation);
            currentListView.setVisibility(View.GONE);
            currentListView.triggerButton.setChecked(false);
        }
        currentListView = listView;
        // Show the mask
        mask.clearAnimation();
        mask.setVisibility(View.VISIBLE);
        sureBtn.setVisibility(View.GONE);

        // Show the list
        currentListView.clearAnimation();
        currentListView.startAnimation(slideInAnimation);
        currentListView.setVisibility(View.VISIBLE);
        currentListView.triggerButton.setChecked(true);

        if (currentSureListView != null) {//除了自己以外的隐藏
            currentSureListView.clearAnimation();
            currentSureListView.startAnimation(slideOutAnimation);
            currentSureListView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of the order-list open: the area list slides in with the confirm bar shown, any open
     * order list slides out, and mTvLocation is marked selected so the next tap on fl_location
     * closes it.
     */
    @Override
    public void onOpen(DropdownSureListView sureListView) {
        if (currentSureListView != null) {//除了自己以外的隐藏
            currentSureListView.clearAnimation();
            currentSureListView.startAnimation(slideOutAnimation);
            currentSureListView.setVisibility(View.GONE);
            currentSureListView.triggerButton.setChecked(false);
        }
        currentSureListView = sureListView;
        // Show the mask
        mask.clearAnimation();
        mask.setVisibility(View.VISIBLE);
        sureBtn.setVisibility(View.VISIBLE);
        if (currentSureListView != null) {
            currentSureListView.clearAnimation();
            currentSureListView.startAnimation(slideInAnimation);
            currentSureListView.setVisibility(View.VISIBLE);
            currentSureListView.triggerButton.setChecked(true);
        }
        if (currentListView != null) {//除了自己以外的隐藏
            currentListView.clearAnimation();
            currentListView.startAnimation(slideOutAnimation);
            currentListView.setVisibility(View.GONE);
            currentListView.triggerButton.setChecked(false);
        }
        mTvLocation.setSelected(true);
    }

    /**
     * Slides out whichever lists are open and fades the mask, but leaves their visibility to the
     * mask animation's end listener, which calls resetDropdowns once currentListView is null.
     */
    @Override
    public void onClose() {
        if (currentListView != null) {
            currentListView.clearAnimation();
            currentListView.startAnimation(slideOutAnimation);
            currentListView.triggerButton.setChecked(false);

            mask.clearAnimation();
            mask.startAnimation(maskOutAnimation);
        }
        // Cleared before the fade ends so that the end listener's null check passes and the views
        // get hidden.
        currentListView = null;
        sureBtn.setVisibility(View.GONE);
        if (currentSureListView != null) {
            currentSureListView.clearAnimation();
            currentSureListView.startAnimation(slideOutAnimation);
            currentSureListView.triggerButton.setChecked(false);

            mask.clearAnimation();
            mask.startAnimation(maskOutAnimation);
        }
        currentSureListView = null;
        mTvLocation.setSelected(false);
    }

    /**
     * Hides both dropdown lists and the mask, unchecks both buttons and clears pending animations,
     * leaving currentListView and currentSureListView untouched.
     */
    private void resetDropdowns() {
        locationBtn.setChecked(false);
        orderbyBtn.setChecked(false);
        mLocationList.setVisibility(View.GONE);
        orderByList.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        mLocationList.clearAnimation();
        orderByList.clearAnimation();
        mask.clearAnimation();
        mTvLocation.setSelected(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // typeIndex 0 maps to catId "2", 2 to "3" and any other value to "1". The hidden tab is
        // marked unloaded so it fetches with the new category when shown, and the visible tab
        // reloads now.
        if (resultCode == 10010 && data != null) {
            // The answer is recognised by result code 10010, the same number used as the request
            // code.
            String title = data.getStringExtra("title");
            typeTxt.setText(title);
            typeIndex = data.getIntExtra("selPosition", 0);
            catId = typeIndex == 0 ? "2" : typeIndex == 2 ? "3" : "1";
            // A null cateBean extra removes the category filter from later requests.
            cateBean = (ExpypeCateBean) data.getSerializableExtra("cateBean");
            if (showOngoing) {
                finishedLoaded = false;
            } else {
                ongoingLoaded = false;
            }
            onRefresh();
        }
        // The base class sees every result, including those handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if (!isFirstVisible)
            presenter.loadTasks(getContext());
    }
}
