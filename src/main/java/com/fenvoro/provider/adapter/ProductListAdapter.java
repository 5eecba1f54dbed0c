/*
 * Binds product rows with title, price, first thumbnail and a left action button. The button's
 * label and the extra views around it depend on one status value shared by the whole list.
 * setStatus only stores that value, so the caller must refresh the adapter for a new status to
 * show. Taps on the row, the left button and the edit icon are registered as child clicks.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.ProductListBean;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;

import io.reactivex.annotations.Nullable;

public class ProductListAdapter extends BaseQuickAdapter<ProductListBean.ListBean,BaseViewHolder> {

    /**
     * Applies to the whole list. Statuses 0 and 1 show the edit icon with the labels 下架 and 上架, 2
     * to 4 show 删除, and 3 also reveals the failure reason. Any other value leaves the button label
     * as last set.
     */
    private int status;
    private Context context;
    public ProductListAdapter(Context context) {
        super(R.layout.item_product_list,null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, ProductListBean.ListBean item) {
        bindItem(helper,item);

    }

    public void setStatus(int status) {
        this.status = status;
    }

    protected void bindItem(@Nullable BaseViewHolder helper, ProductListBean.ListBean item) {

        TextView tv_content = helper.getView(R.id.tv_content);

        tv_content.setText(item.getTitle());

        double unit_price = item.getUnit_price();

        // A unit price of -1 shows the 面议 label in place of a number. Otherwise the double is
        // appended after a ¥ sign, so 12.5 shows ¥12.5 and 12 shows ¥12.0.
        helper.setText(R.id.tv_price,unit_price==-1?"面议":"¥"+unit_price);

        LinearLayout ll_reason = helper.getView(R.id.ll_reason);
        ImageView iv_case = helper.getView(R.id.iv_case);
        TextView bt_left = helper.getView(R.id.bt_left);
        ImageView iv_edit = helper.getView(R.id.iv_edit);

        // Reset on every bind so that recycled rows start hidden. INVISIBLE keeps the edit icon's
        // space in the layout.
        ll_reason.setVisibility(View.GONE);
        iv_edit.setVisibility(View.INVISIBLE);

        String thumb = item.getThumb();
        if (!StringUtil.isEmptyOrNull(thumb)){
            // thumb holds comma-separated URLs, and only the first is loaded. The length check
            // covers input such as a lone comma, which split turns into an empty array.
            String[] split = thumb.split(",");
            if (split.length>0){
                GlideUtils.loadImageWithPlaceholder(context, split[0],iv_case,R.drawable.icon_uploadimg_load, R.drawable.default_dxs,0);
            }
        } else{
            // A null or empty thumb loads the default drawable straight through Glide, with no
            // placeholder step.
            Glide.with(context).load(R.drawable.default_dxs).dontAnimate().into(iv_case);
        }

        if (status == 0) {
            bt_left.setText("下架");
            iv_edit.setVisibility(View.VISIBLE);
        } else if (status == 1){
            bt_left.setText("上架");
            iv_edit.setVisibility(View.VISIBLE);
        } else if (status == 2){
            bt_left.setText("删除");
        } else if (status == 3){
            bt_left.setText("删除");
            ll_reason.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reason,item.getFail_reason());
        } else if (status == 4){
            bt_left.setText("删除");
        }

        helper.addOnClickListener(R.id.rl_item);
        helper.addOnClickListener(R.id.bt_left);
        helper.addOnClickListener(R.id.iv_edit);
    }




}
