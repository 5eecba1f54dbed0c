/*
 * Renders message rows with a formatted send time, title, unread dot and content. For task_info or
 * wechat targets it appends a red tappable link to the content. Tapping the link opens the task
 * detail screen with the target id, or the code screen, and then reports the message id to the
 * CustomSingleIntClick passed in. Taps on the row background are registered with BaseQuickAdapter
 * as child clicks on bg_lay.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.MessageBean;
import com.fenvoro.provider.ui.mine.ShowCodeActivity;
import com.fenvoro.provider.ui.shop.taskinfo.TaskInfoActivity;
import com.fenvoro.provider.util.CustomSingleIntClick;
import com.fenvoro.provider.util.ShowUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.MsgListBean,BaseViewHolder> {
    private Context context;
    /**
     * Receives the msg_id after a link tap; it is called without a null check, so it must be
     * non-null whenever a link target is present.
     */
    private CustomSingleIntClick clickListener;
    public MessageAdapter(Context context,CustomSingleIntClick clickListener) {
        super(R.layout.message_adapter_item,null);
        this.context = context;
        this.clickListener =clickListener;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.MsgListBean item) {
        bindItem(holder,item);
    }

    protected void bindItem(BaseViewHolder holder, MessageBean.MsgListBean item) {
        holder.addOnClickListener(R.id.bg_lay);
        TextView time_txt = holder.getView(R.id.time_txt);

        time_txt.setText(ShowUtils.formatTimestamp(item.getSend_time(),""));

        TextView title_txt = holder.getView(R.id.title_txt);
        title_txt.setText(item.getTitle());
        TextView content_txt = holder.getView(R.id.content_txt);
        ImageView red_img = holder.getView(R.id.red_img);
        // A view_status of 0 shows the red unread dot, and any other value hides it.
        if(item.getView_status()==0){
            red_img.setVisibility(View.VISIBLE);
        }else{
            red_img.setVisibility(View.GONE);
        }

        String content = item.getContent();
        String target = item.getTarget();
        if ("task_info".equals(target)) {

            String linkText = content + " 查看订单>";
            // The link runs from the end of content to the end of linkText. For content "Hi"
            // (length 2), it covers index 2 onward: the added space plus the suffix.
            SpannableString spannableString = buildLinkText(context, linkText, content.length(), linkText.length(),item);
            content_txt.setText(spannableString);
            // LinkMovementMethod is what lets the ClickableSpan receive taps inside the TextView.
            content_txt.setMovementMethod(LinkMovementMethod.getInstance());

        }else if ("wechat".equals(target)) {
            String linkText = content + " 立即开启>";
            SpannableString spannableString = buildLinkText(context, linkText, content.length(), linkText.length(),item);
            content_txt.setText(spannableString);
            content_txt.setMovementMethod(LinkMovementMethod.getInstance());
        }else {
            content_txt.setText(content);
        }
    }

    private SpannableString buildLinkText(Context context, String linkText, int start, int end, MessageBean.MsgListBean item) {
        SpannableString spannableString = new SpannableString(linkText);
        // The lambda captures this row's item, so each span opens the target and reports the id of
        // the message it was built for.
        View.OnClickListener listener = view -> {

            String target = item.getTarget();
            if ("task_info".equals(target)) {
                String target_id = item.getTarget_id();
                Intent intent = new Intent(context, TaskInfoActivity.class);
                intent.putExtra("task_id",target_id);
                context.startActivity(intent);
            }else if ("wechat".equals(target)) {
                context.startActivity(new Intent(context, ShowCodeActivity.class));
            }

            // Called after the activity is started, so the id is reported once per link tap.
            clickListener.onClick(item.getMsg_id());
        };
        spannableString.setSpan(new Clickable(listener), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#EF4034")), start, end,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }
    /**
     * Wraps a View.OnClickListener so that a lambda can serve as the span's tap handler.
     */
    class Clickable extends ClickableSpan implements View.OnClickListener {
        private final View.OnClickListener listener;

        public Clickable(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the paint's link colour but turns off the underline that ClickableSpan draws
            // by default.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
