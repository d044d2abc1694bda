/*
 * Shows the details of one work plan, fetched by planId, and links to the screens for its records,
 * exemption, rewards, editing and deletion. onCreate binds the views, then initData reads the
 * intent extras, wires the listeners that need no data, and starts GetWorkPlanByID2. Its success
 * callback parses the reply, keeps the first plan in planDetails, fills the views and attaches the
 * listeners that read the loaded plan. Screens started for a result use request code 1, and
 * onActivityResult either returns to the caller or reloads. The pop-up menu offers editing,
 * allowed when is_edit is 1, and deletion, which asks for confirmation, sends a delete request and
 * closes the screen when Code is 0.
 */
package com.syradex.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanDetails;
import com.syradex.app.model.PlanDetails1;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

public class PlanDetailsActivity extends BaseActivity {


    private TextView tv_strategy;
    private ImageView img_menu;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvTianxiejianchajilu;
    private ImageView mTvShenqingmianze;
    private RelativeLayout mLlBottom;
    private ImageTextView mTvName;
    private TextView mTvZhouqi;
    private TextView mTvTime;
    private TextView mTvState;
    private TextView mTvMianfei;
    private ImageTextView mTvJianchajilu;
    private TextView mTvMudi;
    private TextView mTvJieguodingyi;
    private TextView mTvJihualeixing;
    private TextView mTvJixiaojihua;
    private TextView mTvPeihebumen;
    private TextView mTvJiangcheng;
    /**
     * Null until a load succeeds with a non-empty Data list, and replaced on each later successful
     * load; listeners that run before then must check it for null.
     */
    public PlanDetails planDetails;
    /**
     * Read from the intent with a default of 0; only the value 1 lets the menu open the edit
     * screen.
     */
    private int is_edit;
    private String planId;
    /**
     * When it equals "daiban", a successful child result closes this screen with RESULT_OK instead
     * of reloading it.
     */
    private String source;
    private TextView mTvZhuangtai;
    private ImageView mImgJianchajilu;
    private ImageView mImgMianze;
    private LinearLayout mLlJiangcheng;
    /**
     * Cleared the first time it opens the exemption form, so reloads after returning from that
     * form do not open it again.
     */
    private boolean isShenqing;
    /**
     * Hides the bottom bar at start only; each successful load sets the bar's visibility again
     * from the finishing rate.
     */
    private boolean isGone;
    private boolean add;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_details);
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every startActivityForResult call in this class uses request code 1, so editing, adding
        // a record and applying for exemption all lead here; a cancelled child leaves the screen
        // unchanged.
        if (resultCode == RESULT_OK&&requestCode==1) {

            // The constant is compared first, so a null source falls through to the reload.
            if ("daiban".equals(source)) {
                setResult(RESULT_OK);
                finish();
            } else
                GetWorkPlanByID2();
        }
    }

    @Override
    public void initView() {
        img_menu = (ImageView) findViewById(R.id.img_menu);
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        tv_strategy = (TextView) findViewById(R.id.tv_strategy);

        mTvTianxiejianchajilu = (TextView) findViewById(R.id.tv_tianxiejianchajilu);
        mTvShenqingmianze = (ImageView) findViewById(R.id.tv_shenqingmianze);
        mLlBottom = (RelativeLayout) findViewById(R.id.ll_bottom);
        mTvName = (ImageTextView) findViewById(R.id.tv_name);
        mTvZhouqi = (TextView) findViewById(R.id.tv_zhouqi);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvState = (TextView) findViewById(R.id.tv_zhuangtai);
        mTvMianfei = (TextView) findViewById(R.id.tv_mianfei);
        mTvJianchajilu = (ImageTextView) findViewById(R.id.tv_jianchajilu);
        mTvMudi = (TextView) findViewById(R.id.tv_mudi);
        mTvJieguodingyi = (TextView) findViewById(R.id.tv_jieguodingyi);
        mTvJihualeixing = (TextView) findViewById(R.id.tv_jihualeixing);
        mTvJixiaojihua = (TextView) findViewById(R.id.tv_jixiaojihua);
        mTvPeihebumen = (TextView) findViewById(R.id.tv_peihebumen);
        mTvJiangcheng = (TextView) findViewById(R.id.tv_jiangcheng);
        mTvName = (ImageTextView) findViewById(R.id.tv_name);
        mTvZhuangtai = (TextView) findViewById(R.id.tv_zhuangtai);
        mImgJianchajilu = (ImageView) findViewById(R.id.img_jianchajilu);
        mImgMianze = (ImageView) findViewById(R.id.img_mianze);
        mLlJiangcheng = (LinearLayout) findViewById(R.id.ll_jiangcheng);
    }

    private void initData() {
        // Each extra falls back to a default (0, false or null) when the caller did not supply it.
        is_edit = getIntent().getIntExtra("is_edit", 0);
        source = getIntent().getStringExtra("source");
        isShenqing = getIntent().getBooleanExtra("isShenqing", false);
        isGone = getIntent().getBooleanExtra("isGone", false);
        add = getIntent().getBooleanExtra("add", false);
        // A null planId is passed unchanged to every request and child screen.
        planId = getIntent().getStringExtra("planId");
        mTvTitle.setText("计划详情");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvJianchajilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first load, or when the record count is zero or below, only the toast
                // is shown.
                if (planDetails != null && planDetails.getRecordNum() > 0)
                    startActivity(new Intent(PlanDetailsActivity.this, InspectionRecordActivity.class)
                            .putExtra("planId", planId));
                else
                    U.ShowToast("无记录");

            }
        });
        mTvMianfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the plan is not loaded yet or its exemption status is 0.
                if (planDetails != null && planDetails.getIs_relief() != 0)
                    startActivity(new Intent(PlanDetailsActivity.this, MianzeCheckActivity.class)
                            .putExtra("planId", planId));
            }
        });
        mTvJiangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing when the plan is not loaded yet or its assessment status is 0.
                if (planDetails != null && planDetails.getAssessStatus() != 0)
                    startActivity(new Intent(PlanDetailsActivity.this, CheckJiangchengActivity.class)
                            .putExtra("planId", planId));
            }
        });
        img_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
        if (isGone)
            mLlBottom.setVisibility(View.GONE);
        // Runs after the static listeners are set so that taps during loading find planDetails
        // null and are ignored.
        GetWorkPlanByID2();
    }

    private void GetWorkPlanByID2() {
        // The dialog is dismissed at the start of the success callback, before the body is parsed.
        showProgressDialog("正在加载");
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/Z_WorkPlan/GetWorkPlanByID");
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String body) {
                Logger.json(body);
                dismissProgressDialog();
                // The whole body is parsed into PlanDetails1; only Code 0 leads to any view
                // update, and any other code leaves the screen as it was.
                final PlanDetails1 planBean = new Gson().fromJson(body, PlanDetails1.class);
                if (planBean.Code == 0) {
                    // The view updates are posted through handler instead of running inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves planDetails and every view as they were.
                            if (planBean.Data.size() > 0) {
                                planDetails = planBean.Data.get(0);
                                String planName = planDetails.getPlanName();
                                // The plan kind picks the leading icon; any kind other than the
                                // exact string gets the other icon.
                                if ("非常规".equals(planDetails.getPlanKind())) {
                                    mTvName.setImage(R.mipmap.new2_feichanggui);
                                } else
                                    mTvName.setImage(R.mipmap.new2_changgui);
                                mTvName.append(planName);
                                // Start and end times arrive as numeric strings parsed with
                                // Long.valueOf, so an empty or non-numeric value throws
                                // NumberFormatException here.
                                mTvZhouqi.setText(DateUtil.getDate(Long.valueOf(planDetails.getStartTime()), "yyyy-MM-dd")
                                        + "至" + DateUtil.getDate(Long.valueOf(planDetails.getEndTime()), "yyyy-MM-dd"));
                                mTvTime.setText(planDetails.getPlanCycle());
                                mTvPeihebumen.setText(planDetails.getCooperationSection());
                                // With a recent record, its text gets a trailing space and a badge
                                // image, and the arrow image is shown; otherwise the text is set
                                // and the arrow hidden.
                                if (!TextUtils.isEmpty(planDetails.getRecentRecord())) {
                                    mTvJianchajilu.setText(planDetails.getRecentRecord() + " ");
                                    mTvJianchajilu.appendImage(R.mipmap.new2_zuixin);
                                    mImgJianchajilu.setVisibility(View.VISIBLE);
                                } else {
                                    mTvJianchajilu.setText("无");
                                    mImgJianchajilu.setVisibility(View.GONE);
                                }
                                // The arrow is shown first and hidden only for status 0; a status
                                // outside 0 to 3 keeps the arrow but leaves the previous text.
                                mImgMianze.setVisibility(View.VISIBLE);
                                //	免责状态 0-无 1-待审批 2-免责驳回 3-免责通过
                                if (planDetails.getIs_relief() == 0) {
                                    mTvMianfei.setText("无");
                                    mImgMianze.setVisibility(View.GONE);
                                } else if (planDetails.getIs_relief() == 1) {
                                    mTvMianfei.setText("待审批");
                                } else if (planDetails.getIs_relief() == 2) {
                                    mTvMianfei.setText("免责驳回");
                                } else if (planDetails.getIs_relief() == 3) {
                                    mTvMianfei.setText("免责通过");
                                }
                                mTvMudi.setText(planDetails.getPurpose());
                                tv_strategy.setText(planDetails.getStrategy());
                                mTvJieguodingyi.setText(planDetails.getTargetResult());
                                // Only planType 1 gives the first label; every other value,
                                // including 0, gives the second.
                                if (planDetails.getPlanType() == 1) {
                                    mTvJihualeixing.setText("上级布置");
                                } else {
                                    mTvJihualeixing.setText("自我主导");
                                }
                                // Only 0 gives the first label; any other value counts as a
                                // performance plan.
                                if (planDetails.getIs_performance_plan() == 0) {
                                    mTvJixiaojihua.setText("否");
                                } else {
                                    mTvJixiaojihua.setText("是");
                                }

                                // A rate of 100 shows the same green text whether or not the plan
                                // is overdue. For example, rate 60, overdue 0 and timeBalance 5
                                // reach the last branch and show "剩余5天待完成（60%）" in yellow. A rate
                                // above 100, or an overdue flag other than 0 or 1, matches no
                                // branch and keeps the earlier text and colour.
                                if (planDetails.getTotalFinishingRate() == 100 && planDetails.getIsOverdue() == 0) {

                                    mTvState.setText("已完成");
                                    mTvState.setTextColor(Color.parseColor("#3ec681"));
                                } else if (planDetails.getTotalFinishingRate() == 100 && planDetails.getIsOverdue() == 1) {

                                    mTvState.setText("已完成");
                                    mTvState.setTextColor(Color.parseColor("#3ec681"));
                                } else if (planDetails.getTotalFinishingRate() < 100 && planDetails.getIsOverdue() == 1) {
                                    // A timeBalance of 0 drops the day count; for example, rate 40
                                    // and overdue 1 show "超期未完成（40%）" in red.
                                    if (planDetails.getTimeBalance() == 0) {
                                        mTvState.setText("超期未完成（" + planDetails.getTotalFinishingRate() + "%）");
                                    } else {
                                        mTvState.setText("超期" + planDetails.getTimeBalance() + "天未完成（" + planDetails.getTotalFinishingRate() + "%）");
                                    }
                                    mTvState.setTextColor(Color.parseColor("#ff5052"));
                                } else if (planDetails.getTotalFinishingRate() < 100 && planDetails.getIsOverdue() == 0) {
                                    if (planDetails.getTimeBalance() == 0) {
                                        mTvState.setText("待完成（" + planDetails.getTotalFinishingRate() + "%）");
                                    } else {
                                        mTvState.setText("剩余" + planDetails.getTimeBalance() + "天待完成（" + planDetails.getTotalFinishingRate() + "%）");
                                    }
                                    mTvState.setTextColor(Color.parseColor("#ffc008"));
                                }

                                //考核结果1-处罚 2-奖励 3-不奖不罚
                                mLlJiangcheng.setVisibility(View.VISIBLE);
                                // The row is shown first, then hidden for 0; 1 and 2 have their
                                // own text, and any other non-zero value gets the third text.
                                if (planDetails.getAssessStatus() == 0) {
                                    mLlJiangcheng.setVisibility(View.GONE);

                                } else if (planDetails.getAssessStatus() == 1) {
                                    mTvJiangcheng.setText("已惩罚");

                                } else if (planDetails.getAssessStatus() == 2) {
                                    mTvJiangcheng.setText("已奖励");
                                } else {
                                    mTvJiangcheng.setText("不奖不罚");

                                }
                                // The bottom bar with the add-record and exemption actions is
                                // shown only while the rate is under 100, which overrides isGone.
                                if (planDetails.getTotalFinishingRate() < 100) {
                                    mLlBottom.setVisibility(View.VISIBLE);
                                } else
                                    mLlBottom.setVisibility(View.GONE);

                                // The exemption button appears only when isAddFree is exactly 1.
                                if (planDetails.getIsAddFree() == 1) {
                                    mTvShenqingmianze.setVisibility(View.VISIBLE);
                                } else
                                    mTvShenqingmianze.setVisibility(View.GONE);

                                // Set here because it reads planDetails; each reload sets a new
                                // listener in place of the old one.
                                mTvTianxiejianchajilu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        boolean isStart = false;
                                        // Without a recent record time, the start date is passed
                                        // and isStart becomes true; if the start time is empty as
                                        // well, isStart stays false and time keeps its earlier
                                        // value.
                                        if (TextUtils.isEmpty(planDetails.getRecentRecordTime())) {
                                            if (!TextUtils.isEmpty(planDetails.getStartTime())) {
                                                time = DateUtil.getDate(Long.valueOf(planDetails.getStartTime()), "yyyy-MM-dd");
                                                isStart = true;
                                            }
                                        } else {
                                            isStart = false;
                                            // Only the text before the first space of the record
                                            // time is kept, dropping anything after it such as a
                                            // time of day.
                                            time = planDetails.getRecentRecordTime().split(" ")[0];
                                        }

                                        // A saved record returns through request code 1, which
                                        // reloads the plan or closes the screen.
                                        startActivityForResult(new Intent(PlanDetailsActivity.this, AddInspectionRecordActivity.class)
                                                .putExtra("isStart", isStart)
                                                .putExtra("planId", planId)
                                                .putExtra("time", time), 1);
                                    }
                                });
                                mTvShenqingmianze.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The plan name comes from the displayed view text, not
                                        // from planDetails, and the end date is formatted the same
                                        // way as the cycle.
                                        startActivityForResult(new Intent(PlanDetailsActivity.this, ApplyMianzeActivity.class)
                                                .putExtra("planId", planId)
                                                .putExtra("planName", mTvName.getText().toString())
                                                .putExtra("endTime", DateUtil.getDate(Long.valueOf(planDetails.getEndTime()), "yyyy-MM-dd")), 1);
                                    }
                                });
                                // When opened with isShenqing, the exemption form opens
                                // automatically once the plan is loaded; this happens only after
                                // the first successful load.
                                if (isShenqing) {
                                    // Cleared before the form starts so that the reload after it
                                    // returns does not trigger the form again.
                                    isShenqing = false;
                                    startActivityForResult(new Intent(PlanDetailsActivity.this, ApplyMianzeActivity.class)
                                            .putExtra("planId", planId)
                                            .putExtra("planName", mTvName.getText().toString())
                                            .putExtra("endTime", DateUtil.getDate(Long.valueOf(planDetails.getEndTime()), "yyyy-MM-dd")), 1);
                                }
                            }
                        }
                    });
                }

            }
        });
    }

    /**
     * 弹出操作菜单
     */
    private void showPopWindow() {
        // Inflated with a null root, so the menu layout's own root layout parameters are not
        // applied; the window's size comes from the PopupWindow constructor.
        View contentView = getLayoutInflater().inflate(R.layout.view_plan_details_menu, null, false);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, together with outside touch and focus, a tap
        // outside the window dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Shown below the menu icon and spanning the full width.
        popupWindow.showAsDropDown(img_menu);

        LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll);
        TextView tv_add = (TextView) contentView.findViewById(R.id.tv_add);
        TextView tv_daoru = (TextView) contentView.findViewById(R.id.tv_daoru);
        // A tap on the container closes the menu without any action.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An edit started here returns through request code 1, so a saved edit reloads the
                // plan or closes the screen.
                if (is_edit == 1)
                    startActivityForResult(new Intent(PlanDetailsActivity.this, EditPlanActivity.class).putExtra("planId", planId),1);
                else
                    U.ShowToast("此计划不能被编辑");
                popupWindow.dismiss();
            }
        });
        // Asks for confirmation first; the request is sent only from the positive button, and the
        // negative button just closes the dialog.
        tv_daoru.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new android.support.v7.app.AlertDialog.Builder(PlanDetailsActivity.this)
                        .setMessage("是否删除?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                DeleteWorkPlan2();
                            }
                        }).setNegativeButton("取消", null).show();
                // The menu closes at once while the confirmation dialog stays open.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Sends the delete request for planId and closes this screen once the server reports Code 0.
     */
    private void DeleteWorkPlan2() {
        showProgressDialog("正在删除");
        MyOkHttp httpMyOkHttp = new MyOkHttp("https://api.oa-server.example/api/WorkPlan/DeleteWorkPlan");
        httpMyOkHttp.params("planId", planId);
        httpMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String body) {
                dismissProgressDialog();
                // Any code other than 0 closes only the progress dialog, with no message.
                PlanBean swipListViewBean = new Gson().fromJson(body, PlanBean.class);
                if (swipListViewBean.Code == 0) {
                    U.ShowToast("删除成功");
                    // No result is set before finishing, so a caller that started this screen for
                    // a result receives RESULT_CANCELED.
                    finish();
                }
            }
        });
    }
}
