/*
 * Shows a list of TaskModel records in a RecyclerView, with one item_plan_detail_inquire row per
 * record showing the owner's avatar and name, the task name, priority, state, publisher, publish
 * date and expected end date. onCreateViewHolder inflates the row and hands the click listeners to
 * XrecyclerViewHolder. onBindViewHolder then binds the adapter's own @Bind fields to that row
 * through ButterKnife and fills them from the record at that position. Those fields are therefore
 * shared scratch state that is valid only during one onBindViewHolder call. update swaps in a new
 * list and redraws, and update plus the three adapter callbacks can each be taken over at run time
 * through the Robust PatchProxy hook.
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
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

/**
 * Uses XrecyclerViewHolder as its holder type so that the click and long-click listeners can be
 * given to each row when it is created.
 */
public class TaskAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

	/**
	 * Robust patch slot for this class, read by each PatchProxy check below on every call.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * Set only by the constructor and read back through getmTag; onBindViewHolder never consults
	 * it, so rows render the same whatever tag is passed.
	 */
	private String mTag = "";
	private String mCheckTag = "";
	@Bind(R.id.iv_avatar_monitor)
	RoundedImageView ivIcon;
	@Bind(R.id.iv_time_icon)
	ImageView mIvTimeIcon;
	@Bind(R.id.tv_work_record)
	TextView mTvWorkRecord;
	@Bind(R.id.tv_percentage_complete)
	TextView mTvPercentageComplete;
	@Bind(R.id.ll_plan_record)
	LinearLayout mLlPlanRecord;
	@Bind(R.id.tv_task_monthTime)
	TextView mTvTaskMonthTime;
	@Bind(R.id.tv_name)
	TextView mTvName;
	@Bind(R.id.tv_department)
	TextView mTvDepartment;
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
	@Bind(R.id.tv_reply_state)
	TextView mTvReplyState;
	@Bind(R.id.tv_department_reply)
	TextView mTvDepartmentReply;
	@Bind(R.id.ll_button)
	LinearLayout mLlButton;
	@Bind(R.id.iv_line)
	ImageView ivLine;
	@Bind(R.id.tv_task_priority_left)
	TextView mTvTaskPriorityLeft;
	@Bind(R.id.tv_task_priority_fight)
	TextView mTvTaskPriorityFight;
	@Bind(R.id.ll_task_priority)
	LinearLayout mLlTaskPriority;
	/**
	 * 点击事件
	 */
	public ViewOnItemClick onItemClick;
	/**
	 * Backing list, read by position in onBindViewHolder and sized in getItemCount; the
	 * constructor and update store the caller's reference rather than a copy, and it must be
	 * non-null before the RecyclerView asks for a count.
	 */
	public ArrayList<TaskModel> mArrUserModel = null;
	/**
	 * 长按事件
	 */
	ViewOnItemLongClick longClick;
	/**
	 * Used to load the avatar, to look up resource colours and to start the profile screen.
	 */
	private Context context;

	/**
	 * Because the list is kept by reference, later changes to the caller's list appear on screen
	 * only after a notify call such as the one in update.
	 */
	public TaskAdapter(Context context, ArrayList<TaskModel> arrUserModel, String tag) {
		this.context = context;
		this.mArrUserModel = arrUserModel;
		this.mTag = tag;
	}

	public String getmTag() {
		return mTag;
	}

	/**
	 * Replaces the list reference and redraws every row with notifyDataSetChanged, which does not
	 * animate individual insertions or removals.
	 */
	public void update(ArrayList<TaskModel> arrUserModel) {
		if (PatchProxy.proxy(new Object[]{arrUserModel}, this, changeQuickRedirect, false, 6581, new Class[]{ArrayList.class}, void.class).isSupported) {
			return;
		}
		this.mArrUserModel = arrUserModel;
		notifyDataSetChanged();
	}

	@Override
	public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// If a patch handles creation, its holder is returned as is and no layout is inflated.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6582, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
		if (result.isSupported) {
			return (XrecyclerViewHolder) result.result;
		}
		// Inflating with attachToRoot false takes layout params from parent but leaves attaching
		// the row to the RecyclerView.
		final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_detail_inquire, parent, false);
		// The listeners are read once here, so calling setOnItemClick after rows exist leaves
		// those rows holding the earlier listener.
		return new XrecyclerViewHolder(view, onItemClick, longClick);
	}

	/**
	 * TargetApi only silences lint for Lollipop-level calls; the body still runs on older
	 * versions.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@Override
	public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
		if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6583, new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
			return;
		}
		// This must run first, because it repoints every @Bind field at the views inside this row
		// and all the setters below write through those fields.
		ButterKnife.bind(this, holder.getView());
		mLlButton.setVisibility(View.GONE);
		// position indexes mArrUserModel directly, so the list must not have shrunk since
		// getItemCount was last reported.
		final TaskModel taskModel = mArrUserModel.get(position);
		mTvName.setText(taskModel.chargeName);
		mTvPercentageComplete.setVisibility(View.GONE);
		mTvProjectName.setText(taskModel.taskName);
		mLlTaskPriority.setVisibility(View.VISIBLE);
		//加载头像.
		Glide.with(context).load("" + taskModel.chargeIcon).asBitmap()
				.error(R.mipmap.pic_layout_mine_person).into(ivIcon);
		//点击头像打开个人信息页
		holder.getView(R.id.iv_avatar_monitor).setOnClickListener(new View.OnClickListener() {
			// Each bind installs a fresh listener that captures that row's taskModel, replacing
			// the previous listener on a recycled view.
			public static ChangeQuickRedirect changeQuickRedirect;

			@Override
			public void onClick(View v) {
				if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6586, new Class[]{View.class}, void.class).isSupported) {
					return;
				}
				// chargeId travels under the extra key personid, so the receiving screen has to
				// read that same key.
				context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", taskModel.chargeId));
			}
		});

		//紧急程度 0不紧急不重要 1不紧急重要 2紧急不重要 3紧急并重要
		String[] priority = {"不紧急不重要", "不紧急重要", "紧急不重要", "紧急并重要", ""};
		//任务状态 0进行中 1已终止 2已办结 3超期未办结
		String[] taskstate = {"进行中", "已终止", "已办结", "超期未办结"};

		// Prefixing with "" turns a null priority into the text null, which does not match. Only
		// the exact string 0 gets the color_9 text colour, and any other value leaves the colour
		// the view already has.
		if (TextUtils.equals("0", "" + taskModel.priority)) {
			mTvTaskPriorityFight.setTextColor(context.getResources().getColor(R.color.color_9));
		}
		// priority is parsed and used as an array index: "2" selects 紧急不重要 and "4" selects the
		// empty string. A non-numeric value throws NumberFormatException, and a number outside 0
		// to 4 throws ArrayIndexOutOfBoundsException.
		mTvTaskPriorityFight.setText(priority[Integer.parseInt(taskModel.priority)]);
		mLlRight.setVisibility(View.GONE);//隐藏右侧布局
		ivLine.setVisibility(View.GONE);//隐藏分割线
		mLlTaskTaskState.setVisibility(View.VISIBLE);
		// taskState goes through the same kind of lookup but with only four entries, so it must be
		// 0 to 3; for example "3" shows 超期未办结.
		mTvTaskTaskState.setText(taskstate[Integer.parseInt(taskModel.taskState)]);
		mTvConventionDetail.setText(taskModel.creater);//发布人
		mTvConvention.setText("发布人");
		// When createTime is empty the date view is cleared, so a recycled row does not keep
		// showing the previous row's date.
		if (!TextUtils.isEmpty(taskModel.createTime))
			mTvMonthDetail.setText(DateUtil.getDate(Long.valueOf(taskModel.createTime),"MM月dd日"));
		else
			mTvMonthDetail.setText("");
		mTvCheckMonth.setText("发布时间");
		// expectTime takes precedence over endTime. If both are empty, the time view is cleared.
		if (!TextUtils.isEmpty(taskModel.expectTime))
			mTvTimeDetail.setText(DateUtil.getDate(Long.valueOf(taskModel.expectTime),"MM月dd日"));
		else if (!TextUtils.isEmpty(taskModel.endTime))
			mTvTimeDetail.setText(DateUtil.getDate(Long.valueOf(taskModel.endTime),"MM月dd日"));
		else
			mTvTimeDetail.setText("");
		mTvEndTime.setText("期望结束时间");
	}

	@Override
	public int getItemCount() {
		// A patched count is unboxed from the result object; otherwise the count is the list size,
		// which throws if mArrUserModel is still null.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6584, new Class[0], int.class);
		if (result.isSupported) {
			return (Integer) result.result;
		}
		return mArrUserModel.size();
	}

	/**
	 * Only the click listener has a setter here; longClick stays null unless code in the same
	 * package assigns it, and both listeners reach holders only in onCreateViewHolder.
	 */
	public void setOnItemClick(final ViewOnItemClick onItemClick) {
		this.onItemClick = onItemClick;
	}
}
