/*
 * Lists stores or departments, each with a check box, using one layout chosen by an int tag given
 * to the constructor. The same tag decides which name field of DeptBean is shown in the shared
 * text view. Each row's check state is read from the bean's select flag on every bind, so that
 * flag, not the view, holds the selection.
 */
package com.syradex.app.activity.recheck.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.recheck.entity.DeptOrStore;

import java.util.ArrayList;
import java.util.List;

public class ReCheckStoreOrDeptAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {


    private Context context;
    /**
     * Keeps the caller's list reference, so the owner changes selection flags directly on these
     * beans.
     */
    public List<DeptOrStore.DeptBean> mArrUserModel = new ArrayList<>();
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    public static final int TAG_STORE=1;
    public static final int TAG_DEPT=2;
    /**
     * TAG_STORE picks the store layout and storename. TAG_DEPT picks the department layout and
     * name.
     */
    private int mTag=1;

    public ReCheckStoreOrDeptAdapter(Context context, List<DeptOrStore.DeptBean> userlist,int tag) {
        this.context = context;
        this.mArrUserModel = userlist;
        this.mTag=tag;
    }

    /**
     * Replaces the list reference and rebinds all rows. Call it after changing select flags so the
     * check boxes follow.
     */
    public void update(List<DeptOrStore.DeptBean> mArrUserModel) {
        this.mArrUserModel = mArrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mArrUserModel.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XrecyclerViewHolder rcv;
        View view=null;
        switch (mTag){
            case TAG_STORE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_store, parent, false);
                break;
            case TAG_DEPT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_dept, parent, false);
                break;
            default:
                // Any tag other than 1 falls back to the department layout.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recheck_new_dept, parent, false);
                break;
        }
        // Listeners are fixed into the holder here, so setOnItemClick must run before rows are
        // first created.
        rcv = new XrecyclerViewHolder(view, onItemClick, longClick);
        return rcv;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
        final DeptOrStore.DeptBean itemData = mArrUserModel.get(position);
        // Both layouts need a view with this id and with tv_store, since binding looks them up
        // without checking the tag.
        final CheckBox rb_select = ButterKnife.findById(holder.getView(), R.id.rb_select);//选中
        TextView tv_store = ButterKnife.findById(holder.getView(), R.id.tv_store);//门店或部门名称
        // An unknown tag leaves the name text as the layout or a recycled row left it.
        switch (mTag){
            case TAG_STORE:
                tv_store.setText(itemData.getStorename());
                break;
            case TAG_DEPT:
                tv_store.setText(itemData.getName());
                break;
        }
        // Set on every bind because holders are recycled. Otherwise a reused row would keep the
        // previous item's tick. Nothing here writes the box state back to the bean.
        rb_select.setChecked(itemData.isSelect());
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
