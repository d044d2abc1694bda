/*
 * Shows a list of PlanModel entries in a RecyclerView, one row per entry inflated from
 * item_plan_detail_inquire_new. onCreateViewHolder hands each holder the item-click and long-click
 * listeners the adapter holds at that moment. onBindViewHolder first rebinds the adapter's own
 * @Bind fields to the row's views through ButterKnife, then fills them from the model: disclaimer
 * badge, performance tag, avatar, progress, dates, plan labels and record count. update swaps the
 * list and refreshes every row. update, getItemCount, onCreateViewHolder and onBindViewHolder each
 * offer the call to PatchProxy first and return early when it is supported.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class PlanQueryAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Redirect handle consulted by PatchProxy.proxy in each patched method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Tag supplied to the constructor and returned by getmTag.
     */
    private String mTag = "";
    private String mCheckTag = "";

    /**
     * List backing the rows, held by reference rather than copied. getItemCount calls size on it,
     * so a null list throws once the RecyclerView asks for a count.
     */
    public ArrayList<PlanModel> mArrUserModel = null;
    private Context context;

    public PlanQueryAdapter(Context context, ArrayList<PlanModel> data, String tag) {
        this.context = context;
        this.mArrUserModel = data;
        this.mTag = tag;
        this.mCheckTag = mCheckTag;
    }

    public String getmTag() {
        return mTag;
    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * with no item-level diffing.
     */
    public void update(ArrayList<PlanModel> datas) {
        if (PatchProxy.proxy(new Object[]{datas}, this, changeQuickRedirect, false, 6480,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        mArrUserModel = datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Returns the patch result when supported, otherwise the list size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6481, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mArrUserModel.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this,
                changeQuickRedirect, false, 6482, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_detail_inquire_new, parent, false);
        // The listeners are captured now, so a listener set later reaches only holders created
        // after that point.
        XrecyclerViewHolder holder = new XrecyclerViewHolder(view, onItemClick, longClick);
        return holder;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6483,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Binding with the adapter as target makes every @Bind field refer to this row's views.
        // The fields are valid for this row only until the next bind, which is why the avatar
        // click listener below uses the captured planModel rather than a field.
        ButterKnife.bind(this, holder.getView());
        PlanModel planModel = mArrUserModel.get(position);
        // Only the exact string "1" selects the orange badge. null or any other value gets the
        // gray badge, because TextUtils.equals accepts null.
        if (TextUtils.equals("1", planModel.is_relief)) {
            tvDisclaimer.setBackground(context.getResources().getDrawable(R.mipmap.pic_bg_orange));
            tvDisclaimer.setText("有免责");
        } else {
            tvDisclaimer.setBackground(context.getResources().getDrawable(R.mipmap.pic_bg_gray));
            tvDisclaimer.setText("无免责");
        }
        // Set to GONE explicitly so a recycled row does not keep the tag from an earlier model.
        if (TextUtils.equals("1", planModel.isPerformancePlan)) {
            tvPerformancePlan.setVisibility(View.VISIBLE);
        } else {
            tvPerformancePlan.setVisibility(View.GONE);
        }
        // Glide loads the URL as a bitmap and shows the default person image if loading fails.
        Glide.with(context).load(planModel.imageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivAvatarMonitor);
        // A new listener replaces the old one on every bind. It opens UserInfoActivity with this
        // row's personid as the "personid" extra.
        holder.getView(R.id.iv_avatar_monitor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", planModel.personid));
            }
        });
        tvName.setText("发起人:" + planModel.planerName);
        // The same rate drives both views, for example 45 gives bar progress 45 and the label
        // "45%".
        progress.setProgress(planModel.totalFinishingRate);
        tvProgress.setText(planModel.totalFinishingRate + "%");

        // createTime is parsed with Long.valueOf before formatting, so a non-numeric value throws
        // NumberFormatException. An empty or null value blanks the date instead.
        if (!TextUtils.isEmpty(planModel.createTime))
            tvDate.setText(DateUtil.getDate(Long.valueOf(planModel.createTime), "yyyy年MM月dd日 HH:mm"));
        else
            tvDate.setText("");

        tvPlanName.setText(planModel.planName);

        // As with the badge, only "1" picks the first label for planKind and for planType.
        tvRegular.setText(TextUtils.equals("1", planModel.planKind) ? "常规" : "非常规");
        tvPlanType.setText(TextUtils.equals("1", planModel.planType) ? "上级布置" : "自我主导");

        tvCheckCycle.setText(planModel.planCycle);

        // The record count is followed by a count suffix, for example 3 shows as "3条".
        tvWorkRecord.setText(planModel.recordNum + "条");

        // With only a start time, the row shows the start date followed by "- ...". With both
        // times, the check below overwrites that with "start-end" in the same MM月dd日 format. Both
        // values must parse as long.
        if (!TextUtils.isEmpty(planModel.startTime))
            tvEndDate.setText(DateUtil.getDate(Long.valueOf(planModel.startTime), "MM月dd日") + "- ...");
        else
            tvEndDate.setText("");

        // When no start time is set, the end-date text has been cleared above.
        if (!TextUtils.isEmpty(planModel.startTime) && !TextUtils.isEmpty(planModel.endTime))
            tvEndDate.setText(DateUtil.getDate(Long.valueOf(planModel.startTime), "MM月dd日")
                    + "-" + DateUtil.getDate(Long.valueOf(planModel.endTime), "MM月dd日"));
    }

    /**
     * Public listener read only in onCreateViewHolder.
     */
    public ViewOnItemClick onItemClick;

    /**
     * Must be called before rows are created for the listener to reach their holders.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Bind(R.id.ll_right)
    LinearLayout llRight;

    @Bind(R.id.ll_plan_record)
    LinearLayout llPlanRecord;

    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;

    @Bind(R.id.tv_plan_name)
    TextView tvPlanName;

    @Bind(R.id.tv_department)
    TextView tvDepartment;

    @Bind(R.id.tv_regular)
    TextView tvRegular;

    @Bind(R.id.tv_plan_type)
    TextView tvPlanType;

    @Bind(R.id.tv_check_cycle)
    TextView tvCheckCycle;

    @Bind(R.id.tv_name)
    TextView tvName;

    @Bind(R.id.tv_date)
    TextView tvDate;

    @Bind(R.id.tv_work_record)
    TextView tvWorkRecord;

    @Bind(R.id.tv_end_date)
    TextView tvEndDate;

    @Bind(R.id.ll_stop_date)
    LinearLayout llStopDate;

    @Bind(R.id.ll_fu_jian_view)
    LinearLayout llFuJianView;

    /**
     * Glide loads the avatar into this view.
     */
    @Bind(R.id.iv_avatar_monitor)
    RoundedImageView ivAvatarMonitor;
    /**
    * 点击
    **/
    ViewOnItemLongClick longClick;

    /**
     * Its progress is set directly from totalFinishingRate.
     */
    @Bind(R.id.progress)
    ProgressBar progress;

    @Bind(R.id.tv_progress)
    TextView tvProgress;

    /**
     * Takes either the orange or the gray background on each bind, depending on is_relief.
     */
    @Bind(R.id.tv_disclaimer)
    TextView tvDisclaimer;

    @Bind(R.id.tv_performance_plan)
    TextView tvPerformancePlan;

    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;

    @Bind(R.id.tv_department_reply)
    TextView tvDepartmentReply;

    @Bind(R.id.tv_reply_state)
    TextView tvReplyState;

    /**
     * Bound and cleared with the other fields, though onBindViewHolder does not change it.
     */
    @Bind(R.id.ll_button)
    LinearLayout llButton;
}
