/*
 * Shows a paged, pull-to-refresh list of performance records filtered by the integer extra "type"
 * from the starting Intent. initData reads that type, sets the title and listeners, and calls
 * GetPerformanceList. GetPerformanceList sends type, date, state, keyword and the page number,
 * then either clears and refills or appends to the one list it shares with MyAdapter. Filter
 * values returned by the search screen (request 1) and reload requests from the detail or
 * data-provision screens (request 2) both restart loading from page 1. MyAdapter uses the same
 * type to pick a row layout and decide which parts of each row to show.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.GetPerformanceList;
import com.syradex.app.entity.GetPerformanceList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter fields date, state and keyword stay set across pages and go with every request, so
 * load-more pages use the same filter as page 1.
 */
public class PerformanceListActivity extends BaseActivity {
    private RelativeLayout mRlInputSearch;
    private ImageView mImgBack;
    private TextView mTvTitle;
    private TextView mEtSearchPerson;
    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    /**
     * Starts empty; only type 1 gets a default in initData, so other types send an empty date
     * until the search screen returns one.
     */
    private String date="";//绩效时间
    /**
     * The initial "0" is not one of the listed codes 1–8; it is sent as is until a search result
     * replaces it.
     */
    private String state="0";//审批状态 1.等待备案提交 2.等待备案审批 3.备案审批驳回 4.等待数据提供 5.等待绩效提交 6.等待绩效审批 7.已完成 8.审批驳回
    private String keyword="";//搜索关键字
    /**
     * Defaults to 0 when the Intent has no "type" extra; then no title is set and rows use the
     * non-history layout.
     */
    private int type;//1.下级绩效 2.数据提供 3.备案审批 4.绩效审批 5.历史绩效 6.绩效退审
    /**
     * This same list instance goes to MyAdapter and back through update, so clear and addAll here
     * change exactly what the adapter shows.
     */
    private List<GetPerformanceList2>getPerformanceList2s=new ArrayList<>();
    private MyAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_list);
        initView();
        // initView has to run first, because initData writes to mTvTitle and attaches listeners to
        // views found there.
        initData();
    }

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

    private void initData() {
        type=getIntent().getIntExtra("type",0);
        if(type==1){
            mTvTitle.setText("下属绩效");
            date=DateUtil.getCurrentYearMonth();//绩效时间 默认当前月份
        }else if(type==2){
            mTvTitle.setText("数据提供");
        }else if(type==3){
            mTvTitle.setText("备案审批");
        }else if(type==4){
            mTvTitle.setText("绩效审批");
        }else if(type==5){
            mTvTitle.setText("历史绩效");
        }else if(type==6){
            mTvTitle.setText("绩效退审");
        }
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRlInputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filter is passed along so the search screen can show it; its answer
                // comes back to onActivityResult as request code 1.
                startActivityForResult(new Intent(PerformanceListActivity.this,PerformanceSearchActivity.class)
                        .putExtra("keyword",keyword)
                        .putExtra("date",date)
                        .putExtra("state",state)
                        .putExtra("type",type)
                        ,1);
            }
        });
        adapter =new MyAdapter(getPerformanceList2s);
        mXRecyclerview.setAdapter(adapter);
        // Puts the header into its refreshing state; refreshComplete in the load callback ends it
        // once page 1 arrives.
        mXRecyclerview.setRefreshing(true);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the callback clear the list before adding, so a refresh
                // replaces rows instead of appending them.
                pageindex=1;
                GetPerformanceList();
            }
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if the server answers with a non-zero
                // Code, the callback steps it back.
                pageindex++;
                GetPerformanceList();
            }
        });
        // First load, made with the filter just set above.
        GetPerformanceList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the list and the filter unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {//搜索
                    // All three extras from the search screen overwrite the filter, so the search
                    // screen must return every one of them.
                    keyword=data.getStringExtra("keyword");
                    date=data.getStringExtra("date");
                    state=data.getStringExtra("state");
                    mEtSearchPerson.setText(keyword);
                    // The search result and return code 2 reload from page 1, so the new rows
                    // replace the current ones.
                    pageindex=1;
                    GetPerformanceList();
            }else if (requestCode == 2) {//刷新数据
                // Request 2 comes from row or badge clicks; the list reloads from page 1 with the
                // current filter unchanged.
                pageindex=1;
                GetPerformanceList();
            }
        }
    }

    private void GetPerformanceList() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Performance/GetPerformanceList");
        // A progress dialog opens for each request and is closed at the top of the success
        // callback.
        showProgressDialog("正在加载");
        // Arguments are given as name/value pairs, with numbers turned into strings; the page size
        // is fixed at 20 rows.
        myOkHttp.params("type",""+type,
                "date",date,
                "state",state,
                "keyword",keyword,
                "page",""+pageindex,
                "count","20"
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Declared final so the posted Runnables below can read the parsed response.
                final GetPerformanceList dataModel = new Gson().fromJson(result, GetPerformanceList.class);
                // When Code is not 0, MyOkHttp shows the server's message, the header or footer
                // spinner is stopped, an advanced page is stepped back and the list keeps its old
                // rows.
                if (dataModel.Code != 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // In both branches pageindex==1 marks a refresh and anything higher
                            // marks a load-more. For example, a failed load of page 3 sets
                            // pageindex back to 2, so the next load-more asks for page 3 again.
                            if(pageindex==1){
                                mXRecyclerview.refreshComplete();
                            }else{
                                pageindex--;
                                mXRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a refresh returns 20 rows, so the list is cleared and ends
                            // with those 20; a load-more of page 2 returning 15 rows leaves 35.
                            if(pageindex==1){
                                getPerformanceList2s.clear();
                                mXRecyclerview.refreshComplete();//用于结束头部刷新小菊花
                            }else{
                                // A page with no rows is taken as the end: setNoMore stops further
                                // load-more calls. If page 2 returns 0 rows, the list keeps its 20
                                // and the footer shows no more.
                                if(dataModel.Data.size()!=0){
                                    mXRecyclerview.loadMoreComplete();//用于结束底部刷新的小菊花
                                }else{
                                    mXRecyclerview.setNoMore(true);
                                }
                            }
                            // After a refresh this adds only the new page; after a load-more it
                            // appends to the rows already loaded.
                            getPerformanceList2s.addAll(dataModel.Data);
                            // The same list is passed in, so this mainly triggers
                            // notifyDataSetChanged to redraw every row.
                            adapter.update(getPerformanceList2s);
                            // The empty view depends on the combined list, so it shows only when
                            // nothing at all is loaded, such as when page 1 returns no rows.
                            if(getPerformanceList2s.size()==0){
                                mEmptyView.setVisibility(View.VISIBLE);
                            }else{
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds GetPerformanceList2 rows to views. The view fields are reassigned on every bind, so
     * they point at the most recently bound row; click listeners instead capture each row's record
     * through a final local.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        CircleImageView mRoundedImageView;
        TextView mTvPosition;
        TextView mTvPersonName;
        TextView mTvDescribe;
        TextView mTvTime;
        TextView mTvState;
        TextView mTvScore;
        ImageView mImgJiangchengpingjia;
        LinearLayout mLlItem;
        ImageView img_zhufu;
        ImageView img_shu;
        List<GetPerformanceList2> getPerformanceList2s;

        /**
         * Stores the caller's list reference rather than a copy, so it sees every later change to
         * that list.
         */
        public MyAdapter(List<GetPerformanceList2> getPerformanceList2s) {
            this.getPerformanceList2s = getPerformanceList2s;
        }
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final View itemView;
            // Type 5 (history) uses its own row layout and every other type shares one; there is
            // only one view type.
            if(type==5){
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_performance_history_performance, parent, false);
            }else{
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_performance_performance_retired_trial, parent, false);
            }
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(itemView,null,null);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final XrecyclerViewHolder holder, final int position) {
            img_shu=(ImageView) holder.getView(R.id.img_shu);
            img_zhufu=(ImageView) holder.getView(R.id.img_zhufu);
            mRoundedImageView = (CircleImageView) holder.getView(R.id.roundedImageView);
            mTvPosition = (TextView) holder.getView(R.id.tv_position);
            mTvPersonName = (TextView) holder.getView(R.id.tv_person_name);
            mTvDescribe = (TextView) holder.getView(R.id.tv_describe);
            mTvTime = (TextView) holder.getView(R.id.tv_time);
            mTvState = (TextView) holder.getView(R.id.tv_state);
            mImgJiangchengpingjia = (ImageView) holder.getView(R.id.img_jiangchengpingjia);
            mLlItem = (LinearLayout) holder.getView(R.id.ll_item);
            mTvScore= (TextView) holder.getView(R.id.tv_score);
            // Final so that the row and badge listeners open this row's record, not whichever row
            // was bound last.
            final GetPerformanceList2 getPerformanceList2 = getPerformanceList2s.get(position);
            // Clicking a row opens data provision for type 2 with only performanceId, and the
            // details screen for any other type. Both use request code 2, so coming back with
            // RESULT_OK reloads page 1.
            mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(type==2){
                        startActivityForResult(new Intent(PerformanceListActivity.this,DataProvideActivity.class)
                                .putExtra("performanceId",getPerformanceList2.getPerformanceId())
                                ,2);
                    }else{
                        startActivityForResult(new Intent(PerformanceListActivity.this,PerformanceDetailsActivity.class)
                                .putExtra("type",type)
                                .putExtra("date", getPerformanceList2.getDate())//绩效月份
                                .putExtra("source", "daiban")
                                .putExtra("performanceId", getPerformanceList2.getPerformanceId())
                                .putExtra("personId", getPerformanceList2.getUid())
                                ,2);
                    }
                }
            });
            // Score and img_shu are hidden on every bind because a recycled view may still be
            // showing them from a state-7 row; only state 7 turns them back on.
            mTvScore.setVisibility(View.GONE);
            img_shu.setVisibility(View.GONE);
            mTvTime.setText(getPerformanceList2.getDate());
            // Only types 1, 5 and 6 show a status label; its text comes from the state codes 1–8.
            if(type==1||type == 5||type==6){
                    mTvState.setVisibility(View.VISIBLE);
                    if(getPerformanceList2.getState()==1){
                        mTvState.setText("等待备案提交");
                    }else if(getPerformanceList2.getState()==2){
                        mTvState.setText("等待备案审批");
                    }else if(getPerformanceList2.getState()==3){
                        mTvState.setText("备案审批驳回");
                    }else if(getPerformanceList2.getState()==4){
                        mTvState.setText("等待数据提供");
                    }else if(getPerformanceList2.getState()==5){
                        mTvState.setText("等待绩效提交");
                    }else if(getPerformanceList2.getState()==6){
                        mTvState.setText("等待绩效审批");
                    }else if(getPerformanceList2.getState()==7){
                        mTvState.setText("已完成");
                        // The score is turned into text by string concatenation; calling setText
                        // with a bare int would be read as a resource id.
                        mTvScore.setText(""+getPerformanceList2.getPerformanceScore());
                        mTvScore.setVisibility(View.VISIBLE);
                        img_shu.setVisibility(View.VISIBLE);
                    }else if(getPerformanceList2.getState()==8){
                        mTvState.setText("审批驳回");
                    }
            }else{
                mTvState.setVisibility(View.GONE);
            }
            // The history branch sets only the summary text; avatar, name, position and badges are
            // set only for the other types.
            if (type==5) {
                mTvDescribe.setText("KPI " + getPerformanceList2.getKpiNumber() + "条 " + "GS " + getPerformanceList2.getGsNumber() + "条 " + "加减分项 " +getPerformanceList2.getModifiedScoreNumber());
            }else{
                // Type 2 hides the KPI/GS summary; the other types show it and set it to the same
                // text as history rows.
                if(type==2){
                    mTvDescribe.setVisibility(View.GONE);
                }else{
                    mTvDescribe.setVisibility(View.VISIBLE);
                    mTvDescribe.setText("KPI " + getPerformanceList2.getKpiNumber() + "条 " + "GS " + getPerformanceList2.getGsNumber() + "条 " + "加减分项 " +getPerformanceList2.getModifiedScoreNumber());
                }
                // Loads the avatar as a bitmap and shows the default user picture when loading
                // fails.
                Glide.with(PerformanceListActivity.this).load(
                        getPerformanceList2.getHeadPortrait()).asBitmap().
                        error(R.mipmap.pic_userinfo_default_new).into(mRoundedImageView);
                mTvPersonName.setText(getPerformanceList2.getPersonName());
                mTvPosition.setText("(" + getPerformanceList2.getDepartment() + " - " + getPerformanceList2.getPosition() + ")");
                // A main-job value of 1 picks one icon; any other value picks the other.
                if (getPerformanceList2.getMainJob()==1){
                    img_zhufu.setImageResource(R.mipmap.new_zhuzhi);
                }else{
                    img_zhufu.setImageResource(R.mipmap.new_jianzhi);
                }
                // Type 1 hides the badge, and types 2, 3, 4 and 6 each set their own badge icon.
                // Any other type shows the badge with whatever image the view already had.
                if (type==1){
                    mImgJiangchengpingjia.setVisibility(View.GONE);
                }else{
                    mImgJiangchengpingjia.setVisibility(View.VISIBLE);
                    if (type==2){
                        mImgJiangchengpingjia.setImageResource(R.mipmap.new_shujutigong);
                    }else if(type==3){
                        mImgJiangchengpingjia.setImageResource(R.mipmap.new_basp2);
                    }else if(type==4){
                        mImgJiangchengpingjia.setImageResource(R.mipmap.new_jxsp33);
                    }else if(type==6){
                        mImgJiangchengpingjia.setImageResource(R.mipmap.new_jixiaotuishenshd);
                    }
                    // The badge opens the same screens as a row click, except that the
                    // data-provision Intent also carries source "daiban".
                    mImgJiangchengpingjia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(type==2){
                                startActivityForResult(new Intent(PerformanceListActivity.this,DataProvideActivity.class)
                                        .putExtra("performanceId",getPerformanceList2.getPerformanceId())
                                        .putExtra("source", "daiban")
                                        ,2);
                            }else{
                                startActivityForResult(new Intent(PerformanceListActivity.this,PerformanceDetailsActivity.class)
                                        .putExtra("type",type)
                                        .putExtra("date", getPerformanceList2.getDate())//绩效月份
                                        .putExtra("source", "daiban")
                                        .putExtra("performanceId", getPerformanceList2.getPerformanceId())
                                        .putExtra("personId", getPerformanceList2.getUid())
                                        ,2);
                            }
                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            // Counts the shared list, so the count follows every clear and addAll made by the
            // activity.
            return getPerformanceList2s.size();
        }
        /**
         * Swaps in the given list and redraws everything; the activity passes its own list here,
         * so the reference stays the same.
         */
        public void update(List<GetPerformanceList2> getPerformanceList2s) {
            this.getPerformanceList2s = getPerformanceList2s;
            this.notifyDataSetChanged();
        }
    }

}
