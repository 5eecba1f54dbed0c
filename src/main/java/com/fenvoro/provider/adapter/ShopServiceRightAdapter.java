/*
 * Shows evaluation comments on a shop's services. Each row has the reviewer name, time, title,
 * trade amount, evaluation text and the average score. The score appears both as text and as stars
 * on the RatingBar. The avatar is loaded through GlideUtils with the context given at
 * construction, and the list starts empty.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.EvalueListBean;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.ShowUtils;
import com.hedgehog.ratingbar.RatingBar;

public class ShopServiceRightAdapter extends BaseQuickAdapter<EvalueListBean.CommentListBean,BaseViewHolder>{

    private Context context;
    public ShopServiceRightAdapter(Context context) {
        super(R.layout.shopserviceseright_item,null);
        this.context=context;
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, EvalueListBean.CommentListBean item) {
        bindServiceRight(helper,item);
    }

    protected void bindServiceRight(@Nullable BaseViewHolder helper, EvalueListBean.CommentListBean item){
        ImageView showImg = helper.getView(R.id.show_img);
        TextView namTxt = helper.getView(R.id.name_txt);
        namTxt.setText(item.getParty_a());
        TextView timeTxt = helper.getView(R.id.time_txt);
        // An empty pattern is passed, so the output format is chosen inside
        // ShowUtils.formatTimestamp.
        String time = ShowUtils.formatTimestamp(item.getAddtime(), "");
        timeTxt.setText(time);
        TextView title = helper.getView(R.id.titlename_txt);
        title.setText(item.getTitle());
        TextView priceTxt = helper.getView(R.id.price_txt);
        // The amount follows the "交易金额：" label as it arrives from the bean.
        priceTxt.setText("交易金额：" + item.getAmount());
        TextView contentTxt = helper.getView(R.id.content_txt);
        contentTxt.setText(item.getEvalue());
        TextView scoreTxt = helper.getView(R.id.score_txt);
        // The same score_avg drives both the text, where 4 shows "4分", and the star count on the
        // RatingBar below.
        scoreTxt.setText(item.getScore_avg()+"分");
        RatingBar ratingbar = helper.getView(R.id.ratingbar);
        ratingbar.setStar(item.getScore_avg());
        // Unlike the other views, the avatar uses the context stored at construction.
        GlideUtils.loadAvatar(context, item.getAvatar(), showImg);
    }




}
