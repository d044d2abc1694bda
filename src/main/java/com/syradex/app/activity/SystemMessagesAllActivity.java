/*
 * Shows message reminders as a paged list with pull-to-refresh, and opens the screen that matches
 * a tapped message. initView connects the RecyclerView to MyAdapter, which shares the
 * getRemindNoReadList2s list object with the activity, and starts the first load. Refresh and
 * load-more change pageindex and call GetRemindNoReadList, whose reply clears or extends that
 * shared list. Tapping a row calls ReadRemind, which reports the message as read and, on a Code 0
 * reply, routes on msgindex to a detail activity or a toast. Each of the four requests parses its
 * reply with Gson and posts its UI work through handler.
 */
package com.syradex.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.examin.deprecated.ExaminActivity2;
import com.syradex.app.activity.fuwuanli.FuwuanliDetailActivity;
import com.syradex.app.activity.recheck.ReCheckNewReCheckDetailActivity;
import com.syradex.app.activity.worklog.WorklogDetailedListActivity;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivity;
import com.syradex.app.entity.GetRemindNoReadList;
import com.syradex.app.entity.GetRemindNoReadList2;
import com.syradex.app.entity.GetRemindType;
import com.syradex.app.entity.GetRemindType2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class SystemMessagesAllActivity extends BaseActivity {
    /**
     * Null unless a hot patch is installed. Every method below first offers itself to PatchProxy
     * and returns early when the patch reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Created once in initView; the network replies call update on it, so they rely on initView
     * having run.
     */
    private MyAdapter adapter;
    /**
     * Filled only by GetRemindType's reply; the picker built there puts an extra "All" entry
     * before these names.
     */
    private List<GetRemindType2> getRemindType2s;

    /**
     * The single list instance the adapter shows. GetRemindNoReadList clears and appends to it in
     * place, and NoWithRemind removes from it by index, so the activity and the adapter always see
     * the same rows.
     */
    List<GetRemindNoReadList2> getRemindNoReadList2s = new ArrayList();

    /**
     * Sent as the typeid filter of every list request; nothing in this class assigns it another
     * value, so each request carries "-1".
     */
    private String typeid = "-1";

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2978, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // RESULT_OK is set on every exit that goes through finish, the back arrow included, so a
        // caller using startActivityForResult gets OK rather than RESULT_CANCELED.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2979, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the ids up in it, and
        // initView must come after bind because it uses the bound fields.
        setContentView(R.layout.activity_system_messages2);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2980, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        imgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2986, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Goes through the finish override above, so leaving by the arrow also reports
                // RESULT_OK.
                finish();
            }
        });
        tvTitle.setText("我的消息");

        // The adapter receives the shared list itself, so later clear and addAll calls on
        // getRemindNoReadList2s change what it shows once it is notified.
        adapter = new MyAdapter(getRemindNoReadList2s);
        xRecyclerview.setAdapter(adapter);
        // Both callbacks end in GetRemindNoReadList; only the pageindex they leave behind differs.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2987, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Pull-to-refresh restarts at page 1, which the reply handling treats as "replace
                // all rows".
                pageindex = 1;
                GetRemindNoReadList();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2988, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Load-more asks for the next page, which the reply appends. For example, after
                // pages 1 and 2 have loaded, pageindex becomes 3.
                pageindex++;
                GetRemindNoReadList();
            }
        });
        // The initial load uses whatever pageindex currently holds; only a value of 1 makes the
        // reply clear the list and call refreshComplete.
        GetRemindNoReadList();
    }


    /**
     * 查询消息类型
     */
    private void GetRemindType() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2981, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Requests the reminder types; the progress dialog shown next is dismissed as soon as the
        // reply arrives, whatever its Code.
        MyOkHttp myOkHttp = new MyOkHttp("https://server.example/api/Z_Remind/GetRemindType");
        showProgressDialog("正在加载");
        myOkHttp.params("isread", "0");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2989, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                final GetRemindType dataModel = new Gson().fromJson(result, GetRemindType.class);
                // Any Code other than 0 leaves the screen unchanged apart from the dismissed
                // dialog.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2990, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Replaces any earlier types with this reply's Data.
                            getRemindType2s = dataModel.Data;
                            ArrayList<String> types = new ArrayList<>();
                            // Index 0 of the picker is the fixed "All" entry, so picker index i
                            // corresponds to getRemindType2s.get(i - 1). With types [A, B],
                            // choosing index 2 means B.
                            types.add("全部");
                            for (GetRemindType2 m : getRemindType2s) {
                                types.add(m.getTypeName());
                            }
                            Intent intent = new Intent(SystemMessagesAllActivity.this, SelectOneStringActivity.class);
                            intent.putExtra("strings", types);
                            // Request code 1 identifies this picker when its result comes back to
                            // the activity.
                            startActivityForResult(intent, 1);
                        }
                    });
                }
            }
        });

    }


    /**
     * 消息提醒 查询
     */
    private void GetRemindNoReadList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2982, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Fetches one page of reminders for the current typeid and pageindex.
        MyOkHttp myOkHttp = new MyOkHttp("https://server.example/api/Z_Remind/GetRemindList");
        showProgressDialog("正在加载");
        // The page size is fixed at 20, and pageindex is sent as its decimal text, for example "3"
        // for the third page.
        myOkHttp.params("typeid", typeid, "pagesize", "20", "pageindex", pageindex + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2991, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                final GetRemindNoReadList dataModel = new Gson().fromJson(result, GetRemindNoReadList.class);
                // Only a Code 0 reply touches the list or the loading indicators.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2992, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Page 1 replaces the rows, because the list is cleared before the
                            // addAll below. Later pages append, and an empty later page ends
                            // paging with setNoMore instead of loadMoreComplete. Example: page 1
                            // with 20 rows gives 20, page 2 with 5 gives 25, and page 3 with none
                            // leaves 25 and stops load-more.
                            if (pageindex == 1) {
                                getRemindNoReadList2s.clear();
                                // Called for page 1 even when Data is empty, which ends the
                                // refresh with an empty list.
                                xRecyclerview.refreshComplete();
                            } else if (dataModel.Data.size() != 0) {
                                xRecyclerview.loadMoreComplete();
                            } else {
                                xRecyclerview.setNoMore(true);
                            }
                            // Runs after the branch, so page 1 rows land in the list that was just
                            // cleared.
                            getRemindNoReadList2s.addAll(dataModel.Data);
                            // emptyView is attached again each time before the adapter is
                            // notified, so it can show when the rows end up empty.
                            xRecyclerview.setEmptyView(emptyView);
                            // Passes the same list object back, so update only re-points the
                            // adapter at it and triggers a full redraw.
                            adapter.update(getRemindNoReadList2s);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reports that the message needs no handling and, on a Code 0 reply, removes the row at
     * position. position is an index into getRemindNoReadList2s taken when this is called, so it
     * must still point at the same message when the reply arrives.
     */
    private void NoWithRemind(String messageid, final int position) {
        if (PatchProxy.proxy(new Object[]{messageid, new Integer(position)}, this, changeQuickRedirect, false, 2983, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://server.example/api/Z_Remind/NoWithRemind");
        showProgressDialog("正在加载");
        myOkHttp.params("messageid", messageid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2993, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // Only the Code field of the parsed reply is read.
                GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2994, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // remove(int) shifts every later row up by one, and update redraws all
                            // of them.
                            getRemindNoReadList2s.remove(position);
                            adapter.update(getRemindNoReadList2s);
                        }
                    });
                }
            }
        });
    }

    /**
     * Reports the message as read, then opens its detail. keyId is the row's mainid, msgindex
     * selects the destination, linkid feeds the branches that use a link, and title feeds the date
     * extraction.
     */
    private void ReadRemind(final Context context, String messageid, int position, final String keyId, final int msgindex, final String linkid, final String title) {
        if (PatchProxy.proxy(new Object[]{context, messageid, new Integer(position), keyId, new Integer(msgindex), linkid, title}, this, changeQuickRedirect, false, 2984, new Class[]{Context.class, String.class, Integer.TYPE, String.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://server.example/api/Z_Remind/ReadRemind");
        showProgressDialog("正在加载");
        myOkHttp.params("messageid", messageid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 2995, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                // Navigation happens only after a Code 0 reply; any other reply only dismisses the
                // dialog.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        public void run() {
                            //待办详情跳转
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2996, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Branches test msgindex in order and stop at the first match. Most
                            // need a non-empty keyId and otherwise show a toast asking the user to
                            // view the message on the PC. Some open a screen regardless, and any
                            // value not listed reaches the final else, which only shows that
                            // toast.
                            if (msgindex == 4001) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 36001) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    // Same destination and extra as the 14009 and 25004 branches.
                                    startActivity(new Intent(context, DisclaimerDetailActivity.class)
                                            .putExtra("freedutyID", keyId));
                                }
                            } else if (msgindex == 5001 || msgindex == 5002) {//培训
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, TrainingRegistrationDetailsActivity.class)
                                            .putExtra("trainId", keyId)
                                            .putExtra("isGone", true));
                                }
                            } else if (msgindex == 8001 || msgindex == 8002 || msgindex == 9001 || msgindex == 9002) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 10002 || msgindex == 10007 ||
                                    msgindex == 10008 || msgindex == 10009) {//任务
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    // Same task detail screen and extra as the 37002 branch.
                                    startActivity(new Intent(context, TaskDetailsActivity.class)
                                            .putExtra("taskId", keyId));
                                }
                            } else if (msgindex == 11001 || msgindex == 11002 || msgindex == 11003 ||
                                    msgindex == 11004 || msgindex == 11005 || msgindex == 11006 ||
                                    msgindex == 11007 || msgindex == 11008 || msgindex == 11009 ||
                                    msgindex == 11010 || msgindex == 11011) { //工作追踪
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    Intent intent = new Intent(context, WrokTrackDetailActivity.class);
                                    // ITEM_TAG is always 0 from this path; the item's id travels
                                    // in WORK_TRACK_ID.
                                    intent.putExtra("ITEM_TAG", 0);
                                    intent.putExtra("WORK_TRACK_ID", keyId);
                                    startActivity(intent);
                                }
                            } else if (msgindex == 14001 || msgindex == 14002 ||
                                    msgindex == 14003 || msgindex == 14004 || msgindex == 14005) {//复查详情
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    Intent intent = new Intent(context, ReCheckNewReCheckDetailActivity.class);
                                    intent.putExtra("DETAID_ID", keyId);
                                    startActivity(intent);
                                }
                            } else if (msgindex == 14009) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, DisclaimerDetailActivity.class)
                                            .putExtra("freedutyID", keyId));
                                }
                            } else if (msgindex == 16001) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 17001) {
                                // Opens without checking keyId and passes no extras.
                                startActivity(new Intent(context, MineIntegralActivity.class));//积分


                            } else if (msgindex == 18001 || msgindex == 18002 || msgindex == 18003 || msgindex == 18004 ||
                                    msgindex == 18005 || msgindex == 18006 || msgindex == 18007 || msgindex == 18008 ||
                                    msgindex == 18009 || msgindex == 18010 || msgindex == 18011 || msgindex == 18012 ||
                                    msgindex == 18014) {
                                U.ShowToast("请在PC端查看");

                            } else if (msgindex == 21007) {//计划详情
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, PlanDetailsActivity.class)
                                            .putExtra("planId", keyId));
                                }
                            } else if (msgindex == 22001 || msgindex == 22004) {//绩效，日期取自标题方括号内
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    // The date is the text between the first '[' and the next ']'.
                                    // For "Score [Q2] ready", '[' is at 6, so dateStart is 7; ']'
                                    // is at 9, and the date is "Q2". With no '[', dateStart is 0;
                                    // with no later ']', dateEnd is -1. Either case fails the test
                                    // below and sends "".
                                    int dateStart = title.indexOf("[") + 1;
                                    int dateEnd = title.indexOf("]", dateStart);
                                    // personId comes from the current user held by UserManager,
                                    // not from the message.
                                    startActivity(new Intent(context, PerformanceDetailsActivity.class)
                                            .putExtra("type", 5)
                                            .putExtra("date", dateStart > 0 && dateEnd >= dateStart ? title.substring(dateStart, dateEnd) : "")
                                            .putExtra("performanceId", keyId)
                                            .putExtra("personId", UserManager.getInstance().mUserData.personid));
                                }
                            } else if (msgindex == 25001) { //月度检查
                                // Opens with no extras, so keyId is neither checked nor sent.
                                startActivity(new Intent(context, MonthlyInspectionExecuteActivity.class));
                            } else if (msgindex == 25004) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, DisclaimerDetailActivity.class)
                                            .putExtra("freedutyID", keyId));
                                }
                            } else if (msgindex == 30001) { //奖惩详情
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, RewardsMyDetailsActivity.class)
                                            .putExtra("prizeOrPunishId", keyId));
                                }
                            } else if (msgindex == 32001) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 33002) { //审批流程详情
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, FlowDetailActivity.class)
                                            .putExtra("linkUrl", linkid));
                                }
                            } else if (msgindex == 34001) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 37002) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, TaskDetailsActivity.class)
                                            .putExtra("taskId", keyId));
                                }
                            } else if (msgindex == 37004) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    // The task id goes with isChaxun true; the 38004 branch does
                                    // the same with planId.
                                    startActivity(new Intent(context, TaskJiangchengPingdingActivity.class)
                                            .putExtra("taskId", keyId)
                                            .putExtra("isChaxun", true));
                                }
                            } else if (msgindex == 38002) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, PlanDetailsActivity.class)
                                            .putExtra("planId", keyId));
                                }
                            } else if (msgindex == 38004) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, PlanJiangchengPingdingActivity.class)
                                            .putExtra("planId", keyId)
                                            .putExtra("isChaxun", true));
                                }
                            } else if (msgindex == 38006) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, PlanDetailsActivity.class)
                                            .putExtra("planId", keyId));
                                }
                            } else if (msgindex == 40001) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, NewResourceNoticeDetailActivity.class)
                                            .putExtra("noticeid", keyId)
                                            .putExtra("mTag", "mNotice"));
                                }
                            } else if (msgindex == 41002 || msgindex == 41003) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, MeetingRecordDetailsActivity.class)
                                            .putExtra("meetingid", keyId));
                                }
                            } else if (msgindex == 42003) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    startActivity(new Intent(context, AppealDetailActivity.class)
                                            .putExtra("id", keyId));
                                }
                            } else if (msgindex == 42004) {
                                if (TextUtils.isEmpty(keyId)) {
                                    U.ShowToast("请在PC端查看");
                                } else {
                                    // Opens ExaminActivity2 with the id as aid and the tag
                                    // "noApproval".
                                    startActivity(new Intent(context, ExaminActivity2.class)
                                            .putExtra("aid", keyId)
                                            .putExtra("tag", "noApproval"));
                                }
                            } else if (msgindex == 45002) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 46003) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 47002) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 48002) {
                                U.ShowToast("请在PC端查看");
                            } else if (msgindex == 10802) {//邮件
                                // This branch and the next three skip the keyId check and forward
                                // keyId as it is.
                                startActivity(new Intent(context, MailSendDetailsActivity.class)
                                        .putExtra("msg_id", keyId));
                            } else if (msgindex == 10903) {
                                startActivity(new Intent(context, MyInvestigateDetailsActivity.class)
                                        .putExtra("questionnaireID", keyId));
                            } else if (msgindex == 12301) {
                                startActivity(new Intent(context, PagingSendDetailsActivity.class)
                                        .putExtra("isNews", true)
                                        .putExtra("sendid", keyId));
                            } else if (msgindex == 50002) {
                                startActivity(new Intent(context, FuwuanliDetailActivity.class)
                                        .putExtra("newsid", keyId));
                            } else if (msgindex == 14102) {
                                // "%" is swapped out before parsing the link and restored in the title afterwards
                                String url = linkid.replaceAll("%", "百分号");

                                // getQueryParameter decodes percent escapes, so each value is read
                                // from the link with the placeholder in place of every %. Only
                                // title gets % back, so a % in personid, personname or the times
                                // arrives as the placeholder text.
                                String personid = Uri.parse(url).getQueryParameter("personid");
                                String name = Uri.parse(url).getQueryParameter("personname");
                                String begintime = Uri.parse(url).getQueryParameter("begintime");
                                String endtime = Uri.parse(url).getQueryParameter("endtime");
                                // This local title shadows the method's title parameter, so inside
                                // this branch the screen gets the link's title value rather than
                                // the message title.
                                String title = Uri.parse(url).getQueryParameter("title");
                                // A link without a title parameter yields null, which is passed on
                                // unchanged as the extra.
                                if (title != null) {
                                    title = title.replaceAll("百分号", "%");
                                }


                                startActivity(new Intent(context, WorklogDetailedListActivity.class)
                                        .putExtra("isMsg", true)
                                        .putExtra("title", title)
                                        .putExtra("personid", personid)
                                        .putExtra("begintime", begintime)
                                        .putExtra("endtime", endtime)
                                        .putExtra("name", name));
                            } else {
                                U.ShowToast("请在PC端查看");
                            }

                        }
                    });
                }
            }
        });
    }

    /**
     * Adapter over the reminder list. Its view fields are rebound to each row in onBindViewHolder
     * rather than kept per holder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Points at whatever list update last received; every caller here passes
         * getRemindNoReadList2s.
         */
        List<GetRemindNoReadList2> list;

        public MyAdapter(List<GetRemindNoReadList2> list) {
            this.list = list;
        }

        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2997, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxy.isSupported) {
                return (XrecyclerViewHolder) proxy.result;
            }
            // Each row uses adapter_daiban, inflated with attachToRoot false so that RecyclerView
            // attaches it itself.
            View layot = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_daiban, parent, false);
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(layot, null, null);
            return viewHolder;
        }

        public void onBindViewHolder(XrecyclerViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2998, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Rebinding puts this row's views into the adapter's fields and overwrites the
            // previous row's, so the fields are valid only until the next bind. Everything below
            // sets all of them for this row at once.
            ButterKnife.bind(this, holder.getView());
            // An empty or null time clears the text, so a recycled row never keeps the previous
            // row's time.
            if (TextUtils.isEmpty(list.get(position).getTime())) {
                tvTime.setText("");
            } else {
                tvTime.setText(list.get(position).getTime());
            }
            // is_new equal to 1 shows the new-marker and any other value hides it, which again
            // resets recycled rows.
            if (list.get(position).getIs_new() == 1) {
                imgNew.setVisibility(View.VISIBLE);
            } else {
                imgNew.setVisibility(View.GONE);
            }

            // messagetype picks the icon. Types 21 and 38 share one icon, 10 and 37 share another,
            // and any type not listed gets new_qita.
            if (list.get(position).getMessagetype() == 45) {
                tvName.setImage(R.mipmap.new_buliangfanying);

            } else if (list.get(position).getMessagetype() == 29) {
                tvName.setImage(R.mipmap.new_chuangxinaa);

            } else if (list.get(position).getMessagetype() == 50) {
                tvName.setImage(R.mipmap.new_fuwuanli);

            } else if (list.get(position).getMessagetype() == 11) {
                tvName.setImage(R.mipmap.new_gongzuozhuizong);

            } else if (list.get(position).getMessagetype() == 44) {
                tvName.setImage(R.mipmap.new_guanggaowei);

            } else if (list.get(position).getMessagetype() == 32) {
                tvName.setImage(R.mipmap.new_hetong);

            } else if (list.get(position).getMessagetype() == 41) {
                tvName.setImage(R.mipmap.new_huiyiaa);

            } else if (list.get(position).getMessagetype() == 14) {
                tvName.setImage(R.mipmap.new_jianchafujian);

            } else if (list.get(position).getMessagetype() == 48) {
                tvName.setImage(R.mipmap.new_jiangchengaa);

            } else if (list.get(position).getMessagetype() == 46) {
                tvName.setImage(R.mipmap.new_jiankangjihua);

            } else if (list.get(position).getMessagetype() == 51) {
                tvName.setImage(R.mipmap.new_jifenshangcheng);

            } else if (list.get(position).getMessagetype() == 21 ||
                    list.get(position).getMessagetype() == 38) {
                tvName.setImage(R.mipmap.new_jihua);

            } else if (list.get(position).getMessagetype() == 22) {
                tvName.setImage(R.mipmap.new_jixiao);

            } else if (list.get(position).getMessagetype() == 52) {
                tvName.setImage(R.mipmap.new_jixiaozhenggai);

            } else if (list.get(position).getMessagetype() == 42) {
                tvName.setImage(R.mipmap.new_kaoqin);

            } else if (list.get(position).getMessagetype() == 33) {
                tvName.setImage(R.mipmap.new_liuchengguanli);

            } else if (list.get(position).getMessagetype() == 36) {
                tvName.setImage(R.mipmap.new_mianzeaa);

            } else if (list.get(position).getMessagetype() == 24) {
                tvName.setImage(R.mipmap.new_peihuo);

            } else if (list.get(position).getMessagetype() == 5) {
                tvName.setImage(R.mipmap.new_peixun);

            } else if (list.get(position).getMessagetype() == 100) {
                tvName.setImage(R.mipmap.new_renliziyuan);

            } else if (list.get(position).getMessagetype() == 10 ||
                    list.get(position).getMessagetype() == 37 ) {
                tvName.setImage(R.mipmap.new_renwuaa);

            } else if (list.get(position).getMessagetype() == 18) {
                tvName.setImage(R.mipmap.new_xiezuoaa);

            } else if (list.get(position).getMessagetype() == 43) {
                tvName.setImage(R.mipmap.new_xitongyijian);

            } else if (list.get(position).getMessagetype() == 101) {
                tvName.setImage(R.mipmap.new_yuangongbaoxian);

            } else if (list.get(position).getMessagetype() == 25) {
                tvName.setImage(R.mipmap.new_yuedujianchaaa);

            } else if (list.get(position).getMessagetype() == 47) {
                tvName.setImage(R.mipmap.new_zhiliangshangbao);

            } else if (list.get(position).getMessagetype() == 49) {
                tvName.setImage(R.mipmap.new_zijinjihua);
            } else if (list.get(position).getMessagetype() == 109) {
                tvName.setImage(R.mipmap.dy2);
            } else if (list.get(position).getMessagetype() == 141) {
                tvName.setImage(R.mipmap.new_ribao);
            } else {
                tvName.setImage(R.mipmap.new_qita);
            }

            // A null or empty title appends nothing after the icon.
            tvName.append(TextUtils.isEmpty(list.get(position).getTitle()) ? "" : list.get(position).getTitle());
            // Each bind sets a new listener that replaces the old one. It captures this bind's
            // position and reads list when clicked, so a tap reports the message at that index in
            // the current list.
            llItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 3002, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The row's mainid is passed as ReadRemind's keyId.
                    ReadRemind(SystemMessagesAllActivity.this, list.get(position).getMessageid(), position, list.get(position).getMainid(), list.get(position).getMsgindex(), list.get(position).getLinkid(), list.get(position).getTitle());
                }
            });
        }


        public int getItemCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2999, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }

            // Counts only the entries of the current list.
            return list.size();
        }

        public void update(List<GetRemindNoReadList2> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 3000, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            // Only the reference changes; the callers here pass the same shared list, so the main
            // effect is the redraw.
            this.list = list;
            // emptyView is attached again so XRecyclerView can show it when the new list is empty.
            xRecyclerview.setEmptyView(emptyView);
            // A full notify rather than a ranged one, which also covers the index removal in
            // NoWithRemind.
            notifyDataSetChanged();
        }

        /**
         * Package-private so the binder in this package can assign them; they point at the most
         * recently bound row.
         */
        @Bind({R.id.img_new})
        ImageView imgNew;
        @Bind({R.id.tv_name})
        ImageTextView tvName;
        @Bind({R.id.tv_time})
        TextView tvTime;
        @Bind({R.id.ll_item})
        LinearLayout llItem;
        @Bind({R.id.img_hulue})
        ImageView imgHulue;
    }


}
