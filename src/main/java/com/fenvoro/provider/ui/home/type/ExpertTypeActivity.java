/*
 * Lets the user pick a topic from a four-column grid of topic names, with a vertical list of
 * grouped options below it that shows either the automation list or the environment list. Category
 * data comes from the launching Intent when one is supplied; otherwise the presenter fetches it
 * and calls back showCategories. Both paths end in bindCateData. The index selPosition is shared
 * by the grid, the two tab headers and the returned result. Option selections in the list decide
 * whether the footer's clear and confirm area looks active. Confirming hands the title, index and
 * category bean back to the caller and finishes.
 */
package com.fenvoro.provider.ui.home.type;

import android.content.Intent;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.common.util.umeng.UmengUtils;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ExpertTypeBottomAdapter;
import com.fenvoro.provider.adapter.ExpertTypeTopAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.CateTypeBean;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.HisBean;
import com.fenvoro.provider.bean.HotAndHistoryBean;
import com.fenvoro.provider.bean.SelTypeBean;
import com.fenvoro.provider.bean.UserBean;
import com.fenvoro.provider.util.StringUtil;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 选择专题
 */
public class ExpertTypeActivity extends BaseActivity implements ExpertTypeBottomAdapter.OnItemClickListener,
        IBaseMvpActivity, ExperTypeContract.View {

    @BindView(R.id.topRecle)
    RecyclerView topRecle;
    @BindView(R.id.bottomRecle)
    RecyclerView bottomRecle;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.top_right_img)
    ImageView topRightImg;
    @BindView(R.id.title_bottom_line)
    ImageView titleBottomLine;
    @BindView(R.id.top)
    RelativeLayout top;
    @BindView(R.id.iv_automation)
    ImageView ivAutomation;
    @BindView(R.id.tv_automation)
    TextView tvAutomation;
    @BindView(R.id.ll_indicate_auto)
    LinearLayout llIndicateAuto;
    @BindView(R.id.ll_automation)
    LinearLayout llAutomation;
    @BindView(R.id.iv_environment)
    ImageView ivEnvironment;
    @BindView(R.id.tv_environment)
    TextView tvEnvironment;
    @BindView(R.id.ll_indicate_environment)
    LinearLayout llIndicateEnvironment;
    @BindView(R.id.ll_environment)
    LinearLayout llEnvironment;


    /**
     * Set by initViews through the activity component, so it is null until then, and loadCateList
     * must not run before it.
     */
    @Inject
    ExperTypePresenter presenter;

    ExpertTypeTopAdapter topAdapter;
    ExpertTypeBottomAdapter bottomAdapter;
    /**
     * 0 selects the automation list and 1 the environment list; the grid click, switchTab and the
     * Intent extra all write it, and confirmSelection reads it as an index into the top adapter's
     * data.
     */
    int selPosition;
    /**
     * Holds the clear and confirm buttons; it is only attached to the list in bindCateData, once
     * data exists.
     */
    View footerView;

    @Override
    public ExperTypePresenter getPresenter() {
        return presenter;
    }

    private TextView clearBtn;
    private TextView sureBtn;
    private LinearLayout bottomLay;

    /**
     * Holds the two option lists; it stays null until data is bound, which is what onNetAvailable
     * checks before reloading.
     */
    private ExpypeCateBean.CateListBean cateListBean;
    /**
     * The whole category response, kept so it can be returned unchanged to the caller in
     * confirmSelection.
     */
    private ExpypeCateBean cateBean;

    @Override
    public int getLayoutId() {
        return R.layout.expert_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("选择专题");
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        topRecle.setLayoutManager(manager);
        topAdapter = new ExpertTypeTopAdapter(this);
        topRecle.setAdapter(topAdapter);
        // On a tap in the grid, marks only the tapped topic as selected, swaps the bottom list to
        // match and re-evaluates the footer.
        topRecle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                selPosition = position;
                List<ExpypeCateBean.CateNameBean> data = adapter.getData();
                // Exactly one flag stays true; for example, tapping position 1 of three items
                // leaves the flags false, true, false.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setSelect(i == position);
                }
                adapter.notifyDataSetChanged();

                // 根据选中项切换底部列表数据
                switch (position) {
                    case 0: // 自动化
                        List<CateTypeBean> automationList = cateListBean.getAutomationList();
                        bottomAdapter.setNewData(automationList);
                        break;
                    case 1: // 环保处理
                        List<CateTypeBean> environmentList = cateListBean.getEnvironmentList();
                        bottomAdapter.setNewData(environmentList);
                        break;
                }
                // Positions other than 0 and 1 fall through the switch, so the bottom list keeps
                // its previous data.
                bottomAdapter.notifyDataSetChanged();

                // The new list may already carry selections from earlier, so the footer look is
                // recomputed instead of reset.
                refreshBottomState();
            }
        });
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        bottomRecle.setLayoutManager(manager1);
        bottomAdapter = new ExpertTypeBottomAdapter(this, this);
        bottomRecle.setAdapter(bottomAdapter);
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return 0;
            }

            @Override
            public int getNewListSize() {
                return 0;
            }

            @Override
            public boolean areItemsTheSame(int i, int i1) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(int i, int i1) {
                return false;
            }
        });
        // The parent is passed only so the layout params resolve; with attachToRoot set to false
        // the view is not added here.
        footerView = getLayoutInflater().inflate(R.layout.expert_type_bottom_layout, (ViewGroup) bottomRecle.getParent(), false);
        clearBtn = (TextView) footerView.findViewById(R.id.clear_btn);
        sureBtn = (TextView) footerView.findViewById(R.id.sure_btn);
        bottomLay = (LinearLayout) footerView.findViewById(R.id.bottom_lay);
        clearBtn.setOnClickListener(v -> {
            UmengUtils.onEvent(this, "2001");
            clearSelection();
        });
        sureBtn.setOnClickListener(v -> {
            UmengUtils.onEvent(this, "2002");
            confirmSelection();
        });
        // Defaults to the automation list (0) when the caller passes no index.
        selPosition = getIntent().getIntExtra("selPosition", 0);
        cateBean = (ExpypeCateBean) getIntent().getSerializableExtra("cateBean");
        // A bean from the caller is bound directly, with no network request; otherwise the
        // presenter loads one and binds it in showCategories.
        if (cateBean != null) {
            cateListBean = cateBean.getCateList();
            bindCateData();
        } else {
            loadCateList();
        }
    }

    private void loadCateList() {
        // Builds the session parameters for the named request; the presenter answers through
        // showCategories.
        HashMap<String, Object> map = getSessionParams("Dxs.Task.GetList");
        presenter.loadSortCategories(this, map);
    }

    /**
     * Unchecks every option in every group of the current list, then forces the idle footer look;
     * an empty list leaves everything untouched.
     */
    private void clearSelection() {
        List<CateTypeBean> data = bottomAdapter.getData();
        if (data.size() != 0) {
            for (CateTypeBean temp : data) {
                for (CateTypeBean.ListBean listBean : temp.getList()) {
                    if (listBean.isSelect()) {
                        listBean.setSelect(false);
                    }
                }
            }
            bottomAdapter.notifyDataSetChanged();
            bottomLay.setBackgroundResource(R.drawable.shape_grey);
            clearBtn.setTextColor(0xFFFFFFFF);
            bottomLay.setClickable(false);
        }
    }

    /**
     * Active look and a clickable footer if any option in any group is selected, and idle
     * otherwise; groups with empty lists add nothing.
     */
    private void refreshBottomState() {
        boolean selected = false;
        List<CateTypeBean> bottomData = bottomAdapter.getData();
        for (CateTypeBean cateTypeBean : bottomData) {
            List<CateTypeBean.ListBean> list = cateTypeBean.getList();
            for (CateTypeBean.ListBean listBean : list) {
                if (listBean.isSelect() == true) {
                    selected = true;
                }
            }
        }
        if (selected) {
            bottomLay.setBackgroundResource(R.drawable.shape_red_line);
            clearBtn.setTextColor(0xFFEF4034);
            bottomLay.setClickable(true);
        } else {
            bottomLay.setBackgroundResource(R.drawable.shape_grey);
            clearBtn.setTextColor(0xFFFFFFFF);
            bottomLay.setClickable(false);
        }
    }

    /**
     * Does nothing until the topic grid has data, so a confirm before loading is ignored.
     */
    private void confirmSelection() {
        List<ExpypeCateBean.CateNameBean> data = topAdapter.getData();
        if (data != null && data.size() > 0) {
            Intent intent = new Intent();
            // selPosition must be a valid index into the grid data here.
            String title = data.get(selPosition).getTitle();
            // A null or empty title is passed through as is, "环保" becomes "环保处理", and any other
            // title is unchanged.
            intent.putExtra("title", StringUtil.isEmptyOrNull(title) ? title :
                    "环保".equals(title) ? "环保处理" : title);
            intent.putExtra("selPosition", selPosition);
            intent.putExtra("cateBean", cateBean);
            // The caller receives result code 10010 together with the title, selPosition and
            // cateBean extras.
            setResult(10010, intent);
            finish();
        }
    }

    @OnClick({R.id.top_left_button})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }

    @Override
    public void onItemClick() {
        refreshBottomState();
    }


    @Override
    public void showCategories(DataObjectResponse<ExpypeCateBean> response) {
        if (response != null) {
            // From here on the flag marks data as loaded, and onNetAvailable stops reloading.
            lightStatusBar = true;
            cateBean = response.getData();
            cateListBean = cateBean.getCateList();
            bindCateData();
        }
    }

    /**
     * Adds a leading "全部" option to every group in both lists, then shows the list for selPosition
     * and attaches the footer. switchTab then aligns the tab headers and the footer state.
     */
    private void bindCateData() {
        // 填充顶部专题列表
        List<ExpypeCateBean.CateNameBean> cateNameList = cateBean.getCateNameList();
        topAdapter.setNewData(cateNameList);
        // 根据选中项填充底部数据
        List<CateTypeBean> automationList = cateListBean.getAutomationList();
        // Both lists are prepared up front, so switching tabs later needs no extra processing.
        for (CateTypeBean cateTypeBean : automationList) {
            ensureAllOption(cateTypeBean.getList());
        }
        List<CateTypeBean> environmentList = cateListBean.getEnvironmentList();
        for (CateTypeBean cateTypeBean : environmentList) {
            ensureAllOption(cateTypeBean.getList());
        }
        if (selPosition == 0) {
            bottomAdapter.setNewData(automationList);
        } else if (selPosition == 1) {
            bottomAdapter.setNewData(environmentList);
        }
        bottomAdapter.addFooterView(footerView);
        // switchTab sets the bottom data again and refreshes the footer, so the tab headers and
        // the list end up consistent.
        switchTab(selPosition == 0);
        refreshBottomState();
    }

    // 确保列表中第一条「全部」存在
    private void ensureAllOption(List<CateTypeBean.ListBean> list) {
        // Adds the option when the list is empty, or when the first item matches "全部" by neither
        // cate_name nor tag_name. [A, B] becomes [全部, A, B], and a second call leaves it
        // unchanged, so no duplicates build up. The list is changed in place.
        if (list.size() == 0 ||
                (!"全部".equals(list.get(0).getCate_name()) && !"全部".equals(list.get(0).getTag_name()))) {
            CateTypeBean.ListBean all = new CateTypeBean.ListBean("全部");
            all.setId(0);
            list.add(0, all);
        }
    }

    @Override
    public void showHotAndHistory(DataObjectResponse<HotAndHistoryBean> response) {

    }

    @Override
    public void showHistory(DataObjectResponse<HisBean> response) {

    }

    @Override
    public void showSelTypes(DataListResponse<SelTypeBean> response) {

    }

    /**
     * Stores the message as catid_1 on the saved user by loading the user, changing it and saving
     * it back.
     */
    @Override
    public void onSpecialSet(String msg) {
        UserBean bean = App.loadUser(this);
        bean.setCatid_1(msg);
        App.saveUser(this, bean);
    }

    @Override
    public void showMessage(String text) {
        showToast(text);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Reloads only when nothing has been bound yet, whether by the presenter or from the
        // Intent.
        if (!lightStatusBar && cateListBean == null) {
            loadCateList();
        }
    }

    @OnClick({R.id.ll_automation, R.id.ll_environment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_automation:
                switchTab(true);
                break;
            case R.id.ll_environment:
                switchTab(false);
                break;
        }
    }

    /**
     * true shows automation (index 0) and false shows environment (index 1); icons, text colors
     * and indicators flip together.
     */
    private void switchTab(boolean automation) {
        ivAutomation.setBackgroundResource(automation ? R.mipmap.icon_automation1 : R.mipmap.icon_automation2);
        ivEnvironment.setBackgroundResource(automation ? R.mipmap.icon_environment2 : R.mipmap.icon_environment1);
        int colorBlack = getResources().getColor(R.color.black);
        int colorGray = getResources().getColor(R.color.text_gray);
        tvAutomation.setTextColor(automation ? colorBlack : colorGray);
        tvEnvironment.setTextColor(automation ? colorGray : colorBlack);

        llIndicateAuto.setVisibility(automation ? View.VISIBLE : View.INVISIBLE);
        llIndicateEnvironment.setVisibility(automation ? View.INVISIBLE : View.VISIBLE);

        // 更新选中索引并刷新底部数据
        selPosition = automation ? 0 : 1;
        // The view state is updated even before data arrives; the list swap waits until the
        // adapter and the lists both exist.
        if (bottomAdapter != null && cateListBean != null) {
            List<CateTypeBean> data = automation ? cateListBean.getAutomationList() : cateListBean.getEnvironmentList();
            bottomAdapter.setNewData(data);
            bottomAdapter.notifyDataSetChanged();
            refreshBottomState();
        }
    }
}
