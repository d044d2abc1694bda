/*
 * Shows a work plan's relief record inside a PlanDetailActivity tab and lets the user act on it.
 * initView inflates the layout and binds the views. initData then fetches the plan by id and
 * stores it through setPlanModelInfo, and only after that calls setUiData, which fetches the
 * relief record and fills the views through setData. setData and the click handler read
 * planModelInfo, planId and planReliefId, which these steps fill in that order. submitBtn
 * visibility is decided twice: first from the plan alone, then again from the relief record when
 * one is returned.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class ResponsibilityPager extends BasePager {
    /**
     * Patch hook checked at the start of each method. A supported proxy result makes the method
     * return early, or in initView return the proxy's view.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.iv_avatar_monitor)
    ImageView ivAvatarMonitor;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_project_content_detail)
    TextView tvProjectContentDetail;
    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @Bind(R.id.tv_department_reply)
    TextView tvDepartmentReply;
    @Bind(R.id.tv_reply_state)
    TextView tvReplyState;
    @Bind(R.id.tv_reply_time)
    TextView tvReplyTime;
    @Bind(R.id.ll_reason)
    LinearLayout llReason;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.btn_pass)
    public Button btnPass;
    @Bind(R.id.btn_reject)
    public Button btnReject;
    @Bind(R.id.rl_btn_pass_reject)
    RelativeLayout rlBtnPassReject;
    @Bind(R.id.submit_btn)
    public Button submitBtn;
    @Bind(R.id.btn_delete)
    public Button btnDelete;

    /**
     * Id of the loaded relief record. It is set only in setData and sent with the pass and reject
     * clicks, so it stays null until the second request has returned data.
     */
    private String planReliefId;
    /**
     * Plan from the first request. setData and the submit click read managerId, personid,
     * totalFinishingRate and planName from it.
     */
    public PlanModel planModelInfo;
    @Bind(R.id.tv_todo)
    TextView tvTodo;
    @Bind(R.id.tv_todo_finish_time)
    TextView tvTodoFinishTime;
    /**
     * Plan id given to initData, reused for the second request and for the submit click.
     */
    private String planId;
    PlanDetailActivity planDetailActivity;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * The context must be a PlanDetailActivity, otherwise the cast throws ClassCastException. The
     * activity is kept so the clicks can start PlanDetailExemptionActivity for a result.
     */
    public ResponsibilityPager(Context context) {
        super(context);
        planDetailActivity = (PlanDetailActivity) context;
    }

    @Override
    public View initView() {
        // When patched, the proxy's view is returned and nothing is inflated or bound.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7302, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        view = View.inflate(mContext, R.layout.tablayout_pager_plan_detail_relief, null);
        // Fills the @Bind fields and hooks up onViewClicked through
        // ResponsibilityPager$$ViewBinder. It must follow inflation so the ids can be found.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData(int position, String planId) {
        if (PatchProxy.proxy(new Object[]{new Integer(position), planId}, this, changeQuickRedirect, false, 7303, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the request so setUiData, which runs from the response, can send the same
        // id.
        this.planId = planId;
        // The loading dialog shown here is dismissed in the first response and again in the
        // second. If the first response has a non-zero Code, setUiData never runs and no view is
        // filled.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlanByID");
        myOkHttp.params("planId", planId);

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 7313, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Logger.json(response);
                dismissProgressDialog();
                // Code 0 is treated as success, and any other Code leaves the views untouched.
                // Only the first element of Data is used as the plan.
                final PlanBean planBean = new Gson().fromJson(response, PlanBean.class);
                if (planBean.Code == 0) {
                    // View updates are posted to handler instead of being done inside the network
                    // callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7314, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            if (planBean.Data.size() > 0) {
                                planModelInfo = planBean.Data.get(0);
                                // setPlanModelInfo must run before setUiData. setData, reached
                                // from setUiData's response, compares the user with
                                // planModelInfo's managerId and personid.
                                setPlanModelInfo(planModelInfo);
                                setUiData(); //更新UI数据
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Second request, for the relief record of the same plan. If records are returned, llContent
     * is shown and setData fills it. If the Data list is empty, emptyView is shown instead and
     * submitBtn keeps the state setPlanModelInfo gave it.
     */
    private void setUiData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7304, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlanFreeByID");
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 7315, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                final PlanBean planBean = new Gson().fromJson(json, PlanBean.class);
                if (planBean.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7316, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // When several records are returned, only the first is displayed.
                            if (planBean.Data.size() > 0) {
                                llContent.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                PlanModel data = planBean.Data.get(0);
                                setData(data);
                            } else {
                                llContent.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Decides submitBtn from the plan alone. The owner is planerId, or adderid when planerId is
     * empty. The button shows only when the current user is that owner, award is "-1",
     * totalFinishingRate is below 100 and IsAddFree is not "0". For example, award "-1", rate 80
     * and IsAddFree "1" show it, while rate 100 or IsAddFree "0" hide it.
     */
    public void setPlanModelInfo(PlanModel planModelInfo) {
        if (PatchProxy.proxy(new Object[]{planModelInfo}, this, changeQuickRedirect, false, 7305, new Class[]{PlanModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.planModelInfo = planModelInfo;
        String planerId = "";
        if (!TextUtils.isEmpty(planModelInfo.planerId)) {
            planerId = planModelInfo.planerId;
        } else if (!TextUtils.isEmpty(planModelInfo.adderid)) {
            planerId = planModelInfo.adderid;
        }
        // When both planerId and adderid are empty, planerId stays "" and matches only an empty
        // personid.
        if (TextUtils.equals(planerId, UserManager.getInstance().mUserData.personid)) {
            //领取人员
            if (TextUtils.equals(planModelInfo.award, "-1")) {
                if (planModelInfo.totalFinishingRate < 100 && !TextUtils.equals("0", planModelInfo.IsAddFree)) {
                    //任务没有完成,显示申请免责按钮
                    submitBtn.setVisibility(View.VISIBLE);
                } else {
                    submitBtn.setVisibility(View.GONE);
                }
            } else {
                submitBtn.setVisibility(View.GONE);
            }
        } else {
            submitBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView() {
        return view;
    }

    /**
     * Fills the relief views from one record, then sets visibility by role. The plan's manager
     * sees pass/reject while the record is pending ("0"), and the reason section otherwise. The
     * plan's personid sees the reason and gets submitBtn back only after a rejection ("2") on an
     * unfinished plan. Anyone else sees the reason with no buttons. The manager check comes first,
     * so a user who is both is treated as manager.
     */
    public void setData(final PlanModel data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7306, new Class[]{PlanModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.planReliefId = data.planReliefId;
        tvName.setText(data.adder);
        if (!TextUtils.isEmpty(data.addTime)) {
            // Time strings go through Long.parseLong before formatting, so a non-numeric value
            // throws NumberFormatException.
            tvTime.setText(DateUtil.getDate(Long.parseLong(data.addTime), "yyyy-MM-dd HH:mm"));
        } else {
            tvTime.setText("");
        }
        tvDepartmentReply.setText("审批人：" + data.adjuster);
        if (!TextUtils.isEmpty(data.handleTime)) {
            // Whenever handleTime is set, this date-only text is overwritten further down with the
            // date-and-time format, so only the later format is seen.
            tvReplyTime.setText(DateUtil.getDate(Long.parseLong(data.handleTime), "yyyy-MM-dd"));
        } else {
            tvReplyTime.setVisibility(View.GONE);
        }
        // is_pass selects the icon and label: "0" pending, "1" passed, "2" rejected. Passed and
        // rejected are followed by handleResultIntro. Any other value leaves the icon and state
        // text as they were.
        if (TextUtils.equals(data.is_pass, "0")) {
            ivTimeIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.pic_xiezuo_todo_icon));
            tvReplyState.setText("待处理");
            tvReplyTime.setVisibility(View.GONE);
        } else if (TextUtils.equals(data.is_pass, "1")) {
            ivTimeIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.agree));
            tvReplyState.setText("通过" + "  " + data.handleResultIntro);
        } else if (TextUtils.equals(data.is_pass, "2")) {
            ivTimeIcon.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.disagree));
            tvReplyState.setText("驳回" + "  " + data.handleResultIntro);
        }
        tvProjectContentDetail.setText(data.reliefReason);
        Glide.with(mContext).load(data.adderIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivAvatarMonitor);
        // Tapping the avatar opens UserInfoActivity for the record's personid. The listener
        // captures data, so each setData call replaces it.
        ivAvatarMonitor.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7317, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("personid", data.personid));
            }
        });
        // Only is_coutinue equal to "0" gives "否"; any other value, null included, gives "是".
        tvTodo.setText("是否继续执行：" + (TextUtils.equals(data.is_coutinue, "0") ? "否" : "是"));
        //判断执行时间
        if (!TextUtils.isEmpty(data.downrightEndTime)) {
            tvTodoFinishTime.setVisibility(View.VISIBLE);
            tvTodoFinishTime.setText("彻底完成时间：" + DateUtil.getDate(Long.parseLong(data.downrightEndTime), "yyyy-MM-dd"));
        } else {
            tvTodoFinishTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.handleTime)) {
            tvReplyTime.setText(DateUtil.getDate(Long.parseLong(data.handleTime), "yyyy-MM-dd HH:mm"));
        }
        if (TextUtils.equals(UserManager.getInstance().mUserData.personid, planModelInfo.managerId)) {
            submitBtn.setVisibility(View.GONE);
            if (TextUtils.equals(data.is_pass, "0")) {
                //等待审批
                llReason.setVisibility(View.GONE);
                rlBtnPassReject.setVisibility(View.VISIBLE);
            } else {
                llReason.setVisibility(View.VISIBLE);
                rlBtnPassReject.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(UserManager.getInstance().mUserData.personid, planModelInfo.personid)) {
            //领取人员
            rlBtnPassReject.setVisibility(View.GONE);
            llReason.setVisibility(View.VISIBLE);
            // A totalFinishingRate of 100 or more hides submitBtn whatever is_pass is. Below that,
            // the button shows only for "2". An is_pass outside "0" to "2" leaves it as
            // setPlanModelInfo set it.
            if (planModelInfo.totalFinishingRate >= 100) {
                //任务已经彻底完成
                submitBtn.setVisibility(View.GONE);
            } else if (TextUtils.equals(data.is_pass, "0")) {
                //等待审批 是0
                submitBtn.setVisibility(View.GONE);
            } else if (TextUtils.equals(data.is_pass, "1")) {
                //审批通过 是1
                submitBtn.setVisibility(View.GONE);
            } else if (TextUtils.equals(data.is_pass, "2")) {
                //审批拒绝 是2
                submitBtn.setVisibility(View.VISIBLE);
            }
        } else {
            llReason.setVisibility(View.VISIBLE);
            rlBtnPassReject.setVisibility(View.GONE);
            submitBtn.setVisibility(View.GONE);
        }
    }

    /**
     * All four buttons reach this method through the binder's listeners. Each action opens
     * PlanDetailExemptionActivity for a result with request code 1011, so PlanDetailActivity
     * receives the outcome. tag and is_pass tell that screen which action to take.
     */
    @OnClick({R.id.btn_pass, R.id.btn_delete, R.id.btn_reject, R.id.submit_btn})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7307, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_pass://通过
                // Pass sends is_pass "1" with planReliefId, which is still null if setData has not
                // run.
                planDetailActivity.startActivityForResult(new Intent(planDetailActivity, PlanDetailExemptionActivity.class)
                        .putExtra("tag", "pass")
                        .putExtra("is_pass", "1")
                        .putExtra("planReliefId", planReliefId), 1011);
                break;
            case R.id.btn_delete://删除
                break;
            case R.id.btn_reject://拒绝
                // Reject mirrors pass but sends is_pass "2".
                planDetailActivity.startActivityForResult(new Intent(planDetailActivity, PlanDetailExemptionActivity.class)
                        .putExtra("tag", "reject")
                        .putExtra("is_pass", "2")
                        .putExtra("planReliefId", planReliefId), 1011);
                break;
            case R.id.submit_btn://申请免责
                // Applying for exemption sends planName from the loaded plan and the planId stored
                // by initData, not planReliefId.
                planDetailActivity.startActivityForResult(new Intent(planDetailActivity, PlanDetailExemptionActivity.class)
                        .putExtra("tag", "applyDisclaimer")
                        .putExtra("planName", planModelInfo.planName)
                        .putExtra("planId", planId), 1011);
                break;
        }
    }
}
