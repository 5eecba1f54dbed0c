/*
 * Switches fragments in a container the caller supplies as the tabs of a TabHost change. setup
 * wires the host, creating the tab widget views if the layout lacks them. addTab records a TabInfo
 * per tab and takes back any fragment the FragmentManager already holds under that tag, and
 * onTabChanged commits a transaction that hides the previous tab's fragment and shows, or first
 * creates, the new one. lastTab is the only state kept between switches, and setup must run before
 * addTab because addTab uses the context and manager that setup stores.
 */
package com.fenvoro.provider.util;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

/**
 * A tab host whose tabs are fragments shown in the container given to
 * {@link #setup(Context, FragmentManager, int)}. Unlike the support FragmentTabHost, a tab's
 * fragment is made once and then only hidden and shown, so what was typed in it survives switching
 * tabs.
 */
public class CustomFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * fragment stays null until the tab is first selected or a fragment with its tag is found in
     * the manager.
     */
    private static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /** Tab content is the fragments, so each TabSpec gets an empty view. */
    private static final class EmptyTabFactory implements TabHost.TabContentFactory {
        private final Context context;

        EmptyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    /**
     * Kept in addTab order; switchTo searches it from the start, so with duplicate tags the first
     * tab always wins.
     */
    private final ArrayList<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    /**
     * Holds the caller's listener apart from the one TabHost itself calls, which is this host, so
     * that the caller is told only after the fragment switch.
     */
    private TabHost.OnTabChangeListener onTabChangeListener;
    /**
     * The tab whose fragment is currently shown; it is null before the first switch, so that
     * switch hides nothing.
     */
    private TabInfo lastTab;

    public CustomFragmentTabHost(Context context) {
        super(context, null);
    }

    public CustomFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Must run before addTab. containerId is the view the fragments go into. */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // The hierarchy is built before super.setup because TabHost.setup looks up
        // android.R.id.tabs and android.R.id.tabcontent and fails without them.
        ensureHierarchy(context);
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // A view without an id does not save its state, so giving the host an id lets the selected
        // tab be restored.
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
        // The super call registers this host with TabHost, bypassing the override below, which
        // only stores the caller's listener.
        super.setOnTabChangedListener(this);
    }

    /** Adds the tabs' widget and content views when the layout did not declare them. */
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0));
        FrameLayout fl = new FrameLayout(context);
        fl.setId(android.R.id.tabcontent);
        // tabcontent gets zero size and weight because the fragments are drawn in containerId, not
        // in it.
        ll.addView(fl, new LinearLayout.LayoutParams(0, 0, 0));
    }

    @Override
    public void setOnTabChangedListener(TabHost.OnTabChangeListener l) {
        onTabChangeListener = l;
    }

    /** Adds a tab whose content is a fragment of class clss, made with args when first shown. */
    public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
        tabSpec.setContent(new EmptyTabFactory(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // A fragment left from a previous instance (after a configuration change) is reused.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        if (info.fragment != null && !info.fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
        }
        // The TabInfo is stored before addTab(tabSpec), so a selection triggered while the spec is
        // being added already finds it.
        tabs.add(info);
        addTab(tabSpec);
    }

    @Override
    public void onTabChanged(String tabId) {
        // commitAllowingStateLoss does not throw if the activity state is already saved, though
        // the switch may then be lost on restore. Example: select A (A created), select B (A
        // hidden, B added), select A again (B hidden, A shown).
        FragmentTransaction ft = switchTo(tabId);
        if (ft != null) {
            ft.commitAllowingStateLoss();
        }
        // The caller's listener runs after the switch has been committed.
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction switchTo(String tabId) {
        TabInfo newTab = null;
        for (TabInfo tab : tabs) {
            if (tab.tag.equals(tabId)) {
                newTab = tab;
                break;
            }
        }
        // An unknown tag, reselecting the current tab, or a missing manager yields no transaction,
        // so onTabChanged commits nothing.
        if (newTab == null || newTab == lastTab || fragmentManager == null) {
            return null;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // The fragment is added under its tab tag, which is what lets addTab's
            // findFragmentByTag find it again after recreation.
            newTab.fragment = Fragment.instantiate(context, newTab.clss.getName(), newTab.args);
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            // Showing the existing fragment, rather than replacing it, keeps its view and what was
            // typed into it.
            ft.show(newTab.fragment);
        }
        lastTab = newTab;
        return ft;
    }
}
