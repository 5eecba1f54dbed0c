/*
 * Binds each offline project item into a row: a cover image through GlideUtils, the title, an
 * urgent marker, a tag strip built from two text fields, the location and a publish-time label.
 * convert does the per-row binding and passes each tag string to createTag to build its view.
 * Images load through the context given to the constructor, while createTag uses the adapter's
 * inherited mContext.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;
import com.nex3z.flowlayout.FlowLayout;

public class CompanyProjectAdapter extends BaseQuickAdapter {
    /**
     * Used for image loading and set once in the constructor.
     */
    private Context context;

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        OfflineListBean.offlineBean bean = (OfflineListBean.offlineBean) item;
        //加载 图片
        GlideUtils.loadImage(context, bean.getPic(), holder.getView(R.id.show_img), 5);
        //题目
        holder.setText(R.id.tv_title, bean.getTitle());
        // 是否紧急
        holder.setVisible(R.id.iv_urgent, bean.getUrgent() == 1);
        // 标签
        FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.flowLayout);
        String ent_property_text = bean.getEnt_property_text();
        String company_background = bean.getCompany_background();
        // Both fields are joined with commas and split again below, so either field may itself
        // hold several comma-separated tags. When only company_background is set, the string
        // starts with a comma: ",A,B" splits into "", "A" and "B", and the empty piece is skipped
        // at the isEmptyOrNull check.
        StringBuffer tagSB = new StringBuffer();
        if(!StringUtil.isEmptyOrNull(ent_property_text)){
            tagSB.append(ent_property_text);
        }
        if(!StringUtil.isEmptyOrNull(company_background)){
            tagSB.append(",");
            tagSB.append(company_background);
        }
        String tag = tagSB.toString();
        if(!StringUtil.isEmptyOrNull(tag)){
            flowLayout.setVisibility(View.VISIBLE);//设置标签
            // Rows are recycled, so old tag views must be cleared before new ones are added, or
            // tags from an earlier item would stay.
            flowLayout.removeAllViews();

            String[] tagStr = tag.split(",");
            for(int i=0;i<tagStr.length;i++) {
                String tagItem = tagStr[i];
                if(!StringUtil.isEmptyOrNull(tagItem)){
                    TextView textView = createTag(tagItem);
                    flowLayout.addView(textView);
                }
            }
        }else{
            // INVISIBLE keeps the strip's space in the layout, where GONE would remove it.
            flowLayout.setVisibility(View.INVISIBLE);
        }
        // 发布地点
        holder.setText(R.id.tv_location, bean.getProvince_str());
        // 发布时间
        holder.setText(R.id.tv_public_time, "发布时间：" + bean.getPubtime());
    }

    /**
     * Builds one tag chip: 11sp text on a single line, cut with an ellipsis at the end, 2dp
     * padding on each side, and a drawable background with a resource text color.
     */
    private TextView createTag(String content) {
        TextView textView = new TextView(mContext);
        textView.setText(content);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setPadding(DisplayUtil.dp2px(2), DisplayUtil.dp2px(2), DisplayUtil.dp2px(2), DisplayUtil.dp2px(2));
        textView.setBackgroundResource(R.drawable.shape_solid_light_red_2);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        int color = ContextCompat.getColor(mContext, R.color.bar_color);
        textView.setTextColor(color);
        return textView;
    }

    public CompanyProjectAdapter(Context context) {
        // Starts with a null data list; items are supplied to the adapter later.
        super(R.layout.item_same_company_project, null);
        this.context = context;
    }
}
