/*
 * Contract for one section of an AnchorRecyclerView: one title row plus getItemCount item rows.
 * All item rows of a section share one view type, and positions passed to onBindItemViewHolder
 * count from 0 within the section.
 */
package com.syradex.app.widget.anchorrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class AnchorItemAdapter<VH extends RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

	public abstract String getTitle();

	public abstract VH getTitleViewHolder(ViewGroup parent);

	public abstract int getItemCount();

	public abstract VH onCreateItemViewHolder(ViewGroup parent);

	public abstract void onBindItemViewHolder(VH holder, int position);
}
