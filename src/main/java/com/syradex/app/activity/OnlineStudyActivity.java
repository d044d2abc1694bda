/*
 * Shows a paged list of online study items with pull-to-refresh, load-more and a search screen
 * that returns a keyword and type filter. GetStudyList requests the page held in pageindex with
 * the current keyword and Type, then replaces (page 1) or extends the shared getStudyList2s list
 * that MyAdapter renders. Tapping a row's view icon starts a viewing session: BeginLookStudyById
 * stores begintime from its reply, studyid is recorded and a web screen opens. When the activity
 * resumes with both set, EndLookStudyById reports them and they are cleared.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.BeginLookStudyById;
import com.syradex.app.entity.BeginLookStudyById2;
import com.syradex.app.entity.GetStudyList;
import com.syradex.app.entity.GetStudyList2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

//在线学习
public class OnlineStudyActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search)
    TextView etSearch;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    private MyAdapter adapter;
    /**
     * Type and Name start empty, so the first list request sends an empty Type and the search
     * screen opens with blank values until onActivityResult replaces them.
     */
    private String Type="",Name="";
    /**
     * studyid and begintime describe one viewing session started from a row's view icon; onResume
     * reports it only once both are non-empty, then blanks them.
     */
    private String studyid,begintime;

    /**
     * The same list instance goes to MyAdapter and later to update, so clear and addAll here
     * change what the adapter shows once it is notified.
     */
    private List<GetStudyList2> getStudyList2s =new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_study);
        ButterKnife.bind(this);

        initView();
    }


    @Override
    //初始化控件
    public void initView() {

        tvTitle.setText("在线学习");

        adapter = new MyAdapter(getStudyList2s);
        xRecyclerview.setAdapter(adapter);

        //下拉刷新、上拉加载
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, which makes GetStudyList clear the list before
                // adding the reply's rows.
                pageindex =1;
                GetStudyList();
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so the index stays advanced if the request gets no
                // answer or returns no rows.
                pageindex++;
                GetStudyList();
            }
        });

        GetStudyList();
    }

    @OnClick({R.id.img_back, R.id.rl_input_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_input_search:
                // Passes the current filter and keyword to the search screen under request code 1,
                // which onActivityResult matches to apply the returned filter.
                startActivityForResult(new Intent(this, OnlineStudySearchActivity.class)
                        .putExtra("Type",Type)
                        .putExtra("Name",Name)
                        .putExtra("keyword",etSearch.getText().toString()), 1);
                break;
        }
    }

    //获取学习列表
    private void GetStudyList(){
        String url = Constant.GetStudyList;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // keyword is read from etSearch at request time, so a refresh or load-more after a search
        // keeps the searched keyword.
        myOkHttp.params("keyword", etSearch.getText().toString()
                ,"pagesize", "20"
                ,"pageindex", pageindex+""
                ,"Type",Type
        );

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String data) {
                dismissProgressDialog();

                final GetStudyList dataModel = new Gson().fromJson(data, GetStudyList.class);
                // A nonzero Code leaves the list as it was, ends the pull-to-refresh or load-more
                // indicator and steps a load-more's page back.
                if (dataModel.Code == 0) {

                    // Widget and list changes are posted through handler rather than made directly
                    // inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // pageindex is read when the runnable runs and decides between
                            // replacing and appending the rows.
                            if (pageindex==1){
                                getStudyList2s.clear();
                                xRecyclerview.refreshComplete();
                            }else {
                                // With pageindex 2 and zero rows, setNoMore(true) is called
                                // instead of loadMoreComplete, marking the list as having no more
                                // pages.
                                if (dataModel.Data.size()!=0){
                                    xRecyclerview.loadMoreComplete();
                                }else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            getStudyList2s.addAll(dataModel.Data);

                            xRecyclerview.setEmptyView(emptyView);
                            adapter.update(getStudyList2s);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex==1){
                                xRecyclerview.refreshComplete();
                            }else {
                                // For example, a failed request for page 3 returns pageindex to 2,
                                // so the next load-more asks for page 3 again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    //记录单个在线学习开始前状态
    private void BeginLookStudyById(){
        String url = Constant.BeginLookStudyById;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params(

        );

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String data) {
                dismissProgressDialog();

                final BeginLookStudyById dataModel = new Gson().fromJson(data, BeginLookStudyById.class);
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Missing or empty Data leaves begintime unchanged; if it is still
                            // empty, onResume skips the end report.
                            if (dataModel.Data==null||dataModel.Data.size()==0){
                                return;
                            }

                            BeginLookStudyById2 beginLookStudyById2 = dataModel.Data.get(0);
                            begintime = beginLookStudyById2.getBegintime();
                        }
                    });
                }
            }
        });
    }

    //结束单个在线学习计划时是状态
    private void EndLookStudyById(){
        String url = Constant.EndLookStudyById;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // Both values come from the session the view icon started: begintime from
        // BeginLookStudyById's reply, studyid from the tapped row.
        myOkHttp.params("begintime",begintime
                ,"studyid",studyid
        );

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String data) {
                dismissProgressDialog();

                final GetWorkPlan2 dataModel = new Gson().fromJson(data, GetWorkPlan2.class);
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                        }
                    });
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // TextUtils.isEmpty treats null as empty, so the first resume after onCreate sends
        // nothing; if the begin reply has not set begintime yet, nothing is sent and studyid stays
        // set.
        if (!TextUtils.isEmpty(studyid)&&!TextUtils.isEmpty(begintime)){
            EndLookStudyById();
            // Safe to blank here because EndLookStudyById has already copied both into its request
            // parameters, and blanking stops a later resume from reporting the same session again.
            studyid="";
            begintime="";
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK keeps the current keyword, Type and list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //搜索结果
                case 1:
                    etSearch.setText(data.getStringExtra("keyword"));
                    Type=data.getStringExtra("Type");
                    Name=data.getStringExtra("Name");
                    pageindex =1;
                    GetStudyList();
                    break;
            }
        }
    }

    /**
     * Renders getStudyList2s rows; its view fields are rebound on every onBindViewHolder call, so
     * they refer only to the row most recently bound.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>{
        List<GetStudyList2> list;

        public MyAdapter(List<GetStudyList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_online_study, parent,false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points tvTitle, imgLook and the other fields at this row's views; the listeners
            // below capture this row's bean, so later rebinding does not change what a tap opens.
            ButterKnife.bind(this,holder.getView());

            final GetStudyList2 bean = list.get(position);

            tvTitle.setText(bean.getTitle());
            tvType.setText(bean.getTypeName());
            tvDate.setText("创建日期："+bean.getCreatTime());

            // Visibility is set in both branches because rows are recycled: a row hidden for an
            // item without a change time would otherwise stay hidden for the next item that has
            // one.
            if (TextUtils.isEmpty(bean.getChangeTime())){
                tvDate2.setVisibility(View.GONE);
            }else {
                tvDate2.setVisibility(View.VISIBLE);
                tvDate2.setText("修改日期："+bean.getChangeTime());
            }

            imgLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The begin request runs asynchronously and fills begintime later, while
                    // studyid is set at once; onResume reports the session when the user comes
                    // back.
                    BeginLookStudyById();
                    studyid=bean.getStudyid();

                    Intent intent = new Intent(OnlineStudyActivity.this, AccessoryDetailWebActivity.class);
                    intent.putExtra("url", bean.getFileUrl());
                    startActivity(intent);
                }
            });

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(OnlineStudyActivity.this, OnlineStudyDetailsActivity.class)
                    .putExtra("studyid",bean.getStudyid()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Called with the shared getStudyList2s list, so the assignment keeps the same instance
         * and notifyDataSetChanged refreshes all rows.
         */
        public void update(List<GetStudyList2> list){
            this.list =list;
            notifyDataSetChanged();
        }



        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_date2)
        TextView tvDate2;
        @Bind(R.id.img_look)
        ImageView imgLook;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }

}
