/*
 * Lets the user pick case tags in two groups, element tags and technology tags, and hands the
 * picks back to the caller as JSON. initData reads the category ids and any earlier picks from the
 * intent, sets up the grids and asks CaseTagPresenter to load the category's tags. The presenter
 * then calls showTags, which sorts the tags by type, pre-selects those named in the earlier picks,
 * and installs click toggles that keep the two selected lists in step with each tag's select flag.
 * Saving puts each non-empty selected list into the result intent. With isFromAuto set, the
 * element grid is never made visible or given an adapter, and at most 9 technology tags can be
 * picked.
 */
package com.fenvoro.provider.ui.shop.sendcase.casetag;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.ElementTagAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ServiceLabelBean;
import com.fenvoro.provider.util.StringUtil;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.util.Utils;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.orhanobut.logger.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 案例标签
 */

public class CaseTagActivity extends BaseActivity implements IBaseMvpActivity, CaseTagContract.View {
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_right_text)
    TextView topRightText;

    @BindView(R.id.top)
    RelativeLayout top;
    /**
     * Category ids taken from the intent; they are sent with every tag request, including the
     * retry in onNetAvailable, and catId2 also sets the element grid's column count.
     */
    private String catId1;
    private String catId2;
    @BindView(R.id.tv_element_tag)
    TextView tvElementTag;
    @BindView(R.id.rv_element_tag)
    RecyclerView rvElementTag;
    @BindView(R.id.tv_technology_tag)
    TextView tvTechnologyTag;
    @BindView(R.id.rv_technology_tag)
    RecyclerView rvTechnologyTag;
    /**
     * Names of tags picked on an earlier visit, used by showTags to pre-select by cate_name; each
     * list stays empty when no earlier picks were passed.
     */
    private ArrayList<String> elementTagNames;
    private ArrayList<String> technologyTagNames;
    @Inject
    CaseTagPresenter presenter;

    /**
     * All tags returned by the server, split by type; each adapter is built on one of these lists,
     * so a click position indexes straight into it.
     */
    List<ServiceLabelBean.TabBean> elementTags = new ArrayList<>();
    List<ServiceLabelBean.TabBean> technologyTags = new ArrayList<>();
    /**
     * These lists hold the very objects stored in the full lists, so remove(item) in the click
     * handlers finds the instance that was added earlier.
     */
    List<ServiceLabelBean.TabBean> selectedElementTags = new ArrayList<>();
    List<ServiceLabelBean.TabBean> selectedTechnologyTags = new ArrayList<>();
    private ElementTagAdapter elementTagAdapter;
    private ElementTagAdapter technologyTagAdapter;
    private boolean isFromAuto;

    @Override
    public CaseTagPresenter getPresenter() {
        return presenter;
    }

    /**
     * Left empty; loading goes straight through presenter.loadTags from initData and
     * onNetAvailable.
     */
    @Override
    public void onLoadTags(Context context, String catId1, String catId2) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_case_tag;
    }

    @Override
    public void initViews() {
        // The presenter field is filled in here, and initData dereferences it, so this injection
        // has to happen before initData runs.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // A missing "isFromAuto" extra means false, which gives the two-group case tag mode.
        isFromAuto = intent.getBooleanExtra("isFromAuto", false);
        catId1 = intent.getStringExtra("cat_id1");
        catId2 = intent.getStringExtra("cat_id2");
        String elementTagList = intent.getStringExtra("elementTagList");
        String technologyTagList = intent.getStringExtra("technologyTagList");
        elementTagNames = new ArrayList<>();
        // Only the names of the earlier picks are kept. The parsed objects are dropped and the
        // server's objects are used instead, so an earlier pick {cate_name:"A"} just adds "A" to
        // elementTagNames.
        if (!StringUtil.isEmptyOrNull(elementTagList)) {
            Type type = new TypeToken<List<ServiceLabelBean.TabBean>>() {
            }.getType();
            // This local list shadows the field of the same name and is discarded once its names
            // have been copied.
            List<ServiceLabelBean.TabBean> elementTags = App.getGson().fromJson(elementTagList, type);
            for (ServiceLabelBean.TabBean tag : elementTags) {
                elementTagNames.add(tag.getCate_name());
            }
        }
        technologyTagNames = new ArrayList<>();
        if (!StringUtil.isEmptyOrNull(technologyTagList)) {
            Type type = new TypeToken<List<ServiceLabelBean.TabBean>>() {
            }.getType();
            List<ServiceLabelBean.TabBean> technologyTags = App.getGson().fromJson(technologyTagList, type);
            for (ServiceLabelBean.TabBean tag : technologyTags) {
                technologyTagNames.add(tag.getCate_name());
            }
        }

        topRightText.setText("保存");
        setButtonText(topLeftButton,"返回");
        // The title follows the mode: the auto flow shows only craft tags, while the normal flow
        // shows case tags.
        moduleTitleTextView.setText(isFromAuto ? "工艺标签" : "案例标签");
        if (!isFromAuto) {
            tvElementTag.setVisibility(View.VISIBLE);
            rvElementTag.setVisibility(View.VISIBLE);
            // Column count for the element grid: catId2 "5" gives 3 columns and anything else,
            // including null, gives 4. The spacing decoration is given the same count so that its
            // gaps line up with the columns.
            int numColumns = "5".equals(catId2) ? 3 : 4;
            rvElementTag.setLayoutManager(new GridLayoutManager(CaseTagActivity.this, numColumns));
            rvElementTag.addItemDecoration(new GridSpacingItemDecoration(numColumns, Utils.dp2px(CaseTagActivity.this, 10f), true));
        }
        // The technology grid is built in both modes and always uses 4 columns with 12dp spacing.
        rvTechnologyTag.setLayoutManager(new GridLayoutManager(CaseTagActivity.this, 4));
        rvTechnologyTag.addItemDecoration(new GridSpacingItemDecoration(4, Utils.dp2px(CaseTagActivity.this, 12f), true));

        // The result arrives asynchronously in showTags, or in showError for a 403 response.
        presenter.loadTags(this, catId1, catId2);
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                // Saving needs at least one tag in either group; otherwise the screen stays open
                // and shows a prompt.
                if (selectedElementTags.size() == 0 && selectedTechnologyTags.size() == 0) {
                    showToast("请选择标签");
                    return;
                }

                Intent intent = new Intent();
                // A group with no picks gets no extra at all. The keys match the ones read in
                // initData, so the caller can pass the result straight back in on its next visit.
                if (selectedElementTags.size() > 0) {
                    intent.putExtra("elementTagList", App.toJson2(selectedElementTags));
                }
                if (selectedTechnologyTags.size() > 0) {
                    intent.putExtra("technologyTagList", App.toJson2(selectedTechnologyTags));
                    Logger.d("technologyTagList: " + App.toJson2(selectedTechnologyTags));
                }
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showTags(DataObjectResponse<ServiceLabelBean> response) {
        Logger.d("案例标签: " + App.toJson2(response));
        // This flag records that tags have arrived; onNetAvailable checks it and skips reloading
        // once it is true.
        lightStatusBar = true;
        // Tags are routed by tp: "label_c" goes to the element group and "label_g" to the
        // technology group. A tag with any other tp is dropped.
        List<ServiceLabelBean.TabBean> tagList = response.getData().getTag_list();
        for (ServiceLabelBean.TabBean labelBean : tagList) {
            String tp = labelBean.getTp();
            String cate_name = labelBean.getCate_name();// 标签的名称
            if ("label_c".equals(tp)) {
                // Matching is by display name, so a tag counts as already picked when its
                // cate_name equals one from the earlier picks.
                boolean select = elementTagNames.contains(cate_name);
                labelBean.setSelect(select);
                if (select) {
                    selectedElementTags.add(labelBean);
                }
                elementTags.add(labelBean);
            } else if ("label_g".equals(tp)) {
                boolean select = technologyTagNames.contains(cate_name);
                labelBean.setSelect(select);
                if (select) {
                    selectedTechnologyTags.add(labelBean);
                }
                technologyTags.add(labelBean);
            }
        }

        if (elementTags != null && elementTags.size() != 0) {
            tvTechnologyTag.setVisibility(View.VISIBLE);
        }
        // The element adapter and its click toggle exist only in the normal mode, in step with the
        // visibility set in initData.
        if (!isFromAuto) {
            elementTagAdapter = new ElementTagAdapter(this, elementTags);
            rvElementTag.setAdapter(elementTagAdapter);
            // A tap on tv_content flips the tag's select flag, adds it to or removes it from
            // selectedElementTags, and redraws only that row.
            elementTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_content:
                        ServiceLabelBean.TabBean item = elementTags.get(position);
                        boolean isOn = !item.isSelect();
                        if (isOn) {
                            selectedElementTags.add(item);
                        } else {
                            selectedElementTags.remove(item);
                        }
                        item.setSelect(isOn);
                        elementTagAdapter.notifyItemChanged(position);
                        break;
                }
            });
        }

        technologyTagAdapter = new ElementTagAdapter(this, technologyTags);
        rvTechnologyTag.setAdapter(technologyTagAdapter);

        technologyTagAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_content:
                    ServiceLabelBean.TabBean item = technologyTags.get(position);
                    boolean select = !item.isSelect();
                    // In the auto mode the 9-tag limit is checked only when adding. With 9 already
                    // selected, a tap on a tenth tag shows a toast and returns before setSelect,
                    // so its flag and the list are both left unchanged. Deselecting is always
                    // allowed.
                    if (isFromAuto) {
                        if (select) {
                            if (selectedTechnologyTags != null && selectedTechnologyTags.size() >= 9) {
                                showToast("自动化工艺标签最多可选9个");
                                return;
                            } else {
                                selectedTechnologyTags.add(item);
                            }
                        } else {
                            boolean remove = selectedTechnologyTags.remove(item);
                            Logger.d("remove: " + remove);
                        }
                    } else {
                        if (select) {
                            selectedTechnologyTags.add(item);
                        } else {
                            boolean remove = selectedTechnologyTags.remove(item);
                            Logger.d("remove: " + remove);
                        }
                    }
                    // The flag is set only after the list has been updated, so a tap refused by
                    // the limit leaves both of them untouched.
                    item.setSelect(select);
                    technologyTagAdapter.notifyItemChanged(position);
                    break;
            }


        });
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Tags are reloaded after the connection returns only if showTags has not yet run, for
        // example when the first request failed.
        if (!lightStatusBar) {
            presenter.loadTags(this, catId1, catId2);
        }
    }
}
