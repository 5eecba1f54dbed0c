/*
 * Final tag-selection step: shows care tags in a three-column grid, toggles a tag's selection on
 * tap and submits the chosen ids prefixed with SpecialCenterFragment.topCateId through
 * setUserTopic. Tags are requested in initData and again when the network returns if no reply has
 * arrived yet. On success the fragment stores the same id string on the user object and posts a
 * progress event with value 3.
 */
package com.fenvoro.provider.ui.login.special;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.SelSpeciaRightAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseMvpFragment;
import com.fenvoro.provider.base.EventKey;
import com.fenvoro.provider.base.EventModel;
import com.fenvoro.provider.bean.CareTagBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.HanYeBean;
import com.fenvoro.provider.bean.UserBean;
import com.orhanobut.logger.Logger;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 完善信息_供福务
 */
public class SpecialRightFragment extends BaseMvpFragment<SpecialPresenter> implements SpecialContract.View {
    @BindView(R.id.myRecle2)
    RecyclerView myRecle2;
    UserBean user;
    SelSpeciaRightAdapter adapter;
    /**
     * Set by the first showCareTags call; after that onNetAvailable no longer re-requests tags.
     */
    private boolean hasLoadedCareTags;

    @Override
    protected int getLayoutId() {
        return R.layout.special_three_layout;
    }

    @Override
    protected void initViews() {
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initData() {
        user = App.loadUser(getContext());
        myRecle2.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new SelSpeciaRightAdapter(getContext());
        myRecle2.setAdapter(adapter);
        myRecle2.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping flips 1 to 0, and any other value to 1; the whole grid is then redrawn.
                CareTagBean tagBean = (CareTagBean) adapter.getData().get(position);
                if (tagBean != null) {
                    if (tagBean.getSelected() == 1) {
                        tagBean.setSelected(0);    //点击之后设置类别选中状态
                    } else {
                        tagBean.setSelected(1);
                    }
                    SpecialRightFragment.this.adapter.notifyDataSetChanged();
                }
            }
        });

        presenter.getCareTags(getContext());
    }

    @OnClick({R.id.submit_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Example: tags 4 and 9 selected gives "4,9", which splits into 2 ids and passes
                // the limit; with topCateId 12 the sent value is "12,4,9".
                String selectedTagIds = getSelectedTagIds();
                if (selectedTagIds.length() == 0) {
                    showToast("挑选一些您感兴趣的标签");
                    return;
                }
                String split[] = selectedTagIds.split(",");
                // The limit counts only tags; the top category id is added after the check, so up
                // to nine ids can be sent.
                if (split.length > 8) {
                    showToast("最多选择8个兴趣标签");
                    return;
                }
                selectedTagIds = SpecialCenterFragment.topCateId + ","+selectedTagIds;
                presenter.setUserTopic(getContext(), selectedTagIds);
                break;
        }
    }

    /**
     * Joins, in adapter order, the ids of items whose selected value is 1, separated by commas,
     * and drops the trailing comma; returns an empty string when nothing is selected.
     */
    private String getSelectedTagIds() {
        List<CareTagBean> data = adapter.getData();
        String topic_tag_ids = "";

        for (CareTagBean item : data) {
            if ((item.getSelected() == 1)){
                topic_tag_ids += item.getId() +",";
            }
        }
        if (topic_tag_ids.length() > 0)
            topic_tag_ids = topic_tag_ids.substring(0, topic_tag_ids.length() - 1);
        return topic_tag_ids;
    }

    @Override
    public void showIndustries( DataObjectResponse<HanYeBean> dataObject) {
    }

    @Override
    public void showCareTags(DataObjectResponse<List<CareTagBean>> response) {
        // Set even when the data is null or empty, so an empty reply also stops the retry in
        // onNetAvailable.
        hasLoadedCareTags = true;
        List<CareTagBean> data = response.getData();
        Logger.d("setCareTagList: " + App.getGson().toJson(response));
        // A null or empty list leaves the adapter's current items in place.
        if (data != null && data.size() > 0){
            adapter.setNewData(data);
        }
    }

    @Override
    public void onSubmitSuccess(String msg) {
        // Rebuilds the submitted string from the selection as it is when the reply arrives.
        user.setCatid_1(SpecialCenterFragment.topCateId + "," + getSelectedTagIds());
        EventBus.getDefault().post(new EventModel(EventKey.changeProgressForCreateShopEvent, 3));
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Re-requests tags only if no successful reply has been received.
        if (!hasLoadedCareTags) {
            presenter.getCareTags(getContext());
        }
    }
}
