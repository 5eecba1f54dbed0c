/*
 * Lists the user's bank cards, and either lets the user add a new card or, when opened for
 * selection, returns the tapped card to the caller. initViews injects the presenter, and initData
 * then builds the list, adds a footer with an add-card row and requests page 1 through
 * presenter.loadBankList. The result comes back in onBankList, which swaps in the new list and
 * stops the refresh spinner. Pull-to-refresh, onBindCardSuccess and onNetAvailable all reload
 * through the same call.
 */
package com.fenvoro.provider.ui.mine.account.addcard;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.StatusBarUtil;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.BankListAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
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

public class MyCardActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,IBaseMvpActivity, MyCardContract.View {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerview;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    /**
     * Holds the card rows; replaced wholesale by setNewData on each load, with the footer kept
     * after the rows.
     */
    BankListAdapter adapter;
    @Inject
    MyCardPresenter presenter;
    /**
     * Stays 1 in this class because nothing here changes it, so every load asks for the same first
     * page.
     */
    int page = 1;
    View footerView;
    LinearLayout addCardLayout;
    // when set, tapping a card returns it to the caller as the result
    boolean selectCard;

    @Override
    public AbsBasePresenter getPresenter() {
        return getCardPresenter();
    }

    public MyCardPresenter getCardPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mycard_layout;
    }



    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // Presenter use below depends on initViews having injected it before this method runs.
        topLeftButton.setText("返回");
        topLeftButton.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.white_back, 0, 0, 0);
        moduleTitleTextView.setText("我的银行卡");
        StatusBarUtil.setTopView(this, topView);
        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);

        // The caller passes selCard=true to turn on pick mode; without the extra the list only
        // displays cards and taps do nothing.
        selectCard = getIntent().getBooleanExtra("selCard", false);

        // Inflated with the RecyclerView's parent for layout params but not attached (false),
        // because the adapter adds it as a footer below.
        footerView = getLayoutInflater().inflate(R.layout.mycard_footer_layout, (ViewGroup) mRecyclerview.getParent(), false);
        addCardLayout = footerView.findViewById(R.id.add_lay);
        TextView btnDes = footerView.findViewById(R.id.btn_des);
        btnDes.setText("添加银行卡");
        mRecyclerview.addItemDecoration(new RVItemDecoration(1, 30));
        adapter = new BankListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setAdapter(adapter);

        mRecyclerview.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                BankBean.BankListBean bean = (BankBean.BankListBean) adapter.getData().get(position);
                // A tap returns a result only when pick mode is on; a null bean is skipped.
                if (bean!=null&&selectCard) {
                    String cardno = bean.getCardno();
                    Intent intent = new Intent();
                    intent.putExtra("url", bean.getLogo());
                    // Builds the label from the bank name and the last four digits; for a card
                    // number of 16 characters, substring(12, 16) gives e.g. "Bank(5678)".
                    intent.putExtra("des", bean.getBank() + "(" + cardno.substring(cardno.length() - 4, cardno.length()) + ")");
                    intent.putExtra("bankId", bean.getBank_id());
                    // Result code 1000 carries url, des and bankId back, and the screen closes
                    // right after.
                    setResult(1000, intent);
                    finish();
                }
            }
        });
        adapter.addFooterView(footerView);
        // First load; onBankList sets lightStatusBar once it answers, which onNetAvailable uses to
        // skip a reload.
        presenter.loadBankList(this, page);

        // Opens AddCardActivity from the footer row; this screen stays underneath.
        addCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCardActivity.this, AddCardActivity.class));
            }
        });
    }

    @OnClick({R.id.top_left_button})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }

    @Override
    public void onBankList(DataObjectResponse<BankBean> response) {
        // Marks that a list response has arrived, so a later network-available event does not
        // trigger another load.
        lightStatusBar = true;
        List<BankBean.BankListBean> bankList = response.getData().getBank_list();
        // A null list leaves the current rows in place, but the spinner is still stopped below.
        if (bankList != null) {
            adapter.setNewData(bankList);
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onBaseResult(DataObjectResponse<BaseBean> response) {

    }

    @Override
    public void onUserInfo(DataObjectResponse<UserBean> response) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onBindCardSuccess() {
        // Reloads page 1 so a newly bound card appears in the list.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        presenter.loadBankList(this, page);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Loads only if no list response has arrived yet, e.g. when the first request ran while
        // offline.
        if (!lightStatusBar) {
            presenter.loadBankList(this, page);
        }
    }

    @Override
    public void onCheckBank(DataObjectResponse<CheckBankBean> response) {

    }
}
