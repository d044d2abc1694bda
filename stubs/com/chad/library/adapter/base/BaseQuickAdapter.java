/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library.adapter.base),
 * written from this app's callers. A RecyclerView adapter over a list: each item is inflated from the
 * layout given to the constructor into a BaseViewHolder and filled by the subclass's convert(); a
 * change notified with a payload goes to convertPayloads instead. One header view may sit before the
 * items and one footer view after them; positions reported to the listeners, and those taken by
 * getItem/addData/remove/getViewByPosition, are positions in the data.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    private static final int HEADER_VIEW = -0x111111;
    private static final int FOOTER_VIEW = -0x222222;

    protected List<T> mData;
    private final int layoutResId;
    private View headerView;
    private View footerView;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** Redraws the row through convert unless a subclass updates just what the payloads name. */
    protected void convertPayloads(K helper, T item, List<Object> payloads) {
        convert(helper, item);
    }

    /** The row type of the item at this data position; 0 unless a subclass says otherwise. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    /** The layout of the rows of this type. */
    protected int getLayoutId(int viewType) {
        return layoutResId;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyItemInserted(position + getHeaderLayoutCount());
    }

    public void remove(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
    }

    public void setHeaderView(View header) {
        boolean had = headerView != null;
        headerView = header;
        if (had) {
            notifyItemChanged(0);
        } else {
            notifyItemInserted(0);
        }
    }

    public void setFooterView(View footer) {
        boolean had = footerView != null;
        footerView = footer;
        int position = getHeaderLayoutCount() + mData.size();
        if (had) {
            notifyItemChanged(position);
        } else {
            notifyItemInserted(position);
        }
    }

    int getHeaderLayoutCount() {
        return headerView == null ? 0 : 1;
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        // Binding a second time just rebinds here. BaseRecyclerViewAdapterHelper throws when the
        // adapter is already bound to a RecyclerView.
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The child view of the row at this data position, while that row is laid out; else null. */
    public View getViewByPosition(int position, int viewId) {
        // With no bound RecyclerView this stub returns null, where BaseRecyclerViewAdapterHelper
        // throws and asks for the RecyclerView to be bound first.
        if (recyclerView == null) {
            return null;
        }
        // This stub adds the header count, so callers pass a data position.
        // BaseRecyclerViewAdapterHelper's getViewByPosition looks up the layout position exactly
        // as given.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return getHeaderLayoutCount() + mData.size() + (footerView == null ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        int dataPosition = position - getHeaderLayoutCount();
        if (dataPosition < mData.size()) {
            return getDefItemViewType(dataPosition);
        }
        return FOOTER_VIEW;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            View fixed = viewType == HEADER_VIEW ? headerView : footerView;
            // Each holder gets its own box, so the same view can move to a new holder.
            LinearLayout box = new LinearLayout(parent.getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ViewParent old = fixed.getParent();
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(fixed);
            }
            box.addView(fixed);
            holder = new BaseViewHolder(box);
        } else {
            holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false));
        }
        holder.adapter = this;
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            return;
        }
        bindItemClick(holder);
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onBindViewHolder(K holder, int position, List<Object> payloads) {
        int viewType = holder.getItemViewType();
        if (payloads.isEmpty() || viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            onBindViewHolder(holder, position);
            return;
        }
        bindItemClick(holder);
        convertPayloads(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    private void bindItemClick(final K holder) {
        if (onItemClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position - getHeaderLayoutCount());
                }
            }
        });
    }
}
