/*
 * Lists a shop's published services. Each row shows name, price, success count, score, an image, a
 * joined list of applicable scenes and a recommend badge. convert delegates to bindSendService,
 * and the list starts empty.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ShopServiceBean;
import com.fenvoro.provider.util.GlideUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 店铺发布服务
 */
public class ShopSendServiceAdapter extends BaseQuickAdapter<ShopServiceBean.StoreServiceBean,BaseViewHolder>{

    private Context context;
    public ShopSendServiceAdapter(Context context) {

        super(R.layout.shop_send_service_item,null);
        this.context=context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, ShopServiceBean.StoreServiceBean item) {
        bindSendService(helper,item);
    }

    protected void bindSendService(@Nullable BaseViewHolder helper, ShopServiceBean.StoreServiceBean item){
        ImageView showImg = helper.getView(R.id.show_img);
        TextView desTxt= helper.getView(R.id.des_txt);
        TextView showrecommenTxt= helper.getView(R.id.showrecommen);
        TextView titleTxt= helper.getView(R.id.title_txt);
        titleTxt.setText(item.getName());
        TextView priceTxt= helper.getView(R.id.price_txt);
        priceTxt.setText(item.getService_price());
        // scoreTxt is the sucess_txt view and receives the success count with "笔". sucessTxt below
        // is score_txt and receives the score with "分".
        TextView scoreTxt= helper.getView(R.id.sucess_txt);
        scoreTxt.setText(item.getSuccess()+"笔");
        TextView sucessTxt= helper.getView(R.id.score_txt);
        sucessTxt.setText(item.getScore()+"分");
        // The image is loaded with mContext, which comes from the base adapter, not with the
        // context field.
        GlideUtils.loadServiceImage(mContext, item.getImage(), showImg);
        String s="";
        // getScene must not return null. Each scene is appended with a "、" separator, so ["A","B"]
        // builds "A、B、", which the trim below turns into "A、B".
        List<String> s1 = item.getScene();
        Iterator<String> iterator = s1.iterator();
        while(iterator.hasNext()){
            String next = iterator.next();
             s=s+next+"、";
        }
        // 去掉末尾的分隔符
        if (s.length()>0){
            s = s.substring(0, s.length() - 1);
        }

        // With no scenes the text is cleared and the view set GONE. Otherwise it is shown with the
        // "适用：" prefix.
        if (!TextUtils.isEmpty(s)){
            desTxt.setVisibility(View.VISIBLE);
            desTxt.setText("适用："+ s);
        }else {
            desTxt.setText("");
            desTxt.setVisibility(View.GONE);
        }

        // A recommen value of 0 hides the badge; any other value shows it.
        if (item.getRecommen() == 0){
            showrecommenTxt.setVisibility(View.GONE);
        }else {
            showrecommenTxt.setVisibility(View.VISIBLE);
        }

    }

}
