/*
 * Shows a paged list of per-person daily-report summaries, filtered by a keyword and an optional
 * begin and end time. Pull-to-refresh, load-more, the first load and a returned search all go
 * through GetWorkDaily_Summary. That method posts the page, page size and filters, then merges the
 * parsed reply into the shared worklogAll2s list on the handler. The inner MyAdapter draws that
 * same list, and a row tap opens the person's detailed log for the same date range. The search
 * text shown in tvSearch is also the keyword sent to the server.
 */
package com.syradex.app.activity.worklog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.WorklogAll;
import com.syradex.app.entity.WorklogAll2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WorklogAllListActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    private MyAdapter adapter;
    /**
     * Shared with the adapter, which holds the same list instance, so clearing or appending here
     * is what the list displays after update.
     */
    private List<WorklogAll2> worklogAll2s = new ArrayList<>();
    /**
     * Empty until a search result sets them; they are sent with every request and passed on to the
     * search and detail screens.
     */
    private String begintime="";
    private String endtime="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worklog_all_list);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("日报汇总");
        adapter = new MyAdapter(worklogAll2s);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setPullRefreshNumber(10);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, so the reply replaces the list
                // instead of appending to it.
                pageindex = 1;
                GetWorkDaily_Summary();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request, so the handler sees a page above 1 and
                // appends; a failed request steps it back.
                pageindex++;
                GetWorkDaily_Summary();
            }
        });
        // The first load runs as soon as the list is set up, using whatever pageindex holds at
        // that moment.
        GetWorkDaily_Summary();
    }

    private void GetWorkDaily_Summary() {
        String url= Constant.GetWorkDaily_Summary;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        // Keeps the page this request was made for, because pageindex can change before the reply
        // arrives. For example, load-more moves pageindex from 1 to 2; if a refresh then resets it
        // to 1, a late error for page 2 leaves it at 1.
        final int requestPage = pageindex;
        // A failed request or a nonzero code dismisses the dialog, ends the refresh or load-more
        // and steps a failed load-more back, so the same page is asked for next time.
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (requestPage == 1) {
                            xRecyclerview.refreshComplete();
                        } else {
                            // Steps back only if no other request has moved pageindex since, so a
                            // refresh or a later load-more is not undone.
                            if (pageindex == requestPage) {
                                pageindex = requestPage - 1;
                            }
                            xRecyclerview.loadMoreComplete();
                        }
                    }
                });
            }
        });
        // The keyword is read from the search text at call time, so the request matches what the
        // user sees.
        myOkHttp.paramsNew("page", pageindex+"","limit", pagesize+"","begintime",begintime,"endtime",endtime
                ,"keyword",tvSearch.getText().toString());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed as soon as a reply arrives, before it is parsed.
                dismissProgressDialog();
                final WorklogAll dataModel = new Gson().fromJson(result, WorklogAll.class);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 replaces the list; later pages append, and an empty later page
                        // turns off further loading. The page is the one asked for, as the error
                        // listener may have stepped pageindex back.
                        if (requestPage == 1) {
                            worklogAll2s.clear();
                            xRecyclerview.refreshComplete();
                        } else {
                            if (dataModel.data == null || dataModel.data.size() == 0) {
                                xRecyclerview.setNoMore(true);
                            } else {
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                        // A reply with no data list adds nothing, but the empty view and adapter
                        // are still updated below.
                        if (dataModel.data != null) {
                            worklogAll2s.addAll(dataModel.data);
                        }
                        // The empty view reflects the whole merged list, so it appears only when
                        // the list is empty after the merge, such as a refresh returning no rows.
                        if (worklogAll2s == null || worklogAll2s.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        // The same list instance is passed back, so this call only triggers a full
                        // redraw.
                        adapter.update(worklogAll2s);
                    }
                });
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_search})
    public void onViewClicked(View view) {
        // The back image closes the screen. The search text opens the search screen with the
        // current filters under request code 1, which onActivityResult matches.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                startActivityForResult(new Intent(this, WorklogAllListSearchActivity.class).putExtra("keyword",tvSearch.getText().toString()).putExtra("begintime",begintime).putExtra("endtime",endtime),1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the search screen applies the new keyword and time range
        // and reloads from page 1; a cancelled search keeps the old filters.
        if(requestCode==1&&resultCode==RESULT_OK){
            tvSearch.setText(data.getStringExtra("keyword"));
            begintime =data.getStringExtra("begintime");
            endtime =data.getStringExtra("endtime");
            pageindex =1;
            GetWorkDaily_Summary();
        }
    }

    /**
     * Draws each WorklogAll2 in the list it was given, which is the activity's shared list, and
     * opens the detail screen on a row tap.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<WorklogAll2> list;

        /**
         * Only swaps the reference and redraws everything; there are no per-item change
         * notifications.
         */
        public void update(List<WorklogAll2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public MyAdapter(List<WorklogAll2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_worklog_all_list, parent, false);
            XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(view, null, null);

            return xrecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinds the adapter's own fields to this row's views before filling them, so the
            // fields below always point at the row being bound.
            ButterKnife.bind(MyAdapter.this, holder.getView());
            final WorklogAll2 listBean = list.get(position);
            Glide.with(WorklogAllListActivity.this)
                    .load(listBean.getImageUrl())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);
            //圆形图片
            tvName.setText(listBean.getPersonname());
            // Company and department are joined with no separator and wrapped in parentheses.
            tvInfo.setText("("+listBean.getCompany()+listBean.getDeptname()+")");
            // The server values are shown as-is with fixed units: blank time and the high, middle
            // and low shares as percentages, unwritten days in days, overtime in minutes.
            tvKongbaishijian.setText("空白时间占比:"+listBean.getBlanktime()+"％");
            tvType.setText("未写日报天数:"+listBean.getUnday()+"天");
            tvGao.setText(listBean.getHigh()+"％");
            tvZhong.setText(listBean.getMiddle()+"％");
            tvDi.setText(listBean.getLow()+"％");
            tvJiabanshichang.setText("加班时长:"+listBean.getOvertime()+"分钟");
            // The listener captures this row's listBean, so a tap opens the right person even
            // though the adapter fields are shared by all rows.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(WorklogAllListActivity.this, WorklogDetailedListActivity.class).putExtra("personid",listBean.getPersonid()).putExtra("begintime",begintime).putExtra("endtime",endtime).putExtra("name",listBean.getPersonname()+"的日报明细"));
                }
            });
        }

        @Override
        public int getItemCount() {
            // Relies on list being non-null; the constructor and update both take the caller's
            // list without checking.
            return list.size();
        }

        /**
         * These fields are filled anew on every bind and then belong to the most recently bound
         * row; they are meant for use only within onBindViewHolder.
         */
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_info)
        TextView tvInfo;
        @Bind(R.id.tv_type)
        TextView tvType;
        @Bind(R.id.tv_gao)
        TextView tvGao;
        @Bind(R.id.tv_zhong)
        TextView tvZhong;
        @Bind(R.id.tv_di)
        TextView tvDi;
        @Bind(R.id.tv_jiabanshichang)
        TextView tvJiabanshichang;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.tv_kongbaishijian)
        TextView tvKongbaishijian;

    }


}
