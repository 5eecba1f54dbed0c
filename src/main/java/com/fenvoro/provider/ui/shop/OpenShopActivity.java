/*
 * Runs the three-step open-shop flow as tabs in a FragmentTabHost, with a progress bar and step
 * markers above them. initViews injects the presenter, and initData sets the title and back button
 * and then builds the tabs. Each tab fragment receives the isNewShop extra in its argument bundle.
 * onChangeProgressForCreateShop, part of MainContract.View, switches the visible tab and advances
 * the progress display. Index 3 leaves for OpenShopAuthenDoingActivity, forwarding the isFromTask
 * flag.
 */
package com.fenvoro.provider.ui.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTabHost;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.Tab;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopAuthenDoingActivity;
import com.fenvoro.provider.ui.shop.openshop.OpenShopBaseInfoFragment;
import com.fenvoro.provider.ui.shop.openshop.OpenShopUploadFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @类描述: 开店
 */

public class OpenShopActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.tabhost)
    FragmentTabHost mTabHost;

    /**
     * Null until initViews runs the activity component's inject on this instance.
     */
    @Inject
    MainPresenter presenter;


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
    private LayoutInflater inflater;
    /**
     * List order is tab index order, which onChangeProgressForCreateShop relies on; setupTabs
     * appends, so each call adds three more entries.
     */
    private List<Tab> tabs = new ArrayList<Tab>();
    /**
     * Read from the launching intent in setupTabs and only passed on when index 3 opens the next
     * screen.
     */
    private boolean fromTask;


    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    public MainPresenter getMainPresenter() {

        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_shop;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {

        setButtonText(topLeftButton, "");
        moduleTitleTextView.setText("极速开店");

        // Routes the top-left button through onBackPressed, so it behaves like the system back
        // key.
        topLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setupTabs();

    }

    /**
     * 初始化tab
     */
    private void setupTabs() {
        inflater = LayoutInflater.from(this);

        // Looks up the same R.id.tabhost view already bound to this field. setup with the
        // realtabcontent container must run before any addTab.
        mTabHost = (FragmentTabHost) findViewById(R.id.tabhost);
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        // Tab positions 0, 1 and 2 are these three in this order; indices passed to
        // onChangeProgressForCreateShop refer to them.
        Tab tabSetting_person = new Tab(R.string.authen_person, 0, OpenShopBaseInfoFragment.class);
        Tab tabSetting_company = new Tab(R.string.authen_company, 0, OpenShopAuthFragment.class);
        Tab tabSetting_balance = new Tab(R.string.balance_income, 0, OpenShopUploadFragment.class);

        tabs.add(tabSetting_person);
        tabs.add(tabSetting_company);
        tabs.add(tabSetting_balance);

        // Defaults to true when the launching intent has no such extra.
        boolean isNewShop = getIntent().getBooleanExtra("isNewShop", true);

        fromTask = getIntent().getBooleanExtra("isFromTask", false);

        for (int i = 0; i < tabs.size(); i++) {
            View tabView = inflater.inflate(R.layout.openshop_tab_lay, null);
            TextView textView = (TextView) tabView.findViewById(R.id.txt_indicator);
            textView.setText(tabs.get(i).getTitle());
            // Each tab gets its own bundle, which the host hands to that tab's fragment as its
            // arguments.
            Bundle bundle = new Bundle();

            bundle.putBoolean("isNewShop", isNewShop);
            // The tab's tag is the resolved title string, so the three titles serve as the tab
            // identifiers.
            mTabHost.addTab(
                    mTabHost.newTabSpec(getString(tabs.get(i).getTitle()))
                            .setIndicator(tabView), tabs.get(i).getFragment(), bundle);
        }
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setCurrentTab(0);


    }


    @Override
    public void onChangeProgressForCreateShop(int index) {
        mTabHost.setCurrentTab(index);

        // Index 1 sets progress 50 and marks step 2 red; index 2 sets 100 and marks step 3. Index
        // 0 only switches the tab.
        if (index == 1) {
            progressBarH.setProgress(50);
            progress2Tag.setTextColor(Color.RED);
            progress2View.setBackgroundResource(R.drawable.shape_circle);
        } else if (index == 2) {
            progressBarH.setProgress(100);
            progress3Tag.setTextColor(Color.RED);
            progress3View.setBackgroundResource(R.drawable.shape_circle);
        }else if (index == 3) {
            Intent intent = new Intent(this, OpenShopAuthenDoingActivity.class);
            intent.putExtra("isFromTask", fromTask);
            startActivity(intent);
            // Finishing removes this screen, so back from the next activity does not return to the
            // tabs.
            this.finish();
        }

    }


}
