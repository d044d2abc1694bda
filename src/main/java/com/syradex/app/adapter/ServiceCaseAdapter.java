/*
 * Shows a list of ResourceModel items in a RecyclerView, one row per item with a title and an
 * upload date. Rows are inflated from one layout with the adapter's click handlers, then filled in
 * onBindViewHolder. That method first points the adapter's own tvTitle and tvDate fields at the
 * current row's views and then writes to them, so those fields refer to the most recently bound
 * row. update swaps in a new list and redraws every row.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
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
import com.syradex.app.model.ResourceModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

public class ServiceCaseAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_date)
    TextView tvDate;

    private Context context;
    private String mTag = "";

    public ArrayList<ResourceModel> mData = new ArrayList<>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    /**
     * The caller's list is kept by reference, so changes the caller makes to it show up after the
     * next notify.
     */
    public ServiceCaseAdapter(Context context, ArrayList<ResourceModel> list, String tag) {
        this.context = context;
        this.mData = list;
        this.mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    public void update(ArrayList<ResourceModel> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6554, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reference is replaced, and notifyDataSetChanged makes every visible row rebind from
        // the new list.
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6555, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6556, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (proxy.isSupported) {
            return (XrecyclerViewHolder) proxy.result;
        }
        // The click handlers are passed to the holder only when a row is created, so a listener
        // set later does not reach rows that already exist. Passing false keeps the inflated row
        // detached, because the RecyclerView adds it itself.
        return new XrecyclerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resource_online_class, parent, false), onItemClick, longClick);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6557, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // This must run before the setText calls, because tvTitle and tvDate still point at the
        // previously bound row until it does.
        ButterKnife.bind(this, holder.getView());

        ResourceModel model = mData.get(position);
        tvTitle.setText(model.Title);
        // An empty time clears tvDate, so a recycled row does not keep the date of whatever item
        // it showed before.
        if (!TextUtils.isEmpty(model.time)) {
            // time is parsed with Long.valueOf, so non-numeric text throws NumberFormatException.
            // The parsed number and the pattern go to DateUtil.getDate, and its result follows the
            // fixed prefix.
            tvDate.setText("上传时间：" + DateUtil.getDate(Long.valueOf(model.time), "yyyy年MM月dd日"));
        } else {
            tvDate.setText("");
        }
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
