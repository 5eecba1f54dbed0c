/*
 * Lists bank cards, showing the bank name, card type, last four digits, a round logo and a card
 * background image loaded as a bitmap. Each row's background load goes through a SimpleTarget
 * stored as a tag on the row layout. When a row is recycled, its earlier load is cancelled before
 * a new one starts, so a slow image cannot land on the wrong card.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.util.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.annotations.Nullable;

public class BankListAdapter extends BaseQuickAdapter<BankBean.BankListBean, BaseViewHolder> {

    private Context context;

    public BankListAdapter(Context context) {
        super(R.layout.item_banklist,null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, BankBean.BankListBean item) {
        bindBank(helper, item);
    }

    protected void bindBank(@Nullable BaseViewHolder helper, BankBean.BankListBean bean) {
        TextView bankName = helper.getView(R.id.bank_name);
        bankName.setText(bean.getBank());
        TextView cardTypeTxt = helper.getView(R.id.card_type);
        cardTypeTxt.setText(bean.getCard_type_name());
        String cardNum = bean.getCardno();
        TextView cardNumTxt = helper.getView(R.id.card_num);
        // Shows only the last four characters, e.g. "6222020012345678" gives "5678"; the card
        // number must be non-null and at least four characters long, or substring throws.
        cardNumTxt.setText(cardNum.substring(cardNum.length() - 4, cardNum.length()));
        CircleImageView bankImg = helper.getView(R.id.bank_img);
        final RelativeLayout bgLay = helper.getView(R.id.bg_lay);
        GlideUtils.loadImage(context, bean.getLogo(), bankImg);
        // The tag is keyed by the layout's own id, and it holds the target from this view's
        // previous bind, if there was one.
        Object previous = bgLay.getTag(R.id.bg_lay);
        if (previous instanceof SimpleTarget) {
            // Cancels the pending load for the card this view showed before, so its bitmap cannot
            // arrive after the new one.
            Glide.clear((SimpleTarget<?>) previous);
        }
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                // Only a delivered bitmap replaces the background; otherwise the layout keeps
                // whatever background it already had.
                if (null != resource) {
                    Drawable bg = new BitmapDrawable(resource);
                    bgLay.setBackgroundDrawable(bg);
                }
            }
        };
        // Stored before the load starts, so the next bind of this view can find and cancel it.
        bgLay.setTag(R.id.bg_lay, target);
        // asBitmap is needed because the target receives a Bitmap rather than a Drawable.
        Glide.with(context).load(bean.getBackground_nociecle()).asBitmap().into(target);
    }

}
