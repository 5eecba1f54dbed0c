/*
 * Renders the rows of a trace timeline: convert casts each item to TraceBean, and bindTrace fills
 * a time label, a first description line, and a second line with a dashed separator. The time
 * label is hidden when empty. The first line is highlighted through ShowUtils when it contains
 * both "a" and "b". updateRowWithText sets the row height and the visibility of the second line
 * and the dash line together.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.TraceBean;
import com.fenvoro.provider.util.ShowUtils;
import com.fenvoro.provider.util.StringUtil;

public class TaskInfoAdapter extends BaseQuickAdapter {
    private Context context;

    public TaskInfoAdapter(Context context) {
        super(R.layout.item_task_info, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        TraceBean traceBean = (TraceBean) item;
        bindTrace(helper, traceBean);
    }


    protected void bindTrace(@Nullable BaseViewHolder helper, TraceBean traceBean) {

        TextView tvTime;
        LinearLayout llFirst;
        TextView tvFirst, tvSecond;
        ImageView ivDashLine;
        tvTime = helper.getView(R.id.tv_time);
        llFirst = helper.getView(R.id.ll_first);
        tvFirst = helper.getView(R.id.tv_first);
        tvSecond = helper.getView(R.id.tv_second);
        ivDashLine = helper.getView(R.id.iv_dash_line);

        // joinType is used only to select the switch branch below.
        int joinType = traceBean.getJoinJudge();

        traceBean.getFreeJoinNum();

        // 时间
        String time = traceBean.getTitleTime();
        // An empty or null time collapses the label with GONE, so no blank space is left at the
        // top of the row.
        if (!StringUtil.isEmptyOrNull(time)) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(time);
        } else {
            tvTime.setVisibility(View.GONE);
        }

        // 第一
        String textFirst = traceBean.getTitleDes();
        // Only text containing both "a" and "b" goes through highlightMarkedText with the colour
        // "#EF4034"; any other text, including null, is set unchanged.
        if (!StringUtil.isEmptyOrNull(textFirst) && textFirst.contains("a") && textFirst.contains("b")) {
            ShowUtils.highlightMarkedText(textFirst, tvFirst, "#EF4034");
        } else {
            tvFirst.setText(textFirst);
        }

        // 第二
        traceBean.getSecondTitleDes();
        // Every branch, including 9 and 10086, calls updateRow with visible false, so the second
        // line and the dash line are hidden and the first row is fixed at 60 dp.
        switch (joinType) {
            case 9:
                updateRow(llFirst, tvSecond, ivDashLine, false);
                break;
            case 10086:
                updateRow(llFirst, tvSecond, ivDashLine, false);
                break;
            default:
                updateRow(llFirst, tvSecond, ivDashLine, false);
                break;
        }

        traceBean.getShowDesStatus();

    }

    /**
     * 改变行布局
     *
     * @param visible 第二行文字与虚线是否可见
     */
    private void updateRow(LinearLayout firstLayout, TextView secondTv, ImageView secondLayout, boolean visible) {

        // The empty string makes updateRowWithText skip its text step, leaving secondTv's current
        // text unchanged.
        updateRowWithText(firstLayout, secondTv, secondLayout, visible, "");

    }

    /**
     * Visible rows get WRAP_CONTENT height and hidden ones a fixed StringUtil.dipToPx(60). A null
     * or empty text leaves the second TextView untouched; otherwise the same "a"/"b" rule as the
     * first line chooses between highlighting and plain text.
     */
    private void updateRowWithText(LinearLayout firstLayout, TextView secondTv, ImageView dashLine, boolean visible, String text) {
        // 高度
        firstLayout.getLayoutParams().height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : StringUtil.dipToPx(60);
        // 虚线
        dashLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        secondTv.setVisibility(visible ? View.VISIBLE : View.GONE);
        // TextView
        if (!StringUtil.isEmptyOrNull(text)) {
            if (!StringUtil.isEmptyOrNull(text) && text.contains("a") && text.contains("b")) {
                ShowUtils.highlightMarkedText(text, secondTv, "#EF4034");
            } else {
                secondTv.setText(text);
            }
        }
    }
}
