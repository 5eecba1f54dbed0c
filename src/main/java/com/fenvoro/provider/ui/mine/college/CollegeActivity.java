/*
 * Shows the business-college home screen: an advertising banner above a tabbed set of video
 * category pages. initData asks the injected presenter for the home data, and the reply arrives in
 * showHomePage, which shows or hides the banner card and the tabs depending on whether each list
 * is empty. Each category becomes a title in titles and a CollegeFragment in fragments at the same
 * index. A pager adapter and a MagicIndicator navigator share these lists, and the navigator is
 * bound to the pager. Banner taps go to one of several screens or to an external URL, chosen by
 * the ad's target field. When the network comes back, the data is reloaded only if no response has
 * arrived yet.
 */
package com.fenvoro.provider.ui.mine.college;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.bean.CollegeHomePageBean;
import com.fenvoro.provider.bean.CollegeListBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.ui.mine.ShowCodeActivity;
import com.fenvoro.provider.ui.shop.inquiry.ShopInquiryDetailActivity;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.GlideImageLoader;
import com.fenvoro.provider.util.NoScrollViewPager;
import com.fenvoro.provider.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CollegeActivity extends BaseActivity implements IBaseMvpActivity, CollegeContract.View {

    //状态栏
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    //广告模块
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.cardView)
    CardView mCardView;
    //视频-标签
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * Stays null until initViews runs inject(this), and loadHomeData calls into it, so initViews
     * must run before any load.
     */
    @Inject
    CollegePresenter presenter;

    /**
     * Parallel lists: the fragment at index i shows the category whose name is titles at index i.
     * initTabs appends to both together, and both adapters take their counts from titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab to show once setup is done. It starts at 0, the first tab, changes when a title is
     * tapped, and is applied by the setCurrentItem call at the end of initTabs.
     */
    private int selectedIndex = 0;
    /**
     * Becomes true once showHomePage receives any non-null response, even one with a non-200 code.
     * onNetAvailable reloads only while it is false.
     */
    private boolean dataLoaded;

    @Override
    public AbsBasePresenter getPresenter() {
        return getCollegePresenter();
    }

    public CollegePresenter getCollegePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_college;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        hideStatusBar(mIvStatusBar);
        loadHomeData();
    }

    private void loadHomeData() {
        // Session parameters are built for the named server method and pid 0 is added. The
        // presenter passes the reply to showHomePage.
        HashMap<String, Object> params = getSessionParams("Dxs.BusinessSchoolVideos.GetHomeList");
        params.put("pid", 0);
        presenter.getHomePage(this, params);
    }

    @Override
    public void showHomePage(DataObjectResponse<CollegeHomePageBean> bean) {
        // A null response leaves dataLoaded false, so the next onNetAvailable call tries the load
        // again.
        if (bean != null) {
            if (bean.getCode() == 200) {
                dataLoaded = true;
                CollegeHomePageBean data = bean.getData();

                // ========================初始化广告Banner========================
                CollegeHomePageBean.AdBean ad = data.getAd();
                // The ad card is shown only when the ad block exists and holds at least one entry.
                // Otherwise it is set to GONE and takes no space.
                if (ad != null) {
                    List<CollegeHomePageBean.AdBean.DataBean> adList = ad.getData();
                    if (adList != null && adList.size() > 0) {
                        //显示广告
                        mCardView.setVisibility(View.VISIBLE);
                        //初始化广告
                        initBanner(adList);
                    } else {
                        //隐藏广告
                        mCardView.setVisibility(View.GONE);
                    }
                } else {
                    //隐藏广告
                    mCardView.setVisibility(View.GONE);
                }
                // ========================初始化视频-标签========================
                List<CollegeHomePageBean.ListBean> list = data.getList();
                // With no categories, the indicator and pager are set to INVISIBLE rather than
                // GONE, so they still keep their space in the layout.
                if (list != null && list.size() > 0) {
                    mMagicIndicator.setVisibility(View.VISIBLE);
                    mViewPager.setVisibility(View.VISIBLE);
                    //初始化视频-标签
                    initTabs(list);
                } else {
                    mMagicIndicator.setVisibility(View.INVISIBLE);
                    mViewPager.setVisibility(View.INVISIBLE);
                }
            } else {
                // A non-200 code shows the server message. The dataLoaded assignment below still
                // marks the screen as loaded, so a later network change does not reload it.
                showToast(bean.getMsg());
            }
            dataLoaded = true;
        }
    }

    @Override
    public void showCollegeList(DataObjectResponse<CollegeListBean> bean) {

    }

    @Override
    public void showCollegeListError() {

    }

    @Override
    public void showCollegeDetail(DataObjectResponse<CollegeDetailBean> bean) {

    }

    @Override
    public void showBaseResult(DataObjectResponse<BaseBean> bean) {

    }

    @Override
    public void showObjectResult(DataObjectResponse<Object> bean) {

    }

    /**
     * 初始化广告Banner
     */
    private void initBanner(List<CollegeHomePageBean.AdBean.DataBean> adList) {
        //按屏幕宽度设置广告高度
        ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
        // Height is the screen width minus StringUtil.dipToPx(30), times 0.3478, truncated to an
        // int. For example, a 1080 width with 90 from dipToPx gives (1080 - 90) * 0.3478 = 344.3,
        // so 344.
        layoutParams.height = (int) ((DisplayUtil.getScreenWidth() - StringUtil.dipToPx(30.0F)) * 0.3478);
        mBanner.setLayoutParams(layoutParams);

        //初始化广告数据
        List<String> imageList = new ArrayList<>();
        // imageList keeps the order of adList, so the position the banner reports on a tap points
        // to the same entry in adList.
        for (CollegeHomePageBean.AdBean.DataBean dataBean : adList) {
            imageList.add(dataBean.getFile_url());
        }
        // The listener passes the adList entry at the tapped position to onBannerClick, relying on
        // the shared order built above.
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
                .setImageLoader(new GlideImageLoader())
                .setBannerAnimation(Transformer.Default)//切换方式
                .setIndicatorGravity(BannerConfig.CENTER)//指示器居中
                .setImages(imageList)
                .setOnBannerListener(position -> onBannerClick(adList.get(position)))
                .start();
    }

    /**
     * 点击轮播图片，事件处理
     */
    private void onBannerClick(CollegeHomePageBean.AdBean.DataBean bannerBean) {
        // target picks the destination, and a null or unrecognised target does nothing. target_id
        // is passed on as a string for task_info but parsed to an int for the message and video
        // targets.
        String target = bannerBean.getTarget();
        String target_id = bannerBean.getTarget_id();
        if ("task_info".equals(target)) {
            //任务详情
            Intent intent = new Intent(this, TaskInfoActivity.class);
            intent.putExtra("task_id", target_id);
            startActivity(intent);

        } else if ("wechat".equals(target)) {
            //原生二维码
            Intent intent = new Intent(this, ShowCodeActivity.class);
            startActivity(intent);

        } else if ("leave_msg_info".equals(target)) {
            //他人留言-留言详情
            Intent intent = new Intent(this, ShopInquiryDetailActivity.class);
            // An id that isEmptyOrNull reports as empty becomes 0. Any other text goes through
            // Integer.valueOf, which throws NumberFormatException if the text is not a whole
            // number.
            int id = StringUtil.isEmptyOrNull(target_id) ? 0 : Integer.valueOf(target_id);
            intent.putExtra("id", id);
            startActivity(intent);

        } else if ("bs_video_info".equals(target)) {
            //视频-商学院
            Intent intent = new Intent(this, CollegeDetailActivity.class);
            // Uses the same id rule as the message branch: an empty id becomes 0, and anything
            // else is parsed as an int.
            int id = StringUtil.isEmptyOrNull(target_id) ? 0 : Integer.valueOf(target_id);
            intent.putExtra("id", id);
            startActivity(intent);

        } else if ("url".equals(target)) {
            //跳转外部链接
            String url = bannerBean.getUrl();
            // Empty or null URLs are ignored.
            if (!StringUtil.isEmptyOrNull(url)) {
                // If startActivity fails, for example with ActivityNotFoundException when no
                // installed app handles the URI, the catch logs the url and the stack trace
                // instead of letting the exception leave onBannerClick.
                try {
                    Uri uri = Uri.parse(url);
                    // 将网址转换为uri对象
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Logger.d((Object) ("banner跳转Exception: " + url));
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 初始化视频-标签
     */
    private void initTabs(List<CollegeHomePageBean.ListBean> list) {
        // This check repeats the caller's test, so an empty list returns before any adapter is
        // built.
        if (list == null || list.size() == 0) return;
        // Builds one title and one CollegeFragment per category. Each category bean is handed to
        // its fragment as a Serializable argument under the key listBean.
        for (int i = 0; i < list.size(); i++) {
            CollegeHomePageBean.ListBean listBean = list.get(i);
            titles.add(listBean.getCate_name());

            CollegeFragment fragment = new CollegeFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("listBean", listBean);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // getItem returns the fragment already built for that position instead of creating a new
        // one. The count comes from titles, which has the same length as fragments.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Setting the limit to the page count keeps every category page alive off screen, so
        // switching tabs does not rebuild them. For example, 4 categories give a limit of 4.
        mViewPager.setOffscreenPageLimit(list.size());

        // 初始化指示器MagicIndicator
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setSmoothScroll(true);//设置允许平滑滚动到中间位置
        // Adjust mode is turned on only when the measured total width of all titles fits within
        // the screen width.
        commonNavigator.setAdjustMode(shouldAdjustMode(list));//设置适应滚动
        //需要和ViewPager配合
        commonNavigator.setScrollPivotX(0.5f);//设置平滑滚动到中间位置
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(CollegeActivity.this, R.color.c999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CollegeActivity.this, R.color.black));
                // Tapping a title stores its index in selectedIndex and moves the pager to that
                // page.
                simplePagerTitleView.setOnClickListener(v -> {
                    selectedIndex = index;
                    mViewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the underline at the fixed width set by setLineWidth, not at
                // the width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);//指定宽度
                indicator.setYOffset(9);
                indicator.setColors(ContextCompat.getColor(CollegeActivity.this, R.color.yellow_college));
                indicator.setLineWidth(StringUtil.dipToPx(30.0F));
                indicator.setLineHeight(StringUtil.dipToPx(2.0F));
                return indicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // The binding passes the pager's scroll and selection events to the indicator, so the
        // underline and the title colours follow the current page.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(selectedIndex);
    }

    /**
     * Running width total and title count filled in by shouldAdjustMode. Both are fields that
     * start at zero with the activity.
     */
    private int totalTitleWidth;
    private int titleCount;

    /**
     * 标签总宽度不超过屏幕宽度时使用适应模式
     */
    private boolean shouldAdjustMode(List<CollegeHomePageBean.ListBean> homePageList) {
        // Each probe title gets the same text and text size as in getTitleView, so its measured
        // width matches the real tab.
        boolean adjustMode = false;
        for (int i = 0; i < homePageList.size(); i++) {
            CollegeHomePageBean.ListBean homePageBean = homePageList.get(i);
            //title
            SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(CollegeActivity.this);
            simplePagerTitleView.setText(homePageBean.getCate_name());
            simplePagerTitleView.setTextSize(15);
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(CollegeActivity.this, R.color.c999999));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(CollegeActivity.this, R.color.black));
            // measure(0, 0) passes an UNSPECIFIED spec of size 0 on both axes, so the view reports
            // the natural width of its text.
            simplePagerTitleView.measure(0, 0);//测量标题宽度

            totalTitleWidth += simplePagerTitleView.getMeasuredWidth();
            titleCount++;
            // The comparison runs only after the last title is added. For example, widths of 300,
            // 320 and 280 add up to 900, which fits a 1080 screen, so adjust mode is used. An
            // empty list never reaches this point and returns false.
            if (titleCount == homePageList.size()) {
                int screenWidth = DisplayUtil.getScreenWidth();
                adjustMode = screenWidth >= totalTitleWidth;
            }
        }
        return adjustMode;
    }
    // 返回键
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The view binding sends back-icon taps here, and the method closes this screen.
        finish();
    }

    /**
     * 网络切换，加载数据
     */
    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads only if no response has arrived yet. A screen that already received one, even an
        // error, keeps what it shows.
        if (!dataLoaded) {
            loadHomeData();
        }
    }

    /**
     * 当前界面被销毁，回收内存
     */
    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        if (fragments != null) {
            // Drops the activity's reference to the fragment list when the screen is destroyed.
            fragments = null;
        }
    }


}
