/*
 * Shows a paged, pull-to-refresh list of offline entries. loadData builds a request map for page
 * currentPage with size 10 and hands it to OffLinePresenter, which calls back into
 * showOfflineList, showError or hideLoading. Pages are requested on first display, on swipe
 * refresh (which restarts at page 1), on the adapter's load-more trigger, and on network recovery
 * while nothing has loaded yet.
 */
package com.fenvoro.provider.ui.mine.offline;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.UnderLineAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.OfflineBean;
import com.fenvoro.provider.util.RVItemDecoration;
import com.fenvoro.provider.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 名企项目
 */
public class OffLineActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity,OffLineContract.View {


    @Inject
    OffLinePresenter presenter;

    @Override
    public AbsBasePresenter getPresenter() {
        return getOffLinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.underline_layout;
    }

    @Override
    public void initViews() {
        // loadData dereferences presenter, which is only set here, so this must run before
        // initData.
        App.getInstance().getActivityComponent().inject(this);
    }

    UnderLineAdapter adapter;
    @BindView(R.id.myRecle) RecyclerView mRecyclerview;
    @BindView(R.id.module_title_text_view) TextView moduleTitleTextView;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.top_left_button) Button topLeftButton;
    View emptyView;
    TextView emptyTextView;

    /**
     * Next page number to request; starts at 1 and advances by one after each non-null page.
     */
    int currentPage=1;
    /**
     * Set once any non-null list arrives; onNetAvailable reloads only while it is still false.
     */
    boolean hasLoaded;

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("名企项目");

        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);

        // Inflated with attach false, so it is not added to the RecyclerView's parent; the adapter
        // shows it only when a loaded list leaves no rows.
        emptyView = getLayoutInflater().inflate(R.layout.no_collect_layout, (ViewGroup) mRecyclerview.getParent(), false);

        emptyTextView = (TextView) emptyView.findViewById(R.id.show_name);
        emptyTextView.setText("暂无名企项目");

        adapter = new UnderLineAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.addItemDecoration(new RVItemDecoration(1,1));
        mRecyclerview.setAdapter(adapter);
        adapter.setOnLoadMoreListener(() -> loadData());

        topLeftButton.setOnClickListener( view -> { finish(); });

        loadData();
    }

    public OffLinePresenter getOffLinePresenter() {
        return presenter;
    }

    private void loadData() {
        HashMap<String, Object> map = getSessionParams("Dxs.Offline.MyJoinOfflineList");
        map.put("perpage", 10);
        map.put("page", currentPage);

        presenter.loadOfflineList(this,map);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes showOfflineList replace the adapter's rows instead of appending to
        // them.
        currentPage=1;
        loadData();
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
        if (adapter.isLoading()) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showOfflineList(DataObjectResponse<OfflineBean> response) {
        List<OfflineBean.ListBean> list = response.getData().getList();
        // A null list leaves the page number and the rows unchanged and only stops the refresh
        // spinner.
        if(list!=null){
            hasLoaded=true;
            if(currentPage==1){
                adapter.setNewData(list);
            }else{
                adapter.addData(list);
            }
            currentPage++;

            // A short page ends paging. With 25 items, pages 1 and 2 return 10 each and page 3
            // returns 5, so loadMoreEnd is called and currentPage is left at 4. A full final page
            // still allows one more request, which then returns fewer than 10.
            if(list.size()<10) adapter.loadMoreEnd(true);
            else adapter.loadMoreComplete();

            if(adapter.getData().size()==0){
                adapter.setEmptyView(emptyView);
            }
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showError(String s) {
        if(!StringUtil.isEmptyOrNull(s)) showToast(s);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();

        if(!hasLoaded) loadData();
    }
}
