/*
 * Lists the relief requests of one task in an XRecyclerView with pull-to-refresh and opens
 * MianzeCheckTaskActivity when a row is tapped. initData reads taskId, wires the back button and
 * the refresh listener, and makes the first request; each refresh sets pageindex to 1 and calls
 * GetTaskDisclaimer again. The success callback posts to handler, where the shared list
 * getTaskDisclaimer2s is cleared on page 1, refilled from Data and handed to MyAdapter, which
 * holds the same list instance and renders one row per entry. The empty view is then toggled from
 * the list's final size.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.GetTaskDisclaimer;
import com.syradex.app.entity.GetTaskDisclaimer2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * List of relief requests for one task, with pull-to-refresh.
 */
public class MianzeListActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private MyAdapter adapter;
    /**
     * Owned by the activity and shared by reference with MyAdapter, so clearing or adding here
     * changes what the adapter counts even before notifyDataSetChanged runs.
     */
    private List<GetTaskDisclaimer2> getTaskDisclaimer2s = new ArrayList<>();
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mianze_list);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) findViewById(R.id.ll_recycle_view_content);
    }

    private void initData() {
        taskId = getIntent().getStringExtra("taskId");
        mTvTitle.setText("免责列表");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter receives this same list object; later calls to update pass it back in.
        adapter = new MyAdapter(getTaskDisclaimer2s);
        mXRecyclerview.setAdapter(adapter);
        mXRecyclerview.setRefreshing(true);
        // Z_Task/GetTaskDisclaimer takes only taskId (here and in MianzeCheckTaskActivity) and
        // answers the task's whole list, so there is no later page to load.
        mXRecyclerview.setLoadingMoreEnabled(false);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            //刷新数据
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next success clear the list first, so a refresh
                // replaces the rows instead of appending duplicates.
                pageindex = 1;
                GetTaskDisclaimer();
            }


            //加载更多
            @Override
            public void onLoadMore() {
                // With pageindex above 1, the success handler appends instead of clearing and ends
                // the load-more state rather than the refresh.
                pageindex++;
                GetTaskDisclaimer();
            }
        });

        // The first load is issued directly rather than through onRefresh, so the list is cleared
        // only if pageindex already equals 1.
        GetTaskDisclaimer();
    }

    private void GetTaskDisclaimer() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-service.example/api/Z_Task/GetTaskDisclaimer");
        showProgressDialog("正在加载");
        // A failed request or a nonzero Code dismisses the dialog and ends the refresh.
        myOkHttp.setLoadError(endRefreshOnError(mXRecyclerview));
        myOkHttp.params("taskId", taskId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetTaskDisclaimer dataModel = new Gson().fromJson(result, GetTaskDisclaimer.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 drops the old rows and stops the refresh indicator; a later
                            // page calls loadMoreComplete when rows arrived, or setNoMore(true)
                            // when Data is empty, marking the end of the list.
                            if (pageindex == 1) {
                                getTaskDisclaimer2s.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true);
                                }
                            }
                            // Appending happens after both branches, so on page 1 the list ends up
                            // holding exactly this response's entries.
                            getTaskDisclaimer2s.addAll(dataModel.Data);
                            adapter.update(getTaskDisclaimer2s);

                            // Checks the whole list, not just this response: a later page that
                            // returns nothing keeps the empty view hidden when page 1 had rows.
                            if (getTaskDisclaimer2s.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Binds each GetTaskDisclaimer2 to an adapter_mianze_list row, looking up the row's views
     * through XrecyclerViewHolder.getView on every bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        //内容集合
        List<GetTaskDisclaimer2> getTaskDisclaimer2s;
        /**
         * These three fields are overwritten on every bind, so they only point at the views of the
         * row bound most recently.
         */
        ImageTextView mTvName;
        TextView mTvTime;
        LinearLayout mLlItem;

        public MyAdapter(List<GetTaskDisclaimer2> getTaskDisclaimer2s) {
            this.getTaskDisclaimer2s = getTaskDisclaimer2s;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_mianze_list, parent, false);
            XrecyclerViewHolder xrecyclerholder = new XrecyclerViewHolder(view, null, null);
            return xrecyclerholder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            mTvName = (ImageTextView) holder.getView(R.id.tv_name);
            mTvTime = (TextView) holder.getView(R.id.tv_time);
            mLlItem = (LinearLayout) holder.getView(R.id.ll_item);

            // Clearing first makes the icon and reason start fresh even when a recycled row still
            // shows an earlier item's text.
            mTvName.setText("");
            // Status 0, 1 and 2 get an icon; any other value shows no icon.
            if (getTaskDisclaimer2s.get(position).getStatus() == 0){
                mTvName.setImage(R.mipmap.applying);
            }else if (getTaskDisclaimer2s.get(position).getStatus() == 1){
                mTvName.setImage(R.mipmap.rejected);
            }else if (getTaskDisclaimer2s.get(position).getStatus() == 2){
                mTvName.setImage(R.mipmap.passed);
            }
            // append adds to the text that was cleared at the start of this bind.
            mTvName.append(getTaskDisclaimer2s.get(position).getReliefReason());
            // An empty or null commit time leaves mTvTime as it was; otherwise the numeric string
            // is parsed to a long and formatted with seconds.
            if (!TextUtils.isEmpty(getTaskDisclaimer2s.get(position).getCommitTime())) {
                mTvTime.setText(DateUtil.getDate(Long.valueOf(getTaskDisclaimer2s.get(position).getCommitTime()),
                        "yyyy-MM-dd HH:mm:ss"));
            }

            mLlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped item goes into the Intent under the key "GetTaskDisclaimer2";
                    // position is final, so each row's listener reads its own entry.
                    startActivity(new Intent(MianzeListActivity.this, MianzeCheckTaskActivity.class)
                            .putExtra("GetTaskDisclaimer2", getTaskDisclaimer2s.get(position)));
                }
            });
        }

        @Override
        public int getItemCount() {
            return getTaskDisclaimer2s.size();
        }

        /**
         * Callers here pass the activity's shared list, so the reference stays the same and the
         * call mainly redraws every row.
         */
        public void update(List<GetTaskDisclaimer2> getTaskDisclaimer2s) {
            this.getTaskDisclaimer2s = getTaskDisclaimer2s;
            notifyDataSetChanged();
        }
    }
}
