/*
 * A bottom-anchored activity that lets the user pick one reason, either for refusing a dispatch or
 * for giving up a task, and returns it to the caller. The "flagReason" extra, which defaults to
 * true, chooses which list the presenter fetches. The presenter calls back onDenyReasonsLoaded or
 * onRefundCatesLoaded, and these store the list and render one row per reason. Tapping a row sets
 * the result and finishes. lightStatusBar is set once a list arrives, and onNetAvailable checks it
 * before fetching again.
 */
package com.fenvoro.provider.ui.shop.taskinfo.refund;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 *放弃跟进或拒绝派单时的选择原因
 */
public class RefundReasonDialogActivity extends BaseActivity implements IBaseMvpActivity, RefundContract.View {
    /**
     * Container that receives one inflated row per reason.
     */
    @BindView(R.id.add_lay)
    LinearLayout addLay;
    @BindView(R.id.title_lay)
    RelativeLayout titleLay;
    /**
     * Stays null until the matching presenter callback stores the reply's list.
     */
    List<RefundCatesBean.GiveupReasonBean> giveUpReasons;
    List<DenyDispatchReasonBean.DenyReasonBean> denyReasons;
    /**
     * Index of the checked row, taken from the "select" extra. The default of -1 matches no row,
     * so nothing is checked. It is sent back as "select" when a row is tapped.
     */
    private int selectedIndex;
    /**
     * True shows deny-dispatch reasons, false shows give-up reasons; it is also used on reconnect
     * to repeat the same request.
     */
    private boolean flagReason;

    @Inject
    RefundPresenter presenter;

    @Override
    public RefundPresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.refundreason_dialog_lay;
    }

    @Override
    public void initViews() {
        // presenter is null until this inject call, so it must run before initData or
        // onNetAvailable use it.
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        selectedIndex = getIntent().getIntExtra("select", -1);
        flagReason = getIntent().getBooleanExtra("flagReason", true);
        if (flagReason) {
            presenter.getDenyDispatchCategories(this);
        } else {
            presenter.getGiveUpReasons(this);
        }
    }

    /**
     * 渲染放弃原因列表
     */
    private void renderGiveUpReasons() {
        // Removing all rows first lets a re-render after a tap replace the list instead of
        // appending a second copy.
        titleLay.setVisibility(View.VISIBLE);
        addLay.removeAllViews();
        for (int i = 0; i < giveUpReasons.size(); i++) {
            // The row is inflated against addLay without attaching it, so addLay's layout params
            // apply; it is added explicitly at the end of the loop.
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.select_reason_item_layout, addLay,
                    false);
            TextView titleTxt = (TextView) view
                    .findViewById(R.id.title_txt);
            final ImageView selIcon = (ImageView) view.findViewById(R.id.sel_icon);
            titleTxt.setText(giveUpReasons.get(i).getContent());
            // For example, with selectedIndex 2 only the third row shows its icon. INVISIBLE keeps
            // the icon's space, so the rows stay aligned.
            if (i == selectedIndex) {
                selIcon.setVisibility(View.VISIBLE);
            } else {
                selIcon.setVisibility(View.INVISIBLE);
            }
            // The index is copied to a final local because the lambda cannot capture the changing
            // loop variable.
            final int index = i;
            // Re-renders to move the check, then returns the choice. Tapping row 1 sets RESULT_OK
            // with select=1, des set to that row's text and reasonId set to that reason's cate_id,
            // then finishes.
            view.setOnClickListener(v -> {
                selectedIndex = index;
                renderGiveUpReasons();
                Intent intent = new Intent();
                intent.putExtra("select", selectedIndex);
                intent.putExtra("des", titleTxt.getText().toString());
                intent.putExtra("reasonId", giveUpReasons.get(selectedIndex).getCate_id());
                setResult(Activity.RESULT_OK, intent);
                this.finish();
            });
            addLay.addView(view);
        }
    }

    /**
     * 渲染拒绝原因列表
     */
    private void renderDenyReasons() {
        // Same steps as the give-up list, but over denyReasons, with the same result extras.
        titleLay.setVisibility(View.VISIBLE);
        addLay.removeAllViews();
        for (int i = 0; i < denyReasons.size(); i++) {
            LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.select_reason_item_layout, addLay,
                    false);
            TextView titleTxt = (TextView) view
                    .findViewById(R.id.title_txt);
            final ImageView selIcon = (ImageView) view.findViewById(R.id.sel_icon);
            titleTxt.setText(denyReasons.get(i).getContent());
            if (i == selectedIndex) {
                selIcon.setVisibility(View.VISIBLE);
            } else {
                selIcon.setVisibility(View.INVISIBLE);
            }
            final int index = i;
            view.setOnClickListener(v -> {
                selectedIndex = index;
                renderDenyReasons();
                Intent intent = new Intent();
                intent.putExtra("select", selectedIndex);
                intent.putExtra("des", titleTxt.getText().toString());
                intent.putExtra("reasonId", denyReasons.get(selectedIndex).getCate_id());
                setResult(Activity.RESULT_OK, intent);
                this.finish();
            });
            addLay.addView(view);
        }
    }

    @OnClick({R.id.back_img})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                this.finish();
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefundCatesLoaded(DataObjectResponse<RefundCatesBean> result) {
        // The inherited lightStatusBar flag serves here as the "list loaded" marker that
        // onNetAvailable tests.
        lightStatusBar = true;
        giveUpReasons = result.getData().getGiveup_reason();
        renderGiveUpReasons();
    }

    @Override
    public void onDenyReasonsLoaded(DataObjectResponse<DenyDispatchReasonBean> result) {
        lightStatusBar = true;
        denyReasons = result.getData().getDeny_reason();
        renderDenyReasons();
    }

    /**
     * Required by RefundContract.View; this screen never requests refund info.
     */
    @Override
    public void onRefundInfoLoaded(DataObjectResponse<RefundInfoBean> result) {

    }

    @Override
    public void showError(String error) {
        this.showToast(error);
    }

    /**
     * Required by the interface; this screen never submits a refund.
     */
    @Override
    public void onSubmitResult(DataObjectResponse<EmptyBean> result) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart. It stretches the window to full width and content height, anchors
        // it at the bottom and clears the window background so only the layout shows.
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 设置Dialog从窗体底部弹出
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable(Color
                .TRANSPARENT));
    }

    @Override
    public void showToast(String toast) {
        // Builds a custom toast from toast_style, centred with an x offset of 12 and a y offset of
        // 20.
        View layout = getLayoutInflater().inflate(R.layout.toast_style, null);
        TextView textView = (TextView) layout.findViewById(R.id.toast_text);
        textView.setText(toast);
        Toast t = new Toast(getApplicationContext());
        t.setGravity(Gravity.CENTER, 12, 20);
        t.setDuration(Toast.LENGTH_SHORT);
        t.setView(layout);
        t.show();
    }

    @Override
    public void onNetAvailable() {
        super.onNetAvailable();
        // Repeats the initial fetch after connectivity returns, but only while no list has been
        // loaded yet.
        if (!lightStatusBar) {
            if (flagReason) {
                presenter.getDenyDispatchCategories(this);
            } else {
                presenter.getGiveUpReasons(this);
            }
        }
    }
}
