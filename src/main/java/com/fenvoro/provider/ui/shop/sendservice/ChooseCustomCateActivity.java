/*
 * Lets the user pick one custom category from a server-loaded list and return its id and name with
 * result code 7. initData takes any preselected id and name from the intent and requests the list
 * through the injected CaseManagerPresenter; showCustomCateList receives the reply, sets up the
 * RecyclerView once, and reapplies the preselection on every load. The add button opens
 * AddCustomCateActivity, and a returned result with code 1 triggers a reload. cateId and cateName
 * are shared by the item click listener, the reload path and the send button, with -1 meaning
 * nothing is chosen.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ChooseCustomCateAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.CustomCateListBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerContract;
import com.fenvoro.provider.ui.shop.casemanage.CaseManagerPresenter;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseCustomCateActivity extends BaseActivity implements IBaseMvpActivity, CaseManagerContract.View {
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_send)
    TextView mTvSend;
    @Inject
    CaseManagerPresenter presenter;
    /**
     * Created on the first list reply; while it is null, the adapter and layout manager have not
     * been set up.
     */
    private List<CustomCateListBean> cateList;
    private ChooseCustomCateAdapter adapter;
    /**
     * -1 means no selection; the send button refuses to return while it holds this value.
     */
    private int cateId = -1;
    private String cateName;
    View emptyView;

    @Override
    public AbsBasePresenter getPresenter() {
        return getCaseManagerPresenter();
    }

    public CaseManagerPresenter getCaseManagerPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_custom_cate;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        cateName = getIntent().getStringExtra("customCateName");
        cateId = getIntent().getIntExtra("customCateId", -1);

        hideStatusBar(mIvStatusBar);

        // Passing the parent gives the empty view proper layout params, while false keeps it out
        // of the hierarchy until the adapter shows it.
        emptyView = getLayoutInflater().inflate(R.layout.empty_custom_cate,
                (ViewGroup) mRecyclerView.getParent(), false);
        loadCustomCates();
    }

    private void loadCustomCates() {
        // The string names the remote method for the tag list; the reply arrives through
        // showCustomCateList.
        presenter.loadCustomCategoryList(this, getSessionParams("Dxs.CaseCustomTag.GetTag"));
    }

    @Override
    public void showCustomCateList(DataListResponse<CustomCateListBean> response) {
        List<CustomCateListBean> cateBeans = response.getData();

        // One-time setup, so reloads after adding a category reuse the same adapter and listener
        // instead of stacking new ones.
        if (cateList == null) {
            cateList = new ArrayList<>();
            adapter = new ChooseCustomCateAdapter(this);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            mRecyclerView.setAdapter(adapter);

            // The lambda's adapter parameter shadows the field, hence this.adapter below.
            // Selection is single: every item is cleared, then the tapped one is marked and its id
            // and name become the pending result.
            adapter.setOnItemClickListener((adapter, view, position) -> {
                List<CustomCateListBean> dataList = adapter.getData();
                CustomCateListBean bean = dataList.get(position);
                for (CustomCateListBean cateListBean : dataList) {
                    cateListBean.setSelect(false);
                }
                bean.setSelect(true);
                cateId = bean.getId();
                cateName = bean.getName();
                this.adapter.notifyDataSetChanged();
            });
        }
        // Clearing and refilling the same list keeps one backing list across reloads.
        cateList.clear();
        cateList.addAll(cateBeans);

        // Reapplies the remembered choice to fresh data; e.g. with cateId 3, the item whose id is
        // 3 is selected and all others are cleared.
        if (cateId != -1) {
            for (CustomCateListBean bean : cateList) {
                bean.setSelect(cateId == bean.getId());
            }
        }
        this.adapter.setNewData(cateList);

        // The empty view is set only when the list comes back with no items.
        if (this.adapter.getData().size() == 0) {
            this.adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showAddCategoryResult(DataObjectResponse<Object> response) {
    }

    @OnClick({R.id.iv_back, R.id.tv_add_cate, R.id.tv_send})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_cate:
                intent = new Intent(this, AddCustomCateActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_send:
                // Without a selection, only a toast is shown and the screen stays open.
                if (cateId == -1) {
                    showToast("请选择分类");
                    break;
                }
                Logger.d("setResult customCateId: " + cateId);
                Logger.d("setResult customCateName: " + cateName);
                intent = new Intent();
                intent.putExtra("customCateId", cateId);
                // Appending "" always yields a String; a null name becomes the text "null".
                intent.putExtra("customCateName", cateName + "");
                setResult(7, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; any child result with code 1 and non-null data reloads
        // the list.
        if (data != null && resultCode == 1) {
            loadCustomCates();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showCaseList(DataObjectResponse<ShopCaseBean> response) {
    }

    @Override
    public void showRecommendResult(DataObjectResponse<RecommendBean> response) {
    }

    @Override
    public void showShelveSuccess() {
    }

    @Override
    public void showDeleteSuccess() {
    }

    /**
     * Of the presenter callbacks, only errors reach the user; the others are no-ops here.
     */
    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
