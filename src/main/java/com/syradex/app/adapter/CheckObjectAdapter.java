/*
 * Lists users as check objects, showing each name with an icon for whether that user is marked as
 * checked. onCreateViewHolder inflates each row from the item layout. onBindViewHolder binds the
 * two view fields on the adapter itself to the row being drawn, then sets them from mData. update
 * replaces the list and redraws every row.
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
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

public class CheckObjectAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These view fields are shared across rows and refer to the row bound most recently.
     */
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.iv_tag)
    ImageView ivTag;
    ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    private Context context;
    private String mTag = "";

    public String getmTag() {
        return mTag;
    }

    public ArrayList<UserModel> mData = new ArrayList<>();

    /**
     * Stores the list reference it is given, which update later replaces. mTag is only read back
     * through getmTag.
     */
    public CheckObjectAdapter(Context context, ArrayList<UserModel> mData, String mTag) {
        this.context = context;
        this.mData = mData;
        this.mTag = mTag;
    }

    public void update(ArrayList<UserModel> mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 6141, new Class[]{ArrayList.class},
                void.class).isSupported) {
            return;
        }
        this.mData = mData;
        this.notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 6142, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_check_obj, parent, false);

        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick,
                longClick);

        return holder;
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6143,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // This must run before the field writes below, which would otherwise reach the previous
        // row's views, or null on the first bind.
        ButterKnife.bind(this, holder.getView());
        UserModel userModel = mData.get(position);
        tvClassName.setText(userModel.name);
        // beCheckThing picks between the selected icon and the not-checked icon. Both branches set
        // an image, so a recycled row never keeps the old one.
        if (userModel.beCheckThing) {
            ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.select_people_true));
        } else {
            ivTag.setImageDrawable(context.getResources().getDrawable(R.mipmap.pic_wei_check_icon));
        }
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6144, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // The row count follows whatever list was last passed to the constructor or update, and a
        // null list throws here.
        return mData.size();
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
