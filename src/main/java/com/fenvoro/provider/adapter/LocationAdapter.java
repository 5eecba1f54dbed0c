/*
 * Binds each AreaBean as one row of a dropdown list, passing its name and selected flag to the
 * row's DropdownListItemView. The list starts empty because null is passed as the initial data.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.util.menu.DropdownListItemView;

public class LocationAdapter extends BaseQuickAdapter<AreaBean,BaseViewHolder>{
    private Context context;
    public LocationAdapter(Context context) {
        super(R.layout.dropdown_tab_list_item,null);
        this.context = context;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, AreaBean item) {
        bindItem(helper,item);
    }

    protected void bindItem(@Nullable BaseViewHolder helper, AreaBean item) {
        DropdownListItemView list_item = helper.getView(R.id.list_item);
        // The selected state comes from the bean, so a change in selection shows only after the
        // bean is updated and the row is rebound.
        list_item.bind(item.getName(),item.isSelect());
    }
}
