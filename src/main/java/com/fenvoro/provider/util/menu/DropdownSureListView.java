/*
 * A multi-select area picker shown as a dropdown under a DropdownButton. It consists of a
 * RecyclerView using LocationAdapter with a confirm footer. bindData resets the button label,
 * wires the button to ask the Container to open or close the list, builds a new adapter over
 * areaList and replaces any earlier item-click listener. Tapping a row flips that row's select
 * flag, and the first row is mutually exclusive with all the others. getSelData and getSelectName
 * then read the select flags from areaList to produce comma-joined ids and a short label.
 */
package com.fenvoro.provider.util.menu;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenvoro.provider.R;
import com.fenvoro.provider.adapter.LocationAdapter;
import com.fenvoro.provider.bean.AreaBean;
import com.fenvoro.provider.bean.DropdownItemObject;

import java.util.ArrayList;
import java.util.List;

public class DropdownSureListView extends ScrollView {


    /**
     * Host callbacks for showing and hiding the list; this view reports no selection event through
     * them.
     */
    public interface Container {
        void onOpen(DropdownSureListView listView);

        void onClose();
    }


    /**
     * Read by getSelData and getSelectName, while the click handler changes flags on
     * adapter.getData().
     */
    List<AreaBean> areaList;

    public DropdownSureListView(Context context) {
        this(context, null);
    }


    public DropdownSureListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropdownSureListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Stored before initRecyclerView because bindData later uses this field to build the
        // adapter.
        this.context = context;
        initRecyclerView(context);
    }

    /**
     * 初始化
     */
    public DropdownButton triggerButton;
    private RecyclerView recyclerView;
    private LocationAdapter adapter;
    private List<LeftViewItem> leftList = new ArrayList<>();
    private OnItemClickListener itemClickListener;


    private void initRecyclerView(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_sure_list, this, true);
        recyclerView = (RecyclerView) view.findViewById(R.id.pop_left);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    DropdownItemObject selectedItem;
    private String placeholder = "";

    public Context context;

    /**
     * Every call resets the button to "全国" and rebuilds the adapter, so earlier adapter state is
     * dropped.
     */
    public void bindData(List<AreaBean> areaList, DropdownButton triggerButton, final Container container, int selectItemId) {
        this.selectedItem = null;
        this.areaList = areaList;
        this.triggerButton = triggerButton;
        if (triggerButton != null) {
            triggerButton.setText("全国");
            // The click only has an effect when a container was passed in, and then it toggles on
            // this view's visibility.
            triggerButton.setOnClickListener((View.OnClickListener) v -> {
                if (container != null) {
                    if (getVisibility() == View.VISIBLE) {
                        container.onClose();

                    } else {
                        container.onOpen(DropdownSureListView.this);

                    }
                }
            });
        }
        // The footer layout gets the RecyclerView as its parent for layout parameters but is not
        // attached here; addFooterView attaches it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sure_btn_layout, recyclerView, false);

        adapter = new LocationAdapter(context);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(areaList);
        adapter.addFooterView(view);


        // The previous listener is removed first, so calling bindData again does not stack click
        // handlers.
        if (itemClickListener != null) {
            recyclerView.removeOnItemTouchListener(itemClickListener);
        }
        itemClickListener = new OnItemClickListener() {


            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a selected row only clears it, and tapping an unselected row sets it and
                // then enforces exclusivity.
                if (((AreaBean) adapter.getData().get(position)).isSelect()) {
                    ((AreaBean) adapter.getData().get(position)).setSelect(false);

                } else {
                    ((AreaBean) adapter.getData().get(position)).setSelect(true);

                    // Selecting row 0 clears rows 1 and up, and selecting any other row, for
                    // example row 3, clears row 0.
                    if (position == 0) {//第一项与其他项互斥
                        for (int i = 1; i < areaList.size(); i++) {
                            ((AreaBean) adapter.getData().get(i)).setSelect(false);
                        }

                    } else {
                        ((AreaBean) adapter.getData().get(0)).setSelect(false);
                    }
                }
                // The whole list is redrawn because a single tap can change many rows.
                adapter.notifyDataSetChanged();


            }
        };
        recyclerView.addOnItemTouchListener(itemClickListener);


    }


    /**
     * Joins the ids of the selected areas with commas, for example ids 3 and 7 give "3,7", and
     * gives "" when nothing is selected or the list is unset.
     */
    public String getSelData() {
        String areaId = "";
        if (areaList != null) {
            for (AreaBean bean : areaList) {
                if (bean.isSelect()) {
                    areaId += bean.getId() + ",";
                }

            }
            if (areaId.length() > 0) {
                // Drops the trailing comma that the loop leaves after the last id.
                areaId = areaId.substring(0, areaId.length() - 1);
            }

        }

        return areaId;
    }


    /**
     * Builds a label from the first selected name, for example A alone gives "A" and A plus B
     * gives "A等"; with no selection the label stays "全国".
     */
    public String getSelectName() {
        String areaName = "全国";
        if (areaList != null) {
            int num = 0;
            for (AreaBean bean : areaList) {
                if (bean.isSelect()) {
                    areaName = num == 0 ? bean.getName() : areaName;
                    num++;
                }

            }

            areaName = num > 1 ? areaName + "等" : areaName;

        }


        return areaName;
    }


}
