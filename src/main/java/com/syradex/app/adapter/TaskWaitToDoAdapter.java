/*
 * Shows a list of pending tasks in a RecyclerView, one item_plan_detail_inquire row per TaskModel.
 * onCreateViewHolder inflates a row and wraps it in an XrecyclerViewHolder together with the click
 * listeners current at that moment. onBindViewHolder first binds the adapter's own @Bind fields to
 * that row, then fills them from the model at the given position. Because those fields are shared,
 * they always point at the row bound most recently. The tag passed to the constructor picks the
 * approver text and status label shown on every row.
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
import com.syradex.app.model.TaskModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

/**
 * 用于待办事宜的适配器
 */
public class TaskWaitToDoAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.iv_avatar_monitor)
    ImageView mIvAvatarMonitor;
    @Bind(R.id.tv_name)
    TextView mTvName;
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.tv_work_record)
    TextView mTvWorkRecord;
    @Bind(R.id.tv_percentage_complete)
    TextView mTvPercentageComplete;
    @Bind(R.id.ll_plan_record)
    LinearLayout mLlPlanRecord;
    @Bind(R.id.tv_task_monthTime)
    TextView mTvTaskMonthTime;
    @Bind(R.id.ll_title_name)
    LinearLayout mLlTitleName;
    @Bind(R.id.progress)
    ProgressBar mProgress;
    @Bind(R.id.tv_progress)
    TextView mTvProgress;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.tv_task_taskState)
    TextView mTvTaskTaskState;
    @Bind(R.id.ll_task_taskState)
    LinearLayout mLlTaskTaskState;
    @Bind(R.id.tv_project_name)
    TextView mTvProjectName;
    @Bind(R.id.tv_task_priority_left)
    TextView mTvTaskPriorityLeft;
    @Bind(R.id.tv_task_priority_fight)
    TextView mTvTaskPriorityFight;
    @Bind(R.id.ll_task_priority)
    LinearLayout mLlTaskPriority;
    @Bind(R.id.tv_convention_detail)
    TextView mTvConventionDetail;
    @Bind(R.id.tv_convention)
    TextView mTvConvention;
    @Bind(R.id.tv_month_detail)
    TextView mTvMonthDetail;
    @Bind(R.id.tv_check_month)
    TextView mTvCheckMonth;
    @Bind(R.id.tv_time_detail)
    TextView mTvTimeDetail;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.ll_fu_jian_view)
    LinearLayout mLlFuJianView;
    @Bind(R.id.iv_time_icon)
    ImageView mIvTimeIcon;
    @Bind(R.id.tv_department_reply)
    TextView mTvDepartmentReply;
    @Bind(R.id.tv_reply_state)
    TextView mTvReplyState;
    @Bind(R.id.ll_button)
    LinearLayout mLlButton;
    @Bind(R.id.iv_line)
    ImageView ivLine;

    /**
     * Used for Glide loading and for starting UserInfoActivity from an avatar click.
     */
    private Context context;
    /**
     * Tag given to the constructor. Only the exact values "23", "15", "33", "16" and "24" change
     * what onBindViewHolder shows.
     */
    private String mTag = "";
    private String mCheckTag = "";

    public String getmTag() {
        return mTag;
    }

    /**
     * The adapter keeps this list reference as given; getItemCount and onBindViewHolder read it
     * directly and need it non-null.
     */
    public ArrayList<TaskModel> mArrUserModel = null;
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;

    public TaskWaitToDoAdapter(Context context, ArrayList<TaskModel> arrUserModel, String tag) {
        this.context = context;
        this.mArrUserModel = arrUserModel;
        this.mTag = tag;
    }

    //更新数据
    public void update(ArrayList<TaskModel> arrUserModel) {
        if (PatchProxy.proxy(new Object[]{arrUserModel}, this, changeQuickRedirect, false, 6613, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reference is replaced, not copied, and the whole list is redrawn. Changes the caller
        // later makes to this list appear on the next redraw.
        mArrUserModel = arrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // When the patch result reports isSupported, its result is returned in place of a new
        // holder.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6614, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // Inflates against the parent for layout params but does not attach the view, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_detail_inquire, parent, false);

        // onItemClick and longClick are passed as they stand right now. Setting a listener later
        // does not change holders that already exist.
        XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(view, onItemClick, longClick);

        return xrecyclerViewHolder;
    }

    //绑定View，一般在此方法中设置控件显示的数据
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6615, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This must come before any field access below. It points the adapter's shared fields at
        // this holder's views, so without it the code would write into whichever row was bound
        // last.
        ButterKnife.bind(this, holder.getView());

        final TaskModel taskModel = mArrUserModel.get(position);

        // onBindViewHolder sets every field it touches on each call, so a recycled row keeps
        // nothing from its previous task.
        mTvName.setText(taskModel.chargeName);

        mTvPercentageComplete.setVisibility(View.GONE);
        // createTime, startTime and endTime are epoch strings; an empty one clears the date
        // text, and a non-numeric one throws NumberFormatException.
        if (!TextUtils.isEmpty(taskModel.createTime)) {
            mTvWorkRecord.setText(DateUtil.getDate(Long.valueOf(taskModel.createTime), "yyyy年MM月dd日"));
        } else {
            mTvWorkRecord.setText("");
        }
        ivLine.setVisibility(View.GONE);
        mTvProjectName.setText(taskModel.taskName);
        mLlTaskPriority.setVisibility(View.VISIBLE);
        // 头像
        Glide.with(context).load(taskModel.chargeIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvAvatarMonitor);

        // The listener captures the final taskModel for this row. A tap opens UserInfoActivity
        // with the "personid" extra set to chargeId.
        holder.getView(R.id.iv_avatar_monitor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6618, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", taskModel.chargeId));
            }
        });
        //任务重要等级
        String[] arr = {"不紧急不重要", "不紧急重要", "紧急不重要", "紧急并重要"};
        // taskState indexes arr1 the same way and has the same 0 to 3 range.
        String[] arr1 = {"进行中", "已终止", "已办结", "超期未办结"};
        mTvTaskPriorityFight.setText(arr[Integer.parseInt(taskModel.priority)]);
        mLlRight.setVisibility(View.GONE);
        mLlTaskTaskState.setVisibility(View.VISIBLE);
        mTvTaskTaskState.setText(arr1[Integer.parseInt(taskModel.taskState)]);
        mTvConventionDetail.setText(taskModel.creater);
        mTvConvention.setText("发布人");
        if (!TextUtils.isEmpty(taskModel.startTime)) {
            mTvMonthDetail.setText(DateUtil.getDate(Long.valueOf(taskModel.startTime), "yyyy年MM月dd日"));
        } else {
            mTvMonthDetail.setText("");
        }
        mTvCheckMonth.setText("开始时间");
        if (!TextUtils.isEmpty(taskModel.endTime)) {
            mTvTimeDetail.setText(DateUtil.getDate(Long.valueOf(taskModel.endTime), "yyyy年MM月dd日"));
        } else {
            mTvTimeDetail.setText("");
        }
        mTvEndTime.setText("期望结束时间");
        mLlButton.setVisibility(View.VISIBLE);
        mTvDepartmentReply.setText(taskModel.leaderName);
        // This sets a default status first, and the block below may override it. With tag "24",
        // this line sets "待评定", then the block changes it to "待评价". With an unlisted tag such as
        // "10", the default stays and the approver shows the bare leaderName. With a null tag,
        // "23".equals avoids an exception, the label is "待评定", and the block is skipped.
        if ("23".equals(mTag)) {
            mTvReplyState.setText("待审批");
        } else {
            mTvReplyState.setText("待评定");
        }
        if (mTag != null) {
            // Tags "23" and "15" prefix the leader name and show "待审批". For "23", this repeats the
            // label already set above.
            if (mTag.equals("23") || mTag.equals("15")) {
                mTvDepartmentReply.setText("主管 :" + taskModel.leaderName);
                mTvReplyState.setText("待审批");
            } else if (mTag.equals("33") || mTag.equals("16")) {
                mTvDepartmentReply.setText("监察部");
                mTvReplyState.setText("待评定");
            } else if (mTag.equals("24")) {
                mTvDepartmentReply.setText("主管 :" + taskModel.leaderName);
                mTvReplyState.setText("待评价");
            }
        }
    }

    @Override
    public int getItemCount() {
        //返回Item总条数
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6616, new Class[0], Integer.TYPE);
        // When the patch result reports isSupported, that value is used in place of the list size.
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return mArrUserModel.size();

    }

    //设置Item项的监听事件的方法
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

}
