/*
 * Shows picked images in a RecyclerView and, while fewer than maxCount are held, adds a trailing
 * placeholder cell that acts as an add button. setData copies the incoming list, appends the
 * placeholder when there is room and refreshes the view. getData hands the images back without
 * that placeholder. Each cell is a SelectedPicViewHolder that loads its image through the
 * ImagePicker singleton's image loader and passes clicks to the registered listener, giving -1 for
 * the add cell.
 */
package com.fenvoro.provider.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenvoro.provider.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter {
    private int maxCount;
    private LayoutInflater inflater;
    private List<ImageItem> items;
    private Context context;
    /**
     * True exactly when the last element of items is the placeholder; getData and bind both rely
     * on it to tell the add cell from real images.
     */
    private boolean hasAddButton;

    private OnRecyclerViewItemClickListener itemClickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates SelectedPicViewHolder.
        bindSelectedPicViewHolder((SelectedPicViewHolder)viewHolder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSelectedPicViewHolder(parent, viewType);
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setData(List<ImageItem> data) {
        items = new ArrayList<>(data);
        // append a placeholder item acting as the "add picture" button while below the limit
        if (getItemCount() < maxCount) {
            items.add(new ImageItem());
            hasAddButton = true;
        } else {
            hasAddButton = false;
        }
        notifyDataSetChanged();
    }

    public List<ImageItem> getData() {
        // Drops the trailing placeholder into a fresh list. With no placeholder it returns the
        // internal list itself, so changes made to it change the adapter's data.
        return hasAddButton ? new ArrayList<>(items.subList(0, items.size() - 1)) : items;
    }

    public ImagePickerAdapter(Context context, List<ImageItem> items, int maxCount) {
        this.context = context;
        // maxCount must be set before setData runs, because setData compares against it; left at
        // 0, no add cell would appear.
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        setData(items);
    }

    public SelectedPicViewHolder createSelectedPicViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_image, parent, false);
        return new SelectedPicViewHolder(view);
    }

    public void bindSelectedPicViewHolder(SelectedPicViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    public class SelectedPicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView image;
        /**
         * Adapter position of the bound image, or -1 for the add cell; this is the value handed to
         * the listener on click.
         */
        private int position;
        public SelectedPicViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_img);
        }

        public void bind(int position) {
            itemView.setOnClickListener(this);
            // For the add cell this fetches the placeholder ImageItem, whose path is not used.
            ImageItem item = items.get(position);
            if (hasAddButton && position == getItemCount() - 1) {
                image.setImageResource(R.mipmap.pic_add);
                this.position = -1;
            } else {
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or this throws ClassCastException.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, item.path, image, 0, 0);
                this.position = position;
            }
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position);
            }
        }
    }


}
