/*
 * Shows a list of PlanModel records as reward or punishment plan rows in a RecyclerView.
 * onCreateViewHolder inflates one row layout per holder, and onBindViewHolder binds that row's
 * views into the adapter's own fields through ButterKnife, then fills them from the record at the
 * position. The flag passed to update decides whether the end date and detail blocks show. Tapping
 * the avatar opens UserInfoActivity for that record's person. Most methods first offer the call to
 * PatchProxy and return early when it reports the call handled.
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

/**
 * The view fields below are shared by all rows: each onBindViewHolder call overwrites them with
 * the views of the row being bound, so they are only meaningful during that call.
 */
public class PlanRpAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Replaced wholesale by the constructor and update rather than copied, so the caller's list is
     * the one read by getItemCount and onBindViewHolder.
     */
    public ArrayList<PlanModel> mData = new ArrayList<PlanModel>();
    /**
     * Handed to every holder at creation time; setting it after holders exist does not reach those
     * holders.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private Context context;
    private String mTag = "";
    /**
     * Null until update is called; a null value does not equal "left", so the date and detail
     * blocks show by default.
     */
    private String flag;
    /**
     * Filled by ButterKnife.bind in onBindViewHolder via the PlanRpAdapter$$ViewBinder lookups,
     * using the ids of item_plan_reward_punishment.
     */
    @Bind(R.id.ll_fu_jian_view)
    LinearLayout llFuJianView;
    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.tv_disclaimer)
    TextView tvDisclaimer;
    @Bind(R.id.tv_performance_plan)
    TextView tvPerformancePlan;
    @Bind(R.id.tv_approval_date)
    TextView tvApprovalDate;
    @Bind(R.id.tv_is_reward)
    TextView tvIsReward;
    @Bind(R.id.tv_score_detail)
    TextView tvScoreDetail;
    @Bind(R.id.tv_admin)
    TextView tvAdmin;
    @Bind(R.id.ll_stop_date)
    LinearLayout llStopDate;
    @Bind(R.id.tv_end_date)
    TextView tvEndDate;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    @Bind(R.id.ll_plan_record)
    LinearLayout llPlanRecord;
    @Bind(R.id.tv_work_record)
    TextView tvWorkRecord;
    @Bind(R.id.tv_check_cycle)
    TextView tvCheckCycle;
    @Bind(R.id.tv_plan_type)
    TextView tvPlanType;
    @Bind(R.id.tv_regular)
    TextView tvRegular;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_avatar_monitor)
    RoundedImageView ivAvatarMonitor;
    @Bind(R.id.tv_plan_name)
    TextView tvPlanName;

    /**
     * Stores the given list itself as the data source; tag is only kept for getmTag.
     */
    public PlanRpAdapter(Context context, ArrayList<PlanModel> mData, String tag) {
        this.context = context;
        this.mData = mData;
        this.mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    /**
     * Swapping the list and the flag then calling notifyDataSetChanged rebinds every visible row,
     * which is what applies a new flag to rows already on screen.
     */
    public void update(ArrayList<PlanModel> data, String flag) {
        if (PatchProxy.proxy(new Object[]{data, flag}, this, changeQuickRedirect, false, 6486, new Class[]{ArrayList.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = data;
        this.flag = flag;
        notifyDataSetChanged();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getItemCount() {
        // Row count comes straight from mData, one row per PlanModel.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6487, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return mData.size();
        }
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6488, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        } else {
            // attachToRoot is false so RecyclerView can add the view itself; parent is still
            // passed so the row's layout params are resolved against it.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_reward_punishment, parent, false);
            // The click listeners are captured here, when the holder is made.
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(v, onItemClick, longClick);
            return viewHolder;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6489, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Points the adapter's view fields at this holder's row before anything below writes to
        // them.
        ButterKnife.bind(this, holder.getView());
        // Both visibilities are set in each branch because recycled rows keep whatever the
        // previous bind left.
        if (TextUtils.equals(flag, "left")) {
            llStopDate.setVisibility(View.GONE);
            llDetail.setVisibility(View.GONE);
        } else {
            llStopDate.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.VISIBLE);
        }
        final PlanModel data = mData.get(position);

        // The record's imageUrl wins when non-empty, otherwise personImageUrl is used; string
        // concatenation turns a null URL into the text "null", and the error drawable is shown
        // when a load fails.
        Glide.with(context).load("" + (TextUtils.isEmpty(data.imageUrl) ? data.personImageUrl : data.imageUrl)).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivAvatarMonitor);

        // Only the value "1" shows the disclaimer tag. Any other value hides it.
        if (TextUtils.equals("1", data.is_relief)) {
            tvDisclaimer.setVisibility(View.VISIBLE);
        } else {
            tvDisclaimer.setVisibility(View.GONE);
        }
        // Same "1"-only rule as the disclaimer, for the performance plan tag.
        if (TextUtils.equals("1", data.isPerformancePlan)) {
            tvPerformancePlan.setVisibility(View.VISIBLE);
        } else {
            tvPerformancePlan.setVisibility(View.GONE);
        }
        // personname takes priority; planerName is shown when personname is null or empty.
        tvName.setText(TextUtils.isEmpty(data.personname) ? data.planerName : data.personname);
        // The same integer drives the bar and the label, e.g. 45 sets the bar to 45 and the text
        // to "45%".
        progress.setProgress(data.totalFinishingRate);
        tvProgress.setText(data.totalFinishingRate + "%");
        // startTime is parsed as a long and formatted by DateUtil; an empty value clears the text
        // instead of keeping a recycled row's date.
        if (!TextUtils.isEmpty(data.startTime)) {
            tvDate.setText(DateUtil.getDate(Long.valueOf(data.startTime), "yyyy年MM月dd日 HH:mm"));
        } else {
            tvDate.setText("");
        }
        tvPlanName.setText(data.planName);
        // Only a planKind of "1" gives the first label; null or any other value gives the second.
        tvRegular.setText(TextUtils.equals("1", data.planKind) ? "常规" : "非常规");
        tvPlanType.setText(data.planType);
        // a purely numeric cycle is a timestamp, anything else is shown as text
        if (data.planCycle.matches("[0-9]+")) {
            // For example "1700000000000" is all digits and goes through DateUtil, while "monthly"
            // fails the pattern and is shown unchanged.
            tvCheckCycle.setText(DateUtil.getDate(Long.valueOf(data.planCycle), "yyyy-MM-dd"));
        } else {
            tvCheckCycle.setText(data.planCycle);
        }

        // The count is followed by a unit character, e.g. 3 becomes "3条".
        tvWorkRecord.setText(data.recordNum + "条");
        if (!TextUtils.isEmpty(data.endTime)) {
            tvEndDate.setText(DateUtil.getDate(Long.valueOf(data.endTime), "yyyy年MM月dd日"));
        } else {
            tvEndDate.setText("");
        }
        tvAdmin.setText(data.judgePerson);

        // Builds one line from both values, e.g. performanceValue 10 and accumulateValue 5 give
        // "绩效奖励10 /积分奖励5 /".
        tvScoreDetail.setText("绩效奖励" + data.performanceValue + " /积分奖励" + data.accumulateValue + " /");
        // "2" selects the punishment text, icon and colour, and "1" selects the reward set. Any
        // other value clears the text and icon, as the row's layout has them.
        if (!TextUtils.isEmpty(data.prizeOrPunish) && TextUtils.equals("2", data.prizeOrPunish)) {
            tvIsReward.setText("惩");
            ivTimeIcon.setImageResource(R.mipmap.disagree);
            tvIsReward.setTextColor(context.getResources().getColor(R.color.col_f6ab));
        } else if (!TextUtils.isEmpty(data.prizeOrPunish) && TextUtils.equals("1", data.prizeOrPunish)) {
            tvIsReward.setText("奖");
            ivTimeIcon.setImageResource(R.mipmap.agree);
            tvIsReward.setTextColor(context.getResources().getColor(R.color.col_4ba634));

        } else {
            ivTimeIcon.setImageDrawable(null);
            tvIsReward.setText("");
        }
        // judgeTime is a numeric timestamp string formatted without the year; empty clears the
        // field.
        if (!TextUtils.isEmpty(data.judgeTime)) {
            tvApprovalDate.setText(DateUtil.getDate(Long.valueOf(data.judgeTime), "MM月dd日 HH:mm"));
        } else {
            tvApprovalDate.setText("");
        }
        // data is final so the listener keeps the record of this bind, and a rebind replaces the
        // listener with one for the new record.
        ivAvatarMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", data.personid));
            }
        });

    }


    /**
     * Only affects holders created after this call, since onCreateViewHolder is where the listener
     * is passed on.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
