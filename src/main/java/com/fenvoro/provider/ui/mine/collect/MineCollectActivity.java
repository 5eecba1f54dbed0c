/*
 * Hosts the user's collected items in two pager tabs, a task fragment at position 0 and a college
 * fragment at position 1, and drives one shared manage bar for whichever tab is current. A title
 * click sets currentTab and reapplies that tab's stored editable, edit-mode and select-all flags
 * to the edit text, bottom bar and checkbox. The edit, select-all and delete controls act on the
 * current fragment, which is looked up by index and cast to that tab's type. Delete builds request
 * params and calls MyCollectPresenter.cancelCollect. On success, the presenter's callback resets
 * the selection, flips edit mode and reloads that fragment.
 */
package com.fenvoro.provider.ui.mine.collect;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.Collect4CollegeBean;
import com.fenvoro.provider.bean.Collect4TaskBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.util.NoScrollViewPager;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MineCollectActivity extends BaseActivity implements IBaseMvpActivity, MyCollectContract.View {
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewPager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.btn_delete)
    Button mBtnDelete;
    @BindView(R.id.select_all)
    CheckBox mSelectAll;
    /**
     * The index equals the tab position: 0 holds the CollectOfTaskFragment and 1 the
     * CollectOfCollegeFragment, and every cast made by currentTab depends on that order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = new String[]{
            "项目",
            "视频"
    };

    /**
     * Per-tab value last passed to setEditable, reapplied by refreshEditable whenever the tab
     * changes.
     */
    private boolean taskEditable = true;
    private boolean collegeEditable = true;

    /**
     * Per-tab edit mode, flipped only by toggleEditMode and read by updateEditState to choose the
     * edit text and the bottom-bar visibility.
     */
    private boolean taskEditMode;
    private boolean collegeEditMode;

    /**
     * Per-tab select-all state mirrored into mSelectAll: flipped by the checkbox, set by
     * setAllSelected and reset to false after a successful delete.
     */
    private boolean taskAllSelected;
    private boolean collegeAllSelected;

    /**
     * Index of the shown tab; it starts at 0 and changes only through a title click, and every
     * per-tab branch below reads it.
     */
    private int currentTab;
    @Inject
    MyCollectPresenter presenter;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;

    @Override
    public AbsBasePresenter getPresenter() {
        return getMyCollectPresenter();
    }

    public MyCollectPresenter getMyCollectPresenter() {
        return this.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public void initViews() {
        // Fills presenter through the app component; this has to happen before any delete, since
        // cancelCollect calls presenter directly.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        this.hideStatusBar(mIvStatusBar);
        initTabs();
    }

    private void initTabs() {
        CollectOfTaskFragment taskFragment = new CollectOfTaskFragment();
        Bundle arguments0 = new Bundle();
        // Each fragment receives its own index under the key tabPosition.
        arguments0.putInt("tabPosition", 0);
        taskFragment.setArguments(arguments0);
        fragments.add(taskFragment);

        CollectOfCollegeFragment collegeFragment = new CollectOfCollegeFragment();
        Bundle arguments1 = new Bundle();
        arguments1.putInt("tabPosition", 1);
        collegeFragment.setArguments(arguments1);
        fragments.add(collegeFragment);


        // getItem returns the prebuilt instances instead of creating new ones, so the entries in
        // fragments are the same objects the pager shows.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // With two fragments the limit is 2, so the pager keeps both pages loaded while the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles across the indicator's width, and a pivot of 0.5
        // keeps scrolling centred.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(tabTitles[position]);
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(MineCollectActivity.this, R.color.c999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(MineCollectActivity.this, R.color.black));
                // A click on the title that is already current is ignored. refreshEditable runs
                // before updateEditState because setEditable can hide the bottom bar;
                // updateEditState then sets the bar from the new tab's edit mode, so the bar ends
                // as that mode requires.
                simplePagerTitleView.setOnClickListener((View view) -> {
                    if (currentTab != position) {
                        currentTab = position;
                        mViewPager.setCurrentItem(position);
                        refreshEditable();
                        updateEditState();
                        updateSelectAll();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // fixed line width mode
                indicator.setMode(2);
                indicator.setYOffset(StringUtil.dipToPx(4f));
                indicator.setColors(ContextCompat.getColor(MineCollectActivity.this, R.color.red_color));
                indicator.setLineWidth(StringUtil.dipToPx(30f));
                indicator.setLineHeight(StringUtil.dipToPx(2f));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        // currentTab is still 0 here, so the pager opens on the task tab.
        mViewPager.setCurrentItem(currentTab);
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.btn_delete, R.id.select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_edit:
                toggleEditMode();
                break;
            case R.id.btn_delete:
                // The selected ids come from the current tab's fragment as one String and go to
                // cancelCollect; a currentTab outside 0 and 1 does nothing.
                if (fragments != null) {
                    switch (currentTab) {
                        case 0:
                            cancelCollect(((CollectOfTaskFragment) fragments.get(currentTab)).getSelectedIds());
                            break;
                        case 1:
                            cancelCollect(((CollectOfCollegeFragment) fragments.get(currentTab)).getSelectedIds());
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.select_all:
                if (fragments != null) {
                    switch (currentTab) {
                        case 0:
                            CollectOfTaskFragment mCollectOfTaskFragment = (CollectOfTaskFragment) fragments.get(currentTab);
                            // The flag is flipped before it is pushed to the fragment, so the
                            // first click selects all and the next one clears all.
                            taskAllSelected = !taskAllSelected;
                            mCollectOfTaskFragment.selectAll(taskAllSelected);
                            break;
                        case 1:
                            CollectOfCollegeFragment mCollectOfCollegeFragment = (CollectOfCollegeFragment) fragments.get(currentTab);
                            collegeAllSelected = !collegeAllSelected;
                            mCollectOfCollegeFragment.selectAll(collegeAllSelected);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Flips only the current tab's edit mode, tells that fragment, then refreshes the edit text
     * and bottom bar; the other tab's mode stays as it was.
     */
    private void toggleEditMode() {
        if (fragments != null) {
            switch (currentTab) {
                case 0:
                    CollectOfTaskFragment mCollectOfTaskFragment = (CollectOfTaskFragment) fragments.get(currentTab);
                    taskEditMode = !taskEditMode;
                    mCollectOfTaskFragment.setEditMode(taskEditMode);
                    updateEditState();
                    break;
                case 1:
                    CollectOfCollegeFragment mCollectOfCollegeFragment = (CollectOfCollegeFragment) fragments.get(currentTab);
                    collegeEditMode = !collegeEditMode;
                    mCollectOfCollegeFragment.setEditMode(collegeEditMode);
                    updateEditState();
                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void showTaskList(DataObjectResponse<Collect4TaskBean> result) {

    }

    @Override
    public void showCollegeList(DataListResponse<Collect4CollegeBean> result) {

    }

    @Override
    public void showLoadError() {

    }

    @Override
    public void onCancelCollectSuccess() {
        // After a successful delete, the current tab's select-all flag is cleared and the checkbox
        // synced. toggleEditMode then flips edit mode, so a tab that was in edit mode leaves it
        // before its fragment reloads the list.
        showToast("已取消收藏");
        if (currentTab == 0) {
            taskAllSelected = false;
        } else if (currentTab == 1) {
            collegeAllSelected = false;
        }
        updateSelectAll();
        toggleEditMode();
        if (fragments != null) {
            switch (currentTab) {
                case 0:
                    CollectOfTaskFragment mCollectOfTaskFragment = (CollectOfTaskFragment) fragments.get(currentTab);
                    mCollectOfTaskFragment.reload();
                    break;
                case 1:
                    CollectOfCollegeFragment mCollectOfCollegeFragment = (CollectOfCollegeFragment) fragments.get(currentTab);
                    mCollectOfCollegeFragment.reload();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Shows the current tab's stored select-all flag; any tab index other than 0 reads the college
     * flag.
     */
    private void updateSelectAll() {
        boolean allSelected = currentTab == 0 ? taskAllSelected : collegeAllSelected;
        mSelectAll.setChecked(allSelected);
    }

    private void cancelCollect(String selectedIds) {
        // An empty id string only shows a prompt toast, and no request is sent.
        if (selectedIds.length() == 0) {
            showToast("请选择内容");
            return;
        }
        // The params start from the session params for Dxs.Store.Attention. tp is 3 on tab 0 and 7
        // otherwise, obid carries the selected id string and is_attention is 0. For example, a
        // non-empty selection on tab 1 sends tp 7 with that string as obid.
        HashMap<String, Object> params = getSessionParams("Dxs.Store.Attention");
        params.put("tp", currentTab == 0 ? 3 : 7);
        params.put("obid", selectedIds);
        params.put("is_attention", 0);
        presenter.cancelCollect(this, params);
    }

    @Override
    protected void onBeforeDestroy() {
        super.onBeforeDestroy();
        // Drops the fragment list during teardown; the click paths check fragments for null before
        // using it.
        if (fragments != null) {
            fragments = null;
        }
    }

    /**
     * Stores the flag for the current tab only and sets the checkbox to match; with an index
     * outside 0 and 1, only the checkbox changes.
     */
    protected void setAllSelected(boolean allSelected) {
        switch (currentTab) {
            case 0:
                taskAllSelected = allSelected;
                break;
            case 1:
                collegeAllSelected = allSelected;
                break;
            default:
                break;
        }
        mSelectAll.setChecked(allSelected);
    }

    /**
     * Passes the current tab's stored editable flag back through setEditable, which rewrites the
     * same value and updates the views.
     */
    protected void refreshEditable() {
        boolean enable = currentTab == 0 ? taskEditable : collegeEditable;
        setEditable(currentTab, enable);
    }

    /**
     * Records the flag for the given tab but touches the views only when that tab is current; a
     * false flag leaves mRlBottom as it was.
     */
    protected void setEditable(int tabIndex, boolean enable) {
        if (tabIndex == 0) {
            taskEditable = enable;
        } else if (tabIndex == 1) {
            collegeEditable = enable;
        }
        if (tabIndex == currentTab) {
            // a true flag hides the edit button and the bottom bar
            mTvEdit.setVisibility(!enable ? View.VISIBLE : View.INVISIBLE);
            if (enable) {
                mRlBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Edit mode shows 完成 together with the bottom bar; otherwise the text is 管理 and the bar is
     * gone.
     */
    private void updateEditState() {
        boolean editMode = (currentTab == 0) ? taskEditMode : collegeEditMode;
        mTvEdit.setText(editMode ? "完成" : "管理");
        mRlBottom.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }
}
