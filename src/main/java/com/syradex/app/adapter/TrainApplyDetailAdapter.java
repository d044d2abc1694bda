/*
 * Shows TrainInformModel entries in a RecyclerView, one row per entry with its department name.
 * update swaps the backing list and redraws every row. onCreateViewHolder inflates
 * item_train_apply_detail and passes the click listeners to XrecyclerViewHolder. onBindViewHolder
 * binds this adapter's own view fields to the row, then fills them. Each of these methods first
 * offers its call to PatchProxy and returns early when the proxy reports the call as handled.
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
import com.syradex.app.model.TrainInformModel;

import java.util.ArrayList;

public class TrainApplyDetailAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held by reference and replaced by update; getItemCount reads its size, so a null list here
     * fails as soon as the view asks for a count.
     */
    private ArrayList<TrainInformModel> mArrUserModel = null;
    private String mTag = "";
    private Context context;
    ViewOnItemLongClick longClick;

    public String getmTag() {
        return mTag;
    }

    /**
     * These fields belong to the adapter, not to a holder: each onBindViewHolder re-points them to
     * the views of the row being bound, so they only mean anything during that call.
     */
    @Bind(R.id.tv_detp_name)
    TextView mTvDetpName;
    @Bind(R.id.iv_innovate_accessory)
    ImageView mIvInnovateAccessory;
    public TrainApplyDetailAdapter(Context context, ArrayList<TrainInformModel> arrList, String mTag) {
        this.context = context;
        this.mArrUserModel = arrList;
        this.mTag = mTag;
    }

    public void update(ArrayList<TrainInformModel> arrList) {
        if (PatchProxy.proxy(new Object[]{arrList}, this, changeQuickRedirect, false, 6633,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.mArrUserModel = arrList;
        notifyDataSetChanged();
    }



    @Override
    public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect,
                false, 6634, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_train_apply_detail, parent, false);
        // onItemClick is read when the holder is created, so a listener set later through
        // setOnItemClick reaches only holders created after that call.
        return new XrecyclerViewHolder(itemView, onItemClick, longClick);
    }

    public ViewOnItemClick onItemClick;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder viewHolder, int position) {
        if (PatchProxy.proxy(new Object[]{viewHolder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6635,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // This must run before the setText below; without it mTvDetpName would still point at the
        // previous row's view, or be null for the first row.
        ButterKnife.bind(this, viewHolder.getView());
        TrainInformModel model = mArrUserModel.get(position);
        mTvDetpName.setText(model.deptname);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6636, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mArrUserModel.size();
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;

    }
}
