/*
 * Lists reason entries as rows showing each model's reasonTitle, and passes an optional item-click
 * listener to every holder it creates. It points its own @Bind fields at each row as that row is
 * bound, so they refer only to the row currently being bound. The tag given at construction is
 * only stored and returned through getmTag.
 */
package com.syradex.app.adapter;

import android.content.Context;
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
import com.syradex.app.model.IntegralModel;

import java.util.ArrayList;

public class IntegralReasonAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by onCreateViewHolder when a holder is made, so it must be set before rows are created;
     * holders made earlier keep the listener they were given. longClick has no setter in this
     * class.
     */
    ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private String mTag = "";
    /**
     * The empty list is replaced by the constructor argument; a null list makes getItemCount
     * throw.
     */
    public ArrayList<IntegralModel> mData = new ArrayList<>();
    private Context context;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.iv_tag)
    ImageView ivTag;

    public IntegralReasonAdapter(Context c, ArrayList<IntegralModel> list, String tag) {
        this.context = c;
        this.mData = list;
        this.mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    public void update(ArrayList<IntegralModel> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 6320, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6321, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_obj, parent, false);
        return new XrecyclerViewHolder(itemView, onItemClick, longClick);
    }


    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6322, new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        ButterKnife.bind(this, holder.getView());
        IntegralModel integralModel = mData.get(position);
        // ivTag is bound but not changed here.
        tvClassName.setText(integralModel.reasonTitle);
    }


    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6323, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
