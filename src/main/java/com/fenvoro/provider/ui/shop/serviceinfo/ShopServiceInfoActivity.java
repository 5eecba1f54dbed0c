/*
 * Previews one service: it loads the service info through the injected presenter, fills the header
 * from it, and on the first successful load builds three tab fragments shown in fl_change. The
 * service id comes from the launching intent and is passed to the presenter and to the cases
 * fragment, which loads its own data. Pull-to-refresh reloads the info and posts
 * refreshShopServiceKeywordEvent on the default EventBus. lightStatusBar doubles as the marker
 * that a load has succeeded.
 */
package com.fenvoro.provider.ui.shop.serviceinfo;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.bean.ShopServiceInfoBean;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.widget.bottombar.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 服务简介
 */
public class ShopServiceInfoActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, IBaseMvpActivity, ShopServiceContract.View {

    @BindView(R.id.top_left_button) Button topLeftButton;
    @BindView(R.id.module_title_text_view) TextView moduleTitleTextView;
    @BindView(R.id.bg_img) ImageView bgImg;
    @BindView(R.id.title_txt) TextView titleTxt;
    @BindView(R.id.viewcount_txt) TextView viewcountTxt;
    @BindView(R.id.price_txt) TextView priceTxt;
    @BindView(R.id.location_txt) TextView locationTxt;
    @BindView(R.id.sucess_txt) TextView sucessTxt;
    @BindView(R.id.table_lay) CommonTabLayout tableLay;
    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;

    /**
     * Filled by the injection in initViews. initData calls it, so the injection has to come first.
     */
    @Inject ShopServicePresenter presenter;

    private String serviceId;  //服务id
    private ShopServiceInfoBean serviceInfo;

    /**
     * Tab titles in tab order. Their indexes match the fragments list built in bindServiceInfo.
     */
    private String[] tabTitles = {"服务详情", "成功案例", "服务评价"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public ShopServicePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_service_info_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("预览");

        // Null if the intent has no serviceId extra. It is passed on unchanged.
        serviceId = getIntent().getStringExtra("serviceId");

        setRefreshColor(swipeLayout);
        swipeLayout.setRefreshing(false);
        swipeLayout.setOnRefreshListener(this);

        presenter.loadServiceInfo(this, serviceId);
    }

    private void bindServiceInfo() {
        // Callers only reach this with a non-null serviceInfo. Each refresh rebinds the header
        // from the newest response.
        ShopServiceInfoBean.ServiceInfo info = serviceInfo.getService_info();

        GlideUtils.loadImage(this, info.getImage(), bgImg);
        titleTxt.setText(info.getName());
        priceTxt.setText(info.getService_price());
        locationTxt.setText(info.getShop_area());
        viewcountTxt.setText("浏览数：" + info.getBrowse());
        sucessTxt.setText("成单： " + info.getSuccess());

        // Tabs and fragments are created once. Later loads only update the header, so the left and
        // right fragments keep the info object from the first load.
        if (fragments.size() == 0) {
            fragments.add(ShopServiceLeftFragment.newInstance(serviceInfo));
            fragments.add(ShopServiceCenterFragment.newInstance(serviceId));
            fragments.add(ShopServiceRightFragment.newInstance(serviceInfo));

            tabEntities.add(new TabEntity(tabTitles[0], 0, 0));
            tabEntities.add(new TabEntity(tabTitles[1], 0, 0));
            tabEntities.add(new TabEntity(tabTitles[2], 0, 0));

            // CommonTabLayout swaps these fragments into the fl_change container as tabs are
            // selected.
            tableLay.setTabData(tabEntities, this, R.id.fl_change, fragments);
            tableLay.setCurrentTab(0);
        }
    }

    @Override
    public void onRefresh() {
        presenter.loadServiceInfo(this, serviceId);
        EventBus.getDefault().post(new EventModel(EventKey.refreshShopServiceKeywordEvent, ""));
    }

    @Override
    public void onServiceInfoLoaded(DataObjectResponse<ShopServiceInfoBean> data) {
        // Set on any successful response, even one with null data, so onNetAvailable stops
        // reloading after the first response.
        lightStatusBar = true;
        serviceInfo = data.getData();
        if (serviceInfo != null){
            bindServiceInfo();
        }
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onShopCaseLoaded(DataObjectResponse<ShopCaseBean> data) {

    }

    @Override
    public void onEvaluateLoaded(DataObjectResponse<EvalueListBean> data) {

    }

    @Override
    public void onError(String error) {
        showToast(error);
        // Stops the spinner on failure too. No retry is scheduled here.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads on reconnect only until some info response has arrived.
        if (!lightStatusBar) {
            presenter.loadServiceInfo(this, serviceId);
        }
    }

    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }
}
