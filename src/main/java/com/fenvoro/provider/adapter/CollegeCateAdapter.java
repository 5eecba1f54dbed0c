/*
 * Binds the category chips for the college home page from the list given at construction. A
 * selected chip gets white text on its selected background drawable; every other chip gets grey
 * text on the white rounded drawable.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.CollegeHomePageBean;

import io.reactivex.annotations.Nullable;

import java.util.List;

public class CollegeCateAdapter extends BaseQuickAdapter<CollegeHomePageBean.ListBean.ChildBeanX, BaseViewHolder> {
    private Context context;

    public CollegeCateAdapter(Context context, List<CollegeHomePageBean.ListBean.ChildBeanX> list) {
        super(R.layout.item_college_cate, list);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable final BaseViewHolder helper, CollegeHomePageBean.ListBean.ChildBeanX item) {
        bindCollegeCate(helper, item);
    }

    protected void bindCollegeCate(@Nullable final BaseViewHolder helper, CollegeHomePageBean.ListBean.ChildBeanX cateBean) {
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(cateBean.getCate_name());
        boolean selected = cateBean.isSelect();
        // ContextCompat resolves the color against the stored context and picks one of two ids
        // from the select flag.
        tvContent.setTextColor(ContextCompat.getColor(context, selected ? R.color.white : R.color.c999999));
        // Text color and background are both set on every bind, so a recycled chip never keeps the
        // previous chip's selected look.
        tvContent.setBackgroundResource(selected ? R.drawable.shape_yellow_college_cate : R.drawable.shape_solid_white_100);
    }

}
