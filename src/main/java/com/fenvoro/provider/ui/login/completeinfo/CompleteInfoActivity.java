/*
 * Guides the user through a three-step form, with each step shown as a fragment tab and a progress
 * bar plus step markers showing the position. initViews injects MainPresenter, and initData sets
 * the title and back button and then builds the tabs. A step advances when
 * onChangeProgressForCompleteInfo, a MainContract.View callback, receives the next index; index 3
 * opens MainActivity and finishes, and it does this once. A back press steps back one tab at a
 * time through updateProgress and leaves the activity only from the first tab.
 */
package com.fenvoro.provider.ui.login.completeinfo;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TabHost;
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
import com.fenvoro.provider.util.CustomFragmentTabHost;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CompleteInfoActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    @Inject
    MainPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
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
    @BindView(R.id.tabhost)
    CustomFragmentTabHost mTabHost;
    /**
     * Insertion order sets the tab indices 0, 1 and 2 that the progress methods compare against.
     */
    private List<Tab> tabs = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private boolean tabsReady;
    private long timestamp;
    /**
     * Set the first time index 3 arrives, so a repeated callback cannot start MainActivity twice.
     */
    private boolean flowFinished;


    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void initViews() {
        App.getInstance().getAppComponent().inject(this);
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
        layoutInflater = LayoutInflater.from(this);
        // Looks up the same id that the view binding already filled; setup must run before addTab,
        // because it supplies the fragment manager and the realtabcontent container.
        mTabHost = (CustomFragmentTabHost) findViewById(R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(),  R.id.realtabcontent);
        Tab tabPerson = new Tab(R.string.authen_person, 0, CompleteInfoLeftFragment.class);
        Tab tabCompany = new Tab(R.string.authen_company, 0, CompleteInfoCenterFragment.class);
        Tab tabIncome = new Tab(R.string.balance_income, 0, CompleteInfoRightFragment.class);
        tabs.add(tabPerson);
        tabs.add(tabCompany);
        tabs.add(tabIncome);
        // Each tab gets its own inflated indicator showing its title, and the title string is also
        // the tab's tag.
        for (int i = 0; i < tabs.size(); i++) {
            View view = layoutInflater.inflate(R.layout.openshop_tab_lay, null);
            TextView indicator = (TextView) view.findViewById(R.id.txt_indicator);
            indicator.setText(tabs.get(i).getTitle());
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tabs.get(i).getTitle())).setIndicator(view);
            mTabHost.addTab(tabSpec, tabs.get(i).getFragment(), null);
        }
        // Zero means that no dividers are drawn between the tab indicators.
        mTabHost.getTabWidget().setShowDividers(0);
        mTabHost.setCurrentTab(0);
    }

    /**
     * Index 1 sets the bar to 50 and marks step 2 red; index 2 sets it to 100 and marks step 3.
     * Index 0 only switches the tab without resetting any markers.
     */
    @Override
    public void onChangeProgressForCompleteInfo(int index) {
        mTabHost.setCurrentTab(index);
        if (index == 1){
            progressBarH.setProgress(50);
            progress2Tag.setTextColor(Color.RED);
            progress2View.setBackgroundResource(R.drawable.shape_circle);
        } else if (index == 2){
            progressBarH.setProgress(100);
            progress3Tag.setTextColor(Color.RED);
            progress3View.setBackgroundResource(R.drawable.shape_circle);
        } else if (index == 3){
            // Guards against the callback firing again before finish takes effect.
            if (!flowFinished) {
                flowFinished = true;
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Tab 1 returns to tab 0 and tab 2 returns to tab 1, each time undoing the marker that the
        // forward step set; any other index does nothing.
        int index = mTabHost.getCurrentTab();
        if (index == 0){
            super.onBackPressed();
        } else if (index == 1){
            setTitle("完善信息");
            updateProgress(0);
        } else if (index == 2){
            setTitle("选择感兴趣领域");
            updateProgress(1);
        }
    }

    /**
     * Reverses one forward step: going from 2 to 1 sets the bar back to 50 and greys step 3 but
     * leaves step 2 red, and going from 1 to 0 resets the bar to 0 and greys step 2.
     */
    private void updateProgress(int index) {
        mTabHost.setCurrentTab(index);
        if (index == 0){
            progressBarH.setProgress(0);
            progress2Tag.setTextColor(Color.LTGRAY);
            progress2View.setBackgroundResource(R.drawable.shape_grey18ccc);
        } else if (index == 1){
            progressBarH.setProgress(50);
            progress3Tag.setTextColor(Color.LTGRAY);
            progress3View.setBackgroundResource(R.drawable.shape_grey18ccc);
        }
    }

    public void setTitle(String text) {
        // Skips the update once the binding has cleared the field.
        if (moduleTitleTextView != null) {
            moduleTitleTextView.setText(text);
        }
    }
}
