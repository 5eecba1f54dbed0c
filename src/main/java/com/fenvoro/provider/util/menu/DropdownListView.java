/*
 * A scrollable single-choice dropdown list tied to a DropdownButton. bindData rebuilds the rows
 * from a data list, reusing existing row and divider views where it can. It picks an initial
 * selection by id, falling back to the first item, and sets up the button so it asks the Container
 * to open or close the list. Clicking a row stores it in selectedItem, and updateItems then
 * repaints every row and copies the chosen text onto the button. After that the Container is told
 * to close, and it is told about the selection only when it changed.
 */
package com.fenvoro.provider.util.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.fenvoro.provider.R;
import com.fenvoro.provider.bean.DropdownItemObject;

import java.util.LinkedList;
import java.util.List;

public class DropdownListView extends ScrollView {

  /**
   * Callbacks from the host, which decides how the list is shown and hidden and receives the
   * chosen item's value.
   */
  public interface Container{
    void onOpen(DropdownListView listView);

    void onClose();

    void onSelected(DropdownListView listView, String value);
  }

  /**
   * Compared by identity in updateItems and in the click handler, so an equal but separate object
   * does not count as selected.
   */
  public DropdownItemObject selectedItem;
  List<? extends DropdownItemObject> dataList;

  public DropdownListView(Context context) {
    this(context, null);
  }


  public DropdownListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public DropdownListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  /**
   * 初始化
   */
  public DropdownButton triggerButton;
  public LinearLayout listContainer;

  private void initView() {
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dropdown_tab_list, this, true);
    listContainer = (LinearLayout) view.findViewById(R.id.linearLayout);
  }

  public void updateItems(){
    DropdownItemObject item;
    // Walks the child views and skips dividers, relying on each row's tag set in bindData.
    int childCount = listContainer.getChildCount();
    View child;
    for(int i=0; i<childCount; i++){
      child = listContainer.getChildAt(i);
      if(child instanceof DropdownListItemView){
        DropdownListItemView itemView = (DropdownListItemView)child;
        item = (DropdownItemObject)itemView.getTag();
        if(item == null){
          // An untagged row stops the whole pass, so the rows after it are left unrepainted.
          return;
        } else {
          boolean checked= item == selectedItem;
          String suffix = item.getSuffix();
          // The row shows the text plus any suffix, while the button below gets the bare text.
          itemView.bind(TextUtils.isEmpty(suffix) ? item.text : item.text + suffix, checked);

          if(checked) {
            triggerButton.setText(item.text);
          }
        }
      }
    }
  }

  /**
   * Must run after construction and before any click, because updateItems and the click handlers
   * need triggerButton and tagged rows.
   */
  public void bindData(List<? extends DropdownItemObject> dataList, DropdownButton button, final Container container, int selectItemId) {
    this.selectedItem = null;
    this.dataList = dataList;
    this.triggerButton = button;

    LinkedList<View> dividerList = new LinkedList<>();
    LinkedList<DropdownListItemView> linkedList = new LinkedList<>();

    // Existing rows and dividers are sorted into two pools so the loop below can reuse them before
    // inflating new ones.
    int childCount = listContainer.getChildCount();
    View child;
    for(int i=0; i<childCount; i++){
      child = listContainer.getChildAt(i);
      if(child instanceof DropdownListItemView){
        linkedList.add((DropdownListItemView)child);
      } else {
        dividerList.add(child);
      }
    }

    listContainer.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(getContext());

    boolean first = true;
    View divider;
    DropdownListItemView itemView;
    for(DropdownItemObject item : dataList){
      // A divider goes before every item except the first, so three items produce three rows and
      // two dividers.
      if (first){
        first = false;
      } else {
        divider = dividerList.poll();

        if(divider == null){
          divider = inflater.inflate(R.layout.dropdown_tab_list_divider, listContainer, false);
        }

        listContainer.addView(divider);
      }


      itemView = linkedList.poll();
      if(itemView == null){
        itemView = (DropdownListItemView)inflater.inflate(R.layout.dropdown_tab_list_item, listContainer, false);
      }

      // The tag is the only link from a row back to its data, and both the click handler and
      // updateItems read it.
      itemView.setTag(item);
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          DropdownItemObject item = (DropdownItemObject)v.getTag();

          if(item != null) {
            DropdownItemObject originalItem = selectedItem;
            selectedItem = item;
            updateItems();

            // The list is closed before onSelected fires, and tapping the already selected row
            // only closes it.
            container.onClose();

            if (originalItem != selectedItem){
              container.onSelected(DropdownListView.this, selectedItem.getValue());
            }
          }
        }
      });

      listContainer.addView(itemView);

      // The first item whose id matches selectItemId wins, and later items with the same id are
      // ignored.
      if(item.id == selectItemId && selectedItem == null){
        selectedItem = item;
      }
    }

    triggerButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View arg0) {
        // The button toggles the list: it asks to close while this view is visible and to open
        // otherwise.
        if (getVisibility() == View.VISIBLE) {
          container.onClose();
        } else {
          container.onOpen(DropdownListView.this);
        }
      }
    });

    // If no id matched and the list is not empty, the first item is selected, and an empty list
    // leaves selectedItem null.
    if(selectedItem == null && dataList.size() > 0) {
      // 没有默认值，就选取第一个
      selectedItem = dataList.get(0);
    }

    this.updateItems();
  }
}
