/*
 * Shows a list of TaskModel relief requests in a RecyclerView, one row per model, and lets the
 * user delete, pass or reject a request. The constructor stores the first list, the tag, the
 * manager id and the pager. update later swaps in a new list along with the ids and the activity
 * that the click handlers read, then redraws. onBindViewHolder binds the row's views into the
 * adapter's own fields and fills them from the model's status, the current user's id from
 * UserManager, and its time values. Pass and reject open TaskSubmitActivity for a result with
 * request code 110; delete asks for confirmation, then sends a request whose success reloads the
 * pager.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.TaskDetailActivity;
import com.syradex.app.activity.TaskSubmitActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.pager.TaskResponsibilityPager;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class TaskResponsibilityAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Used only in delete's success callback, to reload page 1.
     */
    private TaskResponsibilityPager pager;
    private String managerId;
    /**
     * Set only by update.
     */
    private String createid;
    @Bind(R.id.tv_finish_time)
    TextView tvFinishTime;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_project_content)
    TextView tvProjectContent;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.tv_project_content_time)
    TextView tvProjectContentTime;
    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @Bind(R.id.tv_approval_person)
    TextView tvApprovalPerson;
    @Bind(R.id.tv_approval_status)
    TextView tvApprovalStatus;
    @Bind(R.id.tv_reply)
    TextView tvReply;
    @Bind(R.id.tv_approval_time)
    TextView tvApprovalTime;
    @Bind(R.id.ll_button)
    LinearLayout llButton;
    @Bind(R.id.btn_add_result)
    Button btnAddResult;
    @Bind(R.id.btn_pass)
    Button btnPass;
    @Bind(R.id.btn_reject)
    Button btnReject;
    @Bind(R.id.rl_btn_pass_reject)
    RelativeLayout rlBtnPassReject;
    @Bind(R.id.btn_delete)
    Button btnDelete;
    @Bind(R.id.ll_responsibility_message)
    LinearLayout llResponsibilityMessage;
    /**
     * The constructor and update store the caller's list reference, so later changes to that list
     * show up here after a notify call.
     */
    public ArrayList<TaskModel> mData=new ArrayList<>();
    private Context context;
    /**
     * Returned by getmTag; the "" default is overwritten by the constructor.
     */
    private String mTag="";
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * Set only by update and shared by every row; the click handlers read these values, not a
     * per-row value.
     */
    private String reliefId,taskId;
    /**
     * Null until update runs, so pass and reject need update to have been called first.
     */
    private TaskDetailActivity activity;
    /**
     * Created on the thread that constructs the adapter, which must have a Looper; delete's
     * callback posts to it so the toast and the reload run on that thread.
     */
    Handler handler = new Handler();
    public TaskResponsibilityAdapter(Context context, ArrayList<TaskModel> data, String mTag, String managerId, TaskResponsibilityPager pager) {
        this.context=context;
        this.mData=data;
        this.mTag=mTag;
        this.managerId=managerId;
        this.pager=pager;
    }

    public String getmTag() {
        return mTag;
    }
    /**
     * Replaces the whole list and the action context, then redraws every row through
     * notifyDataSetChanged.
     */
    public void update(ArrayList<TaskModel> models,String reliefId,String createid,String taskId,TaskDetailActivity activity){
        this.reliefId=reliefId;
        Log.e("reliefId", "我是"+reliefId);
        this.mData=models;
        this.createid=createid;
        this.taskId=taskId;
        this.activity=activity;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Throws if the stored list is null.
        return mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_task_responsibility_pager, parent, false);
        return new XrecyclerViewHolder(mView, onItemClick,longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        // The adapter itself holds the bound views, so they are rebound for each row
        ButterKnife.bind(this,holder.getView());
        TaskModel taskModel=mData.get(position);
        // Status "0" hides the result block and leaves the icon and approval text as they were; a
        // status outside "0" to "3" changes none of them.
        if(TextUtils.equals(taskModel.status,"0"))
            llButton.setVisibility(View.GONE);
        else if (TextUtils.equals(taskModel.status,"1")){
            llButton.setVisibility(View.VISIBLE);
            ivTimeIcon.setImageResource(R.mipmap.disagree);
            tvApprovalStatus.setText("免责驳回");
        } else if (TextUtils.equals(taskModel.status,"2")){
            llButton.setVisibility(View.VISIBLE);
            ivTimeIcon.setImageResource(R.mipmap.agree);
            tvApprovalStatus.setText("免责通过");
        }else if (TextUtils.equals(taskModel.status,"3")){
            llButton.setVisibility(View.VISIBLE);
            ivTimeIcon.setImageResource(R.mipmap.disagree);
            tvApprovalStatus.setText("免责失效");
        }
        Logger.d(UserManager.getInstance().mUserData.personid+"||"+taskModel.createId+"||"+taskModel.status);
        // Pass and reject appear only for the task's creator while the status is "0". For example,
        // if personid equals createId and status is "2", both buttons are hidden.
        if(TextUtils.equals(UserManager.getInstance().mUserData.personid,taskModel.createId)&&TextUtils.equals("0",taskModel.status)){
            btnPass.setVisibility(View.VISIBLE);
            btnReject.setVisibility(View.VISIBLE);
        }else {
            btnPass.setVisibility(View.GONE);
            btnReject.setVisibility(View.GONE);
        }
        // Delete appears only for the person whose id matches chargeId, and only while the status
        // is "0".
        if(TextUtils.equals("0",taskModel.status)&&TextUtils.equals(UserManager.getInstance().mUserData.personid,taskModel.chargeId)){
            btnDelete.setVisibility(View.VISIBLE);
        }else {
            btnDelete.setVisibility(View.GONE);
        }
        // Long.valueOf throws NumberFormatException when overTime is null, empty or not numeric,
        // and that aborts the bind.
        tvFinishTime.setText("彻底完成时间："+DateUtil.getDate(Long.valueOf(taskModel.overTime),"MM月dd日"));
        // The label index is the numeric status: status "2" gives arr[2], the same label that the
        // status "2" branch above writes into tvApprovalStatus. A status outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException, and a non-numeric status throws NumberFormatException.
        String [] arr=new String[]{"待审批","免责驳回","免责通过","免责失效"};
        tvStatus.setText(arr[Integer.parseInt(taskModel.status)]);
        tvReason.setText(taskModel.reliefReason);
        tvApprovalPerson.setText(taskModel.handler);
        // tvApprovalTime is cleared when handleTime is empty, so a recycled view does not show the
        // previous row's time.
        if(!TextUtils.isEmpty(taskModel.handleTime))
        tvApprovalTime.setText(DateUtil.getDate(Long.valueOf(taskModel.handleTime),"yyyy年MM月dd日 HH:mm"));
        else
        tvApprovalTime.setText("");
        tvReply.setText(taskModel.resultIntro);
        // commitTime has the same parsing rule as overTime: it must be a numeric string.
        tvProjectContentTime.setText("申请免责时间："+DateUtil.getDate(Long.valueOf(taskModel.commitTime),"yyyy年MM月dd日 HH:mm"));
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
    /**
     * ButterKnife's binder attaches this method to the three listed ids; the switch tells the
     * buttons apart by view id.
     */
    @OnClick({R.id.btn_delete, R.id.btn_pass, R.id.btn_reject})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // Deletion only goes ahead from the positive button; cancel just dismisses the
                // dialog.
                new AlertDialog.Builder(context).setTitle("提示").setMessage("是否确认删除任务免责？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
                break;
            case R.id.btn_pass:
                // Request code 110 comes back to the activity's onActivityResult; the "tag" extra
                // tells TaskSubmitActivity whether this is a pass or a reject.
                activity.startActivityForResult(new Intent(activity,TaskSubmitActivity.class).putExtra("reliefId",reliefId).putExtra("tag","pass"),110);
                break;
            case R.id.btn_reject:
                activity.startActivityForResult(new Intent(activity,TaskSubmitActivity.class).putExtra("reliefId",reliefId).putExtra("tag","reject"),110);
                break;
        }
    }

    // Deletes the relief request and reloads the pager on success
    private void delete() {
        // The client is built with the delete endpoint and sent the adapter-wide reliefId as its
        // only parameter.
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/EasyTask/DelEasyTaskDisclaimer");
        okHttp.params("reliefId", reliefId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                Gson gson = new Gson();
                DataModel model = gson.fromJson(json, DataModel.class);
                // Only Code 0 counts as success; any other code, or a json body that Gson cannot
                // map, gives no toast and no reload.
                if (model.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            U.ShowToast("删除成功");
                            // Reloads the pager from page 1 for the stored taskId, so the deleted
                            // request drops out of the list.
                            pager.initData(1,taskId);
                        }
                    });
                }
            }
        });
    }
}
