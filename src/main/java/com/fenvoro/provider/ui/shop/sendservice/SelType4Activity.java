/*
 * Shows the deepest level of the category list, given in the "dates" extra, and ends on the first
 * pick. A click appends the entry's name to the title path with "/" and its id to the id path with
 * ",". It then returns both under "tit" and "tID" with result code 10088, the code
 * SelType3Activity waits for and passes up. Rows are never marked as having more levels. Only
 * showMessage acts among the view callbacks.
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelType4Activity extends BaseActivity implements IBaseMvpActivity, ExperTypeContract.View {

    @BindView(R.id.bottomRecle)
    RecyclerView bottomRecle;
    TypeBottomAdapter adapter;

    /**
     * One row per entry of childs in the same order, so a row position indexes childs.
     */
    List<SelTypeModelBean> models = new ArrayList<>();

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;

    @Inject
    ExperTypePresenter presenter;

    List<SelTypeBean.childs2.childs3.childs4> childs;

    /**
     * Path strings taken from the "title" and "tID" extras in initData.
     */
    private String title, typeId;
    private boolean hasMore;

    @Override
    public AbsBasePresenter getPresenter() {
        return getExperTypePresenter();
    }

    public ExperTypePresenter getExperTypePresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.expert_type_layout;
    }

    @Override
    public void initViews() {
        // Fills presenter; getPresenter returns null until this runs.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");

        LinearLayoutManager manager = new LinearLayoutManager(SelType4Activity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bottomRecle.setLayoutManager(manager);
        adapter = new TypeBottomAdapter(SelType4Activity.this);
        bottomRecle.setAdapter(adapter);

        bottomRecle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position maps straight to childs because models was built from it in
                // order.
                SelTypeBean.childs2.childs3.childs4 childs = SelType4Activity.this.childs.get(position);
                // Appending to the fields is enough here because the screen finishes right after;
                // "A/B/C" and "3,7,12" with entry "D" of id 20 become "A/B/C/D" and "3,7,12,20".
                title = title + "/" + childs.getCate_name();
                typeId = typeId + "," + childs.getId();

                Intent intent = new Intent();
                intent.putExtra("tit", title);
                intent.putExtra("tID", typeId);
                // 10088 is the result code SelType3Activity's onActivityResult tests for.
                setResult(10088, intent);
                finish();
            }
        });

        // Unchecked cast: any other type stored under "dates" fails here with a
        // ClassCastException.
        childs = (List<SelTypeBean.childs2.childs3.childs4>) getIntent().getSerializableExtra("dates");
        title = getIntent().getStringExtra("title");
        typeId = getIntent().getStringExtra("tID");
        moduleTitleTextView.setText(title);

        if (childs != null && childs.size() > 0) {
            for (SelTypeBean.childs2.childs3.childs4 model : childs) {
                SelTypeModelBean it = new SelTypeModelBean();
                it.setCate_name(model.getCate_name());
                it.setId(model.getId());
                // Every row gets false because no deeper level follows this screen.
                it.setMore(false);
                models.add(it);
            }
            // A null or empty list leaves the adapter without rows, so nothing can be picked.
            adapter.setNewData(models);
        }

    }

    /**
     * Back closes without setResult, so SelType3Activity sees the default canceled result and
     * stays open.
     */
    @OnClick({R.id.top_left_button})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.top_left_button:
                finish();
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void showCategories(DataObjectResponse<ExpypeCateBean> response) {

    }

    @Override
    public void onSpecialSet(String model) {

    }

    @Override
    public void showHistory(DataObjectResponse<HisBean> response) {

    }

    @Override
    public void showHotAndHistory(DataObjectResponse<HotAndHistoryBean> response) {

    }

    @Override
    public void showSelTypes(DataListResponse<SelTypeBean> response) {

    }
}
