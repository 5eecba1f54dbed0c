/*
 * Hosts three tabs in a fragment tab host whose pages are child fragments shown in the fl_content
 * container. initViews injects dependencies, and initData builds the tabs, passing each page its
 * index so a shared page class can vary its request by tab.
 */
package com.fenvoro.provider.ui.unline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.bean.Tab;
import com.fenvoro.provider.util.MyFragmentTabHost;

import java.util.ArrayList;
import java.util.List;

public class UnLineFragment extends BaseMvpFragment<UnlinePresenter> {

    @BindView(R.id.tabhost)
    MyFragmentTabHost mTabHost;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    private LayoutInflater inflater;
    /**
     * Appended to rather than cleared, so setupTabs runs once per view.
     */
    private List<Tab> tabs = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_unline_fragment;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        setupTabs();
    }

    private void setupTabs() {
        inflater = LayoutInflater.from(getContext());
        // setup must come before addTab; it ties the host to the child fragment manager and to the
        // container where tab fragments are placed.
        mTabHost.setup(getContext(), getChildFragmentManager(), R.id.fl_content);
        Tab newguide = new Tab(R.string.undline_left, 0, UnLineLeftFragment.class);
        // The first two tabs use the same fragment class and differ only by the tabPosition
        // argument: UnLineLeftFragment sends type 2 for index 0 and type 3 for any other index.
        Tab eventlist = new Tab(R.string.undline_center, 0, UnLineLeftFragment.class);
        Tab activityguid = new Tab(R.string.undline_right, 0, UnLineRightFragment.class);
        tabs.add(newguide);
        tabs.add(eventlist);
        tabs.add(activityguid);
        for (int i = 0; i < tabs.size(); i++) {
            // Each indicator is a fresh view inflated without a parent and labelled with the tab's
            // title resource.
            View v = inflater.inflate(R.layout.offline_manager_tab_lay, null);
            TextView textView = v.findViewById(R.id.txt_indicator);
            textView.setText(tabs.get(i).getTitle());
            Bundle bundle = new Bundle();
            // UnLineLeftFragment reads this index back as tabPosition from its arguments.
            bundle.putInt("tabPosition", i);
            // The title string also serves as the tab's tag in the host.
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tabs.get(i).getTitle())).setIndicator(v);
            mTabHost.addTab(tabSpec, tabs.get(i).getFragment(), bundle);

        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setCurrentTab(0);
    }

}
