/*
 * Binds bank account rows showing the company, the branch address, the card number cut to its last
 * four characters, and a background image. Glide loads the image into a SimpleTarget that sets it
 * as the row layout's background. Each target is stored in the layout's tag. The next bind on the
 * same recycled view clears it before starting a new load.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.BankBean;

public class PublicBankListAdapter extends BaseQuickAdapter {

    private Context context;

    public PublicBankListAdapter(Context context) {
        super(R.layout.item_publicbanklist, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindBankItem(helper, (BankBean.BankListBean) item);
    }

    protected void bindBankItem(@Nullable BaseViewHolder helper, BankBean.BankListBean item) {
        TextView company = helper.getView(R.id.company_name);
        company.setText(item.getCompany());
        TextView addr = helper.getView(R.id.branch_name);
        addr.setText(item.getBank_addr());
        String card_no = item.getCardno();
        // Only strings longer than four characters are cut. For example, "123456789" shows "6789",
        // while "1234" or a shorter string is shown whole.
        if (card_no.length() > 4) {
            ((TextView) helper.getView(R.id.card_num)).setText(card_no.substring(card_no.length() - 4, card_no.length()));
        } else {
            ((TextView) helper.getView(R.id.card_num)).setText(card_no);
        }
        final RelativeLayout bgLayout = helper.getView(R.id.bg_lay);
        // The tag holds the target from this view's previous bind. Clearing it stops an older
        // request from finishing late and painting another row's background onto this reused view.
        Object previous = bgLayout.getTag(R.id.bg_lay);
        if (previous instanceof SimpleTarget) {
            Glide.clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Only a non-null bitmap replaces the background. Otherwise the layout
                        // keeps whatever background it already has.
                        if (resource != null) {
                            @SuppressWarnings("deprecation")
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            bgLayout.setBackgroundDrawable(bd);
                        }
                    }
                };
        // The target is stored under the R.id.bg_lay key so the check above can find and cancel it
        // on the next bind.
        bgLayout.setTag(R.id.bg_lay, target);
        Glide.with(context)
                .load(item.getBackground())
                .asBitmap()
                .into(target);
    }

}
