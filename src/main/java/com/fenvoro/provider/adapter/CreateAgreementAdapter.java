/*
 * Lists agreement steps, each with a title and, for known statuses, an icon and a status label.
 * Status 0 and status 1 show the status block with their own icon, text and color. Any other
 * status hides the block and shows the title as plain text.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.BaseBean;
import com.fenvoro.provider.util.ShowUtils;

import io.reactivex.annotations.Nullable;

/**
 * 签署协议
 */
public class CreateAgreementAdapter extends BaseQuickAdapter {
    private Context context;

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        BaseBean bean = (BaseBean) item;
        LinearLayout lay = helper.getView(R.id.show_lay);
        ImageView showImgV = helper.getView(R.id.show_img);
        TextView showStatusTv = helper.getView(R.id.show_status);
        TextView titleTv = helper.getView(R.id.title_txt);
        String title = bean.getTitle();
        int status = bean.getStatus();//状态 0：未完成 1：已完成
        if (status == 0) {//未完成
            lay.setVisibility(View.VISIBLE);
            showImgV.setBackgroundResource(R.mipmap.worn_icon);
            showStatusTv.setText("未完成");
            // Color literals are ARGB with full alpha.
            int color1 = 0xFFFF7B1C;
            showStatusTv.setTextColor(color1);
            int length = title.length();
            // Colors only the last character of the title: the span runs from index length-1 up to
            // length, so for a 5-character title it covers index 4 alone.
            ShowUtils.setColorSpan(title, titleTv, "#FF0000", length - 1, length);

        } else if (status == 1) {
            lay.setVisibility(View.VISIBLE);
            showImgV.setBackgroundResource(R.mipmap.sucess_icon);
            showStatusTv.setText("已完成");
            int color1 = 0xFF44BD79;
            showStatusTv.setTextColor(color1);
            int length = title.length();
            ShowUtils.setColorSpan(title, titleTv, "#FF0000", length - 1, length);

        } else {
            // GONE takes the status block out of the layout, and the title is set without any
            // color span.
            lay.setVisibility(View.GONE);
            titleTv.setText(title);
        }
    }

    public CreateAgreementAdapter(Context context) {
        super(R.layout.item_createagreement, null);
        this.context = context;
    }
}
