/*
 * A single-method callback that receives the tapped row's position.
 */
package com.fenvoro.provider.adapter;

/**
 * A tap on the row at position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
