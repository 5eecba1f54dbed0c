/*
 * Shows a service's page-info items from a service bean in a vertical list that ends with a fixed
 * footer, and makes no requests of its own. newInstance stores the bean in the fragment arguments
 * and onAttach reads it back. initData builds the list, hands the bean's page info to the adapter
 * and appends the footer. initData reads mRecyclerView, so it needs the views already bound.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopLeftAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.ShopServiceInfoBean;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.RVItemDecoration;

public class ShopServiceLeftFragment extends BaseMvpFragment<MainPresenter> {

    @BindView(R.id.myRecle)
    RecyclerView mRecyclerView;

    private ShopLeftAdapter leftAdapter;
    private ShopServiceInfoBean serviceInfoBean;

    /**
     * The key "infoBean" must match the one read in onAttach. The right fragment uses a different
     * key, so the two arguments are not interchangeable.
     */
    public static ShopServiceLeftFragment newInstance(ShopServiceInfoBean serviceInfoBean) {

        ShopServiceLeftFragment fragment = new ShopServiceLeftFragment();
        Bundle args = new Bundle();
        args.putSerializable("infoBean",serviceInfoBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // Stays null when no arguments were set, and then initData shows only the footer.
            serviceInfoBean = (ShopServiceInfoBean) args.getSerializable("infoBean");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shop_service_left_layout;
    }

    @Override
    protected void initViews() {

        // Injects this fragment's members through the app-wide fragment component.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new RVItemDecoration(1, 30));

        leftAdapter = new ShopLeftAdapter(getActivity());
        mRecyclerView.setAdapter(leftAdapter);

        // Without a bean the adapter keeps no data, but the footer below is still added.
        if (serviceInfoBean != null) {
            leftAdapter.setNewData(serviceInfoBean.getService_info().getPage_info());
        }

        // Inflated against the RecyclerView's parent with attach set to false, so the footer gets
        // layout params from that parent while the adapter, not the parent, holds the view.
        View footer = getLayoutInflater().inflate(R.layout.shopinfo_bottom_layout, (ViewGroup) mRecyclerView.getParent(), false);
        leftAdapter.addFooterView(footer);
    }
}
