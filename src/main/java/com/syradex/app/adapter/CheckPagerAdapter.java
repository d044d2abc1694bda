/*
 * Shows a list of PlanModel records in a RecyclerView, one row per entry, with every row inflated
 * from the same layout. onCreateViewHolder builds rows that carry the adapter's click listeners.
 * onBindViewHolder repoints the adapter's own @Bind fields at the row being bound, then fills them
 * from that position's model, so those fields are shared state that only describes the latest row.
 * Tapping a row's avatar opens UserInfoActivity for that record's adder, and update swaps in a new
 * list and redraws. Each overridden method first lets a Robust patch take over and return its own
 * result.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.syradex.app.model.PlanModel;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class CheckPagerAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These fields are not per-row: each onBindViewHolder call repoints them at the current
     * holder's views, so they are valid only right after that bind.
     */
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.tv_record)
    TextView mTvRecord;
    @Bind(R.id.progress)
    ProgressBar mProgress;
    @Bind(R.id.tv_progress)
    TextView mTvProgress;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.tv_project_name)
    TextView mTvProjectName;
    @Bind(R.id.iv_state_icon_one)
    ImageView mIvStateIconOne;
    @Bind(R.id.tv_work_describe)
    TextView mTvWorkDescribe;
    @Bind(R.id.iv_state_icon_two)
    ImageView mIvStateIconTwo;
    @Bind(R.id.tv_burst_status)
    TextView mTvBurstStatus;
    @Bind(R.id.iv_state_icon_two1)
    ImageView mIvStateIconTwo1;
    @Bind(R.id.tv_solve_method)
    TextView mTvSolveMethod;
    @Bind(R.id.iv_avatar_monitor)
    RoundedImageView ivAvatarMonitor;


    /**
     * Handed to each holder when it is created, so a listener set after holders exist does not
     * reach those holders.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;


    private Context context;
    /**
     * Only returned by getmTag; nothing else in the adapter reads it.
     */
    private String mTag = "";
    /**
     * Holds the caller's list by reference, both from the constructor and from update. Later
     * changes to that list show up on the next bind. It must be non-null, because getItemCount and
     * onBindViewHolder read it directly.
     */
    public ArrayList<PlanModel> mData = new ArrayList<>();

    public CheckPagerAdapter(Context context, ArrayList<PlanModel> mData, String mTag) {
        super();
        this.context = context;
        this.mData = mData;
        this.mTag = mTag;

    }

    public String getmTag() {
        return mTag;
    }

    public void update(ArrayList<PlanModel> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 6146, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        // Swapping the reference and calling notifyDataSetChanged redraws every row without
        // per-item animation; for example, going from 5 plans to 3 rebinds the three remaining
        // positions.
        this.mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6147, new Class[0], int.class);
        if (result.isSupported) {
            // When a patch supports this method, it supplies the count boxed as an Integer.
            return (Integer) result.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6148, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's root params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tablayout_pager_plan_detail_record, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6149, new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // This must run before the setters below, because it is what makes the fields refer to
        // this holder's views instead of the previously bound row.
        ButterKnife.bind(this, holder.getView());
        final PlanModel data = mData.get(position);
        mTvName.setText(data.adder);
        mTvRecord.setText(data.addTime);
        // A totalFinishingRate of 40 shows "40%" and sets the bar to 40 of its maximum.
        mTvProgress.setText(data.totalFinishingRate + "%");
        mProgress.setProgress(data.totalFinishingRate);
        // Joins the two times with a hyphen; for example, start 08:00 and end 17:00 give
        // "08:00-17:00".
        mTvProjectName.setText(data.startTime + "-" + data.endTime);
        mTvWorkDescribe.setText(data.workIntro);
        mTvBurstStatus.setText(data.problemIntro);
        // Loads adderIcon as a bitmap, and shows the default person picture if loading fails.
        Glide.with(context).load(data.adderIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivAvatarMonitor);
        // The listener captures this position's data, so a tap opens UserInfoActivity with that
        // row's adderid under the "personid" extra until the row is bound again.
        ivAvatarMonitor.setOnClickListener(new View.OnClickListener(){
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view){
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6151, new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid",data.adderid));
            }
        });
        mTvSolveMethod.setText(data.solution);
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
