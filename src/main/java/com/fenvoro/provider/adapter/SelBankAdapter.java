/*
 * Binds bank rows for a selection list. Each row shows the bank name with the card's last four
 * characters in parentheses, a logo loaded through GlideUtils.loadLogo, and a mark shown only for
 * the item whose select flag is true.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.BankBean;
import com.fenvoro.provider.util.GlideUtils;

public class SelBankAdapter extends BaseQuickAdapter {

    private Context context;

    public SelBankAdapter(Context context) {
        super(R.layout.item_sel_bank, null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, Object item) {
        bindBankItem(helper, (BankBean.BankListBean) item);
    }

    protected void bindBankItem(@Nullable BaseViewHolder helper, BankBean.BankListBean item) {
        String card_no = item.getCardno();
        // Only strings longer than four characters are cut. For example, "123456789" becomes
        // "6789" and the label reads bank + "(6789)", while a card number of four or fewer
        // characters is shown whole.
        if (card_no.length() > 4) {
            card_no = card_no.substring(card_no.length() - 4, card_no.length());
        }
        TextView bank = helper.getView(R.id.bannkname_txt);
        bank.setText(item.getBank() + "(" + card_no + ")");
        ImageView selectBank = helper.getView(R.id.sel_img);
        ImageView showImg = helper.getView(R.id.show_img);
        GlideUtils.loadLogo(context, item.getLogo(), showImg);
        if (item.isSelect()) {
            // Either branch sets the visibility, so recycled rows don't keep another row's mark.
            // GONE removes the mark from the layout entirely.
            selectBank.setVisibility(View.VISIBLE);
        } else {
            selectBank.setVisibility(View.GONE);
        }
    }

}
