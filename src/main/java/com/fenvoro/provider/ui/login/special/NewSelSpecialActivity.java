/*
 * Hosts a three-step setup flow in a FragmentTabHost, with a horizontal progress bar and two step
 * markers that show how far the user has got. initData sets the title and back button, then builds
 * the tabs. Forward moves arrive through onChangeProgressForCreateShop, which switches the tab and
 * marks the next step. onBackPressed walks back one tab at a time through resetProgress, undoing
 * the marker of the step being left. The host's current tab index is the only step state both
 * directions read, so the bar and markers must be kept matching it.
 */
package com.fenvoro.provider.ui.login.special;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TabWidget;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.Tab;
import com.fenvoro.provider.ui.main.MainActivity;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewSelSpecialActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    /**
     * Filled in initViews from the activity component; getPresenter returns null until that has
     * run.
     */
    @Inject
    MainPresenter mainPresenter;

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.tabhost)
    FragmentTabHost mTabHost;
    @BindView(R.id.progress_bar_h)
    ProgressBar progressBarH;
    @BindView(R.id.progress2Tag)
    TextView progress2Tag;
    @BindView(R.id.progress2View)
    TextView progress2View;
    @BindView(R.id.progress3Tag)
    TextView progress3Tag;
    @BindView(R.id.progress3View)
    TextView progress3View;
    /**
     * Created in initTabs and used only there, to inflate the tab indicators.
     */
    private LayoutInflater inflater;
    /**
     * Tab definitions in display order; initTabs appends to this list, so running it twice would
     * add three more entries.
     */
    private List<Tab> tabs = new ArrayList<Tab>();
    private boolean isLoaded;

    @Override
    public AbsBasePresenter getPresenter() {
        return getPresenter21();
    }

    public MainPresenter getPresenter21() {
        return mainPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.special_layout;
    }

    @Override
    public void initViews() {
        // Injection fills mainPresenter; anything that reads the presenter earlier gets null.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("完善信息");
        topLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        initTabs();
    }

    private void initTabs() {
        inflater = LayoutInflater.from(this);
        // The host is looked up again here even though view binding already set it. setup attaches
        // it to the support fragment manager with realtabcontent as the fragment container, and it
        // has to run before any addTab.
        mTabHost = (FragmentTabHost) findViewById(R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        Tab tab = new Tab(R.string.authen_person, 0, SpecialLeftFragment.class);
        Tab tab1 = new Tab(R.string.authen_company, 0, SpecialCenterFragment.class);
        // The third step reuses the balance_income title string.
        Tab tab2 = new Tab(R.string.balance_income, 0, SpecialRightFragment.class);
        this.tabs.add(tab);
        this.tabs.add(tab1);
        this.tabs.add(tab2);
        for (int i = 0; i < this.tabs.size(); i++) {
            // Each tab gets a fresh indicator view, inflated without a parent so the tab widget
            // can attach it.
            View tabView = inflater.inflate(R.layout.openshop_tab_lay, null);
            ((TextView) tabView.findViewById(R.id.txt_indicator)).setText(this.tabs.get(i).getTitle());
            // The order of the tabs list fixes the positions 0..2 that
            // onChangeProgressForCreateShop and onBackPressed switch on. Each tab's tag is its localized
            // title string.
            mTabHost.addTab(mTabHost.newTabSpec(getString(this.tabs.get(i).getTitle())).setIndicator(tabView), this.tabs.get(i).getFragment(), null);
        }
        TabWidget tabWidget = mTabHost.getTabWidget();
        // 0 is SHOW_DIVIDER_NONE, so no dividers are drawn between the tabs.
        tabWidget.setShowDividers(0); //设置分割线样式
        // Starts on step 0, which is the only tab from which back leaves the activity.
        mTabHost.setCurrentTab(0);
    }

    @Override
    public void onChangeProgressForCreateShop(int position) {
        // The tab is switched first and the markers updated after. Position 1 sets the bar to 50
        // and turns step 2's marker red, and position 2 sets it to 100 and turns step 3's marker
        // red. Position 0 only switches the tab. Position 3 lies past the last tab, so TabHost
        // ignores the switch; instead MainActivity is started and this activity finished.
        mTabHost.setCurrentTab(position);
        if (position == 1) {
            progressBarH.setProgress(50);
            progress2Tag.setTextColor(Color.RED);
            progress2View.setBackgroundResource(R.drawable.shape_circle);
        } else if (position == 2) {
            progressBarH.setProgress(100);
            progress3Tag.setTextColor(Color.RED);
            progress3View.setBackgroundResource(R.drawable.shape_circle);
        } else if (position == 3) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * Back moves one tab backwards and undoes that step's marker. Only the first tab leaves the
     * screen through the base onBackPressed.
     */
    @Override
    public void onBackPressed() {
        int p = mTabHost.getCurrentTab();
        if (p == 0) {
            super.onBackPressed();
        } else if (p == 1) {
            // Leaving step 1 returns to tab 0 and clears step 2's marker, reversing position 1 in
            // onChangeProgressForCreateShop.
            resetProgress(0);
        } else if (p == 2) {
            resetProgress(1);
        }
    }

    /**
     * Reverses the forward update for the page being returned to. Page 0 puts the bar back to 0
     * and greys step 2. Page 1 puts it back to 50 and greys step 3, while step 2 stays red. Any
     * other page only switches the tab.
     */
    private void resetProgress(int page) {
        mTabHost.setCurrentTab(page);
        if (page == 0) {
            progressBarH.setProgress(0);
            progress2Tag.setTextColor(Color.LTGRAY);
            progress2View.setBackgroundResource(R.drawable.shape_grey18ccc);
        } else if (page == 1) {
            progressBarH.setProgress(50);
            progress3Tag.setTextColor(Color.LTGRAY);
            progress3View.setBackgroundResource(R.drawable.shape_grey18ccc);
        }
    }
}
