/*
 * Binds each ShopCaseBean.DataBean row of a case list, and the int mode set through setMode
 * decides which buttons, labels and reason panel the row shows. convert casts the item and passes
 * it to bindCaseItem. bindCaseItem first sets the parts every mode shares and hides the optional
 * views, then applies the branch for the current mode. The thumbnail comes from the first entry of
 * the item's URL list. Taps on the row, both buttons and the edit icon are reported through the
 * adapter's child-click callback.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.app.App;
import com.fenvoro.provider.bean.ShopCaseBean;
import com.fenvoro.provider.util.FileUtils;
import com.fenvoro.provider.util.GlideUtils;
import com.fenvoro.provider.util.StringUtil;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;

public class ProjectCaseAdapter extends BaseQuickAdapter {

    private Context context;
    /**
     * Read on every bind and defaults to 0. setMode does not refresh the list, so rows already on
     * screen keep their old look until they are bound again.
     */
    private int mode;

    public ProjectCaseAdapter(Context context) {
        super(R.layout.item_sucess_case, null);
        this.context = context;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindCaseItem(helper, (ShopCaseBean.DataBean) item);
    }

    protected void bindCaseItem(@Nullable BaseViewHolder helper, ShopCaseBean.DataBean item) {
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_cate_tag, item.getCatid_2_text());
        LinearLayout llReason = helper.getView(R.id.ll_reason);
        ImageView ivCase = helper.getView(R.id.iv_case);
        TextView btLeft = helper.getView(R.id.bt_left);
        TextView btRight = helper.getView(R.id.bt_right);
        ImageView ivEdit = helper.getView(R.id.iv_edit);

        // The left button is visible only when catid_1 equals 2. Otherwise it is GONE in every
        // mode, even though the branches below still set its text.
        btLeft.setVisibility(2 == item.getCatid_1() ? View.VISIBLE : View.GONE);
        boolean isRecommend = item.getMain_sort() > 0;
        helper.setVisible(R.id.tv_recommend, isRecommend);
        // The right button shows for every row in mode 4, but in modes 2 and 3 only for
        // recommended rows (main_sort above 0). For example, mode 2 with main_sort 0 hides it.
        // INVISIBLE keeps its space in the layout.
        boolean showBtnRight = 4 == mode || isRecommend && (2 == mode || 3 == mode);
        btRight.setVisibility(showBtnRight ? View.VISIBLE : View.INVISIBLE);
        if (showBtnRight) {
            btRight.setBackgroundResource(4 == mode ? R.drawable.shape_solid_red_100 : R.drawable.shape_stroke_gray_white_100);
            btRight.setTextColor(ContextCompat.getColor(context, 4 == mode ? R.color.white : R.color.text_gray));
            btRight.setText(4 == mode ? "删除" : "取消主推");
        }
        // Both views are reset here so a recycled holder never keeps another row's state. Only the
        // branches for modes 0, 1 and 3 turn them back on.
        llReason.setVisibility(View.GONE);
        ivEdit.setVisibility(View.INVISIBLE);

        // view image
        ArrayList<String> list = item.getVideoUrlList();
        // An empty list skips Glide's URL load and shows the default drawable instead.
        if (list.size() > 0) {
            String lmUrl = list.get(0);
            if (FileUtils.isVideoUrl(lmUrl)) {
                // A video URL is replaced by a frame-image URL built with the arguments 105 and
                // 80, so the ImageView receives an image.
                lmUrl = FileUtils.getVideoFrameUrl(lmUrl, 105, 80);
            }
            GlideUtils.loadImageWithPlaceholders(context, lmUrl, ivCase, R.drawable.icon_uploadimg_load, R.drawable.default_dxs, 0);
        } else {
            loadDefaultImage(ivCase);
        }

        if (0 == mode) {
            btLeft.setText("编辑");
            ivEdit.setVisibility(View.VISIBLE);
        } else if (1 == mode) {
            btLeft.setText("编辑");
            ivEdit.setVisibility(View.VISIBLE);
        } else if (2 == mode) {
            btLeft.setText("编辑");
        } else if (3 == mode) {
            btLeft.setText("编辑");
            llReason.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_reason, item.getReason());
        } else if (4 == mode) {
            btLeft.setText("编辑");
            btRight.setText("删除");
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) btRight.getLayoutParams();
            // The right button's left margin is 92 dp when the left button is shown (catid_1 of 2)
            // and 0 when it is not. Setting it on each bind keeps recycled rows from inheriting
            // another row's margin.
            lp.leftMargin = 2 == item.getCatid_1() ? StringUtil.dipToPx(92.0F) : 0;
            btRight.setLayoutParams(lp);
        }

        // These ids feed BaseQuickAdapter's item-child click listener, so the host tells the
        // tapped view apart by its id.
        helper.addOnClickListener(R.id.rl_item);
        helper.addOnClickListener(R.id.bt_left);
        helper.addOnClickListener(R.id.bt_right);
        helper.addOnClickListener(R.id.iv_edit);
    }

    /**
     * Loads through the application instance rather than the adapter's context. dontAnimate shows
     * the drawable without Glide's fade-in.
     */
    private void loadDefaultImage(ImageView ivCase) {
        Glide.with(App.getInstance())
                .load(R.drawable.default_dxs)
                .dontAnimate()
                .into(ivCase);
    }

}
