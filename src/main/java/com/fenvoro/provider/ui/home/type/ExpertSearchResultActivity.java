/*
 * Shows task search results for a keyword passed in as the SearchTxt extra, with a location filter
 * that applies only on a confirm button and an order filter that applies as soon as an option is
 * picked. initData fills the location list and sets up the result list and dropdowns. Each search,
 * filter change or pull-to-refresh goes through onRefresh, which resets to page 1, and then
 * requestTasks, which builds the request map from the current filter fields. The presenter answers
 * through showTaskOrders, which fills the order options and rebuilds the dropdowns, and through
 * showTaskList, which replaces or appends results by page. Both dropdown kinds share one mask, and
 * opening either list hides whichever other list is shown.
 */
package com.fenvoro.provider.ui.home.type;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.HomeAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DropdownItemObject;
import com.fenvoro.provider.bean.TaskListBean;
import com.fenvoro.provider.bean.TaskOrderBean;
import com.fenvoro.provider.ui.home.HomeContract;
import com.fenvoro.provider.ui.home.HomePresenter;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.util.GetJsonDataUtil;
import com.fenvoro.provider.util.RVItemDecoration;
import com.fenvoro.provider.util.RequestParamUtil;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.menu.DropdownButton;
import com.fenvoro.provider.util.menu.DropdownListView;
import com.fenvoro.provider.util.menu.DropdownSureListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ExpertSearchResultActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity, HomeContract.View, DropdownListView.Container, DropdownSureListView.Container {
    /**
     * The order list and location list last opened, or null; onClose nulls both, and the mask
     * fade-out listener resets the dropdowns only while currentListView is null.
     */
    private DropdownListView currentListView;
    private DropdownSureListView currentSureListView;

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.mask)
    View mask;
    @BindView(R.id.location_btn)
    DropdownButton locationBtn;

    @BindView(R.id.orderby_btn)
    DropdownButton orderbyBtn;

    @BindView(R.id.loactionList)
    DropdownSureListView loactionList;

    @BindView(R.id.orderbyList)
    DropdownListView orderbyList;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.sure_btn)
    LinearLayout sureBtn;

    @BindView(R.id.input_edit)
    EditText inputEdit;

    @BindView(R.id.top_view)
    LinearLayout topView;

    private List<DropdownItemObject> orderItems = new ArrayList<>();

    private String searchText = "";
    /**
     * Next page to ask for; showTaskList moves it on after each answer and onRefresh sets it back
     * to 1.
     */
    int page = 1;
    /** The page the last request asked for. */
    private int pageSent;
    /**
     * Filter values that requestTasks sends only when non-empty; an empty areaId, which the
     * prepended location entry has, leaves the area out of the request.
     */
    private String catId1 = "";
    private String catId2 = "";
    private String catId3 = "";
    private String extraCatId = "";
    private String orderId = "";
    private String areaId = "";
    private HomeAdapter adapter;
    /**
     * Set on the adapter by showTaskList when the adapter holds no rows at all.
     */
    View emptyView;
    TextView emptyText;

    @Inject
    HomePresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getHomePresenter();
    }

    public HomePresenter getHomePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.expert_searchresult_layout;
    }

    @Override
    public void initViews() {
        // Fills presenter, which initData then uses through loadLocations and initDropdowns, so
        // injection has to happen before initData runs.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);
        // The extra may be absent, so searchText can be null here; the isEmpty check keeps setText
        // and setSelection from running on it.
        searchText = getIntent().getStringExtra("SearchTxt");
        if (!TextUtils.isEmpty(searchText)) {
            inputEdit.setText(searchText);
            inputEdit.setSelection(searchText.length());
        }
        // The adapter must exist before results reach showTaskList, and initDropdowns then hides
        // the location list bound just above through resetDropdowns.
        loadLocations();
        initRecyclerView();
        initDropdowns();

        // The IME send action or a hardware Enter runs the search with whatever text is in the
        // box, even empty text, which drops search_word from the request; returning false leaves
        // the key event unconsumed.
        inputEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                searchText = inputEdit.getText().toString();
                hideKeyboard(topView);
                onRefresh();
            }
            return false;
        });
    }

    private void initRecyclerView() {
        // Inflated against the list's parent without attaching it, so its layout params suit that
        // parent.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerView.getParent(), false);
        emptyText = (TextView) emptyView.findViewById(R.id.show_name);
        emptyText.setText("暂无相关数据");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(1, 20));
        adapter = new HomeAdapter(this);
        mRecyclerView.setAdapter(adapter);
        // Load-more asks for the current page value, which showTaskList has already moved past the
        // last page it showed.
        adapter.setOnLoadMoreListener(() -> requestTasks());
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are the TaskListBean.TaskList objects handed to the adapter in
                // showTaskList; the tapped task's id goes to TaskInfoActivity as task_id.
                TaskListBean.TaskList bean = (TaskListBean.TaskList) adapter.getData().get(position);
                if (bean == null) {
                    return;
                }
                if (bean != null) {
                    String task_id = bean.getId();
                    Intent intent = new Intent(ExpertSearchResultActivity.this, TaskInfoActivity.class);
                    intent.putExtra("task_id", task_id);
                    startActivity(intent);
                }
            }
        });
    }

    private void requestTasks() {
        HashMap<String, Object> map = getSessionParams("V1.ElasticSearchDxs.TaskSearch");
        // Recorded so that showTaskList can tell whether this answer is for page 1.
        pageSent = page;
        map.put("page", page);
        if (!StringUtil.isEmptyOrNull(catId1))
            map.put("catid_1", catId1);
        if (!StringUtil.isEmptyOrNull(catId2))
            map.put("catid_2", catId2);
        if (!StringUtil.isEmptyOrNull(catId3))
            map.put("catid_3", catId3);
        if (!StringUtil.isEmptyOrNull(areaId))
            map.put("area_pid", areaId);
        if (!StringUtil.isEmptyOrNull(orderId))
            map.put("order_id", orderId);
        // Search text sends both search_word and is_search = 1; with no text neither key is sent,
        // so the query runs on the filters alone.
        if (!StringUtil.isEmptyOrNull(searchText)) {
            map.put("search_word", searchText);
            map.put("is_search", 1);
        }
        presenter.loadTaskList(this, map);
    }

    Animation dropdownInAnim, dropdownOutAnim, maskOutAnim;

    private void initDropdowns() {

        // The in and out animations are shared by every list view, while maskOutAnim runs only on
        // the mask.
        dropdownInAnim = AnimationUtils.loadAnimation(this, R.anim.dropdown_in);
        dropdownOutAnim = AnimationUtils.loadAnimation(this, R.anim.dropdown_out);
        maskOutAnim = AnimationUtils.loadAnimation(this, R.anim.dropdown_mask_out);
        mask.setOnClickListener(v -> onClose());
        // Starts with both lists, both buttons and the mask hidden.
        resetDropdowns();
        // Binds the order options held so far; on the first call this list is empty, and
        // showTaskOrders calls initDropdowns again after filling orderItems.
        orderbyList.bindData(orderItems, orderbyBtn, this, 0);
        maskOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Lists and mask are only set to GONE here, after the mask has faded out; this is
                // skipped when an order list was opened during the fade, so that list stays shown.
                if (currentListView == null)
                    resetDropdowns();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // Each call asks for page 1, including the second call that comes from showTaskOrders.
        onRefresh();
    }

    private void loadLocations() {
        GetJsonDataUtil json = new GetJsonDataUtil();
        String JsonData = json.getJson(this, "location.json");
        ArrayList<AreaBean> locationItems = RequestParamUtil.parseAreaList(JsonData);
        // With at least one parsed area, an entry with an empty id is put first and marked
        // selected, so the default area sends no area_pid; an empty parse binds an empty list.
        if (locationItems.size() > 0) {
            AreaBean areaBean = new AreaBean();
            areaBean.setId("");
            areaBean.setName("全国");
            areaBean.setSelect(true);
            locationItems.add(0, areaBean);
            areaId = "";
        }
        loactionList.bindData(locationItems, locationBtn, this, 0);
        presenter.loadTasks(this);
    }


    @Override
    public void onSelected(DropdownListView view, String selected) {
        // Only the order list sets orderId; any selection still logs an analytics event and
        // reloads from page 1.
        if (view == orderbyList)
            orderId = selected;
        UmengUtils.onEvent(this, "3007");
        onRefresh();
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestTasks();
    }

    private void resetDropdowns() {
        // Unchecks both buttons and hides both lists and the mask at once, clearing any animation
        // still running on them.
        hideKeyboard(topView);
        locationBtn.setChecked(false);
        orderbyBtn.setChecked(false);
        loactionList.setVisibility(View.GONE);
        orderbyList.setVisibility(View.GONE);
        mask.setVisibility(View.GONE);
        loactionList.clearAnimation();
        orderbyList.clearAnimation();
        mask.clearAnimation();
    }

    @Override
    public void onOpen(final DropdownListView listView) {
        // Hides the previous order list and any shown location list, then shows this one over the
        // visible mask; the confirm button is hidden because order picks apply at once through
        // onSelected.
        hideKeyboard(topView);
        if (currentListView != null) {
            currentListView.clearAnimation();
            currentListView.startAnimation(dropdownOutAnim);
            currentListView.setVisibility(View.GONE);
            currentListView.triggerButton.setChecked(false);
        }

        currentListView = listView;
        mask.clearAnimation();
        mask.setVisibility(View.VISIBLE);
        sureBtn.setVisibility(View.GONE);
        currentListView.clearAnimation();
        currentListView.startAnimation(dropdownInAnim);
        currentListView.setVisibility(View.VISIBLE);
        currentListView.triggerButton.setChecked(true);

        if (currentSureListView != null) {
            currentSureListView.clearAnimation();
            currentSureListView.startAnimation(dropdownOutAnim);
            currentSureListView.setVisibility(View.GONE);
            currentSureListView.triggerButton.setChecked(false);
        }
    }

    @Override
    public void onOpen(final DropdownSureListView sureListView) {
        // Mirrors the order-list open, but shows the confirm button, since a location choice is
        // applied only when sure_btn is clicked.
        hideKeyboard(topView);
        if (currentSureListView != null) {
            currentSureListView.clearAnimation();
            currentSureListView.startAnimation(dropdownOutAnim);
            currentSureListView.setVisibility(View.GONE);
            currentSureListView.triggerButton.setChecked(false);
        }

        currentSureListView = sureListView;
        mask.clearAnimation();
        mask.setVisibility(View.VISIBLE);
        sureBtn.setVisibility(View.VISIBLE);
        currentSureListView.clearAnimation();
        currentSureListView.startAnimation(dropdownInAnim);
        currentSureListView.setVisibility(View.VISIBLE);
        currentSureListView.triggerButton.setChecked(true);

        if (currentListView != null) {
            currentListView.clearAnimation();
            currentListView.startAnimation(dropdownOutAnim);
            currentListView.setVisibility(View.GONE);
            currentListView.triggerButton.setChecked(false);
        }
    }

    @Override
    public void onClose() {
        // Lists are animated out and unchecked but stay VISIBLE until the mask fade ends and
        // resetDropdowns runs; both current fields are nulled even when nothing was open.
        if (currentListView != null) {
            currentListView.clearAnimation();
            currentListView.startAnimation(dropdownOutAnim);
            currentListView.triggerButton.setChecked(false);
            mask.clearAnimation();
            mask.startAnimation(maskOutAnim);
        }
        currentListView = null;
        sureBtn.setVisibility(View.GONE);

        if (currentSureListView != null) {
            currentSureListView.clearAnimation();
            currentSureListView.startAnimation(dropdownOutAnim);
            currentSureListView.triggerButton.setChecked(false);
            mask.clearAnimation();
            mask.startAnimation(maskOutAnim);
        }
        currentSureListView = null;
    }


    @OnClick({R.id.top_left_button, R.id.sure_btn, R.id.search_img,})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.sure_btn:
                // Closes first, then reads the chosen area id and name from the location list,
                // shows the name on the button and reloads page 1 with the new area.
                onClose();
                areaId = loactionList.getSelData();
                String areaName = loactionList.getSelectName();
                locationBtn.setText(areaName);
                UmengUtils.onEvent(this, "3006");
                onRefresh();
                break;
            case R.id.search_img:
                searchText = inputEdit.getText().toString();
                // The search icon rejects empty text with a toast and keeps the current results; a
                // non-empty search posts refreshSearchHistoryEvent before reloading.
                if (searchText.length() == 0) {
                    showToast("请输入关键词");
                    break;
                }
                hideKeyboard(topView);
                EventBus.getDefault().post(new EventModel(EventKey.refreshSearchHistoryEvent));
                onRefresh();
                break;
        }
    }


    @Override
    public void showTaskOrders(DataObjectResponse<TaskOrderBean> listResponse) {
        // lightStatusBar serves here as the mark that order options have arrived, and
        // onNetAvailable asks for them again only while it is false.
        lightStatusBar = true;
        // Appends each order's name and id as a dropdown item, then rebinds through initDropdowns,
        // which also reloads page 1.
        for (TaskOrderBean.TaskOrder order : listResponse.getData().getTask_order())
            orderItems.add(new DropdownItemObject(order.getOrder_name(), 0, order.getOrder_id()));
        initDropdowns();
    }

    @Override
    public void showTaskList(DataObjectResponse<TaskListBean> listResponse, HashMap<String, Object> params) {
        List<TaskListBean.TaskList> list = listResponse.getData().getTask_list();
        if (list != null) {
            // Page 1 replaces the list; later pages append. While page 1 is the last page asked
            // for, an answer is taken as page 1 though an earlier page-1 answer has moved page on
            // (initDropdowns asks for page 1 again when the orders arrive).
            if (pageSent == 1)
                page = 1;
            // Example: a 10-row page 1 sets the data, moves page to 2 and keeps load-more open; a
            // 4-row page 2 then appends, moves page to 3 and ends load-more, because fewer than 10
            // rows came back.
            if (page == 1)
                adapter.setNewData(list);
            else
                adapter.addData(list);
            page++;
            if (list.size() < 10)
                adapter.loadMoreEnd(true);
            else
                adapter.loadMoreComplete();
            // The empty view is set only when nothing at all is loaded; a null list skips this
            // whole block, and the method then only posts the event and stops the spinner.
            if (adapter.getData().size() == 0)
                adapter.setEmptyView(emptyView);
        }
        // Posted on every answer, with or without rows.
        EventBus.getDefault().post(new EventModel(EventKey.refreshSearchHistoryEvent));
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showError(String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showFatalError(String error) {
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Retries the order options when connectivity returns, until showTaskOrders has run.
        if (!lightStatusBar)
            presenter.loadTasks(this);
    }
}
