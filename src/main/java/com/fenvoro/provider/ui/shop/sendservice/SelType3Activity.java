/*
 * Shows one level of a category list passed in through the "dates" extra and lets the user pick an
 * entry, building a slash-joined title path and a comma-joined id path as it goes. An entry with
 * sub-entries opens SelType4Activity with those sub-entries and the paths so far, and waits on
 * request code 10088. A leaf entry ends this screen at once with result code 10087. When
 * SelType4Activity answers with result code 10088, its paths are handed up unchanged under 10087,
 * so a caller of this screen gets 10087 on both routes. Only showMessage acts among the view
 * callbacks.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelType3Activity extends BaseActivity implements IBaseMvpActivity, ExperTypeContract.View {

    @BindView(R.id.bottomRecle)
    RecyclerView bottomRecle;
    TypeBottomAdapter adapter;

    /**
     * One display row per entry of childs, in the same order, so a clicked row position also
     * indexes childs.
     */
    List<SelTypeModelBean> models = new ArrayList<>();

    @BindView(R.id.top_left_button)
    Button topLeftButton;
    @BindView(R.id.module_title_text_view)
    TextView moduleTitleTextView;

    @Inject
    ExperTypePresenter presenter;

    /**
     * Entries read from the "dates" extra in initData; null when that extra is absent.
     */
    List<SelTypeBean.childs2.childs3> childs;

    /**
     * Path strings; the click handler rebuilds them from the intent extras on every click.
     */
    private String title, typeId;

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
        // Fills presenter from the activity component; until this runs, getPresenter returns null.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        setButtonText(topLeftButton, "返回");

        LinearLayoutManager manager = new LinearLayoutManager(SelType3Activity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bottomRecle.setLayoutManager(manager);
        adapter = new TypeBottomAdapter(SelType3Activity.this);
        bottomRecle.setAdapter(adapter);

        bottomRecle.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Re-reading the extras instead of appending to the fields makes each click start
                // from the incoming path, so names do not pile up across clicks; with "A/B" and
                // "3,7" and entry "C" of id 12 the result is "A/B/C" and "3,7,12". An absent extra
                // is null and concatenates as the text "null".
                title= getIntent().getStringExtra("title");
                typeId= getIntent().getStringExtra("tID");
                SelTypeBean.childs2.childs3 childs = SelType3Activity.this.childs.get(position);
                title=title+"/"+childs.getCate_name();
                typeId= typeId+","+childs.getId();

                // A non-empty sub-list goes one level deeper; a null or empty one ends the pick
                // here.
                if (childs.getChilds() != null && childs.getChilds().size() > 0) {
                    //进入下一级
                    Intent intent = new Intent(SelType3Activity.this, SelType4Activity.class);
                    // The list must be Serializable to travel as an intent extra.
                    intent.putExtra("dates", (Serializable) childs.getChilds());
                    intent.putExtra("title",title);
                    intent.putExtra("tID",typeId);
                    // 10088 is also the result code SelType4Activity sets, and onActivityResult
                    // tests only the result code.
                    startActivityForResult(intent,10088);
                } else {
                    //返回
                    Intent intent = new Intent();
                    intent.putExtra("tit",title);
                    intent.putExtra("tID",typeId);
                    // The path is returned under "tit", not "title", the key this screen itself
                    // reads.
                    setResult(10087, intent);
                    finish();
                }

            }
        });

        // Unchecked cast: any other type stored under "dates" fails here with a
        // ClassCastException.
        childs = (List<SelTypeBean.childs2.childs3>) getIntent().getSerializableExtra("dates");
        title = getIntent().getStringExtra("title");
        typeId= getIntent().getStringExtra("tID");

        moduleTitleTextView.setText(title);

        if (childs != null && childs.size() > 0) {
            for (SelTypeBean.childs2.childs3 model : childs) {
                SelTypeModelBean it = new SelTypeModelBean();
                it.setCate_name(model.getCate_name());
                it.setId(model.getId());

                // The more flag is set only for entries with sub-entries; the rest keep the bean's
                // default.
                if (model.getChilds() != null && model.getChilds().size() > 0) {
                    it.setMore(true);
                }
                models.add(it);
            }
            // Only a non-empty list reaches the adapter, so with no entries there are no rows and
            // no clicks.
            adapter.setNewData(models);
        }

    }

    /**
     * Back closes without setResult, so the caller receives the default canceled result.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked; a matching result with null data is ignored and this
        // screen stays open.
        if(resultCode==10088){
            if(data!=null){
                String tit=data.getStringExtra("tit");
                String  typeIds=data.getStringExtra("tID");
                //返回
                Intent intent = new Intent();
                intent.putExtra("tit",tit);
                intent.putExtra("tID",typeIds);
                setResult(10087, intent);
                finish();
            }
        }
        // Runs for every result, including ones not handled above.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
