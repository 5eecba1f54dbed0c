/*
 * Binds an editable list of numbered process steps to the list passed to the constructor. The
 * adapter keeps that list and writes edits straight back into its beans. For each row,
 * bindStepItem sets the move and delete controls from the row position and list size, fills the
 * text field, and labels the step with a Chinese numeral. The move and delete taps are reported as
 * child clicks for the hosting screen to handle. One TxtWatcher is shared by all rows: it is
 * pointed at a row and attached when that row's field gains focus, and removed when focus leaves,
 * so typing updates only the focused row's bean.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.TechnologicalProcessBean;
import com.fenvoro.provider.util.SolveEditTextScrollClash;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;

public class AddTechnologicalProcessAdapter extends BaseQuickAdapter<TechnologicalProcessBean, BaseViewHolder> {
    /**
     * Created on the first bind and reused for every row afterwards.
     */
    private TxtWatcher watcher;
    private ArrayList<TechnologicalProcessBean> beans;

    public AddTechnologicalProcessAdapter(ArrayList<TechnologicalProcessBean> list) {
        super(R.layout.item_add_technological_process, list);
        this.beans = list;
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, TechnologicalProcessBean item) {
        bindStepItem(helper, item);
    }

    protected void bindStepItem(@Nullable final BaseViewHolder helper, TechnologicalProcessBean item) {
        // Captured once per bind, and the focus listener below reuses this value, so rows that
        // change position need rebinding for edits to reach the right bean.
        final int pos = helper.getAdapterPosition();
        TextView mTvStep = helper.getView(R.id.tv_step);
        final EditText mEtContent = helper.getView(R.id.et_content);
        TextView mTvLeft = helper.getView(R.id.tv_left);
        TextView mTvRight = helper.getView(R.id.tv_right);
        TextView mTvDelete = helper.getView(R.id.tv_delete);

        // With a single step, delete and the left move button are hidden, so the last remaining
        // step cannot be removed or moved.
        mTvDelete.setVisibility(beans.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        mTvLeft.setVisibility(beans.size() == 1 ? View.INVISIBLE : View.VISIBLE);
        // The first row's left button carries the first label and every other row the second, so
        // the top step only offers a move in one direction.
        mTvLeft.setText(pos == 0 ? "下移" : "上移");
        // Hidden on the first and last rows; for example, with 3 steps only pos 1 shows it, and
        // with 2 steps no row does.
        mTvRight.setVisibility(pos == 0 ? View.INVISIBLE : (beans.size() - 1 == pos ? View.INVISIBLE : View.VISIBLE));

        String content = item.getContent();
        mEtContent.setText(content);
        // Puts the cursor after the restored text; this is skipped for empty or null content.
        if (!StringUtil.isEmptyOrNull(content)) {
            mEtContent.setSelection(content.length());
        }

        // Numbering starts at one, e.g. pos 2 is labelled with the Chinese numeral for three after
        // the step prefix.
        mTvStep.setText("步骤" + StringUtil.toChineseNumber(pos + 1));

        // These ids are delivered to the adapter's item-child click listener, so a tap on any of
        // them reaches the screen rather than being handled here.
        helper.addOnClickListener(R.id.tv_left);
        helper.addOnClickListener(R.id.tv_right);
        helper.addOnClickListener(R.id.tv_delete);
        mEtContent.setOnTouchListener(new SolveEditTextScrollClash(mEtContent));
        if (watcher == null) {
            watcher = new TxtWatcher();
        }
        // the shared watcher is only attached to the field that currently has focus
        mEtContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // The position and list are set before the watcher is attached, so the very first
                // keystroke already lands on this row's bean.
                watcher.setData(pos, beans);
                mEtContent.addTextChangedListener(watcher);
            } else {
                mEtContent.removeTextChangedListener(watcher);
            }
        });
    }

    /**
     * Copies the whole field text into the bean at the stored position after every change. setData
     * must run before it is attached, because beans stays null until then.
     */
    public class TxtWatcher implements TextWatcher {
        private ArrayList<TechnologicalProcessBean> beans;
        private int position;

        public void setData(int pos, ArrayList<TechnologicalProcessBean> list) {
            this.position = pos;
            this.beans = list;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The full current text replaces the content, not just the changed span, so the bean
            // always mirrors the field.
            beans.get(position).setContent(s.toString());
        }
    }

}
