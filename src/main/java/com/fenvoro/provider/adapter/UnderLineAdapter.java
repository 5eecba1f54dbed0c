/*
 * Binds offline listing cards: each OfflineBean.ListBean supplies an image loaded through
 * GlideUtils, a title, a province, a publish time and a row of tags. The tags come from the bean's
 * enterprise property text and company background. These are joined with commas, split again, and
 * added to a FlowLayout as small styled TextViews built by createTagView.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.OfflineBean;
import com.fenvoro.provider.util.DisplayUtil;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;
import com.nex3z.flowlayout.FlowLayout;

public class UnderLineAdapter extends BaseQuickAdapter {
    private Context context;

    public UnderLineAdapter(Context context) {
        super(R.layout.item_underline, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        OfflineBean.ListBean listBean = (OfflineBean.ListBean) item;
        bindUnderLine(helper, listBean);
    }


    protected void bindUnderLine(@Nullable BaseViewHolder helper, OfflineBean.ListBean bean) {
        GlideUtils.loadImage(context, bean.getPic(), (ImageView) helper.getView(R.id.show_img),
                0);
        TextView tvTitle, tvLocation, tvPublicTime;
        FlowLayout flowLayout;
        //获取控件的实例
        tvTitle = helper.getView(R.id.tv_title);
        tvLocation = helper.getView(R.id.tv_location);
        tvPublicTime = helper.getView(R.id.tv_public_time);
        flowLayout = helper.getView(R.id.flowLayout);

        tvTitle.setText(bean.getTitle());
        tvLocation.setText(bean.getProvince_str());
        tvPublicTime.setText("发布时间：" + bean.getOtime());
        String ent = bean.getEnt_property_text();
        String backNameGround = bean.getCompany_background();
        // Joins ent and background into one comma-separated string, so either field may hold
        // several comma-separated tags and all are split in one pass; e.g. ent "A,B" and
        // background "C" give "A,B,C" and three tags.
        StringBuffer tempBuf = new StringBuffer();
        if (!StringUtil.isEmptyOrNull(ent)) {
            tempBuf.append(ent);
        }
        // The comma is added even when ent was empty, so ent "" and background "C" give ",C"; its
        // split yields an empty first element that the loop skips.
        if (!StringUtil.isEmptyOrNull(backNameGround)) {
            tempBuf.append(",");
            tempBuf.append(backNameGround);
        }
        String totalString = tempBuf.toString();
        if (!StringUtil.isEmptyOrNull(totalString)) {
            flowLayout.setVisibility(View.VISIBLE);
            // Views are recycled, so tags from the previous binding are removed before new ones
            // are added; without this the tag row would keep growing.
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
            // INVISIBLE keeps the tag row's space, so cards keep the same height; old tag views
            // stay in the layout but are not shown.
            flowLayout.setVisibility(View.INVISIBLE);
        }
    }

    private TextView createTagView(String content) {
        // Uses the base adapter's mContext rather than the context field. The tag is 11 sp and
        // single-line with an end ellipsis, with 2 dp padding on every side and a light red
        // background.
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
