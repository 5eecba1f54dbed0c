/*
 * Binds task list entries: title, price text, contact, phone, category, area and a publish date.
 * The date comes from fresh_time in seconds, converted to milliseconds. A task refreshed today
 * shows a fixed today label, other days show yyyy-MM-dd, and a non-positive time shows nothing.
 * isSameDay decides what counts as today by formatting both dates with the same pattern and
 * comparing the strings.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.TaskListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeAdapter extends BaseQuickAdapter<TaskListBean.TaskList, BaseViewHolder> {

    private Context context;

    public HomeAdapter(Context context) {
        super(R.layout.item_task_4_me, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, TaskListBean.TaskList item) {
        bindTask(holder, item);
    }

    protected void bindTask(@Nullable final BaseViewHolder holder, TaskListBean.TaskList item) {
        //标题
        TextView title_txt = holder.getView(R.id.title_txt);
        title_txt.setText(item.getTitle());
        //赏金
        TextView price_txt = holder.getView(R.id.price_txt);
        price_txt.setText(item.getPrice_text());
        //联系人
        TextView linke_name = holder.getView(R.id.linke_name);
        linke_name.setText(item.getLinkman());
        //电话
        TextView phone_mobile = holder.getView(R.id.phone_mobile);
        phone_mobile.setText(item.getMobile());
        //行业
        TextView cate_name = holder.getView(R.id.cate_name);
        cate_name.setText(item.getLast_cate_name());
        //地区
        TextView area_name = holder.getView(R.id.area_name);
        area_name.setText(item.getArea_name());
        //发布时间
        TextView send_time = holder.getView(R.id.send_time);
        String date = "yyyy-MM-dd";
        // Converts seconds to milliseconds; the 1000L literal keeps the multiplication in long, so
        // an int getter value cannot overflow.
        long timeStamp = item.getFresh_time() * 1000L;
        SimpleDateFormat sdf = new SimpleDateFormat(date);
        // A zero or negative time counts as unset and clears the label, which also removes text
        // left over from a reused row.
        if (timeStamp > 0) {
            // Example: a timestamp from this morning formats to the same yyyy-MM-dd string as now,
            // so the today label is shown.
            if (isSameDay(timeStamp, date)) {
                send_time.setText("今日发布");
            } else {
                send_time.setText(sdf.format(new Date(timeStamp)));
            }
        } else {
            send_time.setText("");
        }
    }

    /**
     * Both instants are formatted in the default time zone with the given pattern. With
     * "yyyy-MM-dd", any two instants on the same local calendar day compare equal.
     */
    private static boolean isSameDay(long timeStamp, String date) {
        Date d1 = new Date(timeStamp);
        SimpleDateFormat sdf = new SimpleDateFormat(date);
        String diff = sdf.format(d1);
        d1 = new Date();
        String diff2 = sdf.format(d1);
        return diff.equals(diff2);
    }
}
