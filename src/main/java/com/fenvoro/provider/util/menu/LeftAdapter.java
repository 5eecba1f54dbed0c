/*
 * A RecyclerView adapter for the left column of a two-level menu. It shows each LeftViewItem's
 * title and combines two separate states: a white background for the row at selectedPosition and
 * red text for items whose own selected flag is set. Row clicks are passed to an optional
 * OnItemClickListener with the row's position at the time of the click.
 */
package com.fenvoro.provider.util.menu;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvoro.provider.R;

import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter {

    private List<LeftViewItem> items;
    private Context context;
    private OnItemClickListener itemClickListener;


    public LeftAdapter(Context context, List<LeftViewItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with no parent view, and each row is wrapped in a LeftHolder.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.left_view_item, null);
        return new LeftHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {


        LeftHolder wordHolder = (LeftHolder) holder;

        // The background follows the adapter's selectedPosition, while the text colour below
        // follows the item's own flag, so the two can differ.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.color.white);

        } else {
            holder.itemView.setBackgroundResource(R.color.bg_color);
        }

        wordHolder.nameView.setText(items.get(position).getTitle());

        if (items.get(position).isSelected()) {

            wordHolder.nameView.setTextColor(Color.parseColor("#EF4034"));
        } else {
            wordHolder.nameView.setTextColor(Color.parseColor("#333333"));
        }


        // A handler is attached only if the listener was set before this row was bound, and a row
        // bound earlier gets one only when it is rebound.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it matches the row's current
                    // place even after the list changes.
                    int pos = holder.getLayoutPosition();

                    itemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    /**
     * The list is not refreshed here, so the caller must notify the adapter for the highlight to
     * move.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Defaults to 0, so the first row is highlighted until the caller changes it.
     */
    private int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public class LeftHolder extends RecyclerView.ViewHolder {

        private ImageView arrowView;
        private TextView nameView;

        public LeftHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.left_item_name);
            arrowView = (ImageView) itemView.findViewById(R.id.left_item_arrow);
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
