/*
 * Builds the header of a task detail screen. It inflates a layout into itself and binds its child
 * views; setData then fills them from a TaskModel and shows only the action buttons that fit the
 * current user's role and the task state. The host must be a TaskDetailActivity, because the
 * clicks in onViewClicked start other screens for a result through it and switch its ViewPager.
 * setData must run before the submit, progress, stop or edit actions, since they read the stored
 * model. Request code 1110 covers submit, progress and stop, told apart by the tag extra, and 88
 * covers edit.
 */
package com.syradex.app.views;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.activity.FaTaskActivity;
import com.syradex.app.activity.TaskDetailActivity;
import com.syradex.app.activity.TaskSubmitActivity;
import com.syradex.app.model.TaskModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;

public class HeaderTaskGeneral extends LinearLayout {

    /**
     * Filled by HeaderTaskGeneral$$ViewBinder during ButterKnife.bind in initView; they are null
     * before that and after an unbind.
     */
    @Bind(R.id.tv_record_num)
    TextView mTvRecordNum;
    @Bind(R.id.tv_priority)
    TextView mTvPriority;
    @Bind(R.id.progress)
    ProgressBar mProgress;
    @Bind(R.id.tv_taskState)
    TextView mTvTaskState;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.tv_project_name)
    TextView mTvProjectName;
    @Bind(R.id.tv_adder_detail)
    TextView mTvAdderDetail;
    @Bind(R.id.tv_adder)
    TextView mTvAdder;
    @Bind(R.id.tv_time_start_detail)
    TextView mTvTimeStartDetail;
    @Bind(R.id.tv_time_month_start)
    TextView mTvTimeMonthStart;
    @Bind(R.id.tv_time_end_detail)
    TextView mTvTimeEndDetail;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.ll_fu_jian_view)
    LinearLayout mLlFuJianView;
    @Bind(R.id.iv_state_icon_one)
    ImageView mIvStateIconOne;
    @Bind(R.id.tv_taskContent)
    TextView mTvTaskContent;
    @Bind(R.id.tv_taskContent_detail)
    TextView mTvTaskContentDetail;
    @Bind(R.id.iv_state_icon_two)
    ImageView mIvStateIconTwo;
    @Bind(R.id.tv_result_definition)
    TextView mTvResultDefinition;
    @Bind(R.id.tv_result_definition_detail)
    TextView mTvResultDefinitionDetail;
    @Bind(R.id.tv_coordinate_department)
    TextView mTvCoordinateDepartment;
    @Bind(R.id.tv_remark)
    TextView mTvRemark;
    @Bind(R.id.tv_belong)
    TextView mTvBelong;
    @Bind(R.id.ll_button)
    LinearLayout mLlButton;
    @Bind(R.id.btn_add_result)
    Button mBtnAddResult;
    /**
     * mBtnEvaluate and the two title views are public, so code outside this package can reach them
     * directly.
     */
    @Bind(R.id.btn_evaluate)
    public Button mBtnEvaluate;
    @Bind(R.id.btn_apply_disclaimeragain)
    Button mBtnApplyDisclaimeragain;
    @Bind(R.id.btn_deleteagain)
    Button mBtnDeleteagain;
    @Bind(R.id.tv_title_dynamic)
    public TextView mTvTitleDynamic;
    @Bind(R.id.tv_title_evolve)
    public TextView mTvTitleEvolve;
    @Bind(R.id.rl_stop_edit)
    RelativeLayout rlStopEdit;
    @Bind(R.id.iv_add_progress)
    ImageView ivAddProgress;
    @Bind(R.id.tv_pass_time)
    TextView tvPassTime;
    @Bind(R.id.ll_pass_time_part)
    LinearLayout llPassTimePart;
    /**
     * Holds the host with its concrete type, so onViewClicked can call startActivityForResult and
     * look up the pager on it.
     */
    private TaskDetailActivity context;
    private View view;
    private String tag = "dynamic";// 默认动态显示
    /**
     * Set by setData and read by every action that starts another screen; it is null until then.
     */
    private TaskModel model;
    /**
     * The cast throws ClassCastException if the header is built with any Context other than a
     * TaskDetailActivity.
     */
    public HeaderTaskGeneral(Context context) {
        super(context);
        this.context = (TaskDetailActivity) context;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Inflated without a parent, so the root's layout_ attributes are not applied, and addView
        // gives it this LinearLayout's default params. Binding comes last because the binder
        // searches this view's children, which exist only after addView.
        view = View.inflate(context, R.layout.layout_task_generate_header, null);
        addView(view);
        ButterKnife.bind(this);
    }


    /**
     * priority and taskState must be decimal strings that index the arrays below. Otherwise
     * parseInt throws NumberFormatException, or the lookup throws ArrayIndexOutOfBoundsException.
     */
    public void setData(TaskModel mData) {
        model = mData;
        // Priorities "0" to "3" pick a label by position, so "2" gives the third entry; "4" gives
        // an empty text.
        String[] priorityArray = {"不紧急不重要", "不紧急重要", "紧急不重要", "紧急并重要", ""};
        mTvPriority.setText(priorityArray[Integer.parseInt(model.priority)]);
        /*任务状态:0进行中,1已终止,2已办结,3超期未办结)*/
        String[] taskStateArray = {"进行中", "已终止", "已办结", "超期未办结"};
        mTvTaskState.setText(taskStateArray[Integer.parseInt(model.taskState)]);
        mTvProjectName.setText(model.taskName);
        mTvAdderDetail.setText(model.chargeName);



        // The creator block runs first and the charger block second. When the current user is
        // both, the charger settings overwrite these for every button. When the user is neither,
        // all buttons keep the visibility they already had.
        if (TextUtils.equals(UserManager.getInstance().mUserData.personid, model.createId)){/*是创建人*/
            if (TextUtils.equals(model.taskState, "0")) {/*该任务是进行中并且是创建人:终止,编辑*/
                mBtnDeleteagain.setVisibility(VISIBLE);/*编辑*/
                mBtnApplyDisclaimeragain.setVisibility(VISIBLE);/*终止*/
                mBtnAddResult.setVisibility(GONE);
                mBtnEvaluate.setVisibility(GONE);
                ivAddProgress.setVisibility(GONE);
            } else if (TextUtils.equals(model.taskState, "1")) {/*该任务是已终止并且是创建人: 任务已终止*/
                mBtnApplyDisclaimeragain.setVisibility(GONE);
                mBtnDeleteagain.setVisibility(GONE);
                mBtnAddResult.setVisibility(GONE);
                mBtnEvaluate.setVisibility(GONE);
                ivAddProgress.setVisibility(GONE);
            } else if (TextUtils.equals(model.taskState, "2")) {/*该任务是已办结并且是创建人: 任务已办结*/
                mBtnApplyDisclaimeragain.setVisibility(GONE);
                mBtnDeleteagain.setVisibility(GONE);
                mBtnAddResult.setVisibility(GONE);
                mBtnEvaluate.setVisibility(VISIBLE);
                ivAddProgress.setVisibility(GONE);
            } else if (TextUtils.equals(model.taskState, "3")) {/*该任务是超期未办结 并且是创建人: 可评价时显示评价按钮*/
                mBtnApplyDisclaimeragain.setVisibility(GONE);
                mBtnDeleteagain.setVisibility(GONE);
                mBtnAddResult.setVisibility(GONE);
                // If CanEvaluateNow is not "1", mBtnEvaluate is left unchanged rather than hidden,
                // keeping whatever visibility it had before this call.
                if (TextUtils.equals(model.CanEvaluateNow,"1")) {/*可以评价*/
                    mBtnEvaluate.setVisibility(VISIBLE);
                }
                ivAddProgress.setVisibility(GONE);
            }
        }

        if (TextUtils.equals(UserManager.getInstance().mUserData.personid, model.chargeId)){/*是负责人*/
            // States "0" and "3" give the charger the same controls: submit result and add
            // progress.
            if (TextUtils.equals(model.taskState, "0")) {/*该任务是进行中 并且是负责人:提交成果,添加进展*/
                mBtnApplyDisclaimeragain.setVisibility(GONE);
                mBtnDeleteagain.setVisibility(GONE);
                mBtnAddResult.setVisibility(VISIBLE);/*提交成果*/
                mBtnEvaluate.setVisibility(GONE);
                ivAddProgress.setVisibility(VISIBLE);
            } else if (TextUtils.equals(model.taskState, "1")) {/*该任务是已终止并且是负责人: 任务已终止*/
                mBtnApplyDisclaimeragain.setVisibility(GONE);
                mBtnDeleteagain.setVisibility(GONE);
                mBtnAddResult.setVisibility(GONE);
                mBtnEvaluate.setVisibility(GONE);
                ivAddProgress.setVisibility(GONE);
            } else if (TextUtils.equals(model.taskState, "2")) {/*该任务是已办结并且是负责人: 任务已办结*/
                mBtnApplyDisclaimeragain.setVisibility(GONE);
                mBtnDeleteagain.setVisibility(GONE);
                mBtnAddResult.setVisibility(GONE);
                mBtnEvaluate.setVisibility(GONE);
                ivAddProgress.setVisibility(GONE);
            } else if (TextUtils.equals(model.taskState, "3")) {/*该任务是超期未办结 并且是负责人: 任务超期(增加成果按钮)*/
                mBtnApplyDisclaimeragain.setVisibility(GONE);
                mBtnDeleteagain.setVisibility(GONE);
                mBtnAddResult.setVisibility(VISIBLE);
                mBtnEvaluate.setVisibility(GONE);
                ivAddProgress.setVisibility(VISIBLE);
            }
        }
        // A blank time is skipped, leaving the text from the layout or an earlier call. A
        // non-numeric time makes Long.valueOf throw NumberFormatException.
        if (!TextUtils.isEmpty(model.createTime)) {
            mTvTimeStartDetail.setText(DateUtil.getDate(Long.valueOf(model.createTime), "yyyy年MM月dd日"));
        }
        if (!TextUtils.isEmpty(model.expectTime)) {
            mTvTimeEndDetail.setText(DateUtil.getDate(Long.valueOf(model.expectTime), "yyyy年MM月dd日"));
        }
        mTvTaskContentDetail.setText(model.taskContent);
        mTvResultDefinitionDetail.setText(model.targetResult);
        // The pass-time row is only ever shown in this class, never hidden, so a model without
        // endTime keeps the row's current visibility.
        if (!TextUtils.isEmpty(model.endTime)){
            llPassTimePart.setVisibility(View.VISIBLE);
            tvPassTime.setText(DateUtil.getDate(Long.valueOf(model.endTime), "yyyy年MM月dd日"));
        }
    }


    /*设置点击事件监听*/
    @OnClick({R.id.btn_add_result, R.id.btn_apply_disclaimeragain, R.id.btn_deleteagain, R.id.tv_title_dynamic, R.id.btn_evaluate, R.id.iv_add_progress, R.id.tv_title_evolve})
    public void onViewClicked(View view) {
        // Each id maps to one action. The three launches of TaskSubmitActivity share request code
        // 1110 and differ only in the tag extra ("duel", "addProgress", "stopTask"), so whatever
        // handles the result sees the same code for all three.
        switch (view.getId()) {
            case R.id.btn_add_result:/*添加成果*/
                // Passes taskName as well as taskId, unlike the progress and stop launches.
                context.startActivityForResult(new Intent(context, TaskSubmitActivity.class).putExtra("taskId", model.taskId).putExtra("taskName", model.taskName).putExtra("tag", "duel"), 1110);
                break;
            case R.id.btn_apply_disclaimeragain:/* 终止*/
                stopTask();
                break;
            case R.id.btn_deleteagain://编辑
            {
                editTask();
            }
            break;
            case R.id.tv_title_dynamic://动态
                tag = "dynamic";
                break;
            case R.id.tv_title_evolve://进展
                tag = "dynamic";
                break;
            case R.id.btn_evaluate://评价
                addAward();
                break;
            case R.id.iv_add_progress://添加进展
                context.startActivityForResult(new Intent(context, TaskSubmitActivity.class).putExtra("taskId", model.taskId).putExtra("tag", "addProgress"), 1110);
                break;
            default:
                break;
        }
    }
    /* 添加评价 */
    private void addAward() {
        // The evaluation is a page of the hosting TaskDetailActivity (index 3), which already
        // loads this task, so the button shows that page.
        ((ViewPager) context.findViewById(R.id.pager)).setCurrentItem(3);
    }

    /*终止*/
    private void stopTask() {
        // Opens TaskSubmitActivity with the stop tag; its result returns to the host activity
        // under code 1110.
        context.startActivityForResult(new Intent(context, TaskSubmitActivity.class).putExtra("taskId", model.taskId).putExtra("tag", "stopTask"), 1110);

    }

    /*编辑*/
    private void editTask() {
        // Request code 88 marks an edit. As in setData, a null or empty createTime or expectTime
        // is skipped and passed as "", leaving that date for the user to pick. Dates are passed as
        // yyyy-MM-dd, for example 2020-03-05, rather than in the display format.
        context.startActivityForResult(new Intent(context, FaTaskActivity.class)
                .putExtra("taskId", model.taskId)
                .putExtra("chargeId", model.chargeId)// 负责人ID
                .putExtra("taskName", model.taskName)
                .putExtra("chargeName", model.chargeName)
                .putExtra("priority", model.priority)
                .putExtra("createTime", TextUtils.isEmpty(model.createTime) ? "" : DateUtil.getDate(Long.valueOf(model.createTime), "yyyy-MM-dd"))
                .putExtra("endTime", TextUtils.isEmpty(model.expectTime) ? "" : DateUtil.getDate(Long.valueOf(model.expectTime), "yyyy-MM-dd"))
                .putExtra("taskContent", model.taskContent)
                .putExtra("targetResult", model.targetResult)
                .putExtra("tag", "edit"), 88);
    }

}
