/*
 * Shows a list of strings, one row each, with a text label and an image that removes its row when
 * tapped. The constructor stores the caller's list and a tag, and update swaps in a new list and
 * redraws. onCreateViewHolder inflates a row and passes it the click listener set through
 * setOnItemClick. onBindViewHolder binds the adapter's own two fields to that row's views. Each
 * public method first asks PatchProxy whether an installed redirect handles the call; if so, it
 * returns that result instead of running its body.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.utils.Logger;

import java.util.ArrayList;

public class AddAttachmentAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only by the constructor and read through getmTag.
     */
    private String mTag="";

    /**
     * ButterKnife.bind in onBindViewHolder fills this field on the adapter, not per holder, so it
     * points at the row bound most recently.
     */
    @Bind(R.id.tv_innovate_accessory)
    TextView tvInnovateAccessory;

    private Context context;

    @Bind(R.id.iv_innovate_accessory)
    ImageView ivInnovateAccessory;

    /**
     * The constructor and update store the caller's list reference, not a copy, so a removal in a
     * click handler also changes the caller's list; a null list makes getItemCount throw.
     */
    public ArrayList<String> mData = new ArrayList<>();

    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    public String getmTag() {
        return mTag;
    }

    public AddAttachmentAdapter(Context context,ArrayList<String> mData,String mTag) {
        this.context = context;
        this.mData=mData;
        this.mTag=mTag;
    }

    public void update(ArrayList<String> mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 6120, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.mData = mData;
        // Redraws every row, since the new list may differ in size and order.
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6121, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        Logger.tag("size" + mData.size());
        return mData.size();
    }
    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6122, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because the RecyclerView attaches the row itself; parent is passed
        // only so the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_innovate_accessory, parent,false);
        // The holder receives the current value of onItemClick, so a listener set later does not
        // reach holders already created.
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6123, new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Rebinds the adapter's fields to this row first, so the label set below belongs to this
        // row.
        ButterKnife.bind(this, holder.getView());
        final String s= mData.get(position);
        // Concatenating with an empty string shows a null entry as the text "null".
        tvInnovateAccessory.setText("" +s);
        holder.getView(R.id.iv_innovate_accessory).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6125, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // The position used here is the one captured at bind time, and
                // notifyDataSetChanged rebinds every row so each handler gets its new index.
                // Example: [a,b,c], tap b's image, index 1 is removed, leaving [a,c], and c's row
                // is rebound with position 1.
                mData.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
