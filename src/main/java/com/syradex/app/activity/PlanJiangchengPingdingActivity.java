/*
 * Shows one plan's reward-and-penalty assessment and, unless opened in query mode, immediately
 * opens the rating screen on top of it. onCreate binds the views, and initData then reads the
 * planId and isChaxun extras, sets the click listeners and fires two requests keyed by the same
 * planId. One request fills the responsible-person, appraiser and explanation rows. The other
 * fills the plan details, award icon, relief status and inspection-record row. When the rating
 * screen returns RESULT_OK, this screen passes RESULT_OK to its own caller and closes.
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
import com.syradex.app.R;
import com.syradex.app.R;
import com.syradex.app.entity.GetPlanAssessingInformation;
import com.syradex.app.entity.GetPlanAssessingInformation2;
import com.syradex.app.model.PlanDetails;
import com.syradex.app.model.PlanDetails1;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

/**
 * 计划奖惩评定
 */

public class PlanJiangchengPingdingActivity extends BaseActivity {

    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvJiangchengpingding;
    /**
     * Plan name row: an image chosen by plan kind is set first, and the name is appended after it.
     */
    private ImageTextView mTvPlanName;
    private TextView mTvZhixingzhouqi;
    private TextView mTvZerenren;
    private TextView mTvShijijiangcheng;
    private TextView mTvPingjiaren;
    private TextView mTvJiangchengshuoming;
    private TextView mTvMudi;
    private TextView tv_strategy;
    private TextView mTvJieguodingyi;
    private TextView mTvMianfei;
    private ImageTextView mTvJianchajilu;
    private TextView mTvWanchenglv;
    private ImageView mImgJianchajilu;
    private ImageView mImgMore;
    private ImageView mImgMianze;
    private TextView mTvJixiaojihua;
    private TextView mTvPlanType;
    private TextView mTvJianchariqi;
    private TextView mTvPeihebumen;
    /**
     * Extra-details section, revealed by mImgMore; the icon then hides itself, so this screen
     * offers no way to collapse the section again.
     */
    private LinearLayout mLlMore;
    private TextView mTvYellow;
    /**
     * Query flag from the isChaxun extra, false when the extra is absent; when true the bottom
     * area is hidden and the rating screen is not opened automatically.
     */
    private boolean isChaxun;
    /**
     * Plan key from the planId extra; sent as the planId parameter of both requests and forwarded
     * to every screen opened from here.
     */
    private String planId;
    /**
     * Icon for the award outcome, chosen from the Award code in GetWorkPlanByID2.
     */
    private ImageView mImgJiangcheng;
    /**
     * Bottom area, hidden in query mode.
     */
    private RelativeLayout mLlBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_plan_jiangcheng_pingding);
        // Views must be bound before initData, which sets their text and listeners.
        initView();
        initData();
    }


    @Override
    public void initView() {
        mImgBack = findViewById(R.id.img_back);
        mTvTitle = findViewById(R.id.tv_title);
        mTvJiangchengpingding = findViewById(R.id.tv_jiangchengpingding);
        mTvPlanName = findViewById(R.id.tv_plan_name);
        mTvZhixingzhouqi = findViewById(R.id.tv_zhixingzhouqi);
        mTvZerenren = findViewById(R.id.tv_zerenren);
        mTvShijijiangcheng = findViewById(R.id.tv_shijijiangcheng);
        mTvPingjiaren = findViewById(R.id.tv_pingjiaren);
        mTvJiangchengshuoming = findViewById(R.id.tv_jiangchengshuoming);
        mTvMudi = findViewById(R.id.tv_mudi);
        tv_strategy = findViewById(R.id.tv_strategy);
        mTvJieguodingyi = findViewById(R.id.tv_jieguodingyi);
        mTvMianfei = findViewById(R.id.tv_mianfei);
        mTvJianchajilu = findViewById(R.id.tv_jianchajilu);
        mTvWanchenglv = findViewById(R.id.tv_wanchenglv);
        mImgJianchajilu = findViewById(R.id.img_jianchajilu);
        mImgMore = findViewById(R.id.img_more);
        mImgMianze = findViewById(R.id.img_mianze);
        mTvJixiaojihua = findViewById(R.id.tv_jixiaojihua);
        mTvPlanType = findViewById(R.id.tv_plan_type);
        mTvJianchariqi = findViewById(R.id.tv_jianchariqi);
        mTvPeihebumen = findViewById(R.id.tv_peihebumen);
        mLlMore = findViewById(R.id.ll_more);
        mTvYellow =  findViewById(R.id.tv_yellow);
        mImgJiangcheng =  findViewById(R.id.img_jiangcheng);
        mLlBottom =  findViewById(R.id.ll_bottom);

    }

    private void initData() {
        isChaxun =  getIntent().getBooleanExtra("isChaxun", false);
        planId = getIntent().getStringExtra("planId");

        mTvTitle.setText("计划奖惩评定");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Manual entry to the rating screen uses request code 1, the same as the automatic launch
        // below, so onActivityResult handles both in the same way.
        mTvJiangchengpingding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(PlanJiangchengPingdingActivity.this, PlanPingdingActivity.class).putExtra("planId", planId), 1);
            }
        });



        mImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImgMore.setVisibility(View.GONE);
                mLlMore.setVisibility(View.VISIBLE);
            }
        });


        // In query mode the screen only displays data. Otherwise the rating screen is pushed at
        // once while this one loads underneath, and this one stays open if the rating is not
        // confirmed.
        if (isChaxun) {
            mLlBottom.setVisibility(View.GONE);
        } else {
            //径直弹出评定页面
            startActivityForResult(new Intent(PlanJiangchengPingdingActivity.this, PlanPingdingActivity.class).putExtra("planId", planId), 1);
        }

        // The two requests update separate sets of views, so the order of their responses does not
        // change what is finally shown.
        GetWorkPlanResultByID();
        GetWorkPlanByID2();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the rating screen closes this screen, and it reports RESULT_OK to
        // its caller; any other result leaves the details on screen.
        if (resultCode == RESULT_OK && requestCode == 1) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Loads the assessment record for planId, parses it with Gson and, when Code is 0, posts
     * updates to the person, standard, appraiser and explanation rows through handler.
     */
    private void GetWorkPlanResultByID() {
        showProgressDialog("正在加载");

        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetPlanAssessingInformation");

        http.params("planId", planId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();

                final GetPlanAssessingInformation planBean = new Gson().fromJson(result, GetPlanAssessingInformation.class);

                // A non-zero Code skips every view update and leaves these rows as they were.
                if (planBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Only the first record is used; an empty list changes nothing. Each
                            // value is shown after its fixed label prefix.
                            if (planBean.Data.size() > 0) {

                                GetPlanAssessingInformation2 information = planBean.Data.get(0);
                                mTvZerenren.setText("责任人："+information.getResponsiblePerson());
                                mTvYellow.setText("奖惩标准："+information.getSystemAdvice());
                                mTvPingjiaren.setText("评价人："+information.getAppraiser());
                                mTvJiangchengshuoming.setText("说明："+information.getEvaluateExplain());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the plan details for planId and, when Code is 0 and Data is not empty, fills every
     * detail row from the first element and attaches the click handlers for the relief and
     * inspection-record rows.
     */
    private void GetWorkPlanByID2() {
        showProgressDialog("正在加载");

        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlanByID");

        http.params("planId", planId);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();

                final PlanDetails1 planBean = new Gson().fromJson(result, PlanDetails1.class);

                if (planBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            if (planBean.Data.size() > 0) {

                                PlanDetails planDetails = planBean.Data.get(0);

                                // Award codes 0, 1 and 2 each pick an icon. Codes 0 and 1 also
                                // append PerformanceScore between the word and the points suffix;
                                // for example, Award 1 with score 5 shows the reward word, then 5,
                                // then the suffix. Any other code leaves the icon and text
                                // unchanged.
                                if (planDetails.getAward() == 0) {
                                    //惩罚
                                    mImgJiangcheng.setImageResource(R.mipmap.new2_chengfa);
                                    mTvShijijiangcheng.setText("惩罚" + planDetails.getPerformanceScore() + "分");
                                } else if (planDetails.getAward() == 1) {
                                    //奖励
                                    mImgJiangcheng.setImageResource(R.mipmap.new2_jiangli);
                                    mTvShijijiangcheng.setText("奖励" + planDetails.getPerformanceScore() + "分");
                                } else if (planDetails.getAward() == 2) {
                                    //不奖不惩
                                    mImgJiangcheng.setImageResource(R.mipmap.new2_bujiang);
                                    mTvShijijiangcheng.setText("不奖不惩");
                                }

                                String planName = planDetails.getPlanName();

                                // The plan kind is compared as exact text, so any other value,
                                // including null, gets the second image.
                                if ("非常规".equals(planDetails.getPlanKind())) {
                                    mTvPlanName.setImage(R.mipmap.new2_feichanggui);
                                } else {
                                    mTvPlanName.setImage(R.mipmap.new2_changgui);

                                }
                                // append keeps the image set just above in front of the name.
                                mTvPlanName.append(planName);

                                mTvMudi.setText(planDetails.getPurpose());
                                tv_strategy.setText(planDetails.getStrategy());
                                mTvJieguodingyi.setText(planDetails.getTargetResult());

                                // For example, a rate of 80 displays as 80%.
                                mTvWanchenglv.setText(planDetails.getTotalFinishingRate() + "%");


                                //无0 待审批1 驳回2 通过3
                                mImgMianze.setVisibility(View.VISIBLE);
                                // The relief icon was made visible just before this and is hidden
                                // only for code 0, so codes 1 to 3 and any unknown code keep it
                                // shown.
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

                                mTvPeihebumen.setText(planDetails.getCooperationSection());

                                // Only PlanType 1 gets the first label; every other value,
                                // including 0, gets the second.
                                if (planDetails.getPlanType() == 1) {
                                    mTvPlanType.setText("上级布置");
                                } else {
                                    mTvPlanType.setText("自我主导");
                                }

                                // Only 0 maps to the negative label; any non-zero value is shown
                                // as a performance plan.
                                if (planDetails.getIs_performance_plan() == 0) {
                                    mTvJixiaojihua.setText("否");
                                } else {
                                    mTvJixiaojihua.setText("是");
                                }

                                // A non-empty latest record is shown with a trailing space, then
                                // an appended image, and the arrow icon is made visible. A null or
                                // empty record shows the placeholder and hides the arrow.
                                if (!TextUtils.isEmpty(planDetails.getRecentRecord())) {
                                    mTvJianchajilu.setText(planDetails.getRecentRecord() + " ");
                                    mTvJianchajilu.appendImage(R.mipmap.new2_zuixin);
                                    mImgJianchajilu.setVisibility(View.VISIBLE);
                                } else {
                                    mImgJianchajilu.setVisibility(View.GONE);
                                    mTvJianchajilu.setText("无");
                                }
                                mTvJianchariqi.setText(planDetails.getPlanCycle());//"检查日期/周期"

                                // Second pass over the relief code. For code 0 it also clears
                                // every paint flag on the label, dropping any text decoration such
                                // as underline, and forces black text; this matches the click
                                // handler below, which ignores code 0.
                                if (planDetails.getIs_relief() == 0) {
                                    mTvMianfei.setText("无");
                                    mTvMianfei.getPaint().setFlags(0);
                                    mTvMianfei.setTextColor(Color.parseColor("#000000"));
                                } else if (planDetails.getIs_relief() == 1) {
                                    mTvMianfei.setText("待审批");
                                } else if (planDetails.getIs_relief() == 2) {
                                    mTvMianfei.setText("免责驳回");
                                } else if (planDetails.getIs_relief() == 3) {
                                    mTvMianfei.setText("免责通过");
                                }

                                // Both times go through Long.valueOf and are formatted as
                                // yyyy-MM-dd, then joined by the separator word to form a
                                // start-to-end period.
                                mTvZhixingzhouqi.setText(DateUtil.getDate(Long.valueOf(planDetails.getStartTime()), "yyyy-MM-dd") + "至" + DateUtil.getDate(Long.valueOf(planDetails.getEndTime()), "yyyy-MM-dd"));

                                // The handler reads the captured planDetails, so it keeps using
                                // this response's relief code. The relief screen opens only when
                                // that code is non-zero.
                                mTvMianfei.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (planDetails.getIs_relief() != 0) {
                                            startActivity(new Intent(PlanJiangchengPingdingActivity.this, MianzeCheckActivity.class).putExtra("planId", planId));
                                        }
                                    }
                                });

                                mTvJianchajilu.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Navigation depends on RecordNum, not on the RecentRecord
                                        // text, so a row that shows a latest record still gives
                                        // the no-record toast when the count is 0.
                                        if (planDetails.getRecordNum() > 0) {
                                            startActivity(new Intent(PlanJiangchengPingdingActivity.this, InspectionRecordActivity.class).putExtra("planId", planId));
                                        } else {
                                            U.ShowToast("无记录");
                                        }
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }
}
