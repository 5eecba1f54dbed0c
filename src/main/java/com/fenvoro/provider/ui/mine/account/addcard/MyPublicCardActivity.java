/*
 * Screen listing the user's type-2 accounts in a RecyclerView inside a SwipeRefreshLayout, with a
 * footer row that opens AddPublicCardActivity. Views are bound by
 * MyPublicCardActivity_ViewBinding, and the presenter is injected in initViews before initData
 * asks it for the list. Results return through MyCardContract.View: onBankList fills the adapter
 * and stops the refresh spinner, and showError shows a toast. Pull-to-refresh, restored network
 * and onBindCardSuccess all reload the list.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.util.StatusBarUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.PublicBankListAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CheckBankBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.RVItemDecoration;

import java.util.List;

import javax.inject.Inject;

/**
 * 我的对公账户
 */

public class MyPublicCardActivity extends BaseActivity  implements  SwipeRefreshLayout.OnRefreshListener,IBaseMvpActivity,MyCardContract.View {
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    /**
     * Inflated by hand in initData because it belongs to the adapter's footer, not to the bound
     * layout.
     */
    View footerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    PublicBankListAdapter adapter;
    @Inject
    MyCardPresenter presenter;
 @BindView(R.id.top_left_button)
    Button topLeftButton;
    /**
     * Found inside footerView, so it is only usable after initData has inflated the footer.
     */
    LinearLayout addLayout;
    int type=2;//2公户
    @Override
    public MyCardPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mycard_layout;
    }

    @Override
    public void initViews() {
        // presenter stays null until this inject call, so it has to run before initData uses it.
        App.getInstance().getActivityComponent().inject(MyPublicCardActivity.this);
    }

    @Override
    public void initData() {
        topLeftButton.setText("返回");
        topLeftButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_back, 0, 0, 0);
        moduleTitleTextView.setText("对公账户");
        StatusBarUtil.adaptTopView(MyPublicCardActivity.this, topView);
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(MyPublicCardActivity.this);
        // The RecyclerView's parent is passed only so the footer gets layout params; attachToRoot
        // is false because the adapter attaches it as a footer.
        footerView=getLayoutInflater().inflate(R.layout.mycard_footer_layout,(ViewGroup)mRecyclerview.getParent(),false);
        addLayout=footerView.findViewById(R.id.add_lay);
        TextView textView=footerView.findViewById(R.id.btn_des);
        textView.setText("添加对公账户");
        mRecyclerview.addItemDecoration(new RVItemDecoration(LinearLayoutManager.VERTICAL,30));
        adapter=new PublicBankListAdapter(this);
        LinearLayoutManager managers=new LinearLayoutManager(this);
        managers.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(managers);
        mRecyclerview.setAdapter(adapter);
        // The footer is added after setAdapter, so the add row shows even while the list is empty.
        adapter.addFooterView(footerView);
        presenter.loadBankList(MyPublicCardActivity.this,type);
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyPublicCardActivity.this,AddPublicCardActivity.class));
            }
        });

    }

    @OnClick({R.id.top_left_button})
    public void click(View view){
        switch (view.getId()){
            case R.id.top_left_button:finish();
                break;
        }
    }
    @Override
    public void onBankList(DataObjectResponse<BankBean> bankBeanDataObjectResponse) {
        // This base-class flag marks that a list has arrived at least once; onNetAvailable reloads
        // only while it is still false.
        lightStatusBar=true;
        List<BankBean.BankListBean> bankListBeans=bankBeanDataObjectResponse.getData().getBank_list();
        // A null list leaves the adapter's current rows in place, but the spinner is stopped
        // either way.
        if(bankListBeans!=null)adapter.setNewData(bankListBeans);
        swipeLayout.setRefreshing(false);
    }
    /**
     * Left empty because this screen never calls submitCard, sendSmsCode or checkBankCard.
     */
    @Override
    public void onBaseResult(DataObjectResponse<BaseBean> baseBeanDataObjectResponse) {

    }

    @Override
    public void onUserInfo(DataObjectResponse<UserBean> userBeanDataObjectResponse) {
    }

    @Override
    public void onCheckBank(DataObjectResponse<CheckBankBean> checkBankBeanDataObjectResponse) {

    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void onRefresh() {
        presenter.loadBankList(MyPublicCardActivity.this,type);
    }
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Retries the first load after the network comes back, but only if no list has arrived
        // yet.
        if(!lightStatusBar)presenter.loadBankList(MyPublicCardActivity.this,type);
    }


    /**
     * Reuses the pull-to-refresh path, so a bound card reloads the same type-2 list.
     */
    @Override
    public void onBindCardSuccess() {
        onRefresh();
    }
}
