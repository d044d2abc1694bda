/*
 * Shows a list of task reward and punishment records in a RecyclerView, one inflated row per
 * TaskModel. The constructor or update supplies the list, getItemCount reads its size, and
 * onBindViewHolder reads the element at each position. Each bind first re-points the adapter's own
 * view fields at the current row through ButterKnife and then fills them. These fields are
 * therefore shared state that is valid only for the row being bound. The flag set by update
 * selects which creator name, avatar and sections appear, and tapping the avatar opens
 * UserInfoActivity for the record's creator.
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
import com.syradex.app.model.TaskModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

/**
 * 任务奖惩的适配器
 */
public class TaskRpAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    /**
     * Static, so one value is shared by all instances; update and the three adapter callbacks pass
     * it to PatchProxy before running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    @Bind(R.id.ll_fu_jian_view)
    LinearLayout llFuJianView;
    @Bind(R.id.iv_icon)
    com.syradex.app.widget.roundImage.RoundedImageView ivIcon;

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
    @Bind(R.id.tv_task_state)
    TextView tvTaskState;
    @Bind(R.id.ll_task_taskState)
    LinearLayout llTaskTaskState;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.tv_task_priority)
    TextView tvTaskPriority;
    @Bind(R.id.ll_task_priority)
    LinearLayout llTaskPriority;
    @Bind(R.id.tv_charge_man_detail)
    TextView tvChargeManDetail;
    @Bind(R.id.tv_charge_man)
    TextView tvChargeMan;
    @Bind(R.id.tv_star_date_detail)
    TextView tvStarDateDetail;
    @Bind(R.id.tv_start_date)
    TextView tvStartDate;
    @Bind(R.id.tv_end_time_detail)
    TextView tvEndTimeDetail;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_stop_date_detail)
    TextView tvStopDateDetail;
    @Bind(R.id.tv_stop_date)
    TextView tvStopDate;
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
     * Tag given to the constructor and returned by getmTag; none of the display code in this class
     * reads it.
     */
    private String mTag = "";

    public String getmTag() {

        return mTag;

    }

    /**
     * Keeps the caller's list itself rather than a copy, sets the display flag, then redraws every
     * row. Example: update(list, "left") makes each row show createIcon and creater and hide the
     * stop-date and detail sections.
     */
    public void update(ArrayList<TaskModel> data, String flag) {
        if (PatchProxy.proxy(new Object[]{data, flag}, this, changeQuickRedirect, false, 6607,
                new Class[]{ArrayList.class, String.class}, void.class).isSupported) {
            return;
        }
        mData = data;
        this.flag = flag;
        notifyDataSetChanged();
    }

    /**
     * flag is not set here, so until update runs it is null. TextUtils.equals(null, "left") is
     * false, so rows take the branch that shows the stop date and details.
     */
    public TaskRpAdapter(Context context, ArrayList<TaskModel> mData, String tag) {
        this.context = context;
        this.mData = mData;
        this.mTag = tag;
    }

    /**
     * Field initializers run before the constructor body, so the constructor's list replaces this
     * empty one. A null passed there would make getItemCount throw.
     */
    public ArrayList<TaskModel> mData = new ArrayList<>();
    /**
     * Handed to each holder when it is created, so setOnItemClick affects only holders created
     * after the call. Set it before rows are first laid out.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    /**
     * Only the exact value "left" selects the creator view; any other value, or null, selects the
     * full view.
     */
    private String flag;


    @Override
    public int getItemCount() {
        // When PatchProxy handles the call, its result is returned as the count instead of the
        // list size.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6608,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this,
                changeQuickRedirect, false, 6609, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }

        // attachToRoot is false because RecyclerView adds the row itself. parent is still passed
        // so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_reward_punishment, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 6610,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Must run before any field below is used, because it re-points every @Bind field at this
        // holder's views, replacing those of the row bound before.
        ButterKnife.bind(this, holder.getView());
        final TaskModel data = mData.get(position);


        // "left" shows the creator's view, otherwise the stop date and details are shown too
        if (TextUtils.equals(flag, "left")) {
            // Concatenating with "" turns a null createIcon into the text "null"; if the load
            // fails, the pic_layout_mine_person image is shown.
            Glide.with(context).load(data.createIcon + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
            llStopDate.setVisibility(View.GONE);
            llDetail.setVisibility(View.GONE);
            tvName.setText(data.creater);
        } else {
            tvName.setText(data.createPerson);
            Glide.with(context).load(data.createImageUrl + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);

            llStopDate.setVisibility(View.VISIBLE);
            llDetail.setVisibility(View.VISIBLE);


        }
        tvProjectName.setText(data.taskName);
        tvChargeManDetail.setText(data.chargeName);


        // taskState is an index into this array, so it must parse to 0 to 3; "2" shows 已办结. A
        // non-number throws NumberFormatException, a number outside that range throws
        // ArrayIndexOutOfBoundsException, and an empty value leaves the text unchanged.
        String[] steate = {"进行中", "已终止", "已办结", "超期未办结"};
        if (!TextUtils.isEmpty(data.taskState))
            tvTaskState.setText(steate[Integer.parseInt(data.taskState)]);
        // The same rule as for the state applies: priority "3" shows 紧急并重要, and only 0 to 3 are
        // accepted.
        String[] prioty = {"不紧急不重要", "不紧急重要", "紧急不重要", "紧急并重要"};
        if (!TextUtils.isEmpty(data.priority))
            tvTaskPriority.setText(prioty[Integer.parseInt(data.priority)]);
        // Long.valueOf needs a plain decimal number and throws NumberFormatException otherwise;
        // the pattern writes year, month and day with the 年, 月 and 日 markers.
        if (!TextUtils.isEmpty(data.startTime))
            tvStarDateDetail.setText(DateUtil.getDate(Long.valueOf(data.startTime), "yyyy年MM月dd日"));
        else
            tvStarDateDetail.setText("");
        if (!TextUtils.isEmpty(data.endTime))
            tvEndTimeDetail.setText(DateUtil.getDate(Long.valueOf(data.endTime), "yyyy年MM月dd日"));
        else
            tvEndTimeDetail.setText("");
        // Example: performanceValue 5 and accumulateValue 10 give "绩效奖励5 /积分奖励10 /". A null value
        // would print as "null".
        tvScoreDetail.setText("绩效奖励" + data.performanceValue + " /积分奖励" + data.accumulateValue + " /");
        // Like start and end, the stop, create and judge dates are cleared when empty, so a
        // recycled row does not keep whatever was set before.
        if (!TextUtils.isEmpty(data.okTime))
            tvStopDateDetail.setText(DateUtil.getDate(Long.valueOf(data.okTime), "yyyy年MM月dd日"));
        else
            tvStopDateDetail.setText("");
        if (!TextUtils.isEmpty(data.createTime))
            tvDate.setText(DateUtil.getDate(Long.valueOf(data.createTime), "yyyy年MM月dd日"));
        else
            tvDate.setText("");

        // "2" means punishment and "1" means reward. Any other value clears the icon and label.
        if (!TextUtils.isEmpty(data.prizeOrPunish) && TextUtils.equals("2", data.prizeOrPunish)) {
            ivTimeIcon.setImageResource(R.mipmap.disagree);
            tvIsReward.setText("惩");
            tvIsReward.setTextColor(context.getResources().getColor(R.color.col_f6ab));
        } else if (!TextUtils.isEmpty(data.prizeOrPunish) && TextUtils.equals("1", data.prizeOrPunish)) {
            ivTimeIcon.setImageResource(R.mipmap.agree);
            tvIsReward.setText("奖");
            tvIsReward.setTextColor(context.getResources().getColor(R.color.col_4ba634));

        } else {
            ivTimeIcon.setImageDrawable(null);
            tvIsReward.setText("");
        }
        // The approval date uses a shorter pattern with month, day, hour and minute and no year,
        // unlike the other dates.
        if (!TextUtils.isEmpty(data.judgeTime))

            tvApprovalDate.setText(DateUtil.getDate(Long.valueOf(data.judgeTime), "MM月dd日 HH:mm"));
        else
            tvApprovalDate.setText("");
        // tvAdmin shows createPerson in both flag branches, while tvName shows creater in the
        // "left" branch.
        tvAdmin.setText(data.createPerson);
        // A new listener is set on every bind, replacing the previous one. It captures this row's
        // final data, so a tap passes the createId of the row shown as personid, not that of
        // whatever row the fields point at later.
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", data.createId));
            }
        });
    }

    /**
     * Only stores the handler. Holders that already exist keep the one they were created with, and
     * no rows are redrawn.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
