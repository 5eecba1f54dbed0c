/*
 * Drives the shop home tab for a provider account: each resume, pull-to-refresh or refresh
 * callback reloads the user, and only a verified user with complete shop info goes on to load the
 * shop and the banner ads. The presenter answers through the ShopContract.View callbacks. These
 * switch between an open-shop panel with setup prompts and the shop dashboard, which shows counts,
 * a level badge, case-reward hints and a three-column equity grid. Loaded values such as shopId,
 * levelValue and the share strings are kept in fields for the click handler, the share listener
 * and the detail-screen intents. A pendingAction flag lets a dialog choice wait for the next user
 * reload before opening the basic-info screen.
 */
package com.fenvoro.provider.ui.shop;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.common.util.DialogUtil;
import com.common.util.StatusBarUtil;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ShopFragmentAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.AdBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.EquityCountBean;
import com.fenvoro.provider.bean.EquityListBean;
import com.fenvoro.provider.bean.History4CaseRecommendLogBean;
import com.fenvoro.provider.bean.History4DispatchLogBean;
import com.fenvoro.provider.bean.History4FreeJoinLogBean;
import com.fenvoro.provider.bean.History4StoreInquiryLogBean;
import com.fenvoro.provider.bean.ProtocolBean;
import com.fenvoro.provider.bean.ShopBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.ui.shop.basicinfo.BasicInfoActivity;
import com.fenvoro.provider.ui.shop.casemanage.ProjectCaseActivity;
import com.fenvoro.provider.ui.shop.equitydetail.EquityDetailActivity;
import com.fenvoro.provider.ui.shop.sendservice.AddOrEditCaseActivity;
import com.fenvoro.provider.ui.shop.shopinfo.ShopInfoActivity;
import com.fenvoro.provider.ui.shop.shopproduct.ProductListActivity;
import com.fenvoro.provider.ui.view.DragView;
import com.fenvoro.provider.ui.web.ShowWebActivity;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.GlideImageLoader;
import com.fenvoro.provider.util.PermissionUtils;
import com.fenvoro.provider.util.SharUtils;
import com.fenvoro.provider.util.StringUtil;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopFragment extends BaseMvpFragment<ShopPresenter> implements SwipeRefreshLayout.OnRefreshListener, ShopContract.View {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.click_share)
    DragView mIvShare;
    @BindView(R.id.browse_count)
    TextView browseCount;
    @BindView(R.id.collect_count)
    TextView collectCount;
    @BindView(R.id.tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.bottom_lay)
    LinearLayout llBottomLay;
    @BindView(R.id.tv_auth_company)
    TextView mTvAuthCompany;
    @BindView(R.id.iv_open_shop)
    ImageView ivOpenShop;
    @BindView(R.id.shop_level)
    ImageView shopLevel;
    @BindView(R.id.show_img)
    CircleImageView showImg;
    @BindView(R.id.shop_name)
    TextView shopName;
    @BindView(R.id.ll_shop_data)
    LinearLayout llShopData;
    @BindView(R.id.tv_open_shop)
    TextView mTvOpenShop;
    @BindView(R.id.shop_info_lat)
    RelativeLayout shopInfoLat;

    @BindView(R.id.ll_complete_open_shop)
    LinearLayout mLlCompleteOpenShop;
    @BindView(R.id.ll_complete_auth_company)
    LinearLayout mLlCompleteAuthCompany;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.shop_update3_more)
    TextView shopUpdate3More;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;//数据列表
    @BindView(R.id.ns_new_shop)
    NestedScrollView mNsNewShop;

    /**
     * Share and detail values copied from the last loaded shop. They start empty, so a share or
     * ShopInfoActivity launch before any shop load passes empty strings rather than null.
     */
    String pageUrl = "";
    String shareUrl = "";
    String companyName = "";
    String shareContent = "";
    @BindView(R.id.ll_warm_upload_service)
    LinearLayout llWarmUploadService;//暖心服务上传
    @BindView(R.id.banner)
    Banner mBanner;//banner

    @BindView(R.id.ll_backlog)
    LinearLayout mLlBacklog;//案例奖励栏
    @BindView(R.id.card_view)
    CardView mCardView;
    @BindView(R.id.tv_backlog_1)
    TextView mTvBacklog1;
    @BindView(R.id.tv_backlog_2)
    TextView mTvBacklog2;
    @BindView(R.id.tv_complete_backlog)
    TextView mTvCompleteBacklog;
    @BindView(R.id.ll_no_equity)
    LinearLayout mLlNoEquity;
    /**
     * Id of the last shop that had a non-empty id. It is passed as shopId to ShopInfoActivity and
     * as store_id to ProductListActivity, and stays null until such a shop loads.
     */
    String shopId;

    /**
     * Raw level from the shop, forwarded to ShopInfoActivity; only the values 10, 15, 20, 30, 40
     * and 50 select a badge icon.
     */
    private int levelValue;//店铺等级

    /**
     * Created once, then cleared and refilled on each shop load; the same list is serialized for
     * the equity detail screen.
     */
    private ArrayList<EquityCountBean> equityList;
    private ShopFragmentAdapter equityAdapter;
    /**
     * First set from the user's shop flag, then overwritten by onShopLoaded. True sends shop-card
     * taps to the open-shop dialog instead of ShopInfoActivity, and the value is also forwarded to
     * BasicInfoActivity.
     */
    private boolean isNewShop;
    private UserBean userBean;
    private List<AdBean.DataBean> adList;
    private ShopBean shopBean;//店铺信息
    /**
     * Badge icons by tier: index 0 is used for level 10, rising to index 5 for level 50.
     */
    private int[] levelIcons = {R.mipmap.lv1, R.mipmap.lv2, R.mipmap.lv3, R.mipmap.lv4, R.mipmap.lv5, R.mipmap.lv6};
    /**
     * -1 means nothing is pending. pendingBasicInfo is the only value ever stored here; the
     * open-shop dialog sets it, and it is cleared right after gotoBasicInfo runs on the next user
     * or shop load.
     */
    private int pendingAction = -1;
    private int pendingBasicInfo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        if (swipeLayout != null) {
            setRefreshColor(swipeLayout);
            swipeLayout.setRefreshing(false);
            swipeLayout.setOnRefreshListener(this);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Equities render as a three-column grid with 10dp spacing that also applies at the outer
        // edges.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dp2px(getContext(), 10), true));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        //分享
        mIvShare.setCustomOnclick(() -> {
            UmengUtils.onEvent(getContext(), "7008");
            DialogUtils.showShareDialog(getActivity(), shareListener);
        });
    }

    @Override
    public void onRefresh() {
        // All four setup prompts are hidden before the reload so onUserLoaded shows only the ones
        // that still apply. If the user loads as verified and complete, they stay hidden.
        mTvOpenShop.setVisibility(View.INVISIBLE);
        mLlCompleteOpenShop.setVisibility(View.INVISIBLE);
        mTvAuthCompany.setVisibility(View.INVISIBLE);
        mLlCompleteAuthCompany.setVisibility(View.INVISIBLE);
        loadUserInfo();
    }

    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        // isFirstVisible is inherited. While it is false the blocking loading dialog is shown, and
        // onUserLoaded sets it to true after dismissing the dialog, so later calls here skip it.
        if (!isFirstVisible) {
            DialogUtil.showLoading(getContext());
        }
        // The request map is built for the user-info call, and the reply arrives in onUserLoaded.
        final HashMap<String, Object> map = getSessionParams("Dxs.User.GetUser");
        presenter.loadUserInfo(getContext(), map);
    }

    @Override
    public void onUserLoaded(DataObjectResponse<UserBean> response) {
        if (!isFirstVisible) {
            DialogUtil.dismissLoading(getContext());
            isFirstVisible = true;
        }
        // A null user ends the chain: only the spinner stops, the prompts stay hidden and no shop
        // or ad request is sent.
        userBean = response.getData();
        if (userBean != null) {
            // Provisional value; onShopLoaded overwrites it once the shop arrives.
            isNewShop = userBean.getShop() == 0;
            int is_full = userBean.getIs_full();//是否已完善店铺信息
            int rz_status = userBean.getRz_status();//认证状态
            //认证通过且店铺信息已完善时加载店铺和广告
            if (rz_status == 1 && is_full == 1) {
                // Both requests go out together and are answered separately in onShopLoaded and
                // onAdLoaded. On this path only onShopLoaded stops the refresh spinner.
                presenter.loadShopInfo(getContext());
                final HashMap<String, Object> map = getSessionParams("Dxs.AdList.GetList");
                map.put("place_id", 64);
                map.put("status", 1);
                map.put("verify_place", 1);
                presenter.loadAds(getContext(), map);
            } else {
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                // Consumes a request queued by the open-shop dialog. onShopLoaded is never reached
                // on this branch, so this is the only place the request can fire here.
                if (pendingAction == pendingBasicInfo) {
                    gotoBasicInfo();
                    pendingAction = -1;
                }
                // Each prompt pair is exclusive: the action link shows while a step is unfinished,
                // and the completed marker shows once it is done. For example, is_full 1 with
                // rz_status 0 shows the completed shop-info marker next to the
                // company-verification link.
                mNsNewShop.setVisibility(View.VISIBLE);
                mTvOpenShop.setVisibility(is_full != 1 ? View.VISIBLE : View.INVISIBLE);
                mLlCompleteOpenShop.setVisibility(is_full == 1 ? View.VISIBLE : View.INVISIBLE);
                mTvAuthCompany.setVisibility(rz_status != 1 ? View.VISIBLE : View.INVISIBLE);
                mLlCompleteAuthCompany.setVisibility(rz_status != 1 ? View.INVISIBLE : View.VISIBLE);
            }
        } else if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void onRefreshShop() {
        // Runs a full reload through the same path as a swipe, including re-hiding the prompts.
        onRefresh();
    }

    @OnClick({R.id.basic_info, R.id.case_manage, R.id.shop_update3_more, R.id.tv_open_shop, R.id.tv_auth_company
            , R.id.click_share, R.id.click_show, R.id.tv_product, R.id.tv_complete_backlog})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.click_share:
                //分享
                UmengUtils.onEvent(getContext(), "7008");
                DialogUtils.showShareDialog(getActivity(), shareListener);
                break;
            case R.id.click_show:
                // isNewShop reflects the latest user or shop load. Before any load it is false, so
                // the tap opens ShopInfoActivity with a null shopId and empty strings.
                if (isNewShop) {
                    DialogUtils.showMessage(getActivity(), "您还未开通店铺，是否前往开店", s -> {
                        // shopBean is only set by onShopLoaded, so a user who never reached the
                        // shop load always falls into the else branch.
                        if (shopBean != null && !StringUtil.isEmptyOrNull(shopBean.getLicen_pic())) {
                            gotoAuthCompany();
                        } else {
                            // With no license picture, the user is sent to basic info. That
                            // happens only after a refresh reloads the user, through the
                            // pendingAction check in onUserLoaded or onShopLoaded.
                            pendingAction = pendingBasicInfo;
                            onRefresh();
                        }
                    }, "确定", true);
                } else {
                    UmengUtils.onEvent(getContext(), "7001");
                    // Passes the values captured by the last successful onShopLoaded; levelValue
                    // is 0 if no shop has loaded.
                    startActivity(new Intent(getContext(), ShopInfoActivity.class)
                            .putExtra("shopId", shopId)
                            .putExtra("levelValue", levelValue)
                            .putExtra("pageUrl", pageUrl)
                            .putExtra("shareUrl", shareUrl)
                            .putExtra("shareContent", shareContent)
                            .putExtra("companyName", companyName));
                }
                break;
            case R.id.basic_info:
                gotoBasicInfo();
                break;
            case R.id.case_manage:
                UmengUtils.onEvent(getContext(), "7006");
                startActivity(new Intent(getContext(), ProjectCaseActivity.class));
                break;
            case R.id.tv_product: {
                // store_id is null until a shop with an id has loaded.
                Intent intent = new Intent(getContext(), ProductListActivity.class);
                intent.putExtra("store_id", shopId);
                startActivity(intent);
                break;
            }
            case R.id.tv_complete_backlog: {
                startActivity(new Intent(getContext(), AddOrEditCaseActivity.class));
                break;
            }
            case R.id.shop_update3_more: {
                Intent intent = new Intent(getContext(), ShowWebActivity.class);
                intent.putExtra("from", 9);
                startActivity(intent);
                break;
            }
            case R.id.tv_open_shop://完善店铺信息
                gotoBasicInfo();
                break;
            case R.id.tv_auth_company://认证企业
                gotoAuthCompany();
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the basic-info entry, the shop-info prompt and the pending action; isNewShop tells
     * the next screen whether a shop exists yet.
     */
    private void gotoBasicInfo() {
        UmengUtils.onEvent(getContext(), "7002");
        startActivity(new Intent(getContext(), BasicInfoActivity.class)
                .putExtra("isNewShop", isNewShop));
    }

    /**
     * Precondition: userBean must already be set by onUserLoaded. rz_status -1 opens the open-shop
     * step screen and any other status opens the verification result screen. Both receive the
     * status, the failure reason and the license picture.
     */
    private void gotoAuthCompany() {
        int rz_status = userBean.getRz_status();
        startActivity(new Intent(getContext(), rz_status == -1 ? OpenShopStep2Activity.class : AuthCompanyResultActivity.class)
                .putExtra("rz_status", rz_status)
                .putExtra("fail_reason", userBean.getRz_reason())
                .putExtra("business_license", userBean.getRz_licen_pic()));
    }

    /**
     * 获取广告
     */
    @Override
    public void onAdLoaded(DataObjectResponse<AdBean> response) {
        // The banner card is hidden when the response data or its list is missing or empty;
        // initBanner hides it again if no entry has an image URL.
        AdBean data = response.getData();
        if (data != null) {
            adList = data.getData();
            if (adList != null && adList.size() > 0) {
                initBanner();
            } else {
                mCardView.setVisibility(View.GONE);
            }
        } else {
            mCardView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取店铺数据
     */
    @Override
    public void onShopLoaded(DataObjectResponse<ShopBean> response) {
        // The spinner is stopped first, so every exit, including the early return, ends the
        // refresh.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
        shopBean = response.getData();
        // The pending request is consumed before the no-shop check below, so the basic-info screen
        // opens even when the reload finds no shop. This callback only runs when the user is
        // verified and the shop info is complete; otherwise onUserLoaded consumes the request.
        if (pendingAction == pendingBasicInfo) {
            gotoBasicInfo();
            pendingAction = -1;
        }
        // A 400 code, a null bean or an empty id all mean there is no shop. The open-shop panel is
        // shown, and the method returns before counts, equities, shopId or share values are
        // touched, so those keep their values from any earlier load.
        if (response.getCode() == 400 || shopBean == null || StringUtil.isEmptyOrNull(shopBean.getId())) {
            // 没有店铺数据
            isNewShop = true;
            adjustOpenShopImage();
            mIvShare.setVisibility(View.INVISIBLE);
            llShopData.setVisibility(View.INVISIBLE);
            mNsNewShop.setVisibility(View.VISIBLE);
            return;
        }
        shopId = shopBean.getId();
        String status = shopBean.getStatus();
        browseCount.setText(shopBean.getBrowse());
        collectCount.setText(String.valueOf(shopBean.getFans()));
        shareUrl = shopBean.getShare_url();
        pageUrl = shopBean.getLogo_full();
        companyName = shopBean.getName();
        // Case-reward hints depend only on caseRewardInfo and are refreshed on every load that has
        // a shop.
        setBacklogInfo(shopBean);
        String shopLabel = shopBean.getLabel();
        tvOrderCount.setText(shopBean.getCase_count());
        shareContent = shopBean.getCompany_describe();

        List<ShopBean.AuthBean> auth = shopBean.getAuth();
        // Cleared and refilled in place so a reload replaces the previous entries instead of
        // appending to them.
        if (equityList == null) {
            equityList = new ArrayList<>();
        } else {
            equityList.clear();
        }
        if (auth != null && auth.size() > 0) {
            for (ShopBean.AuthBean authBean : auth) {
                String auth_code = authBean.getAuth_code();//权益代码
                EquityCountBean equityCountBean = new EquityCountBean();
                equityCountBean.setMember_auth_id(authBean.getId());//权益id
                String unit = authBean.getUnit();//如果没有请自行判断
                //为空时根据auth_code判断相应的单位
                if (StringUtil.isEmptyOrNull(unit)) {
                    unit = getUnitText(auth_code);
                }
                // Dispatch is the only equity counted by use: it shows used_num under a
                // "recommended" label, while every other code shows left_num under a "remaining"
                // label. The unit inside the label comes from the server or, when empty, from
                // getUnitText.
                boolean isDispatch = "dispatch".equals(auth_code);
                equityCountBean.setCountDes((isDispatch ? "已推荐" : "剩余") + unit + "数");//消费数，次数，个数，张数文字
                equityCountBean.setEquityCount(isDispatch ? authBean.getUsed_num() : authBean.getLeft_num());//消费数，次数，个数，张数
                equityCountBean.setEquityDes(authBean.getName());//权益文字
                // Three codes share type 3. An unknown code is still added, but without a type
                // being set here. Only similar_case_enjoy_alone is flagged as same-case.
                switch (auth_code) {
                    case "dispatch":
                        equityCountBean.setEquityType(0);
                        break;
                    case "free_join":
                        equityCountBean.setEquityType(1);
                        break;
                    case "similar_case_enjoy_alone":
                        equityCountBean.setSameCase(true);
                        equityCountBean.setEquityType(2);
                        break;
                    case "shop_inquiry":
                        equityCountBean.setEquityType(3);
                        break;
                    case "golden_ad":
                        equityCountBean.setEquityType(5);
                        break;
                    case "shop_recommend":
                        equityCountBean.setEquityType(6);
                        break;
                    case "watch_contact_info":
                        equityCountBean.setEquityType(3);//查看联系方式
                        break;
                    case "famous_enterprise_ticket":
                        equityCountBean.setEquityType(3);//名企入场券
                        break;
                    case "case_join":
                        equityCountBean.setEquityType(4);//案例合作
                        break;
                }
                equityList.add(equityCountBean);
            }
        }
        levelValue = shopBean.getLevel_value();
        // The header is shown only for a positive level. A positive value outside the six tiers
        // still shows the header but leaves the badge background unchanged. For example, level 30
        // selects levelIcons[3], the fourth icon.
        if (levelValue > 0) {
            switch (levelValue) {
                case 10:
                    shopLevel.setBackgroundResource(levelIcons[0]);
                    break;
                case 15:
                    shopLevel.setBackgroundResource(levelIcons[1]);
                    break;
                case 20:
                    shopLevel.setBackgroundResource(levelIcons[2]);
                    break;
                case 30:
                    shopLevel.setBackgroundResource(levelIcons[3]);
                    break;
                case 40:
                    shopLevel.setBackgroundResource(levelIcons[4]);
                    break;
                case 50:
                    shopLevel.setBackgroundResource(levelIcons[5]);
                    break;
                default:
                    break;
            }
            showShopHeader(shopBean);
        }
        //没有权益，隐藏控件显示没有权益图片
        if (equityList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlNoEquity.setVisibility(View.GONE);
            // A new adapter is built on each load. Tapping an item passes the whole list as JSON
            // plus the tapped position to the detail screen.
            equityAdapter = new ShopFragmentAdapter(equityList);
            equityAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(getContext(), EquityDetailActivity.class);
                intent.putExtra("itemList", App.toJson2(equityList));
                intent.putExtra("itemPosition", position);
                startActivity(intent);
            });
            mRecyclerView.setAdapter(equityAdapter);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mLlNoEquity.setVisibility(View.VISIBLE);
        }


        Logger.d("店铺状态 status: 1: 待审核 2: 已通过 3: 未通过 4: 禁用 5:资料未完善 6:未开店)(等于5时店铺首页有`新`的角标)");
        Logger.d("店铺状态 status: " + status);
        // Per the status legend logged above: 6 marks the shop as new, so the shop card opens the
        // open-shop dialog. Status 5 shows the same panel but keeps isNewShop false, so the shop
        // card still opens ShopInfoActivity.
        if ("6".equals(status)) {
            // 未开店
            isNewShop = true;
            adjustOpenShopImage();
            mIvShare.setVisibility(View.INVISIBLE);
            llShopData.setVisibility(View.INVISIBLE);
            mNsNewShop.setVisibility(View.VISIBLE);
        } else if ("5".equals(status)) {
            // 资料待完善
            adjustOpenShopImage();
            isNewShop = false;
            mIvShare.setVisibility(View.INVISIBLE);
            mNsNewShop.setVisibility(View.VISIBLE);
            llShopData.setVisibility(View.INVISIBLE);
        } else {
            mNsNewShop.setVisibility(View.GONE);
            llShopData.setVisibility(View.VISIBLE);
            mIvShare.setVisibility(View.VISIBLE);
            // Status 4 appends a closed suffix to the name and swaps the header background,
            // overriding any name set by showShopHeader above. Every other status restores the
            // normal background.
            if ("4".equals(status)) {
                // 关闭店铺
                shopName.setText(shopBean.getName() + "(已关闭）");
                shopInfoLat.setBackgroundResource(R.mipmap.shop_close_bg);
            } else {
                shopInfoLat.setBackgroundResource(R.mipmap.shop_img);
            }
            isNewShop = false;
        }
    }

    /**
     * 设置banner
     */
    private void initBanner() {
        // The banner height keeps a fixed ratio to the screen width minus 20dp of margin. On a
        // 1080px screen where dipToPx(20f) gives 60, the height is (int)(0.1521 * 1020) = 155px.
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        layoutParams.height = (int) (0.1521 * (DisplayUtil.getScreenWidth() - StringUtil.dipToPx(20f)));
        mBanner.setLayoutParams(layoutParams);
        List<String> imageList = new ArrayList<>();
        // Entries with an empty or null file_url are skipped. If none remain, the card is hidden
        // even though the ad list itself was non-empty.
        for (AdBean.DataBean dataBean : adList) {
            String file_url = dataBean.getFile_url();
            if (!StringUtil.isEmptyOrNull(file_url)) {
                imageList.add(file_url);
            }
        }
        if (imageList.size() > 0) {
            mCardView.setVisibility(View.VISIBLE);
            mBanner.setBannerStyle(0)
                    .setImageLoader(new GlideImageLoader())
                    .setBannerAnimation(Transformer.Default)
                    .setIndicatorGravity(6)
                    .setImages(imageList)
                    .setViewPagerIsScroll(false)
                    .setOnBannerListener(position -> {
                    }).start();
        } else {
            mCardView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置案例奖励数据
     */
    private void setBacklogInfo(ShopBean shopBean) {
        // Only the first two reward entries are displayed and any further ones are ignored; a null
        // or empty list hides the whole row.
        List<ShopBean.CaseRewardInfoBean> caseRewardInfo = shopBean.getCaseRewardInfo();
        if (caseRewardInfo == null || caseRewardInfo.size() == 0) {
            mLlBacklog.setVisibility(View.GONE);
            return;
        }
        mLlBacklog.setVisibility(View.VISIBLE);
        ShopBean.CaseRewardInfoBean infoBean1 = caseRewardInfo.get(0);
        String auth_code1 = infoBean1.getAuth_code();
        // The case_join variant appends one extra word to the sentence. The arguments fill the
        // pattern in order: required case count, reward count, unit, equity name. For example,
        // needCaseNum 3 and rewardNum 2 produce "3" and "2" in the first two slots.
        String format1 = "发布并上架%d个案例，即可获得%d%s%s";
        if ("case_join".equals(auth_code1)) {
            format1 = "发布并上架%d个案例，即可获得%d%s%s机会";
        }
        int needCaseNum1 = infoBean1.getNeedCaseNum();
        int rewardNum1 = infoBean1.getRewardNum();
        String auth_unit1 = infoBean1.getAuth_unit();
        if (StringUtil.isEmptyOrNull(auth_unit1)) {
            auth_unit1 = getUnitText(auth_code1);
        }
        String auth_name1 = infoBean1.getAuth_name();
        mTvBacklog1.setText(String.format(format1, needCaseNum1, rewardNum1, auth_unit1, auth_name1));
        // With two entries, the first line sits at the bottom of its box with tighter padding so
        // the two lines stack. With one entry, it is centered vertically and the second line is
        // removed from the layout.
        boolean hasSecond = caseRewardInfo.size() >= 2;
        mTvBacklog1.setGravity(hasSecond ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL);
        mTvBacklog2.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
        if (hasSecond) {
            mTvBacklog1.setPadding(StringUtil.dipToPx(8), StringUtil.dipToPx(6), 0, StringUtil.dipToPx(3));
            ShopBean.CaseRewardInfoBean infoBean2 = caseRewardInfo.get(1);
            String auth_code2 = infoBean2.getAuth_code();
            String format2 = "发布并上架%d个案例，即可获得%d%s%s";
            if ("case_join".equals(auth_code2)) {
                format2 = "发布并上架%d个案例，即可获得%d%s%s机会";
            }
            int needCaseNum2 = infoBean2.getNeedCaseNum();
            int rewardNum2 = infoBean2.getRewardNum();
            String auth_unit2 = infoBean2.getAuth_unit();
            if (StringUtil.isEmptyOrNull(auth_unit2)) {
                auth_unit2 = getUnitText(auth_code2);
            }
            String auth_name2 = infoBean2.getAuth_name();
            mTvBacklog2.setText(String.format(format2, needCaseNum2, rewardNum2, auth_unit2, auth_name2));
        }
    }

    /**
     * 根据类型获取单位文字
     *
     * @param auth_code 权益代码
     * @return 单位文字
     */
    private String getUnitText(String auth_code) {
        // Fallback unit for an equity code when the server sends none. An unrecognised code
        // returns the empty string, so the label is built without a unit.
        String str = "";
        switch (auth_code) {
            case "dispatch":
                str = "张";
                break;
            case "free_join":
                str = "次";
                break;
            case "similar_case_enjoy_alone":
                str = "次";
                break;
            case "shop_inquiry":
                str = "个";
                break;
            case "golden_ad":
                str = "个";
                break;
            case "shop_recommend":
                str = "次";
                break;
            case "watch_contact_info":
                str = "张";
                break;
            case "famous_enterprise_ticket":
                str = "张";
                break;
            case "case_join":
                str = "次";
                break;
        }
        return str;
    }

    /**
     * 调整开店图片尺寸
     */
    private void adjustOpenShopImage() {
        // Stretches the open-shop image to the full screen width with a height of 0.696 of it. For
        // example, 1080px wide gives (int)751.68 = 751px high.
        int screenWidth = DisplayUtil.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = ivOpenShop.getLayoutParams();
        layoutParams.height = (int) (screenWidth * 0.696);
        layoutParams.width = screenWidth;
        ivOpenShop.setLayoutParams(layoutParams);
    }

    @Override
    public void onProtocolLoaded(DataObjectResponse<ProtocolBean> response) {

    }

    /**
     * 设置店铺顶部信息
     */
    private void showShopHeader(ShopBean bean) {
        // The top spacer is hidden and handed to StatusBarUtil.adjustTopView before the shop
        // header block is made visible.
        topView.setVisibility(View.GONE);
        StatusBarUtil.adjustTopView(getActivity(), topView);
        shopInfoLat.setVisibility(View.VISIBLE);
        // Glide shows the upload placeholder while the logo loads and the default image if loading
        // fails.
        Glide.with(getContext()).load(bean.getLogo_full()).dontAnimate().placeholder(R.drawable.icon_uploadimg_load).error(R.drawable.default_dxs).into(showImg);
        shopName.setText(bean.getName());
    }

    @Override
    public void showMessage(String msg) {
        // Empty or null messages are dropped so no blank toast appears.
        if (!StringUtil.isEmptyOrNull(msg)) {
            showToast(msg);
        }
    }

    /**
     * Share targets offered by the share dialog. Every target shares the same logo URL, link and
     * description, captured from the last shop load, plus a title made of a fixed platform tag
     * followed by the company name.
     */
    DialogUtils.OnItemClickListener shareListener = new DialogUtils.OnItemClickListener() {
        @Override
        public void onShareWechat() {//分享到微信
            // Both WeChat targets require the WeChat app to be installed. This path rereads
            // pageUrl from shopBean, which must already be set, while the Moments path uses the
            // stored field.
            boolean installed = UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
            if (installed) {
                pageUrl = shopBean.getLogo_full();
                SharUtils.shareToWechat(getActivity(), pageUrl, shareUrl, "【示例平台店铺】" + companyName, shareContent);
            } else {
                showToast("系统未检测到您安装相关应用，请稍后再试");
            }
        }

        @Override
        public void onShareWechatCircle() {//分享到朋友圈
            boolean installed = UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN);
            if (installed) {
                SharUtils.shareToWechatCircle(getActivity(), pageUrl, shareUrl, "【示例平台店铺】" + companyName, shareContent);
            } else {
                showToast("系统未检测到您安装相关应用，请稍后再试");
            }
        }

        @Override
        public void onShareQq() {//分享到QQ
            // QQ sharing needs the storage permissions first. When a rationale is required, a
            // dialog explains it before requesting; a denial requests again with request code 1.
            PermissionUtils.checkPermissions(getContext(), DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQq(getActivity(), pageUrl, shareUrl, "【示例平台店铺】" + companyName, shareContent);
                }

                @Override
                public void onRationaleRequired(String... mPermissionList) {
                    DialogUtils.showPermissionRationale(getContext(), mPermissionList, (dialog, which) -> PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... mPermissionList) {
                    PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1);
                }
            });

        }

        @Override
        public void onShareSina() {//分享到QQ空间
            // Calls shareToQzone, with the same permission handling as the QQ path.
            PermissionUtils.checkPermissions(getContext(), DialogUtils.storagePermissions, new PermissionUtils.PermissionCheckCallBack() {
                @Override
                public void onGranted() {
                    SharUtils.shareToQzone(getActivity(), pageUrl, shareUrl, "【示例平台店铺】" + companyName, shareContent);
                }

                @Override
                public void onRationaleRequired(String... mPermissionList) {
                    DialogUtils.showPermissionRationale(getContext(), mPermissionList, (dialog, which) -> PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1));
                }

                @Override
                public void onDenied(String... mPermissionList) {
                    PermissionUtils.requestPermissions(getContext(), DialogUtils.storagePermissions, 1);
                }
            });
        }
    };

    @Override
    public void onDispatchLogLoaded(DataObjectResponse<History4DispatchLogBean> response) {

    }

    @Override
    public void onEquityListLoaded(DataObjectResponse<EquityListBean> response) {

    }

    @Override
    public void onCaseRecommendLogLoaded(DataObjectResponse<History4CaseRecommendLogBean> response) {

    }

    @Override
    public void onFreeJoinLogLoaded(DataObjectResponse<History4FreeJoinLogBean> response) {

    }

    @Override
    public void onStoreInquiryLogLoaded(DataObjectResponse<History4StoreInquiryLogBean> response) {

    }

    @Override
    public void onRefreshService(int statusCode) {
        // The status code is not read; any service change triggers a full reload.
        onRefresh();
    }

    @Override
    protected void onResumeHook() {
        super.onResumeHook();
        // Every resume reloads the user and shop. Returning from any launched screen therefore
        // shows fresh data, and a pending action is consumed.
        onRefresh();
    }
}
