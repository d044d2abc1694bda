/*
 * Shows plan records in a RecyclerView, inflating each row from item_plan_reward_punishment and
 * filling it from one PlanModel in mArrUserModel. The adapter itself is the ButterKnife target.
 * onBindViewHolder first binds the row's views into the adapter's own fields through
 * PlanWaitToDoAdapter$$ViewBinder, then writes text, visibility, an image and a click listener
 * through those fields. The mTag given to the constructor picks the supervisor label and score
 * text for every row, and update swaps in a new list and redraws. update, getItemCount,
 * onCreateViewHolder and onBindViewHolder first offer the call to the Robust PatchProxy hook and
 * return early if a patch handles it.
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

public class PlanWaitToDoAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * getItemCount and onBindViewHolder read this list directly, so it must not be null. update
     * replaces the reference rather than copying the list.
     */
    public ArrayList<PlanModel> mArrUserModel = null;
    private Context context;
    /**
     * Both item listeners are handed to XrecyclerViewHolder in onCreateViewHolder.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * Selects the per-row supervisor and score text in onBindViewHolder; null or an unmatched
     * value falls to the default branch.
     */
    private String mTag = "";
    private String mCheckTag = "";
    /**
     * These fields are refilled by ButterKnife.bind on every onBindViewHolder call and hold only
     * the views of the row bound most recently, so they are meaningful only inside that call.
     */
    @Bind(R.id.tv_disclaimer)
    TextView tvDisclaimer;
    @Bind(R.id.tv_performance_plan)
    TextView tvPerformancePlan;
    @Bind(R.id.progress)
    ProgressBar progress;
    @Bind(R.id.tv_progress)
    TextView tvProgress;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.iv_avatar_monitor)
    RoundedImageView ivAvatarMonitor;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_plan_record)
    LinearLayout llPlanRecord;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_plan_name)
    TextView tvPlanName;
    @Bind(R.id.tv_regular)
    TextView tvRegular;
    @Bind(R.id.tv_plan_type)
    TextView tvPlanType;
    @Bind(R.id.tv_check_cycle)
    TextView tvCheckCycle;
    @Bind(R.id.ll_fu_jian_view)
    LinearLayout llFuJianView;
    @Bind(R.id.tv_work_record)
    TextView tvWorkRecord;
    @Bind(R.id.tv_end_date)
    TextView tvEndDate;
    @Bind(R.id.ll_stop_date)
    LinearLayout llStopDate;
    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @Bind(R.id.tv_admin)
    TextView tvAdmin;
    @Bind(R.id.tv_score_detail)
    TextView tvScoreDetail;
    @Bind(R.id.tv_is_reward)
    TextView tvIsReward;
    @Bind(R.id.tv_approval_date)
    TextView tvApprovalDate;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;

    /**
     * Stores the list and tag as given, without copying. mTag fixes the row texts for the
     * adapter's lifetime, since nothing in this class reassigns it.
     */
    public PlanWaitToDoAdapter(Context context, ArrayList<PlanModel> mArrUserModel, String mTag) {
        this.context = context;
        this.mArrUserModel = mArrUserModel;
        this.mTag = mTag;
    }

    public String getmTag() {
        return mTag;
    }


    /**
     * Replaces the list reference and calls notifyDataSetChanged so every visible row is rebound
     * from the new data.
     */
    public void update(ArrayList<PlanModel> mArrUserModel) {
        if (PatchProxy.proxy(new Object[]{mArrUserModel}, this, changeQuickRedirect, false, 6492,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.mArrUserModel = mArrUserModel;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6493, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mArrUserModel.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 6494, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself; every view
        // type uses the same layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_reward_punishment, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    /**
     * TargetApi only silences the lint API-level check for the calls below; it adds no runtime
     * version guard.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6495,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Must run before any field below is touched, because it points the adapter's view fields
        // at this holder's views.
        ButterKnife.bind(this, holder.getView());
        final PlanModel planModel = mArrUserModel.get(position);
        // An is_relief of exactly "1" gives the orange background and the 有免责 label; any other
        // value, null included, gives gray and 无免责. Both branches set both properties, so a reused
        // row never keeps the old state.
        if (TextUtils.equals("1", planModel.is_relief)) {
            tvDisclaimer.setBackground(context.getResources().getDrawable(R.mipmap.pic_bg_orange));
            tvDisclaimer.setText("有免责");
        } else {
            tvDisclaimer.setBackground(context.getResources().getDrawable(R.mipmap.pic_bg_gray));
            tvDisclaimer.setText("无免责");
        }

        // isPerformancePlan is used unless it is null or empty, in which case is_performance_plan
        // is used. For example, isPerformancePlan "" with is_performance_plan "1" shows the badge,
        // while isPerformancePlan "0" hides it whatever is_performance_plan holds.
        if (TextUtils.equals("1", TextUtils.isEmpty(planModel.isPerformancePlan) ? planModel.is_performance_plan : planModel.isPerformancePlan)) {
            tvPerformancePlan.setVisibility(View.VISIBLE);
        } else {
            tvPerformancePlan.setVisibility(View.GONE);
        }
        // If loading fails, the pic_layout_mine_person image is shown instead.
        Glide.with(context).load(planModel.imageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivAvatarMonitor);
        // A new listener is set on each bind and captures this row's planModel, so a recycled
        // avatar opens the person of the row it now shows, passed under the "personid" extra.
        ivAvatarMonitor.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6497,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", planModel.personid));
            }
        });
        tvName.setText("发起人:" + planModel.planerName);
        // The same rate feeds the bar and the label; for example, 45 sets progress 45 and shows
        // "45%".
        progress.setProgress(planModel.totalFinishingRate);
        tvProgress.setText(planModel.totalFinishingRate + "%");
        // A non-empty postTime must be a decimal long, or Long.valueOf throws
        // NumberFormatException. An empty or null value clears the date, so a reused row shows no
        // stale value.
        if (!TextUtils.isEmpty(planModel.postTime)) {
            tvDate.setText(DateUtil.getDate(Long.valueOf(planModel.postTime), "yyyy年MM月dd日"));
        } else {
            tvDate.setText("");
        }

        tvPlanName.setText(planModel.planName);
        // Only the exact string "1" counts; null or any other value gives the second label, and
        // planType below follows the same rule.
        tvRegular.setText(TextUtils.equals("1", planModel.planKind) ? "常规" : "非常规");
        tvPlanType.setText(TextUtils.equals("1", planModel.planType) ? "上级布置" : "自我主导");
        // A 10-character planCycle is shown as the formatted startTime, not as planCycle, when a
        // startTime is present. Any other value is shown as it is.
        if (planModel.planCycle != null && planModel.planCycle.length() == 10 && !TextUtils.isEmpty(planModel.startTime)) {
            tvCheckCycle.setText(DateUtil.getDate(Long.valueOf(planModel.startTime), "yyyy年MM月dd日"));
        } else {
            tvCheckCycle.setText(planModel.planCycle);
        }
        tvWorkRecord.setText(planModel.recordNum + "条");
        // Shows an open-ended range first. This is replaced just below when endTime is also
        // present, so the order of these two blocks matters. With no startTime, tvEndDate is
        // cleared.
        if (!TextUtils.isEmpty(planModel.startTime)) {
            tvEndDate.setText(DateUtil.getDate(Long.valueOf(planModel.startTime), "MM月dd日") + "- ...");
        } else {
            tvEndDate.setText("");
        }
        if (!TextUtils.isEmpty(planModel.startTime) && !TextUtils.isEmpty(planModel.endTime)) {
            // endTime must also parse as a long, or Long.valueOf throws here.
            tvEndDate.setText(DateUtil.getDate(Long.valueOf(planModel.startTime), "MM月dd日") + "-" + DateUtil.getDate(Long.valueOf(planModel.endTime), "MM月dd日"));
        }

        // Reset on every bind because the 35/36 branch hides this view and the row view may be
        // reused.
        llDetail.setVisibility(View.VISIBLE);
        // Tag "12" shows the leader plus score_jx with score_jx_fact in brackets. "26" and "32"
        // show fixed pending texts, and "34" shows the planner. Anything else, null included,
        // shows the 监察部 default.
        if (mTag != null && mTag.equals("12")) {
            tvAdmin.setText("主管：" + planModel.leaderName);
            tvScoreDetail.setText("绩效扣分:" + planModel.score_jx + " (参考分值:" + planModel.score_jx_fact + ")");
        } else if (mTag != null && mTag.equals("26")) {
            tvAdmin.setText("主管：" + planModel.leaderName);
            tvScoreDetail.setText("待评价");
        } else if (mTag != null && mTag.equals("32")) {
            tvAdmin.setText("监察部");
            tvScoreDetail.setText("待评定");
        } else if (mTag != null && mTag.equals("34")) {
            tvAdmin.setText(planModel.planerName);
            tvScoreDetail.setText("记录待添加");
        } else if (mTag != null && mTag.equals("35") || mTag != null && mTag.equals("36")) {
            llDetail.setVisibility(View.GONE);
        } else {
            tvAdmin.setText("监察部");
            tvScoreDetail.setText("待处理");
        }
    }

    /**
     * Takes effect only for holders created after this call, because onCreateViewHolder hands the
     * current listener to each new holder.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
