/*
 * Shows a task's attached files in a list and lets the task's person in charge add more. initView
 * inflates the layout, binds the views and creates the list and adapter, so it must run before
 * initData or setTaskModel. initData fetches the files for a task id and switches between the list
 * and an empty view, while setTaskModel decides whether the upload button shows. The button opens
 * an action sheet whose choice starts an image or file picker through the host activity.
 */
package com.syradex.app.pager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.leon.lfilepickerlibrary.LFilePicker;
import com.syradex.app.R;
import com.syradex.app.activity.TaskDetailActivity;
import com.syradex.app.adapter.TaskAccessoryAdapter;
import com.syradex.app.model.TaskBean;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class TaskAccessoryPager extends BasePager implements ActionSheet.ActionSheetListener {
    public ArrayList<TaskModel> listData;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    XRecyclerView xRecyclerview;
    public int pageindex = 1;
    private TaskAccessoryAdapter mAdapter;
    public TaskModel taskModel;
    public TaskDetailActivity activity;
    private String taskId;

    /**
     * The context must be a TaskDetailActivity or this cast throws; the activity later hosts the
     * action sheet and both pickers.
     */
    public TaskAccessoryPager(Context context) {
        super(context);
        activity = (TaskDetailActivity) context;
    }

    //负责人在任务状态为0或3时可上传附件
    public void setTaskModel(TaskModel taskModel) {
        this.taskModel = taskModel;
        // The button change is posted to the handler, so it runs on the handler's thread even when
        // called from TaskGeneralPager's network callback.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // For example, a matching charge id with taskState "3" shows the button, while
                // state "1" or another user's id hides it.
                if (TextUtils.equals(UserManager.getInstance().mUserData.personid, TaskAccessoryPager.this.taskModel.chargeId) &&
                        (TaskAccessoryPager.this.taskModel.taskState.equals("0") || TaskAccessoryPager.this.taskModel.taskState.equals("3"))) {
                    submitBtn.setVisibility(View.VISIBLE);
                    submitBtn.setText("上传附件");
                } else {
                    submitBtn.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData(int type, String taskId) {
        this.taskId = taskId;
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/EasyTask/GetEasyTaskFiles");
        showProgressDialog("正在加载");
        // Only page 1 is asked for, with a page size of 10.
        okHttp.params("taskId", taskId, "pagesize", "10", "pageindex", "1");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                TaskBean data = new Gson().fromJson(json, TaskBean.class);
                // Code 0 marks success; any other code leaves the list and views as they were.
                if (data.Code == 0) {
                    // The list is refilled in place because the adapter was given this same list
                    // object in initView.
                    listData.clear();
                    listData.addAll(data.Data);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listData.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                xRecyclerview.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                xRecyclerview.setVisibility(View.VISIBLE);
                                mAdapter.update(listData);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public View initView() {
        view = View.inflate(mContext, R.layout.layout_recycle_view_task_attachment, null);
        ButterKnife.bind(this, view);
        xRecyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);
        listData = new ArrayList<>();
        mAdapter = new TaskAccessoryAdapter(mContext, listData,null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);

        return view;
    }

    @Override
    public View getView() {
        return view;
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // The sheet reports back to this pager, whose onOtherButtonClick gets index 0 for the
        // photo entry and 1 for the file entry.
        ActionSheet.createBuilder(activity, activity.getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("照片", "文件")
                .setCancelableOnTouchOutside(true)
                .setListener(TaskAccessoryPager.this).show();
    }

    @Override
    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

    }

    @Override
    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
        switch (index) {
            case 0:
                Intent picture = new Intent();
                picture.setType("image/*");
                picture.setAction(Intent.ACTION_GET_CONTENT);
                // Results for both pickers arrive in the activity's onActivityResult, under
                // request code 2 here and 19965 for files.
                activity.startActivityForResult(picture, 2);
                break;
            case 1:
                // The picker filters by the extensions txt, docx, ppt and pdf.
                new LFilePicker().withActivity(activity)
                        .withRequestCode(19965)
                        .withFileFilter(new String[]{"txt", "docx", "ppt", "pdf"})
                        .start();
                break;
        }
    }
}
