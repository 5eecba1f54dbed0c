/*
 * Bottom-anchored picker that lists three fixed ownership options and returns the tapped one to
 * its caller. initData reads the current row index, builds the option list and calls
 * renderReasons. renderReasons inflates one row per option with a check icon on the selected
 * index. Tapping a row sets RESULT_OK with the index, label and code, then finishes. The back
 * image finishes without a result. onStart turns the window into a full-width, bottom-aligned
 * panel with a transparent background. The RefundContract.View callbacks are empty apart from
 * showError, which uses the custom toast defined here.
 */
package com.fenvoro.provider.ui.home.agreement;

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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.base.AbsBasePresenter;
import com.fenvoro.provider.base.BaseActivity;
import com.fenvoro.provider.base.IBaseMvpActivity;
import com.fenvoro.provider.bean.DataObjectResponse;
import com.fenvoro.provider.bean.DenyDispatchReasonBean;
import com.fenvoro.provider.bean.EmptyBean;
import com.fenvoro.provider.bean.RefundCatesBean;
import com.fenvoro.provider.bean.RefundInfoBean;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundContract;
import com.fenvoro.provider.ui.shop.taskinfo.refund.RefundPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reuses RefundContract.View and its injected RefundPresenter, but every refund callback body here
 * is empty.
 */
public class SelectPropertyDialogActivity extends BaseActivity implements  IBaseMvpActivity, RefundContract.View {
    @BindView(R.id.add_lay)
    LinearLayout addLay;
    @Inject
    RefundPresenter presenter;

    /**
     * Options kept in display order. Each bean's content is the label, and its cate_id is the
     * ownership code sent back as "reasonId".
     */
    List<RefundCatesBean.GiveupReasonBean> reasons = new ArrayList<>();
    /**
     * Index of the checked row; -1 matches no row, so nothing is checked.
     */
    private int selectedIndex;
    private String property;

    @Override
    public AbsBasePresenter getPresenter() {
        return getRefundPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.selproprety_dialog_lay;
    }

    @Override
    public void initViews() {
        App.getInstance().getActivityComponent().inject(this);
    }

    @Override
    public void initData() {
        // With no "select" extra the default is -1, so every row starts unchecked.
        selectedIndex = getIntent().getIntExtra("select", -1);
        property = getIntent().getStringExtra("property");
        // The list order is code "2", then "1", then "3". So the returned index is not the code:
        // index 1, for example, carries code "1" and index 0 carries "2".
        RefundCatesBean.GiveupReasonBean bean1 = new RefundCatesBean.GiveupReasonBean();
        bean1.setContent("甲方享有");
        bean1.setCate_id("2");
        reasons.add(bean1);

        RefundCatesBean.GiveupReasonBean bean2 = new RefundCatesBean.GiveupReasonBean();
        bean2.setContent("乙方享有");
        bean2.setCate_id("1");
        reasons.add(bean2);

        RefundCatesBean.GiveupReasonBean bean3 = new RefundCatesBean.GiveupReasonBean();
        bean3.setContent("共同享有");
        bean3.setCate_id("3");
        reasons.add(bean3);
        renderReasons();
    }

    /**
     * Rebuilds every row from scratch each time, so the check icons always match selectedIndex
     * after a call.
     */
    private void renderReasons() {
        addLay.removeAllViews();
        for (int i = 0; i < reasons.size(); i++) {
            // Copied into a final local so each row's listener keeps its own position instead of
            // the loop variable.
            final int index = i;
            // Inflating with addLay as parent but without attaching applies the row's layout
            // params; the row is added explicitly at the end of the loop.
            final LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.select_reason_item_layout, addLay, false);
            final TextView titleTxt = (TextView) view.findViewById(R.id.title_txt);
            final ImageView selIcon = (ImageView) view.findViewById(R.id.sel_icon);
            titleTxt.setText(reasons.get(i).getContent());
            // Exactly one row gets the check icon when selectedIndex is within 0..2, and none when
            // it is -1.
            if (i == selectedIndex) {
                selIcon.setBackgroundResource(R.mipmap.check_icon);
            } else {
                selIcon.setBackgroundResource(R.mipmap.uncheck_icon);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The rows are redrawn so the check moves before closing. The result then
                    // carries all three values: tapping the second row returns select 1, its label
                    // as "des" and "1" as "reasonId".
                    SelectPropertyDialogActivity.this.selectedIndex = index;
                    renderReasons();
                    Intent intent = new Intent();
                    intent.putExtra("select", selectedIndex);
                    intent.putExtra("des", titleTxt.getText().toString());
                    intent.putExtra("reasonId", reasons.get(selectedIndex).getCate_id());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
            addLay.addView(view);
        }
    }

    /**
     * Finishing without setResult leaves the result as RESULT_CANCELED, which the caller ignores.
     */
    @OnClick(R.id.back_img)
    public void click(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onRefundInfoLoaded(DataObjectResponse<RefundInfoBean> response) {

    }

    @Override
    public void onDenyReasonsLoaded(DataObjectResponse<DenyDispatchReasonBean> response) {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onSubmitResult(DataObjectResponse<EmptyBean> response) {

    }

    @Override
    public void onRefundCatesLoaded(DataObjectResponse<RefundCatesBean> response) {

    }

    @Override
    public void onStart() {
        // These settings are reapplied on every onStart. MATCH_PARENT width with WRAP_CONTENT
        // height and BOTTOM gravity makes the window sit along the bottom edge at its content's
        // height.
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置宽度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置高度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //设置显示位置
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // A transparent window background lets only the layout's own drawing show around the rows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showToast(String msg) {
        // Inflating with a null parent is enough here, since the view is only handed to the Toast.
        View layoutview = getLayoutInflater().inflate(R.layout.toast_style,null);
        TextView toastTxt = (TextView) layoutview.findViewById(R.id.toast_text);
        toastTxt.setText(msg);
        Toast toast = new Toast(this.getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);//setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
        toast.setDuration(Toast.LENGTH_SHORT);//短时显示
        toast.setView(layoutview);//添加视图文件
        toast.show();
    }

    /**
     * Returns the injected presenter, which is null until initViews has run the injection.
     */
    public RefundPresenter getRefundPresenter() {
        return presenter;
    }
}
