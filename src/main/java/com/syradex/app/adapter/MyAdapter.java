/*
 * Shows strings in rows inflated from R.layout.item, putting each string into its row's R.id.text
 * view. The click and long-click listeners given to the constructor are handed to every holder it
 * creates.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    public ArrayList<String> datas = null;
    public ViewOnItemClick onItemClick;

    ViewOnItemLongClick longClick;

    /**
     * Keeps the list by reference and does not store the Context; the listeners stored here reach
     * only holders created afterwards.
     */
    public MyAdapter(ArrayList<String> strings, Context context,ViewOnItemClick onItemClick,ViewOnItemLongClick longClick) {
        this.datas = strings;


        this.onItemClick = onItemClick;
        this.longClick = longClick;
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);


        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

        ((TextView) holder.getView(R.id.text)).setText(datas.get(position));
    }

    /**
     * Replaces the click listener for holders created from now on; existing holders keep the one
     * they were built with.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
