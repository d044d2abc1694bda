/*
 * Shows the disclaimer records of one task in a list, and offers a submit button to the task's
 * responsible person. initView must run first: it inflates the layout, binds the views and creates
 * listData and the adapter that later callbacks fill. initData stores the task id and, when
 * taskState is not yet known, fetches the task to fill taskState, chargeId and isAddFree before
 * calling setUi. setUi fetches the disclaimer records, and its callbacks post list, empty-state
 * and button updates to the handler in order. Clicking the button opens TaskSubmitActivity for a
 * result through the hosting TaskDetailActivity.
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

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.activity.TaskDetailActivity;
import com.syradex.app.activity.TaskSubmitActivity;
import com.syradex.app.adapter.TaskResponsibilityAdapter;
import com.syradex.app.model.TaskBean;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class TaskResponsibilityPager extends BasePager {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor casts the context, so it must be a TaskDetailActivity; it launches the
     * submit screen and is handed to the adapter.
     */
    private final TaskDetailActivity activity;
    @Bind(R.id.submit_btn)
    Button submitBtn;
    /**
     * Not annotated for binding; initView looks it up with findViewById after ButterKnife.bind.
     */
    XRecyclerView xRecyclerview;
    private TaskResponsibilityAdapter mAdapter;
    /**
     * Created in initView and shared with the adapter; setUi refills this same instance, so the
     * adapter sees new data without a new list.
     */
    public ArrayList<TaskModel> listData;
    //免责id
    private String reliefId;

    private String status;
    /**
     * Status of each disclaimer record from the last response, in response order; a "0" anywhere
     * hides the submit button.
     */
    private String[] statusData;
    /**
     * Compared with the logged-in user's personid to decide whether the button shows; empty until
     * the task fetch fills it.
     */
    public String chargeId = "";//责任人id
    private String taskId;
    /**
     * A non-empty value skips the task fetch in initData; only "0" and "3" let the button show.
     */
    public String taskState;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Must equal "1" for the submit button to appear.
     */
    public String isAddFree;

    public TaskResponsibilityPager(Context mContext) {
        super(mContext);
        activity = (TaskDetailActivity) mContext;
    }

    @Override
    public void initData(int position, String taskId) {
        // When PatchProxy reports a supported replacement for this method, that replacement has
        // run and the body is skipped; the same guard heads every method and callback below.
        if (PatchProxy.proxy(new Object[]{new Integer(position), taskId}, this, changeQuickRedirect, false, 7369,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        this.taskId = taskId;
        Logger.d("taskId----", taskId);
        // The button rule in setUi needs taskState, chargeId and isAddFree, so setUi runs only
        // after the task fetch fills them, or at once if taskState is already set.
        if (TextUtils.isEmpty(taskState)) {
            MyOkHttp mMyOkHttp = new MyOkHttp("https://api.oa-service.example/api/EasyTask/GetEasyTaskByID");
            mMyOkHttp.params("taskId", taskId);

            mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void result(String result) {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7375,
                            new Class[]{String.class}, void.class).isSupported) {
                        return;
                    }

                    TaskBean data = new Gson().fromJson(result, TaskBean.class);
                    // A non-zero Code or an empty Data list ends here without calling setUi, so no
                    // disclaimer list is loaded.
                    if (data.Code == 0) {
                        if (data.Data.size() == 0) {
                            return;
                        }
                        // Only the first record is read, and the three fields are written before
                        // setUi is posted to the handler.
                        taskState = data.Data.get(0).taskState;
                        chargeId = data.Data.get(0).chargeId;
                        isAddFree = data.Data.get(0).IsAddFree;
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7376,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                setUi();
                            }
                        });
                    }
                }
            });
        } else {
            setUi();
        }
    }

    private void setUi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7370, new Class[0], void.class).isSupported) {
            return;
        }
        MyOkHttp mMyOkHttp = new MyOkHttp("https://api.oa-service.example/api/EasyTask/GetEasyTaskDisclaimer");
        mMyOkHttp.params("taskId", taskId);
        mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 7377,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }

                final TaskBean data = new Gson().fromJson(result, TaskBean.class);
                // On a non-zero Code nothing is posted, so earlier list contents and button state
                // stay as they were.
                if (data.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing and refilling keep the adapter's list instance; a null Data
                            // leaves the list empty.
                            listData.clear();
                            if (data.Data != null) {
                                listData.addAll(data.Data);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    });
                    if (data.Data != null) {
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7378,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                // Example: personid equal to chargeId, taskState "3" and isAddFree
                                // "1" show the button; taskState "1" or isAddFree "0" hide it. A
                                // runnable posted later may still hide it when any record has
                                // status "0".
                                if (TextUtils.equals(UserManager.getInstance().mUserData.personid, chargeId) && (TextUtils.equals(taskState, "0") || TextUtils.equals(taskState, "3")) && TextUtils.equals("1",isAddFree)) {
                                    submitBtn.setVisibility(View.VISIBLE);
                                    submitBtn.setText("申请免责");
                                } else {
                                    submitBtn.setVisibility(View.GONE);
                                }
                            }
                        });
                    }
                    // Null or empty Data shows the empty view instead of the list. The button
                    // runnable above is skipped only for null, so an empty list still applies the
                    // button rule.
                    if (data.Data == null || data.Data.size() == 0) {
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7381,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                emptyView.setVisibility(View.VISIBLE);
                                xRecyclerview.setVisibility(View.GONE);
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7379,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                emptyView.setVisibility(View.GONE);
                                xRecyclerview.setVisibility(View.VISIBLE);
                            }
                        });
                        // reliefId is taken from the first record only and reaches the adapter
                        // through update.
                        reliefId = data.Data.get(0).reliefId;
                        statusData = new String[data.Data.size()];
                        for (int i = 0; i < data.Data.size(); i++) {
                            statusData[i] = data.Data.get(i).status;
                        }
                        handler.post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7380,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                // Example: statuses {"1","0"} hide the button because the second
                                // is "0". This loop never shows the button, so it can only turn
                                // the earlier result to hidden.
                                for (int i = 0; i < statusData.length; i++) {
                                    if (TextUtils.equals("0", statusData[i])) {
                                        submitBtn.setVisibility(View.GONE);
                                    }
                                }
                                // Posted after the refill runnable, so listData already holds this
                                // response when the adapter is updated.
                                mAdapter.update(listData, reliefId, chargeId, taskId, activity);
                            }
                        });


                    }
                }
            }
        });
    }

    @Override
    public View initView() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7371,
                new Class[0], View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        view = View.inflate(mContext, R.layout.layout_recycle_view_task_attachment, null);
        // Binds submitBtn and emptyView through the generated ViewBinder, which also routes button
        // clicks to onViewClicked.
        ButterKnife.bind(this, view);
        xRecyclerview = (XRecyclerView) view.findViewById(R.id.recyclerview);


        listData = new ArrayList<>();
        // reliefId is still null here; setUi supplies the real value later through update.
        mAdapter = new TaskResponsibilityAdapter(mContext, listData, null, reliefId, this);

        xRecyclerview.setAdapter(mAdapter);
        // Refresh and load-more are turned off because only setUi fills the list.
        xRecyclerview.setRefreshing(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);

        return view;
    }

    @Override

    public View getView() {
        // Returns the view assigned in initView.
        return view;
    }


    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7372, new Class[0], void.class).isSupported) {
            return;
        }

        // The "addDisclaimer" tag and request code 1011 go to TaskSubmitActivity; the result comes
        // back to TaskDetailActivity, not to this pager.
        activity.startActivityForResult(new Intent(mContext, TaskSubmitActivity.class).putExtra("taskId", taskId).putExtra("tag", "addDisclaimer"), 1011);
    }
}
