/*
 * Hosts the real-name certification screen, with a back button, a fixed title and a tab host
 * holding two tabs: personal (AuthenPersonalFragment) and company (AuthenCompanyFragment).
 * initViews injects a MainPresenter through the application's activity component. initData labels
 * the header and builds the tabs. click handles the back button.
 */
package com.fenvoro.provider.ui.mine.authen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.Tab;
import com.fenvoro.provider.ui.main.MainContract;
import com.fenvoro.provider.ui.main.MainPresenter;
import com.fenvoro.provider.util.CustomFragmentTabHost;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AuthenActivity extends BaseActivity implements IBaseMvpActivity, MainContract.View {

    @Inject
    MainPresenter presenter;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.tabhost)
    CustomFragmentTabHost mTabHost;
    private LayoutInflater inflater;
    private List<Tab> tabs = new ArrayList<>();
    private int selectedTab;

    /**
     * Returns the injected MainPresenter through getMainPresenter, so the result is null until
     * initViews has run the injection.
     */
    @Override
    public AbsBasePresenter getPresenter() {
        return getMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.authen_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("实名认证");
        // Reads the "seleTab" intent extra, falling back to 0 when the extra is absent.
        selectedTab = getIntent().getIntExtra("seleTab",0);
        initTabs();
    }

    private void initTabs() {
        inflater = LayoutInflater.from(this);
        // Binds the tab host to this activity's support fragment manager and to the realtabcontent
        // container where the tab fragments are placed; this comes before the tabs are added.
        mTabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        Tab serviceTab = new Tab(R.string.authen_person, 0, AuthenPersonalFragment.class);
        Tab projectTab = new Tab(R.string.authen_company, 0, AuthenCompanyFragment.class);
        tabs.add(serviceTab);
        tabs.add(projectTab);
        // Each tab gets its own inflated indicator view showing the tab's title, and the tab's tag
        // is that same title resolved to text, so the two tags differ only by their title strings.
        for (int i = 0; i < tabs.size(); i++) {
            View indicatorView = inflater.inflate(R.layout.service_manager_tab_lay, null);
            TextView txtIndicator = (TextView) indicatorView.findViewById(R.id.txt_indicator);
            txtIndicator.setText(tabs.get(i).getTitle());
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(getString(tabs.get(i).getTitle()))
                    .setIndicator(indicatorView);
            mTabHost.addTab(tabSpec, tabs.get(i).getFragment(), null);
        }
        // Hides dividers between tab indicators, then selects tab 0, the personal tab added first.
        mTabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        mTabHost.setCurrentTab(0);
    }

    /**
     * Only the back button is bound to this handler, and it closes the activity.
     */
    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()){
            case R.id.top_left_button:
                finish();
                break;
            default:
                break;

        }

    }

    public MainPresenter getMainPresenter() {
        return presenter;
    }
}
