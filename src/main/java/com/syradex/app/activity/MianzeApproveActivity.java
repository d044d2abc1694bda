/*
 * Shows one work plan's details alongside its relief record and lets the user open the relief
 * approval screen. onCreate binds the views in initView before initData reads the intent extras,
 * wires the click handlers and fires two independent requests keyed by planId. Each request's
 * success callback parses the JSON with Gson and, when Code is 0, posts the view updates through
 * handler, filling the screen from the first Data entry only. The relief response stores
 * planReliefId, which the approval button forwards, and an OK result from that screen is passed
 * back to this activity's caller.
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
import com.syradex.app.entity.GetWorkPlanFreeByID;
import com.syradex.app.entity.GetWorkPlanFreeByID2;
import com.syradex.app.model.PlanDetails;
import com.syradex.app.model.PlanDetails1;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.ImageTextView;

public class MianzeApproveActivity extends BaseActivity{
    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mTvMianzeshenpi;
    /**
     * Read from the "planId" intent extra and sent as the "planId" parameter of both requests; the
     * inspection-record screen also receives this value.
     */
    private String planId;
    private String source;
    private ImageTextView mTvName;
    private TextView mTvZhixingzhouqi;
    private TextView mTvJianchariqi;
    private ImageView mImgMianze;
    private TextView mTvMianfei;
    private TextView mTvZerenren;
    private TextView mTvMianzeyuanyin;
    private TextView mTvChediwanchengshijian;
    private TextView mTvPeihebumen;
    private TextView mTvPlanType;
    private TextView mTvJixiaojihua;
    private ImageView mImgJianchajilu;
    private ImageTextView mTvBanjieshuoming;
    private TextView mTvWanchenglv;
    private TextView mTvMudi;
    private TextView tv_strategy;
    private TextView mTvJieguodingyi;
    private ImageView mImgJixuzhixing;
    private ImageView mImgMore;
    private LinearLayout mLlMore;
    /**
     * Filled only by a successful relief response with at least one entry; until then it stays
     * null, and that null is what the approval click passes on.
     */
    private String planReliefId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData sets listeners and text on the views
        // that initView looks up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mianze_approve);
        initView();
        initData();
    }

    @Override
    public void initView() {

        mImgBack = ((ImageView) findViewById(R.id.img_back));
        mTvTitle = ((TextView) findViewById(R.id.tv_title));
        mTvMianzeshenpi = ((TextView) findViewById(R.id.tv_mianzeshenpi));
        mTvName = ((ImageTextView) findViewById(R.id.tv_name));
        mTvZhixingzhouqi = ((TextView) findViewById(R.id.tv_zhixingzhouqi));
        mTvJianchariqi = ((TextView) findViewById(R.id.tv_jianchariqi));
        mTvZerenren = ((TextView) findViewById(R.id.tv_zerenren));
        mTvMianzeyuanyin = ((TextView) findViewById(R.id.tv_mianzeyuanyin));
        mTvChediwanchengshijian = ((TextView) findViewById(R.id.tv_chediwanchengshijian));
        mTvPlanType = ((TextView) findViewById(R.id.tv_plan_type));
        mTvMudi = ((TextView) findViewById(R.id.tv_mudi));
        tv_strategy = ((TextView) findViewById(R.id.tv_strategy));
        mTvJieguodingyi = ((TextView) findViewById(R.id.tv_jieguodingyi));
        mImgJixuzhixing = ((ImageView) findViewById(R.id.img_jixuzhixing));
        mTvWanchenglv = ((TextView) findViewById(R.id.tv_wanchenglv));
        mTvBanjieshuoming = ((ImageTextView) findViewById(R.id.tv_banjieshuoming));
        mImgJianchajilu = ((ImageView) findViewById(R.id.img_jianchajilu));
        mTvMianfei = ((TextView) findViewById(R.id.tv_mianfei));
        mImgMianze = ((ImageView) findViewById(R.id.img_mianze));
        mTvJixiaojihua = ((TextView) findViewById(R.id.tv_jixiaojihua));
        mTvPeihebumen = ((TextView) findViewById(R.id.tv_peihebumen));
        mImgMore = ((ImageView) findViewById(R.id.img_more));
        mLlMore = ((LinearLayout) findViewById(R.id.ll_more));
    }

    private void initData() {
        // Extras are read here rather than in initView, so both requests below see the values
        // before they are built.
        planId = getIntent().getStringExtra("planId");
        source = getIntent().getStringExtra("source");
        mTvTitle.setText("免责审批");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //免责审批
        mTvMianzeshenpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the one onActivityResult checks, so the two must stay in step.
                startActivityForResult(new Intent(MianzeApproveActivity.this, ApproveMianzeActivity.class)
                                .putExtra("planReliefId",planReliefId)
                        ,1);
            }
        });

        mImgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the expand icon and reveals the extra section; nothing here collapses it
                // again, so the swap is one-way.
                mImgMore.setVisibility(View.GONE);
                mLlMore.setVisibility(View.VISIBLE);
            }
        });
        // Both requests start at once, and each shows and dismisses the progress dialog on its own
        // success, so they can finish in either order.
        GetWorkPlanByID2();
        GetWorkPlanFreeByID2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are needed: a cancel from the approval screen, or a result for another
        // request code, leaves this screen open.
        if (resultCode == RESULT_OK && requestCode == 1){
            // Passing RESULT_OK upward lets whoever opened this screen react to the finished
            // approval as well.
            setResult(RESULT_OK);
            finish();
        }

    }

    private void GetWorkPlanFreeByID2() {
        showProgressDialog("正在加载");
        MyOkHttp  myOkHttp =  new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlanFreeByID");
        myOkHttp.params("planId",planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String info) {
                dismissProgressDialog();

                // The whole body is parsed before Code is checked; any non-zero Code leaves the
                // relief fields at their layout defaults.
                GetWorkPlanFreeByID planBean =  new Gson().fromJson(info,GetWorkPlanFreeByID.class);
                if(planBean.Code == 0){
                    final GetWorkPlanFreeByID finalPlanBean =  planBean;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty Data list skips every update, so planReliefId stays null
                            // and the relief rows keep their layout text.
                            if (finalPlanBean.Data.size()>0){
                                GetWorkPlanFreeByID2  free = finalPlanBean.Data.get(0);
                                planReliefId = free.getPlanReliefId();
                                mTvZerenren.setText("责任人："+free.getAdder());
                                mTvMianzeyuanyin.setText("免责原因："+free.getReliefReason());
                                // Only the value 1 shows the completion-date row; 0 or any other
                                // value hides it and shows the other icon.
                                if (free.getIs_coutinue()==1){
                                    mTvChediwanchengshijian.setVisibility(View.VISIBLE);
                                    mImgJixuzhixing.setImageResource(R.mipmap.new2_jixuzhixing);
                                    // When the date string is empty the row stays visible with its
                                    // layout text; a non-numeric string makes Long.valueOf throw
                                    // NumberFormatException.
                                    if(!TextUtils.isEmpty(free.getDownrightEndTime())){
                                        mTvChediwanchengshijian.setText("彻底完成日期："+ DateUtil.getDate(Long.valueOf(free.getDownrightEndTime()),"yyyy-MM-dd"));
                                    }
                                }else{
                                    mImgJixuzhixing.setImageResource(R.mipmap.new2_bujixuzhixing);
                                    mTvChediwanchengshijian.setVisibility(View.GONE);
                                }

                            }

                        }
                    });
                }

            }
        });
    }

    private void GetWorkPlanByID2() {
        showProgressDialog("正在加载");
        MyOkHttp  myOkHttp =  new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlanByID");
        myOkHttp.params("planId",planId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String info) {
                // Logs the raw response as formatted JSON before parsing.
                Logger.json(info);
                dismissProgressDialog();

                PlanDetails1 planBean =  new Gson().fromJson(info,PlanDetails1.class);
                if(planBean.Code == 0){
                    final PlanDetails1 finalPlanBean =  planBean;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (finalPlanBean.Data.size()>0){
                                final PlanDetails plan = finalPlanBean.Data.get(0);
                                String name = plan.getPlanName();
                                // Any plan kind other than this exact string, including null, gets
                                // the second icon, since equals is called on the literal.
                                if("非常规".equals(plan.getPlanKind())){
                                    mTvName.setImage(R.mipmap.new2_feichanggui);
                                }else{
                                    mTvName.setImage(R.mipmap.new2_changgui);
                                }

                                // append adds the name after whatever the ImageTextView already
                                // holds, in this case the image just set.
                                mTvName.append(name);
                                // The rate is shown as given with a percent sign added, so a value
                                // of 85 shows as "85%".
                                mTvWanchenglv.setText(plan.getTotalFinishingRate()+"%");
                                // The relief icon is made visible first so that only the value 0
                                // hides it; values 1 to 3 each set their own label, and any other
                                // value leaves the label unchanged while the icon shows.
                                mImgMianze.setVisibility(View.VISIBLE);

                                if(plan.getIs_relief() == 0){
                                    mTvMianfei.setText("无");
                                    mImgMianze.setVisibility(View.GONE);
                                }else if (plan.getIs_relief() == 1){
                                    mTvMianfei.setText("待审批");
                                }else if (plan.getIs_relief() == 2){
                                    mTvMianfei.setText("免责驳回");
                                }else if (plan.getIs_relief() == 3){
                                    mTvMianfei.setText("免责通过");
                                }
                                mTvPeihebumen.setText(plan.getCooperationSection());
                                if (plan.getPlanType() ==1){
                                    mTvPlanType.setText("上级布置");
                                }else{
                                    mTvPlanType.setText("自我主导");
                                }
                                // Only 0 gives the first answer, so any other value, not just 1,
                                // counts as a performance plan.
                                if (plan.getIs_performance_plan()== 0){
                                    mTvJixiaojihua.setText("否");
                                }else{
                                    mTvJixiaojihua.setText("是");
                                }
                                if (!TextUtils.isEmpty(plan.getRecentRecord())){
                                    // The trailing space separates the record text from the image
                                    // that appendImage adds after it.
                                    mTvBanjieshuoming.setText( plan.getRecentRecord()+" ");
                                    mTvBanjieshuoming.appendImage(R.mipmap.new2_zuixin);
                                    mImgJianchajilu.setVisibility(View.VISIBLE);
                                }else{
                                    mImgJianchajilu.setVisibility(View.GONE);
                                    mTvBanjieshuoming.setText("无");
                                }
                                // Both times are stored as numeric strings and converted with
                                // Long.valueOf, so a null or non-numeric value throws here and
                                // stops the rest of this update.
                                mTvZhixingzhouqi.setText(DateUtil.getDate(Long.valueOf(plan.getStartTime()),"yyyy-MM-dd")+"至"
                                        +DateUtil.getDate(Long.valueOf(plan.getEndTime()),"yyyy-MM-dd"));
                                mTvJianchariqi.setText(plan.getPlanCycle());
                                mTvPlanType.setText(plan.getPlanType()==1?"上级布置":"自我主导");
                                mTvMudi.setText(plan.getPurpose());
                                tv_strategy.setText(plan.getStrategy());
                                mTvJieguodingyi.setText(plan.getTargetResult());

                                //办结说明 点击查看检查记录
                                mTvBanjieshuoming.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The record screen opens only when recordNum is above
                                        // zero; otherwise the tap does nothing.
                                        if(plan.getRecordNum()> 0) {
                                            startActivity(new Intent(MianzeApproveActivity.this, InspectionRecordActivity.class)
                                                    .putExtra("planId", planId));
                                        }
                                    }
                                });
                                mTvMianfei.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The check screen opens for every relief state except 0,
                                        // and it gets the planId from the response entry rather
                                        // than the one from the intent.
                                        if (plan.getIs_relief() != 0){
                                            //查看免责
                                            startActivity(new Intent(MianzeApproveActivity.this, MianzeCheckActivity.class)
                                                    .putExtra("planId", plan.getPlanId()));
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
