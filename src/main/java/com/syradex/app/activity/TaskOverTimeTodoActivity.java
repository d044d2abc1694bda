/*
 * Shows a list of TaskModel items loaded from a remote to-do request and opens TaskDetailActivity
 * for a tapped item. onCreate sets the layout, binds views, builds the adapter over listData,
 * configures the request, then attaches the item handler. The order matters because setListener
 * uses the mAdapter that initView creates. The success callback parses the JSON with Gson and
 * posts the list changes to handler. A detail screen returning result code 1234 resets pageindex
 * to 1 and reloads.
 */
package com.syradex.app.activity;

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
import com.syradex.app.R;
import com.syradex.app.adapter.TaskAdapter;
import com.syradex.app.model.TaskBean;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class TaskOverTimeTodoActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Null until initView runs, so setListener must come after it.
     */
    private TaskAdapter mAdapter;
    /**
     * Shared with the adapter; the load callback clears it on the first page and appends each
     * response's Data.
     */
    public ArrayList<TaskModel> listData = new ArrayList<>();
    /**
     * Holds the taskId of the first item from the latest successful, non-empty response; an empty
     * response keeps the previous value.
     */
    private String taskId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4272, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up every bound view in this content
        // layout.
        setContentView(R.layout.activity_task_overtime);
        ButterKnife.bind(this);
        initView();
        initData();
        setListener();
    }

    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4273, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void OnItemClickListener(View v, int pos) {
                if (PatchProxy.proxy(new Object[]{v, Integer.valueOf(pos)}, this, changeQuickRedirect, false, 4280, new Class[]{View.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("lllll",pos + "");
                // position 0 is the list header
                TaskModel taskModel=listData.get(pos - 1);
                // Started for a result so that onActivityResult can reload the list when the
                // detail screen closes. pos must be at least 1: a tap reported at pos 3 opens
                // listData.get(2).
                startActivityForResult(new Intent(TaskOverTimeTodoActivity.this, TaskDetailActivity.class)
                        .putExtra("taskId", taskModel.taskId),11);
            }
        });
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4274, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // When Code is not 0, the callback only dismisses the progress dialog and leaves the list
        // unchanged.
        final MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/ToDo/GetToDoList");
        okHttp.params("itemsId", "14");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4281, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Dismissed before parsing, so the dialog closes whatever Code the response
                // carries.
                dismissProgressDialog();
                Gson gson = new Gson();
                // Declared final so the posted Runnable can read it.
                final TaskBean dataModel = gson.fromJson(result, TaskBean.class);
                if (dataModel.Code == 0) {
                    if(dataModel.Data.size()!=0){
                        taskId= dataModel.Data.get(0).taskId;
                    }
                    // All list and adapter changes run inside this posted Runnable, so listData is
                    // cleared, filled and handed to the adapter together, in one step.
                    handler.post(
                            new Runnable() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4282, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Example: with pageindex 1, the old items are cleared and
                                    // replaced by this response. With pageindex 2 and an empty
                                    // Data, setNoMore(true) is called and addAll adds nothing.
                                    if (pageindex == 1) {
                                        listData.clear();
                                        xRecyclerview.refreshComplete();
                                    } else {
                                        if (dataModel.Data.size() != 0) {
                                            xRecyclerview.loadMoreComplete();
                                        } else {
                                            xRecyclerview.setNoMore(true);
                                        }
                                    }
                                    listData.addAll(dataModel.Data);
                                    // Set after every load so that emptyView is shown whenever
                                    // listData ends up with no items.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("任务即将超期");
        // Pull-to-refresh and load-more are both off, so loads start only from onCreate and
        // onActivityResult. setRefreshing(true) enters the refreshing state that refreshComplete
        // ends when a first-page response arrives.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        mAdapter=new TaskAdapter(this,listData,null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);


    }
    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called by the ViewBinder's debounced back-button listener and closes this screen.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), Integer.valueOf(resultCode), data}, this, changeQuickRedirect, false, 4276, new Class[]{int.class, int.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // reload the list when the detail screen reports a change
        if(resultCode==1234){
            // The request code is not checked, so any activity started from here that returns 1234
            // triggers this reload. Resetting pageindex makes the callback clear listData instead
            // of appending to it.
            pageindex=1;
            initData();
        }
    }
}
