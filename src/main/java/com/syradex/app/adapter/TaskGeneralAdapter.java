/*
 * Shows a list of DynamicEnvolveModel entries as task rows in a RecyclerView, each with the
 * adder's avatar, name, formatted add time and intro text. update swaps in a new list and forces a
 * full rebind. onCreateViewHolder inflates item_task into an XrecyclerViewHolder that carries the
 * click listeners, and onBindViewHolder points the adapter's annotated fields at that row's views
 * and fills them. Before running its body, each of these methods offers the call to Robust's
 * PatchProxy and returns early when a patch handles it.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.DynamicEnvolveModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class TaskGeneralAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These fields belong to the adapter, not the holder, so after each bind they point at the
     * views of the row most recently bound.
     */
    @Bind(R.id.iv_icon)
    RoundedImageView ivicon;
    @Bind(R.id.tv_task_name)
    TextView tvTaskName;
    @Bind(R.id.tv_work_record)
    TextView tvWorkRecord;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_task_name_detail)
    TextView tvTaskNameDetail;
    private Context context;
    private String mTag = "";
    public ArrayList<DynamicEnvolveModel> mData = new ArrayList<>();
    public ArrayList<String> mDynamic = new ArrayList<>();

    /**
     * The list is kept by reference, not copied, and must be non-null because getItemCount reads
     * its size.
     */
    public TaskGeneralAdapter(Context context, ArrayList<DynamicEnvolveModel> mData,String mTag) {
        this.context = context;
        this.mData = mData;
        this.mTag = mTag;
    }

    public String getmTag() {
        return mTag;
    }

    public void update(ArrayList<DynamicEnvolveModel> mData) {
        if (PatchProxy.proxy(new Object[]{mData}, this, changeQuickRedirect, false, 6587, new Class[]{ArrayList.class},
                void.class).isSupported) {
            return;
        }
        // Only the reference is replaced; notifyDataSetChanged then makes every visible row rebind
        // from the new list.
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6588, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A list of three models gives three rows, at positions 0 to 2.
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 6589, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_task, parent, false);
        // The holder is given the listener values current at this moment, so a later
        // setOnItemClick does not change what already-created holders received.
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6590,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // This must run before the fields below are used, since it points them at this holder's
        // views.
        ButterKnife.bind(this, holder.getView());
        final DynamicEnvolveModel data = mData.get(position);

        // Concatenating with an empty string turns a null URL into the text "null"; any failed
        // load shows the default person image.
        Glide.with(context).load(data.imageurl+"")
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivicon);
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final local lets the listener open the profile of this row's adder, passed
                // as the "personid" extra.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid",data.adderid));
            }
        });
        tvTaskName.setText(data.adder);
        // addTime is converted to a long and formatted as month, day, hour and minute.
        tvWorkRecord.setText(DateUtil.getDate(Long.valueOf(data.addTime),"MM月dd日 HH:mm"));
        tvTaskNameDetail.setText(data.evolveIntro);


    }

    public ViewOnItemClick onItemClick;

    /**
     * Call this before rows are created so that new holders receive the listener.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    ViewOnItemLongClick longClick;
}
