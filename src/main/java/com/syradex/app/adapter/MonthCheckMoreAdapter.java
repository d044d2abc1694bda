/*
 * Reports zero items, so RecyclerView never asks it to create or bind a row; onCreateViewHolder
 * returns null and onBindViewHolder does nothing.
 */
package com.syradex.app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;

public class MonthCheckMoreAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
