/*
 * Shows a list of strings in a RecyclerView that can repeat endlessly. The item count can be fixed
 * above the list size, and each position maps back into the list by modulo. The adapter itself is
 * the click listener for every inflated row. It reports the raw adapter position, kept in the
 * row's tag, to the listener set with setOnItemClickListener.
 */
package com.fenvoro.provider.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvoro.provider.R;

import java.util.List;

public class RecyAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    private List<String> items;
    /**
     * -1 means "not set", and getItemCount then falls back to items.size().
     */
    private int fixedItemCount = -1;
    private OnItemClickListener listener;

    public RecyAdapter(Context context,List<String> items) {
        this.context = context;
        this.items = items;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView titleView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.title_txt);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {

        View itemLayout = LayoutInflater.from(context).inflate(R.layout.item_shope_lable, parent, false);
        ViewHolder holder = new ViewHolder(itemLayout);
        // One listener, the adapter itself, serves all rows. The row is identified later through
        // the tag written in bindHolder.
        itemLayout.setOnClickListener(this);
        return holder;
    }

    public void bindHolder(ViewHolder holder, int position) {

        // 当position超出items个数后，取模，以达到循环显示的效果。
        int pos = position % items.size();
        String data = items.get(pos);

        holder.titleView.setText(data);
        // The tag stores the raw position (7 in the example above), not pos. A listener that needs
        // the list entry must apply the modulo itself.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // 如果没有设置个数或items为空，则取items的个数作为item总数，否则用fixedItemCount
        return fixedItemCount == -1 || items.isEmpty() ? items.size() : fixedItemCount;
    }

    /**
     * 设置recyclerview item的总数
     * @param count
     */
    public void setFixedItemCount(int count) {
        fixedItemCount = count;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The cast to Integer relies on bindHolder having tagged the view.
            listener.onItemClick(view, (Integer) view.getTag());
        }
    }

    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
