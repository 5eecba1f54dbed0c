/*
 * Search screen that shows hot keywords as a row of chips and past searches as a list, and opens
 * the result screen for a chosen keyword. On setup it asks the presenter for hot keywords and
 * history; showHotAndHistory fills both, and deleting one entry or all of them triggers a reload
 * through onSpecialSet. Every way of searching sets the keyword field and calls startSearch: the
 * keyboard action, the search icon, a history row or a hot chip. startSearch passes the keyword on
 * as SearchTxt and then clears the input.
 */
package com.fenvoro.provider.ui.home.type;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.StatusBarUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.HisAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.HisBean;
import com.fenvoro.provider.bean.HotAndHistoryBean;
import com.fenvoro.provider.bean.SelTypeBean;
import com.fenvoro.provider.util.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * description：搜索界面
 */
public class ExpertSearchActivity extends BaseActivity implements IBaseMvpActivity, ExperTypeContract.View {

    /**
     * Filled by the activity component in initViews; loadHistory calls it, so injection must have
     * run first.
     */
    @Inject
    ExperTypePresenter presenter;
    /**
     * Set once a reply with data arrives; onNetAvailable uses it so it does not reload after the
     * first success.
     */
    private boolean dataLoaded;

    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.input_edit)
    EditText inputEdit;

    LayoutInflater inflater;
    @BindView(R.id.follow_lay)
    FlowLayout followLay;
    @BindView(R.id.topRecle)
    RecyclerView mRecyclerView;
    @BindView(R.id.del_all)
    ImageView delAll;
    /**
     * Keyword handed to the result screen; reset to empty after every search.
     */
    private String keyword = "";
    /**
     * Backs the chip row; an index here matches a chip's position and selectedIndex.
     */
    List<String> hotKeywords = new ArrayList<>();

    @Override
    public ExperTypePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.expert_search_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        StatusBarUtil.fitTopView(this, topView);
        inflater = LayoutInflater.from(this);

        // History is requested before the recycler view is set up, but the reply is posted to the
        // main thread, so hisAdapter exists by the time showHotAndHistory runs.
        loadHistory();
        setupSearchInput();
        setupRecyclerView();
    }

    private void loadHistory() {
        // getSessionParams builds the session params with this service name; the reply carries
        // both hot and history keywords.
        HashMap<String, Object> params =
                getSessionParams("Dxs.SearchData.SearchData");
        presenter.loadHotAndHistory(this, params);
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        hisAdapter = new HisAdapter(this);
        mRecyclerView.setAdapter(hisAdapter);
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are HistoryBean items from the adapter's data; a null row is ignored.
                HotAndHistoryBean.HistoryBean history = (HotAndHistoryBean.HistoryBean) adapter.getData().get(position);
                if (history != null) {
                    keyword = history.getKeyword();
                    UmengUtils.onEvent(ExpertSearchActivity.this, "3003");
                    startSearch();
                }
            }
        });
        // Only the close icon inside a row is handled, and it deletes that entry by its id.
        hisAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            HotAndHistoryBean.HistoryBean info = (HotAndHistoryBean.HistoryBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.close_img:
                    deleteHistory(info.getId());
                    break;
            }
        });
    }

    private void deleteHistory(String id) {
        //Dxs.SearchData.DelSearch
        HashMap<String, Object> params =
                getSessionParams("Dxs.SearchData.DelSearch");
        // The id picks which entry to delete; click() passes "0" to remove the whole list.
        params.put("id", id);
        presenter.deleteSearchHistory(this, params);
    }

    private void setupSearchInput() {
        inputEdit.setOnEditorActionListener((textView, i, keyEvent) -> {
            // Fires on the send action or on an Enter key press-down; unlike the search icon, an
            // empty field is not rejected here.
            if (i == EditorInfo.IME_ACTION_SEND ||
                    (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                            && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                UmengUtils.onEvent(this, "3001");
                keyword = inputEdit.getText().toString();
                startSearch();
            }
            // Returning false leaves the event unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    @OnClick({R.id.top_left_button,
            R.id.search_img,
            R.id.del_all})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.search_img:
                keyword = inputEdit.getText().toString();
                // Only the icon path checks for an empty keyword, and it shows a prompt instead of
                // searching.
                if (keyword.length() == 0) {
                    showToast("请输入关键词");
                    break;
                }
                startSearch();
                break;
            case R.id.del_all:
                // id "0" removes the whole history
                UmengUtils.onEvent(this, "3004");
                deleteHistory("0");
                break;
        }
    }

    private void startSearch() {
        Intent intent = new Intent(this, ExpertSearchResultActivity.class);
        intent.putExtra("SearchTxt", keyword);
        startActivity(intent);
        // Clearing the keyword, the input and the chip selection resets the screen for the next
        // search.
        keyword = "";
        inputEdit.setText("");
        selectedIndex = -1;
    }

    HisAdapter hisAdapter;

    /**
     * Position of the chip drawn in red, or -1 for none.
     */
    int selectedIndex = -1;

    /**
     * Rebuilds every chip from hotKeywords, so it has to run again whenever the list or
     * selectedIndex changes.
     */
    private void refreshHotKeywords() {
        followLay.removeAllViews();
        for (int i = 0; i < hotKeywords.size(); i++) {
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.add_hot_item_flow, followLay, false);
            TextView view = layout.findViewById(R.id.tv);
            // Copied into an effectively final local so each click lambda keeps its own position.
            int index = i;
            // A tap first redraws with this chip in red, then searches with its text; for example,
            // tapping the third chip sets selectedIndex to 2.
            layout.setOnClickListener(view1 -> {
                selectedIndex = index;
                refreshHotKeywords();
                keyword = hotKeywords.get(index);
                UmengUtils.onEvent(ExpertSearchActivity.this, "3002");
                startSearch();
            });
            if (selectedIndex == i) {
                view.setTextColor(getResources().getColor(R.color.red_color));
                view.setBackgroundResource(R.drawable.shape_red_line);
            } else {
                view.setTextColor(0xff666666);
                view.setBackgroundResource(R.drawable.shape_grey18_line);
            }
            view.setText("" + hotKeywords.get(i));
            followLay.addView(layout);
        }
    }


    @Override
    public void showHistory(DataObjectResponse<HisBean> result) {

    }

    @Override
    public void showSelTypes(DataListResponse<SelTypeBean> result) {

    }

    @Override
    public void showCategories(DataObjectResponse<ExpypeCateBean> result) {

    }

    /**
     * Called after a history delete succeeds, with an empty id, so both lists are fetched again.
     */
    @Override
    public void onSpecialSet(String catId) {
        loadHistory();
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Reloads from the server, then redraws the chips from the current list; the new reply redraws
     * them again when it arrives.
     */
    @Override
    public void onRefreshSearchHistory() {
        loadHistory();
        refreshHotKeywords();
    }

    /**
     * Retries the first load when the network comes back, but not once data has arrived.
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        if (!dataLoaded)
            loadHistory();
    }

    @Override
    public void showHotAndHistory(DataObjectResponse<HotAndHistoryBean> result) {
        // A null data object leaves both lists as they are and dataLoaded false.
        HotAndHistoryBean info = result.getData();
        if (info != null) {
            dataLoaded = true;
            List<String> keywords = info.getData().getHot_kw();
            if (hotKeywords != null)
                hotKeywords.clear();
            // Replaces rather than appends, so repeated loads do not duplicate chips.
            hotKeywords.addAll(keywords);
            refreshHotKeywords();
            List<HotAndHistoryBean.HistoryBean> history = info.getData().getHistory_kw();
            hisAdapter.setNewData(history);
            // The delete-all icon shows only when at least one history entry exists.
            if (history.size() > 0)
                delAll.setVisibility(View.VISIBLE);
            else
                delAll.setVisibility(View.GONE);
        }
    }
}
