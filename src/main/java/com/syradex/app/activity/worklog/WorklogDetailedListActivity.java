/*
 * Shows a paged list of work-log summaries for the person, begin time and end time passed in the
 * launching intent. initView reads those extras, attaches the adapter and registers refresh and
 * load-more listeners that set the inherited pageindex and call WorklogDetailedList. That method
 * posts the page request through MyOkHttp. On success it parses the JSON with Gson and, through
 * the inherited handler, replaces or extends worklogList, toggles the empty view and refreshes the
 * adapter. The adapter shares that list, fills each row from one entry, and opens
 * WorklogDetailActivity with the row's id when tapped.
 */
package com.syradex.app.activity.worklog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.WorklogDetailedList;
import com.syradex.app.entity.WorklogDetailedList2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class WorklogDetailedListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.tvHint)
    TextView tvHint;
    /**
     * The same list instance is handed to the adapter: it is cleared on page 1 and appended to for
     * later pages, so it holds every page loaded since the last refresh.
     */
    private List<WorklogDetailedList2> worklogList= new ArrayList<>();
    private MyAdapter adapter;
    private String begintime;
    private String endtime;
    private String personid;
    private boolean isMsg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklog_detailed_list);
        ButterKnife.bind(this);
        initView();
    }


    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("name"));
        // The hint line is shown only when the caller sets isMsg, using the "title" extra;
        // otherwise it takes no space.
        isMsg =  getIntent().getBooleanExtra("isMsg",false);
        if (isMsg){
            tvHint.setVisibility(View.VISIBLE);
            tvHint.setText(getIntent().getStringExtra("title"));
        }else {
            tvHint.setVisibility(View.GONE);
        }
        personid = getIntent().getStringExtra("personid");
        begintime = getIntent().getStringExtra("begintime");
        endtime = getIntent().getStringExtra("endtime");
        adapter = new MyAdapter(worklogList);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response callback clear the list before adding, so a
                // refresh replaces the items instead of duplicating them.
                pageindex = 1;
                WorklogDetailedList();
            }

            @Override
            public void onLoadMore() {
                // The index grows before the request, so after pages 1 and 2 the next scroll asks
                // for page 3 with the same limit.
                pageindex++;
                WorklogDetailedList();
            }
        });
        // The first load uses pageindex as inherited; the callback clears the list only when that
        // value equals 1.
        WorklogDetailedList();
    }

    @OnClick({R.id.img_back})
    public void onViewClicked() {
        finish();
    }

    private void WorklogDetailedList() {

        String url=Constant.WorklogDetailedList;
        MyOkHttp m=new MyOkHttp(url);
        showProgressDialog("正在加载");
        // Parameters go as alternating name and value strings, with the numeric page and size
        // converted by string concatenation.
        m.paramsNew( "page",pageindex+"",
                "limit",pagesize+"",
                 "begintime",begintime,
                 "endtime",endtime,
                "personid",personid
            );
        // 加回调方法
        m.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final WorklogDetailedList dataModel = new Gson().fromJson(result, WorklogDetailedList.class);

                    // List and view changes are posted to the inherited handler and run on its
                    // thread, not directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 ends the refresh indicator; for a later page, a null or empty
                            // result (say page 3 returning no items) marks the list as having no
                            // more, leaving the earlier items in place.
                            if (pageindex == 1) {
                                worklogList.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.data != null && dataModel.data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else
                                    xRecyclerview.setNoMore(true);
                            }
                            if (dataModel.data != null) {
                                worklogList.addAll(dataModel.data);
                            }
                            // The empty view depends on the total across all loaded pages, not on
                            // the size of the latest response.
                            if (worklogList == null || worklogList.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }

                            // update receives the very list the adapter already holds, so in
                            // effect it only calls notifyDataSetChanged.
                            adapter.update(worklogList);
                        }
                    });

            }
        });
    }


    /**
     * The adapter is an inner class so its click listener can start an activity from the enclosing
     * activity.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<WorklogDetailedList2> list;
        public MyAdapter(List<WorklogDetailedList2> worklogList) {
            list=worklogList;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but without attaching gives the row the parent's layout
            // parameters while the RecyclerView adds it itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_worklog_my_list, parent,false);
            return new XrecyclerViewHolder( itemView , null ,null ) ;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Binding the holder's view into the adapter's own fields means they point to this row
            // only until the next bind, so every setter for the row must run here before
            // returning.
            ButterKnife.bind(this, holder.getView());
            final WorklogDetailedList2 listBean = list.get(position);
            tvDate.setText(listBean.getCreatedate());
            // Values are shown with a full-width percent sign appended to the raw field text.
            tvKongbaishijian.setText("空白时间占比:"+listBean.getBlanktime()+"％");
            // Only an exact "是" counts as submitted; any other value, including null, shows the
            // unsubmitted icon with red text.
            if ("是".equals(listBean.getIs_submit())){
                imgIstijiao.setImageResource(R.mipmap.dw_yitijiao);
                tvIstijiao.setText("已提交");
                tvIstijiao.setTextColor(Color.parseColor("#ff909090"));
            }else {
                imgIstijiao.setImageResource(R.mipmap.dw_weitijiao);
                tvIstijiao.setText("未提交");
                tvIstijiao.setTextColor(Color.parseColor("#FF1C1C"));
            }

            tvGao.setText(listBean.getHigh()+"％");
            tvZhong.setText(listBean.getMiddle()+"％");
            tvDi.setText(listBean.getLow()+"％");
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // The listener captures this row's listBean, so each row opens its own id
                        // even though the shared view fields are rebound later.
                        startActivity(new Intent(WorklogDetailedListActivity.this, WorklogDetailActivity.class).putExtra("id", listBean.getId()).putExtra("isDetail", true));

                }
            });

        }



        @Override
        public int getItemCount() {
            return list.size();
        }
        /**
         * Replaces the adapter's list reference and redraws every row, since no changed range is
         * reported.
         */
        public void update(List<WorklogDetailedList2> worklogList) {
            list=worklogList;
            notifyDataSetChanged();
        }

        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_kongbaishijian)
        TextView tvKongbaishijian;
        @Bind(R.id.img_istijiao)
        ImageView imgIstijiao;
        @Bind(R.id.tv_istijiao)
        TextView tvIstijiao;
        @Bind(R.id.tv_gao)
        TextView tvGao;
        @Bind(R.id.tv_zhong)
        TextView tvZhong;
        @Bind(R.id.tv_di)
        TextView tvDi;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }

}
