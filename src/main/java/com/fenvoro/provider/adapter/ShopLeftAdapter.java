/*
 * Lists page info entries, each with a name and content. Content containing "<p" is rendered as
 * HTML in a WebView; other content goes to a TextView as plain text. Each row shows only one of
 * the two views, and the other is set GONE.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.PageInfoBean;

public class ShopLeftAdapter extends BaseQuickAdapter<PageInfoBean,BaseViewHolder>{

    private Context context;
    public ShopLeftAdapter(Context context) {
        super(R.layout.shopleft_adapter_item,null);
        this.context=context;
    }
    @Override
    protected void convert(@Nullable BaseViewHolder helper, PageInfoBean item) {
        bindLeft(helper,item);

    }

    protected void bindLeft(@Nullable BaseViewHolder helper, PageInfoBean item){
        TextView titleTxt = helper.getView(R.id.title_txt);
        titleTxt.setText(item.getName());
        WebView webView = helper.getView(R.id.webview);
        TextView contentTxt = helper.getView(R.id.content_txt);
        // content must not be null, because contains is called on it directly.
        String content= item.getContent();
        // 含有HTML段落时用WebView显示，否则用纯文本显示
        if (content.contains("<p")){
            contentTxt.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // The encoding argument makes non-ASCII text decode as UTF-8.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }else {
            contentTxt.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            contentTxt.setText(content);
        }
    }

}
