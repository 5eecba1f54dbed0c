/*
 * Shows the second level of the category tree, received from SelType1Activity as a child list
 * together with the parent's title and id. When the parent id is "2", the children appear as
 * selectable tags with a save action; otherwise they appear in a vertical list. In that list a
 * tapped child either opens SelType3Activity or, if it has no children, returns at once. Each path
 * back uses result code 10086 with "tit" (names joined by "/") and "tID" (ids joined by ","). The
 * presenter is injected, but no loading starts from this screen.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.TypeBottomAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataListResponse;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.ExpypeCateBean;
import com.fenvoro.provider.bean.HisBean;
import com.fenvoro.provider.bean.HotAndHistoryBean;
import com.fenvoro.provider.bean.SelTypeBean;
import com.fenvoro.provider.bean.SelTypeModelBean;
import com.fenvoro.provider.ui.home.type.ExperTypeContract;
import com.fenvoro.provider.ui.home.type.ExperTypePresenter;
import com.fenvoro.provider.util.StringUtil;
import com.orhanobut.logger.Logger;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelType2Activity extends BaseActivity implements IBaseMvpActivity, ExperTypeContract.View {
    @Inject
    ExperTypePresenter presenter;
    /**
     * cateName and cateId hold the tag tapped last in tag mode. Save refuses to finish while
     * cateName is null or empty.
     */
    private String cateName;
    private String cateId;
    private boolean isTagMode;

    @BindView(R.id.bottomRecle)
    RecyclerView bottomRecle;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.nestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.flowlayout)
    TagFlowLayout mFlowLayout;

    /**
     * Children read from the intent. List rows and tag strings are built in the same order, so a
     * position indexes this list.
     */
    List<SelTypeBean.childs2> beans;
    TypeBottomAdapter adapter;
    List<SelTypeModelBean> models = new ArrayList<>();
    /**
     * Both start as the values passed in and are extended when a selection is made.
     */
    private String title;
    private String tabId;

    @Override
    public AbsBasePresenter getPresenter() {
        return getExperTypePresenter();
    }

    public ExperTypePresenter getExperTypePresenter() {
        return this.presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.expert_type_layout;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        // The child list is expected under "dates", as SelType1Activity puts it.
        beans = (List<SelTypeBean.childs2>) getIntent().getSerializableExtra("dates");
        title = getIntent().getStringExtra("title");
        tabId = getIntent().getStringExtra("tID");

        moduleTitleTextView.setText(title);

        // Tag mode depends only on the parent id being exactly "2". A null id selects list mode.
        isTagMode = "2".equals(tabId);
        if (isTagMode) {
            topRightText.setText("保存");
            bottomRecle.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            ArrayList<String> arrayList = new ArrayList<>();
            // Tag mode iterates beans without a null check, so the intent must carry a list here.
            for (SelTypeBean.childs2 bean : beans) {
                arrayList.add(bean.getCate_name());
            }
            mFlowLayout.setAdapter(new TagAdapter<String>(arrayList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View itemView = LayoutInflater.from(SelType2Activity.this).inflate(R.layout.item_type_bottom_4_auto,
                            mFlowLayout, false);
                    TextView tv = (TextView) itemView.findViewById(R.id.title_txt);
                    tv.setText(s);
                    return itemView;
                }

                // A selected tag gets a red outline and red text. unSelected restores the gray
                // fill and black text.
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView textView = (TextView) view.findViewById(R.id.title_txt);
                    textView.setBackgroundResource(R.drawable.shape_stroke_red_25);
                    textView.setTextColor(getResources().getColor(R.color.red_color));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView textView = (TextView) view.findViewById(R.id.title_txt);
                    textView.setBackgroundResource(R.drawable.shape_solid_gray_25);
                    textView.setTextColor(getResources().getColor(R.color.black));
                }
            });
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Remembers the tapped child's name and id for the save action.
                    SelTypeBean.childs2 bean = beans.get(position);
                    cateName = bean.getCate_name();
                    cateId = bean.getId();
                    return false;
                }
            });
        } else {
            bottomRecle.setVisibility(View.VISIBLE);
            mFlowLayout.setVisibility(View.GONE);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            bottomRecle.setLayoutManager(manager);
            adapter = new TypeBottomAdapter(SelType2Activity.this);
            bottomRecle.setAdapter(adapter);
            bottomRecle.addOnItemTouchListener(new OnItemClickListener() {
                @Override
                public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Rereading both values from the intent on each tap keeps earlier taps from
                    // piling up. For example, title "A", id "7" and a child "B" with id "12" give
                    // "A/B" and "7,12".
                    title = getIntent().getStringExtra("title");
                    tabId = getIntent().getStringExtra("tID");

                    SelTypeBean.childs2 bean = beans.get(position);
                    title = title + "/" + bean.getCate_name();
                    tabId = tabId + "," + bean.getId();
                    // A child with its own children opens the third level with the extended path.
                    // Otherwise the path ends here and is returned under 10086.
                    if (bean.getChilds() != null && bean.getChilds().size() > 0) {
                        Intent intent = new Intent(SelType2Activity.this, SelType3Activity.class);
                        intent.putExtra("dates", (Serializable) bean.getChilds());
                        intent.putExtra("title", title);
                        intent.putExtra("tID", tabId);
                        startActivityForResult(intent, 10087);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("tit", title);
                        intent.putExtra("tID", tabId);
                        SelType2Activity.this.setResult(10086, intent);
                        SelType2Activity.this.finish();
                    }
                }
            });

            // A null or empty list leaves the adapter empty. A row is flagged as having more
            // levels when its child has children.
            if (beans != null && beans.size() > 0) {
                for (SelTypeBean.childs2 bean : beans) {
                    SelTypeModelBean bean1 = new SelTypeModelBean();
                    bean1.setCate_name(bean.getCate_name());
                    bean1.setId(bean.getId());
                    if (bean.getChilds() != null && bean.getChilds().size() > 0) {
                        bean1.setMore(true);
                    }
                    models.add(bean1);
                }
                adapter.setNewData(models);
            }
        }
    }

    @OnClick({R.id.top_left_button, R.id.top_right_text})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
            case R.id.top_right_text:
                // Only tag mode sets cateName, so in list mode this branch always shows the prompt
                // and returns.
                if (StringUtil.isEmptyOrNull(cateName)) {
                    showToast("请选择标签");
                    return;
                }
                Intent intent = new Intent();
                if(isTagMode){
                    Logger.d((Object) ("title: " + title));
                    Logger.d((Object) ("mCate_name4Auto: " + cateName));
                    // For example, title "A", tabId "2" and the chosen tag "B" with id "9" give
                    // "A/B" and "2,9".
                    title = title + "/" + cateName;
                    tabId = tabId + "," + cateId;
                }
                intent.putExtra("tit", title);
                intent.putExtra("tID", tabId);
                SelType2Activity.this.setResult(10086, intent);
                SelType2Activity.this.finish();
                break;
        }
    }

    @Override
    public void showCategories(DataObjectResponse<ExpypeCateBean> response) {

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

    @Override
    public void onSpecialSet(String type) {

    }

    @Override
    public void showMessage(String message) {
        // Null or empty messages are dropped, so no blank toast appears.
        if (!StringUtil.isEmptyOrNull(message)) {
            showToast(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A finished third-level choice (result 10087) already carries the full path. It is passed
        // up unchanged as 10086, which SelType1Activity then forwards.
        if (resultCode == 10087 && data != null) {
            String title = data.getStringExtra("tit");
            String id = data.getStringExtra("tID");

            Intent intent = new Intent();
            intent.putExtra("tit", title);
            intent.putExtra("tID", id);
            SelType2Activity.this.setResult(10086, intent);
            SelType2Activity.this.finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
