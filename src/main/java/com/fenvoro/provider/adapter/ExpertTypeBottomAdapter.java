/*
 * Shows expert category groups, each an optional heading above a grid of options. Each bind
 * creates a new GridViewAdapter over the group's list. Tapping an option updates the select flags
 * in that list, sets the group's own flag, refreshes the grid and calls the listener given at
 * construction.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.CateTypeBean;
import com.fenvoro.provider.util.ExpandGridView;

import java.util.List;

public class ExpertTypeBottomAdapter extends BaseQuickAdapter {
    private Context context;
    private OnItemClickListener listener;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        CateTypeBean bean = (CateTypeBean) item;
        TextView topTxt = holder.getView(R.id.top_txt);
        ExpandGridView grid_view = holder.getView(R.id.grid_view);
        String title = bean.getTitle();
        // An empty title hides the heading and clears its text.
        if (TextUtils.isEmpty(title)) {
            topTxt.setVisibility(View.GONE);
            topTxt.setText("");
        }else {
            topTxt.setVisibility(View.VISIBLE);
            topTxt.setText(title);
        }
        List<CateTypeBean.ListBean> list = bean.getList();
        GridViewAdapter mGridViewAdapter = new GridViewAdapter(context, list);
        grid_view.setAdapter(mGridViewAdapter);

        // Option 0 acts as an exclusive choice: tapping it toggles it and clears every other
        // option. Tapping any other option clears option 0, toggles the tapped one and leaves the
        // rest as they were.
        grid_view.setOnItemClickListener((adapterView, view, position, id) -> {
            boolean select = false;
            for (int i=0; i< list.size(); i++) {
                CateTypeBean.ListBean listBean = list.get(i);
                boolean isSelect = listBean.isSelect();
                if(!isSelect){
                    // select becomes true when any option was unselected before this tap, because
                    // each flag is read before the loop changes it. For example, with three
                    // options and only option 1 selected, tapping option 2 gives true.
                    select = true;
                }
                if(position == 0){//点击第一个按钮，其余全部取消选中
                    if(i == position){
                        listBean.setSelect(!isSelect);
                    }else {
                        listBean.setSelect(false);
                    }
                }else{//点击其他按钮
                    if(i == position){
                        CateTypeBean.ListBean listBean0 = list.get(0);
                        listBean0.setSelect(false);//取消第一个按钮的选中

                        listBean.setSelect(!isSelect);
                    }
                }
            }
            // The group flag reflects the option states from before the tap, not after it.
            bean.setSelect(select);
            mGridViewAdapter.notifyDataSetChanged();
            if (listener!= null){
                // Tells the host that a selection changed; no position or item is passed.
                listener.onItemClick();
            }

        });
    }

    public ExpertTypeBottomAdapter(Context context, OnItemClickListener listener) {
        super(R.layout.item_expert_type_bottom, null);
        this.context = context;
        this.listener = listener;
    }

    /**
     * A single no-argument callback, fired after each option tap in any group.
     */
    public interface OnItemClickListener{
        void onItemClick();
    }
}
