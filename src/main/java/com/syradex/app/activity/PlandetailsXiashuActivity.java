/*
 * Shows the details of a subordinate's work plan and links to its inspection records, exemption
 * and reward/penalty screens. onCreate binds the views and then calls initData, which reads the
 * intent extras, wires the click listeners and starts GetWorkPlanByID2. That request sends planId
 * to the server, parses the reply into PlanDetails1 and, when Code is 0, posts a Runnable to
 * handler that keeps the first Data entry in planDetails and fills every field from it. The click
 * listeners read planDetails to decide whether to open another screen, and onActivityResult either
 * closes this screen or reloads the plan.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.PlanDetails;
import com.syradex.app.model.PlanDetails1;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

/**
 * 下属计划详情
 */
public class PlandetailsXiashuActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private ImageView mImgMenu;
    private RelativeLayout mInclude;
    private TextView mTvPersonName;
    private ImageTextView mTvName;
    private TextView mTvZhouqi;
    private TextView mTvState;
    private ImageTextView mTvJianchajilu;
    private ImageView mImgJianchajilu;
    private TextView mTvJieguodingyi;
    private TextView mTvJiangcheng;
    private LinearLayout mLlJiangcheng;
    private TextView mTvMianfei;
    private ImageView mImgMianze;
    private TextView mTvMudi;
    private TextView mTvJixiaojihua;
    private TextView mTvJihualeixing;
    private TextView mTvTime;
    private TextView mTvPeihebumen;
    /**
     * Read once from the "planId" extra; sent as the request parameter and passed on to the
     * inspection-record and reward/penalty screens.
     */
    private String planId;
    private String solutions, score;
    private TextView tv_strategy;
    /**
     * Value of the "source" extra; only "daiban" changes behaviour, in onActivityResult.
     */
    private String source;
    private boolean isPingjia;
    private int addorcut;
    /**
     * First Data element of the latest non-empty successful response; it stays null until then and
     * is replaced on each reload.
     */
    public PlanDetails planDetails;
    private int assessStatus;

    /**
     * initView must run before initData, because initData sets listeners and visibility on the
     * views that initView looks up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plandetails_xiashu);
        initView();
        initData();
    }

    /**
     * The casts must match the widget types in activity_plandetails_xiashu; a wrong type throws
     * ClassCastException here, while a missing id leaves the field null.
     */
    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        tv_strategy = (TextView) findViewById(R.id.tv_strategy);
        mImgMenu = (ImageView) findViewById(R.id.img_menu);
        mInclude = (RelativeLayout) findViewById(R.id.include);
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvName = (ImageTextView) findViewById(R.id.tv_name);
        mTvZhouqi = (TextView) findViewById(R.id.tv_zhouqi);
        mTvState = (TextView) findViewById(R.id.tv_zhuangtai);
        mTvJianchajilu = (ImageTextView) findViewById(R.id.tv_jianchajilu);
        mImgJianchajilu = (ImageView) findViewById(R.id.img_jianchajilu);
        mTvJieguodingyi = (TextView) findViewById(R.id.tv_jieguodingyi);
        mTvJiangcheng = (TextView) findViewById(R.id.tv_jiangcheng);
        mLlJiangcheng = (LinearLayout) findViewById(R.id.ll_jiangcheng);
        mTvMianfei = (TextView) findViewById(R.id.tv_mianfei);
        mImgMianze = (ImageView) findViewById(R.id.img_mianze);
        mTvMudi = (TextView) findViewById(R.id.tv_mudi);
        mTvJixiaojihua = (TextView) findViewById(R.id.tv_jixiaojihua);
        mTvJihualeixing = (TextView) findViewById(R.id.tv_jihualeixing);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvPeihebumen = (TextView) findViewById(R.id.tv_peihebumen);
    }

    /**
     * Missing extras come back as null for source and planId and false for isPingjia. The request
     * is started only after all listeners are attached.
     */
    private void initData() {

        mImgMenu.setVisibility(View.GONE);
        source = getIntent().getStringExtra("source");
        isPingjia = getIntent().getBooleanExtra("isPingjia", false);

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
                // planDetails stays null until the first load posts a non-empty Data list, so a
                // tap before then, or after an empty result, does nothing; the same holds for the
                // exemption and reward/penalty listeners.
                if (planDetails == null) {
                    return;
                }
                // A positive record count opens the inspection record list for the intent's
                // planId; zero or fewer shows a toast instead.
                if (planDetails.getRecordNum() > 0) {
                    startActivity(new Intent(PlandetailsXiashuActivity.this, InspectionRecordActivity.class)
                            .putExtra("planId", planId));
                } else {
                    U.ShowToast("无记录");
                }
            }
        });
        mTvMianfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An is_relief of 0 means the plan has no exemption, so the tap is ignored. This
                // listener sends the planId from the response rather than the one from the intent.
                if (planDetails != null && planDetails.getIs_relief() != 0) {
                    startActivity(new Intent(PlandetailsXiashuActivity.this, MianzeCheckActivity.class)
                            .putExtra("planId", planDetails.getPlanId()));
                }

            }
        });
        mTvJiangcheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An assessStatus of 0 matches the case where the load hides the reward/penalty
                // row, so only a nonzero status opens the check screen.
                if (planDetails != null && planDetails.getAssessStatus() != 0) {

                    startActivity(new Intent(PlandetailsXiashuActivity.this, CheckJiangchengActivity.class)
                            .putExtra("planId", planId));
                }

            }
        });
        GetWorkPlanByID2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 1 from the to-do flow this screen closes with RESULT_OK
        // so the caller can refresh; from any other source it reloads the plan in place.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if ("daiban".equals(source)) {
                setResult(RESULT_OK);
                finish();
            } else {
                GetWorkPlanByID2();
            }
        }
    }

    /*
     * 通过计划ID获取个计划详情
     * */
    private void GetWorkPlanByID2() {
        // The dialog is dismissed in the success callback before the response is parsed.
        showProgressDialog("正在加载");
        final MyOkHttp myOkHttp = new MyOkHttp("https://workplan-server.example/api/Z_WorkPlan/GetWorkPlanByID");
        myOkHttp.params("planId", planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                Logger.json(response);
                dismissProgressDialog();
                // Any Code other than 0 skips the view update, leaving the screen as it was.
                final PlanDetails1 planBean = new Gson().fromJson(response, PlanDetails1.class);
                if (planBean.Code == 0) {
                    // All view changes are posted to handler instead of being made inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves planDetails and the views unchanged.
                            if (planBean.Data.size() > 0) {
                                planDetails = planBean.Data.get(0);
                                String planName = planDetails.getPlanName();
                                // Only the exact kind "非常规" gets the non-routine icon; every other
                                // value, null included, gets the routine one.
                                if ("非常规".equals(planDetails.getPlanKind())) {
                                    mTvName.setImage(R.mipmap.new2_feichanggui);
                                } else {
                                    mTvName.setImage(R.mipmap.new2_changgui);
                                }
                                mTvName.append(planName);
                                // Start and end times are decimal strings of epoch values.
                                // Long.valueOf throws on a non-numeric or null value, and the two
                                // formatted dates are joined with "至".
                                mTvZhouqi.setText(DateUtil.getDate(Long.valueOf(planDetails.getStartTime()), "yyyy-MM-dd")
                                        + "至" + DateUtil.getDate(Long.valueOf(planDetails.getEndTime()), "yyyy-MM-dd"));
                                mTvTime.setText(planDetails.getPlanCycle());
                                mTvPersonName.setText("责任人：" + planDetails.getPlanerName());
                                mTvPeihebumen.setText(planDetails.getCooperationSection());

                                // A non-empty latest record is shown with a trailing space
                                // followed by the "new" badge image, and the arrow appears.
                                // Otherwise the text reads "无" and the arrow is hidden.
                                if (!TextUtils.isEmpty(planDetails.getRecentRecord())) {
                                    mTvJianchajilu.setText(planDetails.getRecentRecord() + " ");
                                    mTvJianchajilu.appendImage(R.mipmap.new2_zuixin);
                                    mImgJianchajilu.setVisibility(View.VISIBLE);
                                } else {
                                    mTvJianchajilu.setText("无");
                                    mImgJianchajilu.setVisibility(View.GONE);
                                }
                                // Visibility is reset before the checks so a reload can show the
                                // icon again. It is hidden only for 0, and a value outside 0–3
                                // keeps the text from the previous load.
                                mImgMianze.setVisibility(View.VISIBLE);
                                if (planDetails.getIs_relief() == 0) {
                                    mTvMianfei.setText("无");
                                    mImgMianze.setVisibility(View.GONE);
                                } else if (planDetails.getIs_relief() == 1) {//待审批
                                    mTvMianfei.setText("待审批");
                                } else if (planDetails.getIs_relief() == 2) {//免责驳回
                                    mTvMianfei.setText("免责驳回");
                                } else if (planDetails.getIs_relief() == 3) {//免责通过
                                    mTvMianfei.setText("免责通过");
                                }
                                mTvMudi.setText(planDetails.getPurpose());
                                tv_strategy.setText(planDetails.getStrategy());
                                mTvJieguodingyi.setText(planDetails.getTargetResult());
                                // Only planType 1 is shown as assigned by a superior; every other
                                // value counts as self-led.
                                if (planDetails.getPlanType() == 1) {
                                    mTvJihualeixing.setText("上级布置");
                                } else {
                                    mTvJihualeixing.setText("自我主导");
                                }
                                // Any nonzero flag reads "是"; only 0 reads "否".
                                if (planDetails.getIs_performance_plan() == 0) {
                                    mTvJixiaojihua.setText("否");
                                } else {
                                    mTvJixiaojihua.setText("是");
                                }
                                // A rate of 100 shows completed in green whether isOverdue is 0 or
                                // 1. Below 100, isOverdue 1 gives red with the overdue days, so
                                // rate 40 with timeBalance 3 reads "超期3天未完成（40%）". isOverdue 0
                                // gives yellow with the remaining days. Any other combination,
                                // such as a rate above 100, leaves the label unchanged.
                                if (planDetails.getTotalFinishingRate() == 100 && planDetails.getIsOverdue() == 0) {
                                    mTvState.setText("已完成");
                                    mTvState.setTextColor(Color.parseColor("#3ec681"));
                                } else if (planDetails.getTotalFinishingRate() == 100 && planDetails.getIsOverdue() == 1) {
                                    mTvState.setText("已完成");
                                    mTvState.setTextColor(Color.parseColor("#3ec681"));
                                } else if (planDetails.getTotalFinishingRate() < 100 && planDetails.getIsOverdue() == 1) {
                                    // A timeBalance of 0 drops the day count and shows only the
                                    // percentage.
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

                                // The row is made visible again before the checks because a
                                // previous load may have hidden it. A status of 0 hides it, 1
                                // reads punished, 2 reads rewarded, and any other value reads
                                // neither.
                                mLlJiangcheng.setVisibility(View.VISIBLE);
                                if (planDetails.getAssessStatus() == 0) {
                                    mLlJiangcheng.setVisibility(View.GONE);
                                } else if (planDetails.getAssessStatus() == 1) {
                                    mTvJiangcheng.setText("已惩罚");
                                } else if (planDetails.getAssessStatus() == 2) {
                                    mTvJiangcheng.setText("已奖励");
                                } else {
                                    mTvJiangcheng.setText("不奖不惩");
                                }
                            }

                        }
                    });
                }
            }
        });
    }
}
