/*
 * Shows college comments, each with a round avatar, nickname, content and a formatted time,
 * loading the avatar through GlideUtils with the stored context.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.CollegeDetailBean;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class CollegeCommentAdapter extends BaseQuickAdapter<CollegeDetailBean.CommentsBean.ListBean, BaseViewHolder> {

    private Context context;

    public CollegeCommentAdapter(Context context) {
        super(R.layout.item_college_comments_4_adapter, null);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, CollegeDetailBean.CommentsBean.ListBean item) {
        bindComment(helper, item);
    }

    protected void bindComment(@NonNull final BaseViewHolder helper, CollegeDetailBean.CommentsBean.ListBean bean) {
        CircleImageView iv_pic = (CircleImageView) helper.getView(R.id.iv_pic);
        GlideUtils.loadAvatar(context, bean.getAvatar(), iv_pic);
        helper.setText(R.id.tv_name, bean.getNickname());
        helper.setText(R.id.tv_content, bean.getContent());
        // createtime is in seconds, and multiplying by 1000L turns it into milliseconds using long
        // arithmetic. Even if the getter returns int, a value such as 1,700,000,000 then becomes
        // 1,700,000,000,000 instead of overflowing int.
        helper.setText(R.id.tv_time, StringUtil.formatDateTime(bean.getCreatetime() * 1000L));

    }
}
