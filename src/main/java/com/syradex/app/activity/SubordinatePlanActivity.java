/*
 * Shows a paged, filterable list of subordinates' work plans in one of four modes, chosen by the
 * "assessStatus" extra; the mode sets the title, the query and what tapping a row opens. Each
 * fetch posts the current filters and page number to the work-plan endpoint. A page-1 result
 * replaces the shared list, later pages append to it, and the adapter is then redrawn.
 * Pull-to-refresh and onResume reset the page to 1, load-more advances it, and the search screen
 * returns new filters that the next onResume fetch picks up. MyAdapter turns each plan into a row
 * with progress, a colored status and an evaluation badge, and sends row, badge and progress taps
 * to other screens.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.model.GetWorkPlan2Model;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class SubordinatePlanActivity extends BaseActivity {

    private TextView mTvTitle;
    /**
     * Backing list shared by reference with the adapter; only GetWorkPlan2 clears and refills it,
     * and the adapter is told of changes through update.
     */
    List<GetWorkPlan2Model> getWorkPlan2s=new ArrayList<>();
    private MyAdapter adapter;
    private LinearLayout mEmptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_plan);
        initView();
        initData();
    }

    private TextView mEtSearchPerson;
    private RelativeLayout mRlInputSearch;
    private XRecyclerView mXRecyclerview;
    private ImageView mImgBack;
    private LinearLayout mLlRecycleViewContent;

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEtSearchPerson = (TextView) findViewById(R.id.et_search_person);
        mRlInputSearch = (RelativeLayout) findViewById(R.id.rl_input_search);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);

    }


    /**
     * Filter state sent with every request; the search screen can overwrite date, keyword, isOk
     * and isChangGui, while order and type keep these fixed values.
     */
    private String date="";
    private String order="2";
    private String type="2";
    private String assessStatus="";
    private String keyword="";
    private String isOk="";
    private String isChangGui="";
    /**
     * Must run after initView because it writes to the looked-up views; it reads the mode, sets
     * the title, and wires the back button, paging and search.
     */
    private void initData() {
        mEtSearchPerson.setHint("计划名称/责任人");
        // The mode comes only from the launching intent. In mode "0" the date filter starts at the
        // current year and month; in the other modes it stays empty until a search returns one. An
        // unknown or missing mode leaves the title unset.
        assessStatus=getIntent().getStringExtra("assessStatus");
        if ("0".equals(assessStatus)){
            date= DateUtil.getCurrentYearMonth();
            mTvTitle.setText("下属计划");
        }else if ("1".equals(assessStatus)){
            mTvTitle.setText("计划评价");
        }else if ("2".equals(assessStatus)){
            mTvTitle.setText("惩罚查询");
        }else if ("3".equals(assessStatus)){
            mTvTitle.setText("奖励查询");
        }

        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter gets the same list object that GetWorkPlan2 fills, so later updates need no
        // copying.
        adapter = new MyAdapter(getWorkPlan2s);
        mXRecyclerview.setAdapter(adapter);
        mXRecyclerview.setRefreshing(true);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the response replaces the list instead of being
                // appended to it.
                pageindex = 1;
                GetWorkPlan2();
            }

            @Override
            public void onLoadMore() {
                // Load-more advances the page before fetching; for example, after two pages
                // pageindex becomes 3 and the request asks for page "3" with count "20".
                pageindex++;
                GetWorkPlan2();
            }
        });

        mRlInputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filters go to the search screen so it can prefill them; request code
                // 1 is the one onActivityResult checks.
                startActivityForResult(new Intent(SubordinatePlanActivity.this, PlanSearchActivity.class).putExtra("keyword",keyword).putExtra("date",date).putExtra("isOk",isOk).putExtra("isXiashu",true).putExtra("isChangGui",isChangGui),1);
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, which also covers the first display
        // after onCreate.
        pageindex = 1;
        GetWorkPlan2();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request code 1 replaces the filters. No fetch happens here:
        // Android calls onActivityResult before onResume, and the onResume reload at page 1 uses
        // the new values.
        if (resultCode==RESULT_OK&&requestCode==1){
            keyword=data.getStringExtra("keyword");
            date=data.getStringExtra("date");
            isOk=data.getStringExtra("isOk");
            isChangGui=data.getStringExtra("isChangGui");

            mEtSearchPerson.setText(keyword);
            pageindex=1;
        }

    }

    /**
     * Builds one request from the filter fields and pageindex and shows a progress dialog. On
     * success it parses the JSON into GetWorkPlan2, and the list change is posted through the
     * inherited handler.
     */
    private void GetWorkPlan2() {
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_WorkPlan/GetWorkPlan");
        showProgressDialog("正在加载");

        // All values go as strings, so pageindex is concatenated with an empty string; each page
        // asks for 20 plans.
        okHttp.params("date",date,
                "isOk",isOk,
                "isChangGui",isChangGui,
                "type",type,
                "assessStatus",assessStatus,
                "keyword",keyword,
                "order",order,
                "page",pageindex+"",
                "count","20");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before the code is checked. A non-zero Code hides it too
                // but leaves the list and the refresh and load-more indicators as they were.
                dismissProgressDialog();
                final GetWorkPlan2 dataModel=new Gson().fromJson(result,GetWorkPlan2.class);
                if (dataModel.Code==0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears old rows before adding the new ones. A later page with
                            // no rows tells the recycler view there is nothing more to load,
                            // instead of just ending the load. Data must be non-null whenever Code
                            // is 0, since it is sized and added unchecked.
                            if (pageindex == 1) {
                                getWorkPlan2s.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size()!=0){
                                    mXRecyclerview.loadMoreComplete();
                                }else {
                                    mXRecyclerview.setNoMore(true);
                                }

                            }
                            getWorkPlan2s.addAll(dataModel.Data);
                            adapter.update(getWorkPlan2s);
                            // The empty view reflects the whole accumulated list, not only this
                            // page.
                            if (getWorkPlan2s.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else
                                mEmptyView.setVisibility(View.GONE);


                        }
                    });
                }
            }
        });
    }
    /**
     * Binds one plan per row. The view fields below are reassigned on every bind, and the click
     * listeners capture the bound position rather than those fields.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetWorkPlan2Model> getWorkPlan2s;
        public MyAdapter(List<GetWorkPlan2Model> getWorkPlan2s) {
            this.getWorkPlan2s=getWorkPlan2s;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subordinate_plan, parent, false);
            return new XrecyclerViewHolder(v,null,null);
        }
        TextView mTvPersonName;
        DonutProgress mDonutProgress;
        ImageTextView mTvName;
        TextView mTvTime;
        TextView mTvLunxun;
        TextView mTvJianchajilu;
        TextView mTvState;
        ImageView mImgJiangchengpingjia;
        TextView mTvJiangchengpingjia;
        LinearLayout mLlItem;

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            mTvPersonName = (TextView) holder.getView(R.id.tv_person_name);
            mDonutProgress = (DonutProgress) holder.getView(R.id.donut_progress);
            mTvName = (ImageTextView) holder.getView(R.id.tv_name);
            mTvTime = (TextView) holder.getView(R.id.tv_time);
            mTvLunxun = (TextView) holder.getView(R.id.tv_lunxun);
            mTvJianchajilu = (TextView) holder.getView(R.id.tv_jianchajilu);
            mTvState = (TextView) holder.getView(R.id.tv_state);
            mImgJiangchengpingjia = (ImageView) holder.getView(R.id.img_jiangchengpingjia);
            mTvJiangchengpingjia = (TextView) holder.getView(R.id.tv_jiangchengpingjia);
            mLlItem = (LinearLayout) holder.getView(R.id.ll_item);



            // The header joins planner and post with a middle dot. The same finishing rate is
            // shown as text with a percent sign and passed as a string to the donut.
            mTvPersonName.setText(getWorkPlan2s.get(position).getPlanerName()+"·"+getWorkPlan2s.get(position).getPostName());
            mDonutProgress.setText(getWorkPlan2s.get(position).getTotalFinishingRate()+"%");
            mDonutProgress.setDonut_progress(getWorkPlan2s.get(position).getTotalFinishingRate()+"");
            mTvLunxun.setText(getWorkPlan2s.get(position).getPlanCycle());
            // Start and end times must parse as longs; both are formatted as year-month-day and
            // joined with a separator.
            mTvTime.setText(DateUtil.getDate(Long.valueOf(getWorkPlan2s.get(position).getStartTime()),"yyyy-MM-dd")+"至"+DateUtil.getDate(Long.valueOf(getWorkPlan2s.get(position).getEndTime()),"yyyy-MM-dd"));
            // With no recent record a fixed placeholder shows; otherwise the label prefix depends
            // on whether the rate is exactly 100.
            if (TextUtils.isEmpty(getWorkPlan2s.get(position).getRecentRecord())){
                mTvJianchajilu.setText("最新检查记录：无");
            }else {
                if (getWorkPlan2s.get(position).getTotalFinishingRate()==100){
                    mTvJianchajilu.setText("完成情况："+getWorkPlan2s.get(position).getRecentRecord());
                }else {
                    mTvJianchajilu.setText("最新检查记录："+getWorkPlan2s.get(position).getRecentRecord());
                }

            }

            // A rate of 100 shows as done in green whether overdue is 0 or 1. Below 100, overdue 1
            // is red and overdue 0 is yellow, each naming the time balance in days unless it is 0.
            // For example, rate 60, overdue 1 and balance 3 give the red overdue text with 3 days.
            // Other overdue values, or rates above 100, match no branch and leave the text and
            // color as the recycled row had them.
            if (getWorkPlan2s.get(position).getTotalFinishingRate()==100&&getWorkPlan2s.get(position).getIsOverdue()==0){
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));
            }else if (getWorkPlan2s.get(position).getTotalFinishingRate()==100&&getWorkPlan2s.get(position).getIsOverdue()==1){
                mTvState.setText("已完成");
                mTvState.setTextColor(Color.parseColor("#3ec681"));
            }else if (getWorkPlan2s.get(position).getTotalFinishingRate()<100&&getWorkPlan2s.get(position).getIsOverdue()==1){
                if (getWorkPlan2s.get(position).getTimeBalance()==0){
                    mTvState.setText("超期未完成");
                }else {
                    mTvState.setText("超期"+getWorkPlan2s.get(position).getTimeBalance()+"天未完成");
                }

                mTvState.setTextColor(Color.parseColor("#ff5052"));
            }else if (getWorkPlan2s.get(position).getTotalFinishingRate()<100&&getWorkPlan2s.get(position).getIsOverdue()==0){
                if (getWorkPlan2s.get(position).getTimeBalance()==0){
                    mTvState.setText("待完成");
                }else {
                    mTvState.setText("剩余"+getWorkPlan2s.get(position).getTimeBalance()+"天待完成");
                }
                mTvState.setTextColor(Color.parseColor("#ffc008"));
            }

            // An unevaluated plan shows the evaluate icon only in mode "1". Status 1 shows the
            // penalty score in red, 2 the reward score in green, and any other value a neutral
            // label in yellow.
            if (getWorkPlan2s.get(position).getAssessStatus()==0){ //未评价
                if ("1".equals(assessStatus)){
                    mImgJiangchengpingjia.setVisibility(View.VISIBLE);
                    mTvJiangchengpingjia.setVisibility(View.GONE);
                }else {
                    mImgJiangchengpingjia.setVisibility(View.GONE);
                    mTvJiangchengpingjia.setVisibility(View.GONE);
                }
            }else {
                mImgJiangchengpingjia.setVisibility(View.GONE);
                mTvJiangchengpingjia.setVisibility(View.VISIBLE);
                if (getWorkPlan2s.get(position).getAssessStatus()==1){ //罚
                    mTvJiangchengpingjia.setText("惩罚绩效 "+getWorkPlan2s.get(position).getPerformanceScore());
                    mTvJiangchengpingjia.setTextColor(Color.parseColor("#ff5052"));
                }else if (getWorkPlan2s.get(position).getAssessStatus()==2){ //奖
                    mTvJiangchengpingjia.setText("奖励绩效 "+getWorkPlan2s.get(position).getPerformanceScore());
                    mTvJiangchengpingjia.setTextColor(Color.parseColor("#3ec681"));
                }else {  //不奖
                    mTvJiangchengpingjia.setText("不奖不惩 ");
                    mTvJiangchengpingjia.setTextColor(Color.parseColor("#ffc008"));
                }
            }

            
            String planName = getWorkPlan2s.get(position).getPlanName();
            // Plan kind picks the icon; any kind other than the exact non-routine string gets the
            // routine icon.
            if ("非常规".equals(getWorkPlan2s.get(position).getPlanKind())){
                mTvName.setImage(R.mipmap.new2_feichanggui);
            }else {
                mTvName.setImage(R.mipmap.new2_changgui);
            }
            mTvName.append(planName);

            // Row taps open the evaluation screen in mode "1", the reward and penalty screen in
            // query form in modes "2" and "3", and the subordinate plan details otherwise.
            mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(assessStatus)){
                        startActivity(new Intent(SubordinatePlanActivity.this, PlanEvaluateActivity.class).putExtra("assessStatus",getWorkPlan2s.get(position).getAssessStatus()).putExtra("planId",getWorkPlan2s.get(position).getPlanId()));
                    }else if ("2".equals(assessStatus)||"3".equals(assessStatus)){
                        startActivity(new Intent(SubordinatePlanActivity.this, PlanJiangchengPingdingActivity.class).putExtra("isChaxun",true).putExtra("planId",getWorkPlan2s.get(position).getPlanId()));
                    }else {
                        startActivity(new Intent(SubordinatePlanActivity.this, PlandetailsXiashuActivity.class).putExtra("assessStatus",getWorkPlan2s.get(position).getAssessStatus()).putExtra("planId",getWorkPlan2s.get(position).getPlanId()));
                    }

                }
            });
            mImgJiangchengpingjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon opens evaluation only when the plan reports it can be evaluated
                    // now; otherwise a toast says it is not yet time.
                    if (getWorkPlan2s.get(position).getCanEvaluateNow()==1){
                        startActivity(new Intent(SubordinatePlanActivity.this, PlanEvaluateActivity.class).putExtra("assessStatus",getWorkPlan2s.get(position).getAssessStatus()).putExtra("isPingjia",true).putExtra("planId",getWorkPlan2s.get(position).getPlanId()));
                    }else {
                        U.ShowToast("计划未到评价阶段，不能评价");
                    }

                }
            });
            mDonutProgress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record screen opens only for a rate above 0; at 0 a toast reports no
                    // records.
                    if (getWorkPlan2s.get(position).getTotalFinishingRate()>0){
                        startActivity(new Intent(SubordinatePlanActivity.this, InspectionRecordActivity.class).putExtra("planId",getWorkPlan2s.get(position).getPlanId()));
                    }else {
                        U.ShowToast("无记录");
                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return getWorkPlan2s.size();
        }


        /**
         * Replaces the list reference and redraws all rows. The activity passes the same list the
         * adapter already holds, so this mainly triggers the redraw.
         */
        public void update(List<GetWorkPlan2Model> getWorkPlan2s) {
            this.getWorkPlan2s = getWorkPlan2s;
            this.notifyDataSetChanged();
        }
    }
}
