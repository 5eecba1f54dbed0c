/*
 * Shows the first level of a category tree in a vertical list and lets the user open a category's
 * children. initViews injects the presenter. initData sets up the list and asks the presenter for
 * categories, which arrive in showSelTypes; there the full beans are kept for navigation and their
 * names and ids are copied into models for the adapter. Tapping an entry with children opens
 * SelType2Activity. When that screen comes back with result code 10086 and data, its title and id
 * are passed on to this activity's caller under 10085 and this screen closes.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.TypeBottom1Adapter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelType1Activity extends BaseActivity implements IBaseMvpActivity, ExperTypeContract.View {
    @Inject
    ExperTypePresenter presenter;
    @BindView(R.id.bottomRecle)
    RecyclerView bottomRecle;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;
    /**
     * 顶部左侧按钮
     */
    @BindView(R.id.top_left_button)
    Button topLeftButton;
    TypeBottom1Adapter adapter;
    /**
     * Display rows for the adapter, each holding only a name and id. They are built in the same
     * order as beans, so a list position also indexes beans.
     */
    List<SelTypeModelBean> models = new ArrayList<>();
    //  多级分类
    List<SelTypeBean> beans = new ArrayList<>();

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
        // Fills the presenter field that initData and onNetAvailable call.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");
        moduleTitleTextView.setText("请选择分类");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bottomRecle.setLayoutManager(manager);
        adapter = new TypeBottom1Adapter(SelType1Activity.this);
        bottomRecle.setAdapter(adapter);
        // Position is used as an index into beans, which holds data only after showSelTypes has
        // run.
        bottomRecle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                SelTypeBean bean = beans.get(position);
                if(bean != null){
                    // Tapping an entry without children does nothing. An entry with children
                    // passes its child list, name and id to the next level.
                    if(bean.getChilds().size() > 0){
                        Intent intent = new Intent(SelType1Activity.this, SelType2Activity.class);
                        intent.putExtra("dates", (Serializable) bean.getChilds());
                        intent.putExtra("title", bean.getCate_name());
                        intent.putExtra("tID", bean.getId());
                        // Request code 10086 is sent here, but onActivityResult checks only the
                        // result code.
                        startActivityForResult(intent, 10086);
                    }
                }
            }
        });
        // The reply is delivered to showSelTypes.
        presenter.loadCaseCategories(SelType1Activity.this);
    }

    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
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
        // Setting lightStatusBar marks that categories have arrived, and onNetAvailable checks it
        // before asking again.
        lightStatusBar = true;
        beans = response.getData();
        // Each category becomes a row with just its name and id. Its children stay in beans for
        // navigation.
        for (SelTypeBean bean: beans){
            SelTypeModelBean bean1 = new SelTypeModelBean();
            bean1.setCate_name(bean.getCate_name());
            bean1.setId(bean.getId());
            models.add(bean1);
        }
        adapter.setNewData(models);
    }

    @Override
    public void onSpecialSet(String type) {

    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 10086, which SelType2Activity sets when a choice is complete, closes
        // this screen. The request code is not checked. The title and id are passed on unchanged
        // under 10085.
        if(resultCode == 10086 && data != null){
            String title = data.getStringExtra("tit");
            String id = data.getStringExtra("tID");
            Intent intent = new Intent();
            intent.putExtra("tit", title);
            intent.putExtra("tID", id);
            setResult(10085,intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // The reload happens only while no categories have been received.
        if(!lightStatusBar){
            presenter.loadCaseCategories(SelType1Activity.this);
        }
    }
}
