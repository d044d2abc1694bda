/*
 * Shows a paged list of pending tasks for the category passed in the "itemsId" extra. onCreate
 * reads that extra, and initView sets the title, builds the adapter and hooks up refresh,
 * load-more and item taps; then initData fetches a page. initData sends itemsId, pageindex and a
 * page size of 10 to the server. On a success code it posts the list update through handler: page
 * 1 replaces the rows, and later pages append to them. The pageindex counter is set by refresh, by
 * load-more and by onActivityResult before each calls initData.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.TaskWaitToDoAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.TaskBean;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class TaskWaitToDoActivity extends BaseActivity {
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.activity_task_wait_to_do)
    LinearLayout mActivityTaskWaitToDo;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Built in initView over listData; each successful load calls update on it with the same list.
     */
    public TaskWaitToDoAdapter mAdapter;
    /**
     * Rows shown by the adapter; tap positions are offset by one against this list.
     */
    public ArrayList<TaskModel> listData = new ArrayList<>();
    public DataModel dataModel=new DataModel();
    private Context mContext;
    private String taskId;
    private String itemsId;
    /**
     * Copy of itemsId handed to the adapter in initView.
     */
    private String mTag;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_wait_to_do);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        itemsId = intent.getStringExtra("itemsId");
        mTag=itemsId;
        // initView must run before initData, because the success callback calls mAdapter.update
        // and the xRecyclerview completion methods.
        initView();
        // This dialog is dismissed only in initData's success callback.
        showProgressDialog("正在加载");
        initData();
    }

    /**
     * Not called: set after initView, this listener would replace the one set there by category;
     * taps would then use only the "23" check, and "14" would no longer open the month task list.
     */
    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                TaskModel task = listData.get(position-1);
                if (itemsId!=null&&itemsId.equals("23")){
                    startActivityForResult(new Intent(TaskWaitToDoActivity.this, TaskDetailActivity.class).
                                    putExtra("taskId", task.taskId).
                            putExtra("taskState", task.taskState).
                                    putExtra("tag","taskDisclaimer"),
                            1234);
                }else{
                    startActivityForResult(new Intent(TaskWaitToDoActivity.this, TaskDetailActivity.class).
                                    putExtra("taskId", task.taskId).
                            putExtra("taskState", task.taskState).
                                    putExtra("tag","taskEvaluate"),
                            1234);
                }
            }
        });
    }

    // Loads one page of tasks waiting to be handled for the current itemsId
    private void initData() {
        final MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/EasyTask/GetEasyTaskWaitEvaluate");
        // pageindex is sent as text, so page 3 is sent as "3"; each request asks for 10 rows.
        myOkHttp.params("itemsId", itemsId,
                "pageindex",""+pageindex,
                "pagesize","10");

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                // Dismissed before parsing, so the dialog closes on any successful response, even
                // one whose Code is not 0.
                dismissProgressDialog();
                final TaskBean dataModel=new Gson().fromJson(data,TaskBean.class);
                Logger.json(data);
                // Only Code 0 changes the list; any other code leaves the rows as they were.
                if (dataModel.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1, from the first load, a refresh or a return from the detail
                            // screen, clears the old rows and ends the refresh header. A later
                            // page ends load-more, or, if it came back empty, calls
                            // setNoMore(true) so no further pages are offered.
                            if (pageindex==1){
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }else{
                                if (dataModel.Data.size()!=0)
                                    xRecyclerview.loadMoreComplete();
                                else
                                    xRecyclerview.setNoMore(true);
                            }
                            listData.addAll(dataModel.Data);
                            // The list shows emptyView instead of rows whenever listData is empty
                            // after the update.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        // Title by category: 23 and 15 share one title, and 33 and 16 share another. Any other
        // non-null value keeps the layout's title, while a null itemsId gets the generic title.
        if (itemsId!=null){
            if (itemsId.equals("23") || itemsId.equals("15")){
                mTvTitle.setText("任务免责审批待办");
            }else if (itemsId.equals("33") || itemsId.equals("16")){
                mTvTitle.setText("任务评定待办");
            }else if (itemsId.equals("24")){
                mTvTitle.setText("任务评价待办");
            }
        }else{
            mTvTitle.setText("任务待办");
        }
        mAdapter = new TaskWaitToDoAdapter(this,listData,mTag);
        Log.e("mTag++++++++>",String.valueOf(mTag));
        xRecyclerview.setAdapter(mAdapter);
        // Shows the refresh header from the start; the page-1 branch in initData ends it with
        // refreshComplete.
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, and load-more moves one page on; with pages 1 and 2
                // loaded, load-more requests page 3.
                pageindex=1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData();
            }
        });
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Position is one past the listData index, so tapping position 1 reads
                // listData.get(0).
                TaskModel task = listData.get(position-1);
                 Intent intent = new Intent(TaskWaitToDoActivity.this, TaskDetailActivity.class).putExtra("taskId", task.taskId);
                // With a null itemsId a tap does nothing. Category 14 opens the month task list
                // and returns before the detail screen. A category not listed opens the detail
                // screen with no tag.
                if (itemsId!=null){
                    if (itemsId.equals("14")){
                        Intent i = new Intent(TaskWaitToDoActivity.this, TaskActivity.class).putExtra("tag", "thisMonthTask");
                        startActivity(i);
                        return;
                    }else if (itemsId.equals("23") || itemsId.equals("15")){
                        intent.putExtra("tag", "taskDisclaimer");
                    }else if(itemsId.equals("33") || itemsId.equals("16")){
                        intent.putExtra("tag", "taskEvaluate");
                    }else if(itemsId.equals("24")){
                        intent.putExtra("tag", "taskEvaluate");
                    }
                    // Request code 1234 is the one onActivityResult checks before reloading.
                    startActivityForResult(intent,1234);
                }
            }
        });
    }

    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 1234 reloads page 1 and replaces the list, whatever the
        // resultCode.
        if (requestCode==1234){
            pageindex=1;
            initData();
        }
    }
}
