/*
 * Loads one work plan by the planId intent extra and shows its details plus a score message so it
 * can be evaluated. initData starts two independent requests, GetWorkPlanByID2 and
 * GetWorkPlanScore2, whose success callbacks parse JSON with Gson and post view updates through
 * handler. Their results are kept in planDetails, score, addorcut and solutions, which the click
 * listeners read to open the inspection-record, relief and evaluation screens. When the evaluation
 * screen returns RESULT_OK, this screen passes that result to its own caller and closes.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanDetails;
import com.syradex.app.model.PlanDetails1;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.ImageTextView;

public class PlanEvaluateActivity extends BaseActivity {

    private TextView mTvPersonName;
    private TextView mTvMudi;
    private ImageTextView mTvName;
    private TextView mTvZhouqi;
    private TextView mTvTime;
    private ImageTextView mTvBanjieshuoming;
    private TextView mTvJieguodingyi;
    private TextView tv_strategy;

    /**
     * Null until the plan-details request succeeds with a non-empty Data list, and the click
     * listeners check for that null.
     */
    public PlanDetails planDetails;
    private TextView mTvMianfei;
    private ImageView mImgMianze;
    private ImageView mImgJianchajilu;
    private TextView mTvWanchenglv;
    private TextView mTvPlanType;
    private TextView mTvJixiaojihua;
    private TextView mTvPeihebumen;
    private TextView mTvJiangchengpingjia;
    private LinearLayout mLlJiangcheng;
    private TextView mTvYellow;
    private LinearLayout mLlYellow;

    private boolean isPingjia;
    private String planId;
    /**
     * score, solutions and addorcut are filled from the first item of the score response and then
     * passed on to PlanPingjiaActivity.
     */
    private String score;
    private String solutions;
    private int addorcut;
    private String source;
    private ImageView mImgBack;
    private TextView mTvTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_evaluate);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvJiangchengpingjia = (TextView) findViewById(R.id.tv_jiangchengpingjia);
        mTvYellow = (TextView) findViewById(R.id.tv_yellow);
        mLlYellow = (LinearLayout) findViewById(R.id.ll_yellow);
        mTvPersonName = (TextView) findViewById(R.id.tv_person_name);
        mTvName = (ImageTextView) findViewById(R.id.tv_name);
        mTvZhouqi = (TextView) findViewById(R.id.tv_zhouqi);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvMianfei = (TextView) findViewById(R.id.tv_mianfei);
        mTvBanjieshuoming = (ImageTextView) findViewById(R.id.tv_banjieshuoming);
        mTvMudi = (TextView) findViewById(R.id.tv_mudi);
        tv_strategy = (TextView) findViewById(R.id.tv_strategy);
        mTvJieguodingyi = (TextView) findViewById(R.id.tv_jieguodingyi);
        mLlJiangcheng = (LinearLayout) findViewById(R.id.ll_jiangcheng);
        mTvPlanType = (TextView) findViewById(R.id.tv_plan_type);
        mTvJixiaojihua = (TextView) findViewById(R.id.tv_jixiaojihua);
        mTvPeihebumen = (TextView) findViewById(R.id.tv_peihebumen);
        mTvWanchenglv = (TextView) findViewById(R.id.tv_wanchenglv);
        mImgMianze = (ImageView) findViewById(R.id.img_mianze);
        mImgJianchajilu = (ImageView) findViewById(R.id.img_jianchajilu);
    }

    /**
     * Reads the intent extras and wires the listeners, then starts both requests, so planId must
     * be read before either request uses it.
     */
    private void initData() {
        source = getIntent().getStringExtra("source");
        isPingjia = getIntent().getBooleanExtra("isPingjia", false);
        planId = getIntent().getStringExtra("planId");
        mTvTitle.setText("计划评价");

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvBanjieshuoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // planDetails is only set after GetWorkPlanByID returns with at least one item, so
                // a tap before that load finishes does nothing.
                if (planDetails != null && planDetails.getRecordNum() > 0) {
                    startActivity(new Intent(PlanEvaluateActivity.this, InspectionRecordActivity.class).putExtra("planId", planId));
                }
            }
        });
        mTvMianfei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (planDetails != null && planDetails.getIs_relief() != 0) {
                    startActivity(new Intent(PlanEvaluateActivity.this, MianzeCheckActivity.class).putExtra("planId", planDetails.getPlanId()));
                }
            }
        });
        // The evaluation screen opens only when the loaded plan reports canEvaluateNow equal to 1,
        // and request code 1 ties it to the check in onActivityResult.
        mTvJiangchengpingjia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (planDetails != null && planDetails.getCanEvaluateNow() == 1) {
                    startActivityForResult(new Intent(PlanEvaluateActivity.this, PlanPingjiaActivity.class)
                            .putExtra("planId", planId).putExtra("solutions", solutions)
                            .putExtra("scoreFact", "" + score)
                            .putExtra("addorcut", addorcut), 1);
                }
            }
        });


        // Both requests are started one after the other without waiting, so either may finish
        // first. Each one updates only its own views and fields.
        GetWorkPlanByID2();
        GetWorkPlanScore2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Posts planId to the plan-details endpoint and fills most of the views from the first plan in
     * the response.
     */
    private void GetWorkPlanByID2() {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlanByID");
        http.params("planId", planId);

        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                Logger.json(result);
                // The progress dialog is dismissed in the success callback of each request,
                // whether or not the response Code is 0.
                dismissProgressDialog();
                final PlanDetails1 planBean = new Gson().fromJson(result, PlanDetails1.class);
                // Code 0 is treated as success. Any other code is ignored, so the views keep their
                // layout defaults.
                if (planBean.Code == 0) {
                    // The views are updated inside handler.post rather than directly in the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves planDetails null, in which case the click
                            // listeners above do nothing.
                            if (planBean.Data.size() > 0) {
                                // Only the first entry of Data is shown, and any further entries
                                // are ignored.
                                planDetails = planBean.Data.get(0);
                                mTvPersonName.setText("责任人：" + planDetails.getPlanerName());
                                mTvWanchenglv.setText(planDetails.getTotalFinishingRate() + "%");
                                String planName = planDetails.getPlanName();
                                // The kind icon is set before the name is appended, so the icon
                                // appears ahead of the plan name.
                                if ("非常规".equals(planDetails.getPlanKind())) {
                                    mTvName.setImage(R.mipmap.new2_feichanggui);
                                } else {
                                    mTvName.setImage(R.mipmap.new2_changgui);
                                }
                                mTvName.append(planName);
                                // Start and end times are parsed with Long.valueOf and formatted
                                // as dates joined by a separator. A value that is not numeric
                                // makes Long.valueOf throw NumberFormatException.
                                mTvZhouqi.setText(DateUtil.getDate(Long.valueOf(planDetails.getStartTime()), "yyyy-MM-dd") + "至" + DateUtil.getDate(Long.valueOf(planDetails.getEndTime()), "yyyy-MM-dd"));
                                mTvTime.setText(planDetails.getPlanCycle());
                                mTvPeihebumen.setText(planDetails.getCooperationSection());
                                // Only planType 1 gets the first label, and every other value,
                                // including 0, gets the second.
                                if (planDetails.getPlanType() == 1) {
                                    mTvPlanType.setText("上级布置");
                                } else {
                                    mTvPlanType.setText("自我主导");
                                }
                                // A performance-plan flag of 0 shows the "no" text, and any
                                // non-zero value shows the "yes" text.
                                if (planDetails.getIs_performance_plan() == 0) {
                                    mTvJixiaojihua.setText("否");
                                } else {
                                    mTvJixiaojihua.setText("是");
                                }


                                // When a recent record exists, it is shown with a trailing space
                                // and then the "latest" icon, and the record arrow is made
                                // visible. Otherwise a placeholder is shown and the arrow is
                                // hidden.
                                if (!TextUtils.isEmpty(planDetails.getRecentRecord())) {
                                    mTvBanjieshuoming.setText(planDetails.getRecentRecord() + " ");
                                    mTvBanjieshuoming.appendImage(R.mipmap.new2_zuixin);
                                    mImgJianchajilu.setVisibility(View.VISIBLE);
                                } else {
                                    mImgJianchajilu.setVisibility(View.GONE);
                                    mTvBanjieshuoming.setText("无");
                                }

                                // The relief arrow is first made visible and then hidden only for
                                // is_relief 0. Values 1 to 3 each set their own status text, while
                                // a value outside 0 to 3 keeps the layout's text with the arrow
                                // shown.
                                mImgMianze.setVisibility(View.VISIBLE);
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
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts planId to the score endpoint and keeps the first entry's score, addorcut and msg for
     * the evaluation screen.
     */
    private void GetWorkPlanScore2() {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlanScore");
        http.params("planId", planId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final PlanBean planBean = new Gson().fromJson(result, PlanBean.class);
                if (planBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list leaves score, solutions and addorcut at their
                            // defaults (null, null and 0), and the message row keeps its layout
                            // visibility.
                            if (planBean.Data.size() != 0) {
                                score = planBean.Data.get(0).score;
                                addorcut = planBean.Data.get(0).addorcut;
                                solutions = planBean.Data.get(0).msg;
                                mTvYellow.setText(solutions);
                                // addorcut 4 hides the row that holds the message, and any other
                                // value shows it. For example, addorcut 2 with msg "X" shows "X"
                                // in the row.
                                if (addorcut == 4) {
                                    mLlYellow.setVisibility(View.GONE);
                                } else {
                                    mLlYellow.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                }
            }
        });
    }
}
