/*
 * Shows the detail of one work plan inside PlanDetailActivity and offers delete,
 * apply-for-exemption and scoring actions depending on who is viewing. initView inflates the
 * layout and binds the views; initData then requests the plan by id and, on Code 0, posts a
 * Runnable that fills the views through setData and hands the first plan to the plan,
 * responsibility and check pagers before notifying finishListener. setData shows or hides the four
 * action buttons by comparing the current user's person id with the plan's planner and manager
 * ids. Clicks on delete confirm through a dialog and call deletePlan, which finishes the activity
 * with result 22 on success.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.PlanDetailActivity;
import com.syradex.app.activity.PlanDetailExemptionActivity;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

/**
 * 信息
 */

public class InfoPager extends BasePager {
    /**
     * Redirect hook shared by every PatchProxy.proxy call in the methods of this class; when a
     * call reports isSupported, that method's body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private PlanPager planPager;
    private ResponsibilityPager responsibilityPager;
    private CheckPager checkPager;

    /**
     * The context must be a PlanDetailActivity, since the cast fails otherwise; activity is later
     * used to start the exemption screen for a result and to finish after a delete.
     */
    public InfoPager(Context context) {
        super(context);
        activity = (PlanDetailActivity) context;
    }

    private String mTag = "";
    /**
     * Saved by initData and reused later by deletePlan and by the exemption intent, so both act on
     * the plan that was loaded.
     */
    private String planId;
    /**
     * Filled by setData from the loaded plan and passed as the planName extra when applying for
     * exemption.
     */
    private String planName;

    /**
     * Preconditions: initView must already have bound the views, and setPlanPager,
     * setResponsibilityPager and setCheckPager must have been called, because the success path
     * writes to all three pagers.
     */
    @Override
    public void initData(int mCurrentTab, String planId) {
        if (PatchProxy.proxy(new Object[]{new Integer(mCurrentTab), planId}, this, changeQuickRedirect, false, 7253,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        // Stored before the request is sent, so a delete or exemption request started later still
        // has the id even if loading failed.
        this.planId = planId;
        //请求计划详情
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlanByID");

        // The progress dialog is dismissed only inside the success callback.
        showProgressDialog("正在加载");
        http.params("planId", planId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7262,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                Logger.json(result);
                dismissProgressDialog();

                // A Code of 0 counts as success; any other code leaves the views as they are and
                // calls no listener.
                final PlanBean planBean = new Gson().fromJson(result, PlanBean.class);
                if (planBean.Code == 0) {
                    // View updates run in a Runnable posted to handler instead of directly inside
                    // the network callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7263,
                                    new Class[0], void.class).isSupported) {
                                return;
                            }
                            // Only the first entry of Data is used; an empty list hides the whole
                            // content area and skips the pagers and finishListener.
                            if (planBean.Data.size() > 0) {
                                llContent.setVisibility(View.VISIBLE);
                                setData(planBean.Data.get(0));
                                // The same PlanModel instance is shared by reference with all
                                // three sibling pagers, so a change made through one is seen by
                                // the others.
                                checkPager.setPlanModelInfo(planBean.Data.get(0));
                                planPager.planModelInfo = planBean.Data.get(0);
                                responsibilityPager.planModelInfo = planBean.Data.get(0);
                                // finishListener is optional and fires once per load that returns
                                // at least one plan.
                                if(finishListener!=null){
                                    finishListener.onFinish();
                                }
                            } else {
                                llContent.setVisibility(View.GONE);
                            }
                        }
                    });
                }

            }
        });
    }

    @Override
    public View initView() {
        // A supported redirect returns its own View, and this pager's view and bound fields are
        // then left unset.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7254,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with no parent; the caller attaches the returned view.
        view = View.inflate(mContext, R.layout.tablayout_pager_plan_detail_information, null);
        // Runs InfoPager$$ViewBinder.bind, which fills every @Bind field below; setData and
        // onViewClicked rely on this having happened.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Returns whatever the last initView stored, or null if initView has not run yet.
     */
    @Override
    public View getView() {
        return view;
    }

    public void setPlanPager(PlanPager planPager) {
        this.planPager = planPager;
    }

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
    ImageView ivAvatarMonitor;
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
    @Bind(R.id.iv_state_icon_one)
    ImageView ivStateIconOne;
    @Bind(R.id.tv_project_content)
    TextView tvProjectContent;
    @Bind(R.id.tv_project_content_detail)
    TextView tvProjectContentDetail;
    @Bind(R.id.iv_state_icon_two)
    ImageView ivStateIconTwo;
    @Bind(R.id.tv_result_definition)
    TextView tvResultDefinition;
    @Bind(R.id.tv_result_definition_detail)
    TextView tvResultDefinitionDetail;
    @Bind(R.id.tv_coordinate_department)
    TextView tvCoordinateDepartment;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_belong)
    TextView tvBelong;
    @Bind(R.id.ll_button)
    LinearLayout llButton;

    /**
     * Fills the views from one plan and decides button visibility by role: planner, else manager,
     * else anyone else. Example: the user is the manager, award is "-1", totalFinishingRate is 60
     * and endTime is "1000"; 1000 is below the current time in seconds, so btnAddAward becomes
     * visible.
     */
    public void setData(final PlanModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7255,
                new Class[]{PlanModel.class}, void.class).isSupported) {
            return;
        }
        planName = data.planName;
        // An empty endTime leaves 0, which is always before now, so a manager may score an
        // unscored plan with no end time; a non-numeric value throws NumberFormatException.
        long endTime = 0;
        if (!TextUtils.isEmpty(data.endTime)) {
            endTime = Long.parseLong(data.endTime);
        }
        // The planner check runs first, so a user who is both planner and manager gets only the
        // planner's buttons.
        if (TextUtils.equals(UserManager.getInstance().mUserData.personid, data.planerId)) {//发布人
            // Delete is offered only when recordNum is "0" and is_relief is "0"; for example,
            // recordNum "2" hides it.
            if (TextUtils.equals(data.recordNum, "0") && TextUtils.equals(data.is_relief, "0")) {//没有工作记录并且没申请免责
                btnDeleteagain.setVisibility(View.VISIBLE);
            } else {
                btnDeleteagain.setVisibility(View.GONE);
            }


            // Award "-1" means not yet scored; once scored, delete, add-result and exemption are
            // all hidden, overriding the delete choice made just above.
            if (TextUtils.equals(data.award, "-1")) {//未评分
                // Example: totalFinishingRate 100 hides both add-result and exemption, while 99
                // shows add-result and then checks is_relief "0" together with IsAddFree "1" for
                // exemption.
                if (data.totalFinishingRate >= 100) {//完成率等于了100就不让发起免责了
                    btnAddResult.setVisibility(View.GONE);
                    btnApplyDisclaimeragain.setVisibility(View.GONE);
                } else {
                    btnAddResult.setVisibility(View.VISIBLE);

                    //未申请免责/可以申请免责
                    if (TextUtils.equals("0", data.is_relief) && TextUtils.equals("1", data.IsAddFree)) {

                        btnApplyDisclaimeragain.setVisibility(View.VISIBLE);

                    } else {

                        btnApplyDisclaimeragain.setVisibility(View.GONE);
                    }
                }


            } else {
                //已评分隐藏
                btnDeleteagain.setVisibility(View.GONE);
                btnAddResult.setVisibility(View.GONE);
                btnApplyDisclaimeragain.setVisibility(View.GONE);
            }
            // The planner never sees the scoring button, whatever the branches above chose.
            btnAddAward.setVisibility(View.GONE);

        } else if (TextUtils.equals(UserManager.getInstance().mUserData.personid, data.managerId)) {//评分人
            //填写结果隐藏
            btnAddResult.setVisibility(View.GONE);
            //申请免责隐藏
            btnApplyDisclaimeragain.setVisibility(View.GONE);

            btnDeleteagain.setVisibility(View.GONE);
            // For the manager, scoring an unscored plan opens once it is fully complete or once
            // endTime, in seconds, has passed.
            if (TextUtils.equals(data.award, "-1")) {//未评分

                if (data.totalFinishingRate >= 100) {//完成率达到100可以评分

                    btnAddAward.setVisibility(View.VISIBLE);
                } else {

                    //已过结束时间也可以评分
                    if (endTime < System.currentTimeMillis() / 1000) {
                        btnAddAward.setVisibility(View.VISIBLE);
                    } else {
                        btnAddAward.setVisibility(View.GONE);
                    }
                }
            } else {
                btnAddAward.setVisibility(View.GONE);
            }
            // CanEvaluateNow "1" shows the scoring button after all the checks above, even for a
            // plan already scored.
            if (TextUtils.equals(data.CanEvaluateNow, "1")) {
                btnAddAward.setVisibility(View.VISIBLE);
            }
        } else {
            //填写结果隐藏
            btnAddResult.setVisibility(View.GONE);
            //申请免责隐藏
            btnApplyDisclaimeragain.setVisibility(View.GONE);
            //删除隐藏
            btnDeleteagain.setVisibility(View.GONE);
            //评分隐藏
            btnAddAward.setVisibility(View.GONE);
        }


        // Only is_relief "3" shows the orange "has exemption" badge; "0" and every other value
        // show the gray one.
        if (TextUtils.equals("3", data.is_relief)) {
            tvDisclaimer.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_bg_orange));
            tvDisclaimer.setText("有免责");
        } else {
            tvDisclaimer.setBackground(mContext.getResources().getDrawable(R.mipmap.pic_bg_gray));
            tvDisclaimer.setText("无免责");
        }
        // Only ever made visible here; for any other value tvPerformancePlan keeps the visibility
        // it already had.
        if (TextUtils.equals("1", data.isPerformancePlan)) {
            tvPerformancePlan.setVisibility(View.VISIBLE);
        }
        // Loads the avatar as a bitmap, showing the default person image if loading fails.
        Glide.with(mContext)
                .load(data.imageUrl)
                .asBitmap()
                .error(R.mipmap.pic_layout_mine_person)
                .into(ivAvatarMonitor);
        // Tapping the avatar opens UserInfoActivity for the planner, using the planerId captured
        // from this data.
        ivAvatarMonitor.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7264,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("personid", data.planerId));
            }
        });
        tvName.setText("发起人:" + data.planerName);
        progress.setProgress(data.totalFinishingRate);
        tvProgress.setText(data.totalFinishingRate + "%");
        // A non-numeric postTime makes Long.valueOf throw; an empty one just clears the date.
        if (!TextUtils.isEmpty(data.postTime)) {
            tvDate.setText(DateUtil.getDate(Long.valueOf(data.postTime), "yyyy年MM月dd日 HH:mm"));
        } else {
            tvDate.setText("");
        }
        tvPlanName.setText(data.planName);
        tvRegular.setText(TextUtils.equals("1", data.planKind) ? "常规" : "非常规");
        tvPlanType.setText(TextUtils.equals("1", data.planType) ? "上级布置" : "自我主导");
        tvCheckCycle.setText(data.planCycle);
        tvWorkRecord.setText(data.recordNum + "条");

        // Start alone shows "start- ..."; when both times exist the next check overwrites it with
        // "start-end", and with only endTime tvEndDate is left unchanged.
        if (!TextUtils.isEmpty(data.startTime)) {
            tvEndDate.setText(DateUtil.getDate(Long.valueOf(data.startTime), "MM月dd日") + "- ...");
        }
        if (!TextUtils.isEmpty(data.startTime) && !TextUtils.isEmpty(data.endTime)) {
            tvEndDate.setText(DateUtil.getDate(Long.valueOf(data.startTime), "MM月dd日") + "-" + DateUtil.getDate(Long.valueOf(data.endTime), "MM月dd日"));
        }
        tvProjectContentDetail.setText(data.purpose);
        tvResultDefinitionDetail.setText(data.targetResult);
        tvCoordinateDepartment.setText("配合部门：" + data.cooperationSection);
        tvRemark.setText("备注：" + data.planNote);
        // Joins company, store, section and planner name with "-"; a null field shows up in the
        // text as "null".
        tvBelong.setText("所属：" + data.planerCompanyName + "-" + data.planerStoreName + "-" + data.planerSectionName + "-" + data.planerName);

    }


    /**
     * Reached through the debouncing listeners that the view binder attaches; the switch compares
     * the clicked view's id.
     */
    @OnClick({R.id.btn_apply_disclaimeragain, R.id.btn_deleteagain, R.id.btn_add_award})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7256,
                new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_deleteagain://删除

                // Deletion waits for the dialog's positive button; the negative button only
                // dismisses the dialog.
                new AlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("你确定要删除这条计划？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (PatchProxy.proxy(new Object[]{dialog, new Integer(id)}, this, changeQuickRedirect,
                                        false, 7266, new Class[]{DialogInterface.class, int.class},
                                        void.class).isSupported) {
                                    return;
                                }
                                deletePlan();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                if (PatchProxy.proxy(new Object[]{dialog, new Integer(id)}, this, changeQuickRedirect,
                                        false, 7265, new Class[]{DialogInterface.class, int.class},
                                        void.class).isSupported) {
                                    return;
                                }
                                dialog.dismiss();
                            }
                        }).create().show();


                break;
            case R.id.btn_apply_disclaimeragain://申请免责
                // Request code 1012 and the extras tag, planName and planId are what
                // PlanDetailActivity receives when the exemption screen returns.
                activity.startActivityForResult(new Intent(mContext, PlanDetailExemptionActivity.class).putExtra("tag", "applyDisclaimer").putExtra("planName", planName).putExtra("planId", planId), 1012);
                break;

        }
    }

    /**
     * Sends planId to the delete endpoint; on Code 0 it shows a toast, sets activity result 22 and
     * finishes, and on any other code it does nothing.
     */
    private void deletePlan() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7257, new Class[0],
                void.class).isSupported) {
            return;
        }

        //请求删除计划
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/WorkPlan/DeleteWorkPlan");

        http.params("planId", planId);

        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7267,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }

                PlanBean planBean = new Gson().fromJson(result, PlanBean.class);
                if (planBean.Code == 0) {
                    U.ShowToast("删除成功");
                    // Result 22 is set before finish() so the screen that opened this activity can
                    // tell that the plan was deleted.
                    activity.setResult(22);
                    activity.finish();
                }
            }
        });
    }

    @Bind(R.id.btn_deleteagain)
    Button btnDeleteagain;
    @Bind(R.id.btn_apply_disclaimeragain)
    Button btnApplyDisclaimeragain;
    @Bind(R.id.btn_add_result)
    public Button btnAddResult;
    @Bind(R.id.btn_add_award)
    public Button btnAddAward;
    /**
     * The hosting activity, set once in the constructor.
     */
    private PlanDetailActivity activity;
    /**
     * Shown or hidden by the initData callback depending on whether any plan came back.
     */
    @Bind(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Must be set before a successful load, since the load callback assigns planModelInfo on it.
     */
    public void setResponsibilityPager(ResponsibilityPager responsibilityPager) {
        this.responsibilityPager = responsibilityPager;
    }

    /**
     * Must be set before a successful load, since the load callback calls setPlanModelInfo on it.
     */
    public void setCheckPager(CheckPager checkPager) {
        this.checkPager = checkPager;
    }

    /**
     * Callback for code that needs to run after plan data has been loaded and handed to the views
     * and pagers.
     */
    public interface FinishListener {
        void onFinish();
    }

    /**
     * May stay null; the load callback checks before calling onFinish.
     */
    FinishListener finishListener;

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
