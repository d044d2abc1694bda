/*
 * Shows remind messages filtered by read state, loaded page by page from the remind list service
 * into an XRecyclerView that has an empty view. newInstance stores a tab label that initData maps
 * to isRead. Pull-to-refresh, load-more, becoming visible and a matching SystemMessageBean event
 * all lead into GetRemindNoReadList, which shares pageindex, typeid, keyword and the item list
 * with the adapter. Tapping a row's ignore icon calls NoWithRemind, and tapping the row calls
 * ReadRemind, which opens a detail screen chosen by msgindex and then drops the row. The EventBus
 * registration made in onCreateView is removed in onDestroyView.
 */
package com.syradex.app.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.syradex.app.R;
import com.syradex.app.activity.AppealDetailActivity;
import com.syradex.app.activity.CooperationDetailsActivity;
import com.syradex.app.activity.DisclaimerDetailActivity;
import com.syradex.app.activity.FlowDetailActivity;
import com.syradex.app.activity.MailSendDetailsActivity;
import com.syradex.app.activity.MeetingRecordDetailsActivity;
import com.syradex.app.activity.MineIntegralActivity;
import com.syradex.app.activity.MonthlyInspectionExecuteActivity;
import com.syradex.app.activity.MyInvestigateDetailsActivity;
import com.syradex.app.activity.NewResourceNoticeDetailActivity;
import com.syradex.app.activity.PagingSendDetailsActivity;
import com.syradex.app.activity.PerformanceDetailsActivity;
import com.syradex.app.activity.PlanDetailsActivity;
import com.syradex.app.activity.PlanJiangchengPingdingActivity;
import com.syradex.app.activity.RewardsMyDetailsActivity;
import com.syradex.app.activity.TaskDetailsActivity;
import com.syradex.app.activity.TaskJiangchengPingdingActivity;
import com.syradex.app.activity.TrainingRegistrationDetailsActivity;
import com.syradex.app.activity.examin.deprecated.ExaminActivity2;
import com.syradex.app.activity.fuwuanli.FuwuanliDetailActivity;
import com.syradex.app.activity.recheck.ReCheckNewReCheckDetailActivity;
import com.syradex.app.activity.worklog.WorklogDetailedListActivity;
import com.syradex.app.activity.worktrack.WrokTrackDetailActivity;
import com.syradex.app.entity.GetRemindNoReadList;
import com.syradex.app.entity.GetRemindNoReadList2;
import com.syradex.app.entity.SystemMessageBean;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * pageindex, handler, showProgressDialog and dismissProgressDialog are inherited rather than
 * declared here.
 */
public class SystemMessageFragment extends BaseFragment {
    /**
     * These three fields are set by the generated ViewBinder in onCreateView and set to null by
     * ButterKnife.unbind in onDestroyView, which is why the posted list callbacks check
     * xRecyclerview for null.
     */
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    private MyAdapter adapter;
    /**
     * Backing list shared with the adapter: the adapter is created over this instance and update
     * usually hands the same instance back, so clearing, adding or removing here is what the rows
     * show after notifyDataSetChanged.
     */
    private List<GetRemindNoReadList2> getRemindNoReadList2s = new ArrayList<>();

    /**
     * Search filters sent with every list request; refreshCurrent sets them from an event and
     * hiding the fragment restores these starting values.
     */
    private String typeid = "-1";
    /**
     * Read-state filter: "0" for the 未读 tab, "1" for 已读 and "-1" for any other label. It also
     * decides whether rows show the ignore icon, and refreshCurrent compares incoming events
     * against it.
     */
    private String isRead = "0";
    private String keyword = "";

    /**
     * Guards the first load of the unread tab so it runs once, from initData, and is not repeated
     * by a visibility change that arrives first.
     */
    private boolean isFirst = true;

    /**
     * The label stored under "type" is read back by initData to choose isRead, so fragments meant
     * for this screen are created through this factory.
     */
    public static SystemMessageFragment newInstance(String type) {
        SystemMessageFragment fragment = new SystemMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering before inflating lets refreshCurrent receive SystemMessageBean events on the
        // main thread for as long as the view exists.
        EventBus.getDefault().register(this);

        View view = inflater.inflate(R.layout.layout_recycle_view, container, false);
        // Binding here makes xRecyclerview, emptyView and llRecycleViewContent usable from this
        // point on.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public View initView() {
        // Returns null; the view is supplied by onCreateView instead.
        return null;
    }

    @Override
    public void initData(int mood) {
        // Maps the tab label to isRead. For example "已读" gives "1", "未读" gives "0", and any other
        // label, including null, gives "-1".
        String type = getArguments().getString("type");
        if (TextUtils.equals("未读", type))
            isRead = "0";
        else if (TextUtils.equals("已读", type))
            isRead = "1";
        else
            isRead = "-1";

        // The adapter is created over the shared list, so each later change to
        // getRemindNoReadList2s followed by update shows on screen.
        adapter = new MyAdapter(getRemindNoReadList2s);
        xRecyclerview.setAdapter(adapter);
        //刷新数据全部刷新
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and clears any earlier no-more state, so the
                // success handler replaces the list instead of appending to it.
                xRecyclerview.setNoMore(false);
                pageindex = 1;
                GetRemindNoReadList();
            }

            @Override
            public void onLoadMore() {
                // pageindex is raised before the request goes out. The handler appends whenever
                // pageindex is above 1, and an empty page marks the list as having no more.
                pageindex++;
                GetRemindNoReadList();
            }
        });

        // Only the unread tab loads here; the read and other tabs first load when
        // setUserVisibleHint reports them visible.
        if (TextUtils.equals("0", isRead) && isFirst) {
            isFirst = false;
            GetRemindNoReadList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The unread tab's first load belongs to initData; returning while isFirst is still
            // true keeps that load from running twice.
            if (TextUtils.equals("0", isRead) && isFirst) {
                return;
            }
            // Reloads from page 1, so the success handler replaces the old items.
            pageindex = 1;
            GetRemindNoReadList();
        } else {
            // Hiding drops the search filter, so the next reload on becoming visible is unfiltered
            // until refreshCurrent supplies typeid and keyword again.
            typeid = "-1";
            keyword = "";
        }
    }

    /**
     * 如果搜索相同isRead类型的,只刷当前存在的fragment
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCurrent(SystemMessageBean refreshNotice) {
        //判断是否是相同的 已读或未读
        if (TextUtils.equals(refreshNotice.getIsread(), isRead)) {
            // Only events whose isread matches this tab get here. Paging restarts at page 1 with
            // the event's typeid and keyword, which stay in force for later refreshes and
            // load-more until the fragment is hidden.
            pageindex = 1;
            xRecyclerview.setNoMore(false);
            typeid = refreshNotice.getTypeid();
            keyword = refreshNotice.getKeyword();
            GetRemindNoReadList();
        }
    }

    /**
     * 获取消息通知
     */
    private void GetRemindNoReadList() {
        // Loads one page of 20 messages with the current filters. All view work from the success
        // callback is posted to handler.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Remind/GetRemindList");
        showProgressDialog("正在加载");
        // pageindex is sent as text; for example, the third load-more after a refresh sends "4".
        myOkHttp.params("typeid", typeid, "is_read", isRead, "keyword", keyword, "pagesize", "20", "pageindex", pageindex + "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog shown above is dismissed as soon as a success callback arrives,
                // before the response is parsed.
                dismissProgressDialog();
                Gson gson = new Gson();
                GetRemindNoReadList dataModel = gson.fromJson(result, GetRemindNoReadList.class);
                // A non-zero Code only completes the refresh and load-more indicators.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The view may already be unbound when the post runs, and in that case
                            // nothing is touched.
                            if (xRecyclerview == null) {
                                return;
                            }
                            // Both indicators are completed whatever started the load, since one
                            // method serves refresh and load-more alike.
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                            // Worked cases: page 1 with 20 items clears the list and shows 20;
                            // page 2 with 5 items appends them for 25; an empty page 3 sets
                            // no-more and keeps the 25; an empty page 1 shows no rows.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                if (pageindex == 1) {
                                    getRemindNoReadList2s.clear();
                                }
                                getRemindNoReadList2s.addAll(dataModel.Data);
                                adapter.update(getRemindNoReadList2s);

                                // The empty view is set again after every update, here, on an
                                // empty first page and in NoWithRemind.
                                xRecyclerview.setEmptyView(emptyView);
                            } else {
                                if (pageindex == 1) {
                                    // A new empty list is passed, so from here on the adapter no
                                    // longer holds getRemindNoReadList2s, which still has the old
                                    // items, until the next update that passes the shared list.
                                    adapter.update(new ArrayList<>());

                                    xRecyclerview.setEmptyView(emptyView);
                                } else
                                    xRecyclerview.setNoMore(true);
                            }
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (xRecyclerview == null) {
                                return;
                            }
                            xRecyclerview.refreshComplete();
                            xRecyclerview.loadMoreComplete();
                        }
                    });
                }
            }
        });
    }

    /**
     * 忽略消息通知
     */
    private void NoWithRemind(String messageid, int position) {
        // Asks the server to ignore one message. When Code is 0, the row at position is removed
        // from the shared list and the adapter is refreshed; any other Code leaves the list as it
        // was.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Remind/NoWithRemind");
        showProgressDialog("正在加载");
        myOkHttp.params("messageid", messageid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                GetWorkPlan2 dataModel = gson.fromJson(result, GetWorkPlan2.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Removal is by index, so it relies on the shared list still holding
                            // the order it had when the row was bound.
                            getRemindNoReadList2s.remove(position);
                            adapter.update(getRemindNoReadList2s);
                            xRecyclerview.setEmptyView(emptyView);
                        }
                    });
                }
            }
        });
    }

    /**
     * 阅读消息通知
     */
    private void ReadRemind(final Context context, String messageid, final int position, final String keyId, final int msgindex, final String linkid, final String title) {
        // Marks one message as read, then on Code 0 opens the screen chosen by msgindex, passing
        // keyId, linkid or part of title as extras. Codes that only toast return early and keep
        // the row, while each branch that opens a screen falls through to removing the row.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.office.example/api/Z_Remind/ReadRemind");
        showProgressDialog("正在加载");
        myOkHttp.params("messageid", messageid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                GetWorkPlan2 dataModel = gson.fromJson(result, GetWorkPlan2.class);
                //执行成功
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //判断类型 跳转到页面去
                            //以下类型直接给提示到pc端去查看
                            if (msgindex == 4001 || msgindex == 8001 || msgindex == 8002 || msgindex == 9001
                                    || msgindex == 9002 || msgindex == 16001 || msgindex == 32001 || msgindex == 34001
                                    || msgindex == 45002 || msgindex == 46003 || msgindex == 47002 || msgindex == 48002) {
                                U.ShowToast("请在PC端查看");
                                return;
                            }
                            //免责申请
                            else if (msgindex == 36001) {
                                // keyId is the row's mainid; each screen gets it under its own
                                // extra name, here "freedutyID".
                                startActivity(new Intent(context, DisclaimerDetailActivity.class).putExtra("freedutyID", keyId));
                            }
                            //培训管理->详情->信息
                            else if (msgindex == 5001 || msgindex == 5002) {
                                startActivity(new Intent(context, TrainingRegistrationDetailsActivity.class)
                                        .putExtra("trainId", keyId).putExtra("isGone", true));
                            }
                            //任务详情
                            else if (msgindex == 10002 || msgindex == 10007 || msgindex == 10008 || msgindex == 10009) {
                                startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("taskId", keyId));
                            }
                            //工作追踪详情
                            else if (msgindex == 11001 || msgindex == 11002 || msgindex == 11003 || msgindex == 11004
                                    || msgindex == 11005 || msgindex == 11006 || msgindex == 11007 || msgindex == 11008
                                    || msgindex == 11009 || msgindex == 11010 || msgindex == 11011) {
                                Intent intent = new Intent(context, WrokTrackDetailActivity.class);
                                intent.putExtra("ITEM_TAG", 0);
                                intent.putExtra("WORK_TRACK_ID", keyId);
                                startActivity(intent);
                            }
                            //检查复查详情
                            else if (msgindex == 14001 || msgindex == 14002 || msgindex == 14003 || msgindex == 14004
                                    || msgindex == 14005 || msgindex == 14009) {
                                Intent i = new Intent(context, ReCheckNewReCheckDetailActivity.class);
                                i.putExtra("DETAID_ID", keyId);
                                startActivity(i);
                            }
                            else if (msgindex == 14009) {
                                startActivity(new Intent(context, DisclaimerDetailActivity.class).putExtra("freedutyID", keyId));
                            }
                            //17积分
                            else if (msgindex == 17001) {
                                //积分记录 点进积分商城
                                startActivity(new Intent(context, MineIntegralActivity.class));
                            }
                            // 18协作任务
                            else if (msgindex == 18001 || msgindex == 18002 || msgindex == 18003 || msgindex == 18004
                                    || msgindex == 18005 || msgindex == 18006 || msgindex == 18007 || msgindex == 18008
                                    || msgindex == 18009 || msgindex == 18010 || msgindex == 18011 || msgindex == 18012
                                    || msgindex == 18014) {
                                // Collaboration details receive a fixed type of 2 together with
                                // the id.
                                startActivity(new Intent(context, CooperationDetailsActivity.class).putExtra("type", 2).putExtra("cooperationid", keyId));
                            }
                            //月度检查
                            else if (msgindex == 25001) {
                                //月度检查
                                startActivity(new Intent(context, MonthlyInspectionExecuteActivity.class));
                            }
                            //月度检查  点进自查---免责申请
                            else if (msgindex == 25004) {
                                startActivity(new Intent(context, DisclaimerDetailActivity.class).putExtra("freedutyID", keyId));
                            }
                            // 绩效计划
                            else if (msgindex == 38002) {
                                startActivity(new Intent(context, PlanDetailsActivity.class).putExtra("planId", keyId));
                            }
                            // 绩效计划-->奖惩评定
                            else if (msgindex == 38004) {
                                startActivity(new Intent(context, PlanJiangchengPingdingActivity.class).putExtra("planId", keyId).putExtra("isChaxun", true));
                            } else if (msgindex == 38006) {
                                startActivity(new Intent(context, PlanDetailsActivity.class).putExtra("planId", keyId));
                            } else if (msgindex == 21007) {
                                //绩效计划
                                startActivity(new Intent(context, PlanDetailsActivity.class).putExtra("planId", keyId));
                                //绩效任务
                            } else if (msgindex == 37002) {
                                //任务内容
                                startActivity(new Intent(context, TaskDetailsActivity.class).putExtra("taskId", keyId));
                            }
                            //绩效任务-->奖惩评定
                            else if (msgindex == 37004) {
                                startActivity(new Intent(context, TaskJiangchengPingdingActivity.class).putExtra("taskId", keyId).putExtra("isChaxun", true));
                                //绩效考核
                            } else if (msgindex == 22001 || msgindex == 22004) {
                                //绩效考核
                                int dateStart = title.indexOf("[") + 1;
                                int dateEnd = title.indexOf("]", dateStart);
                                startActivity(new Intent(context, PerformanceDetailsActivity.class)
                                        .putExtra("type", 5)
                                        .putExtra("date", dateStart > 0 && dateEnd >= dateStart ? title.substring(dateStart, dateEnd) : "")
                                        .putExtra("performanceId", keyId).putExtra("personId", UserManager.getInstance().mUserData.personid));
                                //33流程管理
                            } else if (msgindex == 33002) {
                                //流程管理
                                startActivity(new Intent(context, FlowDetailActivity.class).putExtra("linkUrl", linkid));
                            } else if (msgindex == 10802) {
                                //邮件
                                startActivity(new Intent(context, MailSendDetailsActivity.class).putExtra("msg_id", keyId));
                            }
                            //问卷
                            else if (msgindex == 10903) {
                                startActivity(new Intent(context, MyInvestigateDetailsActivity.class).putExtra("questionnaireID", keyId));
                            }
                            //奖惩记录
                            else if (msgindex == 30001) {
                                //奖惩记录
                                startActivity(new Intent(context, RewardsMyDetailsActivity.class).putExtra("prizeOrPunishId", keyId));
                            } else if (msgindex == 42003) {
                                startActivity(new Intent(context, AppealDetailActivity.class).putExtra("id", keyId));
                            } else if (msgindex == 42004) {
                                startActivity(new Intent(context, ExaminActivity2.class).putExtra("aid", keyId).putExtra("tag", "noApproval"));
                            }
                            //工作日志
                            else if (msgindex == 14102) {
                                //链接中的%先替换掉，取出参数后再换回
                                String decode = linkid.replaceAll("%", "百分号");
                                // getQueryParameter decodes percent escapes, so a literal % would
                                // be read as an escape. With the placeholder, a title like 50%完成
                                // comes back as 50百分号完成 and is restored to 50%完成; the other
                                // parameters keep the placeholder text if they had one.
                                String personid = Uri.parse(decode).getQueryParameter("personid");
                                String name = Uri.parse(decode).getQueryParameter("personname");
                                String begintime = Uri.parse(decode).getQueryParameter("begintime");
                                String endtime = Uri.parse(decode).getQueryParameter("endtime");
                                String titles = Uri.parse(decode).getQueryParameter("title");
                                if (titles != null) {
                                    titles = titles.replaceAll("百分号", "%");
                                }
                                startActivity(new Intent(context, WorklogDetailedListActivity.class)
                                        .putExtra("isMsg", true).putExtra("title", titles).putExtra("personid", personid)
                                        .putExtra("begintime", begintime).putExtra("endtime", endtime).putExtra("name", name));

                                //会议
                            } else if (msgindex == 41002 || msgindex == 41003) {
                                //会议记录
                                startActivity(new Intent(context, MeetingRecordDetailsActivity.class).putExtra("meetingid", keyId));
                            }
                            //公告
                            else if (msgindex == 40001) {
                                //公告通知
                                startActivity(new Intent(context, NewResourceNoticeDetailActivity.class).putExtra("noticeid", keyId).putExtra("mTag", "mNotice"));
                            }
                            //审阅和签批
                            else if (msgindex == 12301) {
                                //审阅详情
                                startActivity(new Intent(context, PagingSendDetailsActivity.class)
                                        .putExtra("isNews", true).putExtra("sendid", keyId));
                            }
                            //服务安利
                            else if (msgindex == 50002) {
                                //服务安利
                                startActivity(new Intent(context, FuwuanliDetailActivity.class)
                                        .putExtra("newsid", keyId));
                            } else {
                                // Any msgindex not listed above also only gets the toast and keeps
                                // its row.
                                U.ShowToast("请在PC端查看");
                                return;
                            }
                            //都是跳转本地  进行删除
                            xRecyclerview.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs 500 ms after the screen is started, on every tab. Like
                                    // NoWithRemind, it removes by the position captured when the
                                    // row was bound.
                                    getRemindNoReadList2s.remove(position);
                                    adapter.update(getRemindNoReadList2s);
                                }
                            }, 500);
                        }
                    });
                }
            }
        });
    }

    /**
     * Adapter over the message list whose view fields are rebound with ButterKnife in every
     * onBindViewHolder, so at any moment they describe only the row last bound. The click
     * listeners capture position and read the item from list only when clicked.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        @Bind(R.id.tv_name)
        ImageTextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.img_new)
        ImageView imgNew;
        @Bind(R.id.img_hulue)
        ImageView imgHulue;
        /**
         * Starts as the fragment's shared list and is replaced by every update call.
         */
        List<GetRemindNoReadList2> list;

        public MyAdapter(List<GetRemindNoReadList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every row inflates the adapter_daiban layout, which must contain all five ids the
            // binder looks up.
            View view = LayoutInflater.from(parent.getContext()).inflate
                    (R.layout.adapter_daiban, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Rebinding points tvName, tvTime, llItem, imgNew and imgHulue at this holder's views
            // before they are filled.
            ButterKnife.bind(this, holder.getView());

            //日期显示 有的会显示的是时间戳
            if (!TextUtils.isEmpty(list.get(position).getTime())) {
                // A time containing "-" is shown as it is. Otherwise it is parsed as a long and
                // formatted by DateUtil as yyyy-MM-dd.
                if (list.get(position).getTime().contains("-")) {
                    tvTime.setText(list.get(position).getTime());
                } else {
                    tvTime.setText(DateUtil.getDate(Long.valueOf(list.get(position).getTime()), "yyyy-MM-dd"));
                }
            }

            //新消息提示
            if (list.get(position).getIs_new() == 1) {
                // Only is_new equal to 1 shows the new badge; every other value hides it.
                imgNew.setVisibility(View.VISIBLE);
            } else {
                imgNew.setVisibility(View.GONE);
            }

            //不良反映
            if (list.get(position).getMessagetype() == 45) {
                tvName.setImage(R.mipmap.new_buliangfanying);
            }
            //创新
            else if (list.get(position).getMessagetype() == 29) {
                tvName.setImage(R.mipmap.new_chuangxinaa);
            }
            //服务安利
            else if (list.get(position).getMessagetype() == 50) {
                tvName.setImage(R.mipmap.new_fuwuanli);
            }
            // 11工作追踪
            else if (list.get(position).getMessagetype() == 11) {
                tvName.setImage(R.mipmap.new_gongzuozhuizong);
            }
            // 44广告位
            else if (list.get(position).getMessagetype() == 44) {
                tvName.setImage(R.mipmap.new_guanggaowei);
            }
            // 32合同
            else if (list.get(position).getMessagetype() == 32) {
                tvName.setImage(R.mipmap.new_hetong);
            }
            // 会议
            else if (list.get(position).getMessagetype() == 41) {
                tvName.setImage(R.mipmap.new_huiyiaa);
            }
            //检查复查
            else if (list.get(position).getMessagetype() == 14) {
                tvName.setImage(R.mipmap.new_jianchafujian);
            }
            //奖惩
            else if (list.get(position).getMessagetype() == 48) {
                tvName.setImage(R.mipmap.new_jiangchengaa);
            }
            //健康计划
            else if (list.get(position).getMessagetype() == 46) {
                tvName.setImage(R.mipmap.new_jiankangjihua);
            }
            //积分商城
            else if (list.get(position).getMessagetype() == 51) {
                tvName.setImage(R.mipmap.new_jifenshangcheng);
            }// 21绩效计划    38绩效计划审批
            else if (list.get(position).getMessagetype() == 21 || list.get(position).getMessagetype() == 38) {
                tvName.setImage(R.mipmap.new_jihua);
            }
            //绩效
            else if (list.get(position).getMessagetype() == 22) {
                tvName.setImage(R.mipmap.new_jixiao);
            }
            //绩效整改
            else if (list.get(position).getMessagetype() == 52) {
                tvName.setImage(R.mipmap.new_jixiaozhenggai);
            }
            //42考勤
            else if (list.get(position).getMessagetype() == 42) {
                tvName.setImage(R.mipmap.new_kaoqin);
            }
            //33流程管理
            else if (list.get(position).getMessagetype() == 33) {
                tvName.setImage(R.mipmap.new_liuchengguanli);
            }
            //免责
            else if (list.get(position).getMessagetype() == 36) {
                tvName.setImage(R.mipmap.new_mianzeaa);
            }
            //24配货
            else if (list.get(position).getMessagetype() == 24) {
                tvName.setImage(R.mipmap.new_peihuo);
            }
            //5培训
            else if (list.get(position).getMessagetype() == 5) {
                tvName.setImage(R.mipmap.new_peixun);
            }
            //人力资源
            else if (list.get(position).getMessagetype() == 100) {
                tvName.setImage(R.mipmap.new_renliziyuan);
            }
            //任务  10常规  37绩效
            else if (list.get(position).getMessagetype() == 10 || list.get(position).getMessagetype() == 37) {
                tvName.setImage(R.mipmap.new_renwuaa);
            }
            //18协作
            else if (list.get(position).getMessagetype() == 18) {
                tvName.setImage(R.mipmap.new_xiezuoaa);
            }
            //系统意见
            else if (list.get(position).getMessagetype() == 43) {
                tvName.setImage(R.mipmap.new_xitongyijian);
            }
            //员工保险
            else if (list.get(position).getMessagetype() == 101) {
                tvName.setImage(R.mipmap.new_yuangongbaoxian);
            }
            //月度检查
            else if (list.get(position).getMessagetype() == 25) {
                tvName.setImage(R.mipmap.new_yuedujianchaaa);
            }
            //质量上报
            else if (list.get(position).getMessagetype() == 47) {
                tvName.setImage(R.mipmap.new_zhiliangshangbao);
            }
            //49资金计划
            else if (list.get(position).getMessagetype() == 49) {
                tvName.setImage(R.mipmap.new_zijinjihua);
            } else if (list.get(position).getMessagetype() == 109) {
                tvName.setImage(R.mipmap.dy2);
            } else if (list.get(position).getMessagetype() == 141) {
                tvName.setImage(R.mipmap.new_ribao);
            } else {
                // Any messagetype not matched above gets the new_qita icon.
                tvName.setImage(R.mipmap.new_qita);
            }
            // The title is appended to tvName after its icon is set; a null or empty title appends
            // nothing.
            tvName.append(TextUtils.isEmpty(list.get(position).getTitle()) ? "" : list.get(position).getTitle());
            // The ignore icon shows only on the unread tab, where isRead is "0". Its click sends
            // this row's messageid and bound position to NoWithRemind.
            if (TextUtils.equals("0", isRead)) {
                imgHulue.setVisibility(View.VISIBLE);
                imgHulue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NoWithRemind(list.get(position).getMessageid(), position);
                    }
                });
            } else {
                imgHulue.setVisibility(View.GONE);
            }

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's mainid becomes keyId, and its msgindex, linkid and title choose
                    // and fill the screen that ReadRemind opens. requireContext throws when the
                    // fragment is no longer attached.
                    ReadRemind(requireContext(), list.get(position).getMessageid(), position, list.get(position).getMainid(), list.get(position).getMsgindex(), list.get(position).getLinkid(), list.get(position).getTitle());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts whichever list update last set, which after an empty first page is the new
            // empty list rather than the shared one.
            return list.size();
        }

        public void update(List<GetRemindNoReadList2> list) {
            // Takes the given list as its own: the shared list in every call except the empty
            // first page, which passes a new empty list. notifyDataSetChanged then rebinds every
            // visible row.
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is why the posted list callbacks check
        // xRecyclerview. Unregistering here balances the registration in onCreateView, so each
        // created view registers once and unregisters once.
        ButterKnife.unbind(this);

        EventBus.getDefault().unregister(this);
    }
}
