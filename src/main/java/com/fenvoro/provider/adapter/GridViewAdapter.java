/*
 * Feeds an AdapterView with one cell per CateTypeBean.ListBean, using the view-holder pattern. A
 * cell layout is inflated only when no recycled view is offered, and its three child views are
 * cached in an ItemViewTag stored as the view's tag. Each cell shows the category name, or the tag
 * name when the category name is empty. Its text colour, background and selection mark follow the
 * item's select flag. The list passed in is kept by reference, so changes to its beans show once
 * the adapter is notified.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.CateTypeBean;
import com.fenvoro.provider.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class GridViewAdapter extends BaseAdapter {

    private List<CateTypeBean.ListBean> cateList = new ArrayList<>();
    private LayoutInflater inflater;
    LinearLayout.LayoutParams params;
    private Context context;

    public GridViewAdapter(Context contexts, List<CateTypeBean.ListBean> cates) {
        this.cateList = cates;

        this.context = contexts;
        inflater = LayoutInflater.from(contexts);
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
    }

    @Override
    public int getCount() {
        return cateList.size();
    }

    @Override
    public Object getItem(int position) {
        return cateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay attached to an item when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewTag viewTag;
        if (convertView == null) {
            // 为view设置标签
            convertView = inflater.inflate(R.layout.gridview_item, null);
            viewTag = new ItemViewTag((RelativeLayout) convertView.findViewById(R.id.bg_lay),
                    (ImageView) convertView.findViewById(R.id.sel_img), (TextView) convertView
                    .findViewById(R.id.content_txt));

            convertView.setTag(viewTag);
        } else {
            viewTag = (ItemViewTag) convertView.getTag();
        }
        // Example: cate_name "" with tag_name "Food" shows "Food"; any non-empty cate_name wins
        // over the tag name.
        String cate_name = cateList.get(position).getCate_name();
        String tag_name = cateList.get(position).getTag_name();
        viewTag.textView.setText(!StringUtil.isEmptyOrNull(cate_name) ? cate_name : tag_name);
        // Both branches set all three properties, because a recycled cell may still carry the
        // other state.
        if (cateList.get(position).isSelect()) {
            // Selected cells use the ARGB text colour 0xffef4034 on the red_bg colour, with the
            // mark image visible.
            viewTag.textView.setTextColor(0xffef4034);
            viewTag.layout.setBackgroundColor(App.getInstance().getResources().getColor(R.color.red_bg));
            viewTag.imageView.setVisibility(View.VISIBLE);
        } else {
            viewTag.textView.setTextColor(0xff333333);
            viewTag.layout.setBackgroundColor(0xffffffff);
            viewTag.imageView.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * ItemView中的数据文件
     */
    class ItemViewTag {
        protected TextView textView;
        protected RelativeLayout layout;
        protected ImageView imageView;

        /**
         * Caches the cell's children so findViewById runs only once per inflated view.
         */
        public ItemViewTag(RelativeLayout layout, ImageView imageView, TextView textView) {
            this.layout = layout;
            this.textView = textView;
            this.imageView = imageView;
        }
    }

}
