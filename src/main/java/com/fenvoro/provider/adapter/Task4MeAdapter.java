/*
 * Binds task rows for a RecyclerView list: convert casts each item to Task4MeBean and hands it to
 * bindTaskFields, which fills seven text views from the bean's getters. The category label comes
 * from buildCateName, which shows a single category level rather than a joined path.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.Task4MeBean;
import com.fenvoro.provider.util.StringUtil;

public class Task4MeAdapter extends BaseQuickAdapter {
    /**
     * Stored from the constructor but not read by the binding code in this class.
     */
    private Context context;

    public Task4MeAdapter(Context context) {
        // Passing null as the data list starts the adapter empty; rows appear once data is
        // supplied through the base adapter.
        super(R.layout.item_task_4_me, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        // Every item in this adapter's data must be a Task4MeBean, otherwise the cast throws
        // ClassCastException.
        Task4MeBean task4MeBean = (Task4MeBean) item;
        bindTaskFields(helper, task4MeBean);
    }


    protected void bindTaskFields(@Nullable BaseViewHolder helper, Task4MeBean task4MeBean) {
        TextView tvTitle, tvPrice, tvLinkInfoName, tvCateName, tvAreaName, tvTime, tvPhoneMobile;

        tvTitle = helper.getView(R.id.title_txt);
        tvPrice = helper.getView(R.id.price_txt);
        tvLinkInfoName = helper.getView(R.id.linke_name);
        tvCateName = helper.getView(R.id.cate_name);
        tvAreaName = helper.getView(R.id.area_name);
        tvTime = helper.getView(R.id.send_time);
        tvPhoneMobile = helper.getView(R.id.phone_mobile);

        tvTitle.setText(task4MeBean.getTitle());
        tvPrice.setText(task4MeBean.getPrice_text());
        tvLinkInfoName.setText(task4MeBean.getLinkman());
        tvCateName.setText(buildCateName(task4MeBean));
        tvAreaName.setText(task4MeBean.getPname());
        tvTime.setText(task4MeBean.getPubtime());
        tvPhoneMobile.setText(task4MeBean.getMobile());
    }

    /**
     * Returns the first non-empty name, checked in the order c4, c3, c2, c1; for example c4 = ""
     * and c3 = "Pumps" yields "Pumps". If all four are empty or null the result is an empty
     * string, so the view shows no category text.
     */
    private String buildCateName(Task4MeBean task4MeBean) {
        StringBuffer tempBuf = new StringBuffer();
        String cateName1 = task4MeBean.getName_c4();
        String cateName2 = task4MeBean.getName_c3();
        String cateName3 = task4MeBean.getName_c2();
        String cateName4 = task4MeBean.getName_c1();
        if (!StringUtil.isEmptyOrNull(cateName1)) {
            tempBuf.append(cateName1);
        } else if (!StringUtil.isEmptyOrNull(cateName2)) {
            tempBuf.append(cateName2);
        } else if (!StringUtil.isEmptyOrNull(cateName3)) {
            tempBuf.append(cateName3);
        } else if (!StringUtil.isEmptyOrNull(cateName4)) {
            tempBuf.append(cateName4);
        }

        return tempBuf.toString();
    }


}
