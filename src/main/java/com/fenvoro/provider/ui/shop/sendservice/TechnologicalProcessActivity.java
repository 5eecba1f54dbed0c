/*
 * Lets the user write, reorder, add and delete the text steps of a process list, then hands the
 * list back to the calling screen. initData takes any list passed in the intent bundle, or seeds
 * three blank steps, then binds it to the adapter and routes each row's buttons. onViewClicked
 * appends steps, or checks that every step has text and returns the list under the same bundle
 * keys with result code 4. processList is changed in place, and each change is followed by an
 * adapter notify call so the rows match it.
 */
package com.fenvoro.provider.ui.shop.sendservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.AddTechnologicalProcessAdapter;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.AliTokenBean;
import com.fenvoro.provider.bean.AvailableTaskBean;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.bean.CaseInfoBean;
import com.fenvoro.provider.bean.ChossseCardBean;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.FileBean;
import com.fenvoro.provider.bean.RecommendBean;
import com.fenvoro.provider.bean.TechnologicalProcessBean;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardContract;
import com.fenvoro.provider.ui.shop.taskinfo.business.BusinessCardPresenter;
import com.fenvoro.provider.util.DialogUtils;
import com.fenvoro.provider.util.StringUtil;
import com.fenvoro.provider.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import javax.inject.Inject;

public class TechnologicalProcessActivity extends BaseActivity implements IBaseMvpActivity, BusinessCardContract.View {

    /**
     * Filled by the injection call in initViews, not by a constructor, so it is null until
     * initViews has run.
     */
    @Inject
    BusinessCardPresenter presenter;
    @BindView(R.id.iv_status_bar)
    ImageView mIvStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_left_button)
    TextView mTvLeftButton;
    @BindView(R.id.tv_right_button)
    TextView mTvRightButton;
    @BindView(R.id.tv_warm_content)
    TextView mTvWarmContent;
    @BindView(R.id.ll_bottom_view)
    LinearLayout mLlBottomView;

    private AddTechnologicalProcessAdapter adapter;
    private ArrayList<TechnologicalProcessBean> processList;

    @Override
    public AbsBasePresenter getPresenter() {
        return getBusinessCardPresenter();
    }

    public BusinessCardPresenter getBusinessCardPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_technological_process;
    }

    @Override
    public void initViews() {
        // Injects the presenter field through the app-wide component.
        App.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void initData() {
        String text = "请分步骤描述项目实施过程，详尽的工艺流程步骤有助于增加案例对潜在买家的吸引力查看示例>";
        SpannableString spannableString = new SpannableString(text);
        // The clickable span runs from where the trailing "查看示例>" text starts to the end of the
        // string, so only that tail is tappable; tapping it opens the case hint dialog with the
        // hint_process image.
        StringUtil.setClickableSpan(spannableString, text.indexOf("查看示例>"), spannableString.length(), getResources().getColor(R.color.blue_warm),
                getResources().getColor(R.color.yellow_warm_background),
                false, () -> DialogUtils.showCaseHint(this, 1.2720848056537102, R.drawable.hint_process));
        mTvWarmContent.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass touches to the clickable span.
        mTvWarmContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Reads the list under the same bundle and key names that the save button writes back, so
        // a list returned earlier can be passed in again for editing.
        Bundle bl = getIntent().getBundleExtra("bundleObject");
        if (bl != null) {
            processList = (ArrayList<TechnologicalProcessBean>) bl.getSerializable("technologicalProcessList");
        }

        // A missing bundle, a missing key or an empty list all start the editor with three blank
        // steps.
        if (processList == null || processList.size() == 0) {
            processList = new ArrayList<>();
            processList.add(new TechnologicalProcessBean());
            processList.add(new TechnologicalProcessBean());
            processList.add(new TechnologicalProcessBean());
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        adapter = new AddTechnologicalProcessAdapter(processList);
        adapter.bindToRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Row buttons report the adapter position; left and right swap text with a neighbour, and
        // delete drops that step.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_left:
                    swapContent(true, position);
                    break;
                case R.id.tv_right:
                    swapContent(false, position);
                    break;
                case R.id.tv_delete:
                    processList.remove(position);
                    // A full refresh rebinds every row, since each row after the removed one now
                    // sits at a new position.
                    adapter.notifyDataSetChanged();
                    break;
            }
        });

        //处理沉浸式状态栏
        hideStatusBar(mIvStatusBar);

        ImmersionBar.with(this).keyboardEnable(true).setOnKeyboardListener((isPopup, keyboardHeight) -> {
            // Hides the bottom add and save buttons while the soft keyboard is up and shows them
            // again when it closes.
            mLlBottomView.setVisibility(isPopup ? View.GONE : View.VISIBLE);
        }).init();
    }

    /**
     * Swaps only the content text of two beans; the bean objects stay at their positions in
     * processList.
     */
    private void swapContent(boolean isLeft, int position) {
        //左：与上一个互换（第一个则与下一个互换）；右：与下一个互换
        TechnologicalProcessBean technologicalProcessBean = processList.get(position);
        String content = technologicalProcessBean.getContent();
        int nextPosition;
        // Examples: left at 0 pairs with 1, left at 3 pairs with 2, right at 2 pairs with 3.
        if (isLeft) {
            if (position == 0) {
                nextPosition = position + 1;
            } else {
                nextPosition = position - 1;
            }
        } else {
            nextPosition = position + 1;
        }
        TechnologicalProcessBean nextTechnologicalProcessBean = processList.get(nextPosition);
        technologicalProcessBean.setContent(nextTechnologicalProcessBean.getContent());
        nextTechnologicalProcessBean.setContent(content);
        // Both rows' edit fields lose focus before their rows are rebound with the swapped text.
        adapter.getViewByPosition(position, R.id.et_content).clearFocus();
        adapter.getViewByPosition(nextPosition, R.id.et_content).clearFocus();
        // The two positions always differ by one, so the refresh starts at the lower one and
        // covers two rows; swapping 3 with 2 refreshes rows 2 and 3.
        if (position < nextPosition) {
            adapter.notifyItemRangeChanged(position, 2);
        } else {
            adapter.notifyItemRangeChanged(nextPosition, 2);
        }
    }

    /**
     * Click handler for the back, add-step and save buttons, dispatched on the clicked view's id.
     */
    @OnClick({R.id.iv_back, R.id.tv_left_button, R.id.tv_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back closes the keyboard and finishes without setting a result, so the caller
                // gets no list back.
                hideKeyboard(mRecyclerView);
                finish();
                break;
            case R.id.tv_left_button:
                // Appends a blank step, refreshes, and scrolls so the new last row is visible.
                processList.add(new TechnologicalProcessBean());
                adapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(processList.size() - 1);
                break;
            case R.id.tv_right_button:
                for (int i = 0; i < processList.size(); i++) {
                    // Stops at the first step whose text is empty or null and names it by its
                    // 1-based number, so index 0 is reported as step one in Chinese numerals.
                    if (StringUtil.isEmptyOrNull(processList.get(i).getContent())) {
                        ToastUtil.showToast(this, "请输入步骤" + StringUtil.toChineseNumber(i + 1) + "的内容");
                        return;
                    }
                }
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("technologicalProcessList", processList);
                intent.putExtra("bundleObject", bundle);
                // Result code 4, with the list under "bundleObject" and
                // "technologicalProcessList", is what the calling screen receives.
                setResult(4, intent);
                finish();
                break;
        }
    }

    /**
     * The view-contract callbacks from here on have empty bodies, so this screen acts on no
     * presenter results.
     */
    @Override
    public void showMessage(String msg) {

    }


    @Override
    public void onAliTokenLoaded(AliTokenBean aliTokenBean) {

    }

    @Override
    public void onCaseCreated(DataObjectResponse<BaseBean> baseBean) {

    }

    @Override
    public void onSubmitSuccess() {

    }

    @Override
    public void onCaseStatusChanged() {

    }

    @Override
    public void onChooseCardLoaded(DataObjectResponse<ChossseCardBean> dataObjectResponse) {

    }

    @Override
    public void onRecommendSet(DataObjectResponse<RecommendBean> dataObjectResponse) {

    }

    @Override
    public void onFileUploaded(DataObjectResponse<FileBean> bean) {

    }

    @Override
    public void onAvailableTasksLoaded(DataObjectResponse<AvailableTaskBean> response) {

    }

    @Override
    public void onCaseInfoLoaded(DataObjectResponse<CaseInfoBean> response) {

    }
}
