/*
 * Binds third-tab offline listing rows: each OfflineListBean.offlineBean gives a title,
 * comma-split tags in a FlowLayout, a province, a price, and a reminder button whose look depends
 * on whether a reminder is set. Clicks on the whole row and on the reminder button are both
 * registered with the base adapter. The host handles them through its child-click listener and
 * tells them apart by view id.
 */
package com.fenvoro.provider.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.OfflineListBean;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.StringUtil;
import com.nex3z.flowlayout.FlowLayout;

public class UnderlineThirdTabAdapter extends BaseQuickAdapter {

    public UnderlineThirdTabAdapter() {
        super(R.layout.item_underline_third_tab, null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OfflineListBean.offlineBean bean = (OfflineListBean.offlineBean) item;
        bindThirdTab(helper, bean);

    }


    protected void bindThirdTab(@NonNull BaseViewHolder helper, OfflineListBean.offlineBean offlineBean) {
        helper.setText(R.id.tv_title, offlineBean.getTitle());

        FlowLayout flowLayout = helper.getView(R.id.flowLayout);

        String ent = offlineBean.getEnt_property_text();
        String backNameGround = offlineBean.getCompany_background();
        // Joins ent and background with a comma and splits again, so either field may list several
        // tags; empty parts, such as the leading one in ",C", are skipped.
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
            // Clears tags from the previous binding of this recycled view before adding new ones.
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
            flowLayout.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.tv_location, offlineBean.getProvince_str());
        // String.valueOf turns the price into text as is, with no currency sign or number
        // formatting.
        helper.setText(R.id.tv_budget, String.valueOf(offlineBean.getPrice()));

        LinearLayout llWarmMe = helper.getView(R.id.ll_warm_me);
        // Only the value 1 counts as a reminder set; 0 and any other value show the unselected
        // button and the "报名时提醒我" label.
        boolean isStartWarm = offlineBean.getIs_set_online_remind() == 1 ? true : false;
        llWarmMe.setBackgroundResource(isStartWarm ? R.drawable.shape_underline_warm_button_select :
                R.drawable.shape_underline_warm_button_unselect);
        helper.setText(R.id.tv_warm_status, isStartWarm ? "已开启提醒" : "报名时提醒我");

        helper.addOnClickListener(R.id.rl_item);
        // Registered on every bind, so a tap on the reminder button reaches the host as its own
        // child click, separate from rl_item.
        helper.addOnClickListener(R.id.ll_warm_me);

    }

    /**
     * Creates an 11 sp single-line tag TextView with an end ellipsis, 2 dp padding, a light red
     * background and bar_color text, using the base adapter's mContext.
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
