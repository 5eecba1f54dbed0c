/*
 * Binds offline listing cards for two tabs of one screen, with tabType deciding which status and
 * quota views show. Each OfflineListBean.offlineBean supplies an image, a title, an urgent flag, a
 * province and a remaining-quota count. Tags are built from the enterprise property text and
 * company background, split on commas into a FlowLayout.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;
import com.nex3z.flowlayout.FlowLayout;

public class UnderlineFirstAndSecondTabAdapter extends BaseQuickAdapter {
    private Context context;
    /**
     * Fixed at construction: 1 shows the tv_status label, 0 shows the remaining-quota views, and
     * any other value shows neither.
     */
    private int tabType;

    public UnderlineFirstAndSecondTabAdapter(Context context, int tabType) {
        super(R.layout.item_underline_first_and_second_tab, null);
        this.context = context;
        this.tabType = tabType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OfflineListBean.offlineBean bean = (OfflineListBean.offlineBean) item;
        bindFirstSecondTab(helper, bean);
    }


    protected void bindFirstSecondTab(@NonNull BaseViewHolder helper, OfflineListBean.offlineBean bean) {
        GlideUtils.loadImage(context, bean.getPic(), (ImageView) helper.getView(R.id.show_img),
                5);

        helper.setText(R.id.tv_title, bean.getTitle());
        // The urgent icon shows only when getUrgent() returns exactly 1.
        helper.setVisible(R.id.iv_urgent, bean.getUrgent() == 1);

        FlowLayout flowLayout = helper.getView(R.id.flowLayout);
        String ent = bean.getEnt_property_text();
        String backNameGround = bean.getCompany_background();
        // Same tag rule as the other offline adapters: ent "A" and background "" give one tag "A",
        // while ent "" and background "C" give ",C", whose empty first part is skipped.
        StringBuffer tempBuf = new StringBuffer();
        if (!StringUtil.isEmptyOrNull(ent)) {
            tempBuf.append(ent);
        }
        if (!StringUtil.isEmptyOrNull(backNameGround)) {
            tempBuf.append(",");
            tempBuf.append(backNameGround);
        }
        String totalString = tempBuf.toString();
        if (!StringUtil.isEmptyOrNull(totalString)) {
            flowLayout.setVisibility(View.VISIBLE);
            // Clears tags left from the previous binding of this recycled row before adding new
            // ones.
            flowLayout.removeAllViews();
            String[] entArr = totalString.split(",");
            for (int i = 0; i < entArr.length; i++) {
                String data = entArr[i];
                if (StringUtil.isEmptyOrNull(data)) {
                    continue;
                }
                flowLayout.addView(createTagView(data));
            }
        } else {
            // INVISIBLE keeps the row's height; the old tags stay attached but hidden.
            flowLayout.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_location, bean.getProvince_str());


        // 审核通过 tab
        helper.getView(R.id.tv_status).setVisibility(tabType == 1 ? View.VISIBLE : View.GONE);
        // 名额剩余
        helper.setVisible(R.id.tv_divider_residue_count,tabType == 0);
        helper.setVisible(R.id.tv_title_residue_count,tabType == 0);
        helper.setVisible(R.id.tv_residue_count,tabType == 0);

        // The count is written on every tab, even when its views are hidden.
        helper.setText(R.id.tv_residue_count,String.valueOf(bean.getLeft_num()));
    }

    /**
     * Builds an 11 sp single-line tag with an end ellipsis, 2 dp padding, a light red background
     * and bar_color text, using the base adapter's mContext.
     */
    private TextView createTagView(String content) {
        TextView tvTag = new TextView(mContext);
        tvTag.setText(content);

        tvTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tvTag.setPadding(DisplayUtil.dpToPx(2), DisplayUtil.dpToPx(2),
                DisplayUtil.dpToPx(2), DisplayUtil.dpToPx(2));
        tvTag.setBackgroundResource(R.drawable.shape_solid_light_red_2);
        tvTag.setSingleLine(true);
        tvTag.setEllipsize(TextUtils.TruncateAt.END);
        tvTag.setTextColor(ContextCompat.getColor(mContext,R.color.bar_color));

        return tvTag;
    }

}
