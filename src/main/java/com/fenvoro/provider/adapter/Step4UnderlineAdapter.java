/*
 * Draws a horizontal step bar where each row is one step with a name, an optional hint, a dot and
 * left and right connector lines. The step at selectedIndex and every step before it use active
 * colors, and later steps use gray. The selected step also shows a ring behind its dot. Data,
 * width and selected index are fixed at construction, and items is used to find the last position.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.Step4UnderlineBean;
import com.fenvoro.provider.util.StringUtil;

import java.util.List;

/**
 * 4的步骤条（下划线）
 */

public class Step4UnderlineAdapter extends BaseQuickAdapter<Step4UnderlineBean, BaseViewHolder> {

    private Context context;
    /**
     * The same list given to the base adapter. Its size marks which step is last.
     */
    private List<Step4UnderlineBean> items;
    /**
     * Width in pixels forced onto each row's root layout.
     */
    private int itemWidth;
    /**
     * Steps at positions up to and including this index are drawn as reached.
     */
    private int selectedIndex;

    public Step4UnderlineAdapter(Context context, List<Step4UnderlineBean> data, int itemWidth, int selectedIndex) {
        super(R.layout.item_step_4_underline, data);
        this.context = context;
        this.items = data;
        this.itemWidth = itemWidth;
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Step4UnderlineBean item) {
        bindStep4Underline(helper, item);
    }

    protected void bindStep4Underline(@NonNull BaseViewHolder helper, Step4UnderlineBean item) {
        ConstraintLayout clItem = helper.getView(R.id.cl_item);
        // Width is overwritten on every bind, and the params are set back so the view re-lays
        // itself with that width.
        ViewGroup.LayoutParams layoutParams = clItem.getLayoutParams();
        layoutParams.width = itemWidth;
        clItem.setLayoutParams(layoutParams);

        helper.setText(R.id.tv_step, item.getStepName());
        String stepWarm = item.getStepWarm();
        boolean stepWarmEmptyOrNull = StringUtil.isEmptyOrNull(stepWarm);
        // The holder's setVisible toggles VISIBLE and INVISIBLE, so a step without a hint keeps
        // the hint's space.
        helper.setVisible(R.id.tv_warm_step, !stepWarmEmptyOrNull);
        if (!stepWarmEmptyOrNull) {
            helper.setText(R.id.tv_warm_step, stepWarm);
        }

        int adapterPosition = helper.getAdapterPosition();
        // With selectedIndex 1 and four steps, positions 0 and 1 get black text and red dots,
        // while positions 2 and 3 get gray text and gray dots.
        boolean canOpenStep = adapterPosition <= selectedIndex;

        TextView tvStep = helper.getView(R.id.tv_step);
        tvStep.setTextColor(context.getResources().getColor(canOpenStep ? R.color.black : R.color.c999999));
        // Only the selected step shows the ring behind its dot.
        helper.setVisible(R.id.iv_oval_bg, adapterPosition == selectedIndex);
        ImageView ivOval = helper.getView(R.id.iv_oval);
        ivOval.setBackgroundResource(canOpenStep ? R.drawable.shape_oval_red : R.drawable.shape_oval_gray);
        ImageView ivLeftLine = helper.getView(R.id.iv_left_line);
        // The first step has no left line and the last step has no right line. INVISIBLE keeps
        // their space so the dots stay aligned.
        if (adapterPosition == 0) {
            ivLeftLine.setVisibility(View.INVISIBLE);
        } else {
            ivLeftLine.setVisibility(View.VISIBLE);
            ivLeftLine.setBackgroundColor(context.getResources().getColor(canOpenStep ? R.color.red_color : R.color.underline_gray));
        }
        ImageView ivRightLine = helper.getView(R.id.iv_right_line);
        if (adapterPosition == items.size() - 1) {
            ivRightLine.setVisibility(View.INVISIBLE);
        } else {
            ivRightLine.setVisibility(View.VISIBLE);
            // The strict < leaves the line leaving the selected step gray, while the line entering
            // it is red. With selectedIndex 1, step 0's right line is red, step 1's right line is
            // gray, and step 1's left line is red.
            ivRightLine.setBackgroundColor(context.getResources().getColor(adapterPosition < selectedIndex ? R.color.red_color : R.color.underline_gray));
        }
    }
}
