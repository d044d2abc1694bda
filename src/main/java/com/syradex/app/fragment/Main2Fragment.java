/*
 * Builds a home screen as one pull-to-refresh list whose row 0 is a header, holding to-do badges,
 * attendance figures, up to eight function shortcuts, two top news titles, today's day entry and a
 * five-tab strip, while the rows after it list the items of the selected tab. setData loads the
 * top news and the selected tab's page. It runs on view creation, on pull-to-refresh, on resume
 * while mainActivity.httpOver is false, and on the MainFragmentRefresh event. GetCounts runs on
 * every header bind and after a to-do screen returns RESULT_OK, and getMydate runs on every
 * resume. Each tab keeps its own cache list, and adapterIndex picks the row layout, so switching
 * tabs either shows a cache at once or fetches and appends one page of five rows. The network
 * callbacks write into header views that MyAdapter captures while binding row 0, so they need row
 * 0 to have been bound at least once.
 */
package com.syradex.app.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView1;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.kcode.lib.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.BaoguangtaiDetailsActivity;
import com.syradex.app.activity.FunctionWebActivity;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.InnovateMyDetailsActivity;
import com.syradex.app.activity.IntegralNewActivity;
import com.syradex.app.activity.KesufenxiangDetailsActivity;
import com.syradex.app.activity.MailReceiveListActivity;
import com.syradex.app.activity.MainActivity;
import com.syradex.app.activity.MeetingIJoinedDetailsActivity;
import com.syradex.app.activity.MineIntegralActivity;
import com.syradex.app.activity.MyPlanActivity;
import com.syradex.app.activity.MyTaskActivity;
import com.syradex.app.activity.NewResourceNoticeDetailActivity;
import com.syradex.app.activity.NewsDetailActivity;
import com.syradex.app.activity.NoticeActivity;
import com.syradex.app.activity.PagingReceivedListActivity;
import com.syradex.app.activity.PerformanceDetailsActivity;
import com.syradex.app.activity.SalaryBaseInfoActivity;
import com.syradex.app.activity.ScheduleActivity;
import com.syradex.app.activity.ServiceCaseDetailActivity;
import com.syradex.app.activity.SubordinatePlanActivity;
import com.syradex.app.activity.SubordinateTaskActivity;
import com.syradex.app.activity.SystemMessagesActivity;
import com.syradex.app.activity.TestRecycleActivity;
import com.syradex.app.activity.WeiDuXunHuActivity;
import com.syradex.app.activity.examin.AttenDanceSignInActivity;
import com.syradex.app.activity.examin.deprecated.AbnormalAttendanceActivity;
import com.syradex.app.activity.examin.deprecated.MyAttenActivity;
import com.syradex.app.activity.fuwuanli.FuwuanliListActivity;
import com.syradex.app.activity.mainTop.MainTopMoreActivity;
import com.syradex.app.activity.top.TopDetailActivity;
import com.syradex.app.activity.worklog.WorklogDetailActivity;
import com.syradex.app.entity.GetCompanyNewsList;
import com.syradex.app.entity.GetNoticeList;
import com.syradex.app.entity.GetNoticeList2;
import com.syradex.app.entity.GetToDoNum;
import com.syradex.app.entity.GetToDoNum2;
import com.syradex.app.model.AttendanceModel;
import com.syradex.app.model.MineBean;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Must be hosted by MainActivity, since onAttach casts the host to it. It uses handler, mContext,
 * pageindex and the progress-dialog helpers that it does not declare itself. The adapters and the
 * network callbacks all read and write the fields below, so their values persist across tab
 * switches and are reset only in onRefresh.
 */
public class Main2Fragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Passed to every PatchProxy.proxy call in this file. Each method first checks the returned
     * isSupported flag; when it is true, the method returns the proxied result, or just returns,
     * and its own body is skipped. The rest of each method therefore runs only when that check
     * reports false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by ButterKnife.bind in onCreateView and reset by ButterKnife.unbind in onDestroyView.
     * This is why the list callbacks test it for null before calling refreshComplete.
     */
    @Bind(R.id.x_recyclerview)
    XRecyclerView1 xRecyclerview;
    private String mParam1;
    private String mParam2;
    /**
     * Created in onCreateView. Besides drawing rows, it exposes the header's views as fields, and
     * initTopData, getMydate and GetCounts write into those fields from their callbacks.
     */
    private MyAdapter adapter;
    public ArrayList<AttendanceModel> listData = new ArrayList<>();

    /**
     * Records which to-do screen the header last opened. -1 means none, and the five click
     * handlers set 1 to 5 before calling startActivityForResult. GetCounts sends it as typeid and
     * uses it to decide which badges to update. Only onRefresh sets it back to -1, so after one
     * to-do screen has been opened, later header binds update only that screen's badge.
     */
    private String type = "-1";
    /**
     * Set in onAttach. Every response or error of initNoticeData and initTopData sets its httpOver
     * flag to true, and onResume reads that flag. Its uid and time values are passed to the
     * attendance screen for function type 8.
     */
    MainActivity mainActivity;
    private TabAdapter tabAdapter;
    /**
     * Selected tab, 0 to 4, in the order of tabList in onCreateView; it starts at 0. TabAdapter
     * highlights the tab at this position, and initNoticeData uses it to choose both the endpoint
     * and the cache.
     */
    private int tabIndex;
    /**
     * The tab whose rows the list is drawing now; getItemViewType returns adapterIndex + 1 for
     * every row after the header. While a fetch for a newly selected tab is in flight, it still
     * holds the old tab, so the old rows keep their own layout until the new list is handed to the
     * adapter.
     */
    private int adapterIndex;

    /**
     * One cache per tab, indexed like tabIndex: list0 notices, list1 news, list2 exposure board,
     * list3 service cases, list4 innovation list. A non-empty cache is shown without a request,
     * fetched pages are appended to it, and only onRefresh empties it.
     */
    private ArrayList<GetNoticeList2> list0 = new ArrayList<>();
    private ArrayList<GetNoticeList2> list1 = new ArrayList<>();
    private ArrayList<GetNoticeList2> list2 = new ArrayList<>();
    private ArrayList<GetNoticeList2> list3 = new ArrayList<>();
    private ArrayList<GetNoticeList2> list4 = new ArrayList<>();

    /**
     * Passes the two strings through an arguments Bundle instead of constructor parameters, so
     * they are still there when the framework recreates the fragment with the empty constructor.
     * onCreate then reads them back.
     */
    public static Main2Fragment newInstance(String param1, String param2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5549, new Class[]{String.class, String.class}, Main2Fragment.class);
        if (result.isSupported) {
            return (Main2Fragment) result.result;
        }
        Main2Fragment fragment = new Main2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public Main2Fragment() {
        // Required empty public constructor
    }

    /**
     * Copies the two newInstance strings out of the arguments. If the fragment was built with the
     * plain constructor, getArguments() is null and both fields stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5550, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The current month as yyyy-MM text, computed once when the fragment object is built and not
     * recomputed later. nextActivity and FunctionAdapter pass it unchanged to
     * PerformanceDetailsActivity as date.
     */
    private String date=DateUtil.getSysTimeType("yyyy-MM");

    /**
     * ButterKnife.bind has to come first because every later step uses xRecyclerview. setData runs
     * last, so the adapter its callbacks write into already exists. The EventBus registration made
     * here is undone in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5551, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        View view = inflater.inflate(R.layout.fragment_mian2, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        // One adapter instance serves the whole lifetime of this view. Tab switches only hand it a
        // different cache list through update; it is never replaced.
        adapter = new MyAdapter();
        xRecyclerview.setAdapter(adapter);
        // Turns the library's load-more footer off, so this list is refreshed only by the pull
        // gesture handled in onRefresh.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView1.LoadingListener() {
            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5566, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Clears all five caches, not just the current tab's, so every tab fetches again
                // on its next visit. MyAdapter.update keeps a reference to one of these lists, so
                // clearing it also empties what the adapter shows. notifyDataSetChanged then
                // redraws only the header, since getItemCount becomes 0 + 1.
                list0.clear();
                list1.clear();
                list2.clear();
                list3.clear();
                list4.clear();
                adapter.notifyDataSetChanged();
                // Setting pageindex back to 1 makes the success callback call refreshComplete,
                // which ends the pull animation. Setting type back to -1 makes the next GetCounts
                // refresh every badge instead of one.
                pageindex = 1;
                type = "-1";
                setData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        // Adapter for the tab strip. It is attached to the header's rvTab during MyAdapter's row-0
        // bind, not here, because that RecyclerView exists only once the header row is bound.
        tabAdapter = new TabAdapter();

        // The five titles are notices, news, exposure board, service cases and innovation list.
        // Their positions are the tabIndex values that initNoticeData maps to endpoints and
        // caches, so reordering them here means reordering those branches as well.
        List<String> tabList = new ArrayList<>();
        tabList.add("公告");
        tabList.add("新闻");
        tabList.add("曝光台");
        tabList.add("服务案例");
        tabList.add("创新榜");

        // setNewData fills the strip. It stays hidden until the header binds and rvTab receives
        // this adapter.
        tabAdapter.setNewData(tabList);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false, 5567, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Tapping the tab that is already selected does nothing, so no dialog appears for
                // a list that is already on screen.
                if (tabIndex == position) {
                    return;
                }

                // tabIndex changes before the fetch. notifyDataSetChanged restyles the strip
                // through convert, and initNoticeData then either shows the cache and closes the
                // dialog, or starts a request whose success and error callbacks close it.
                tabIndex = position;
                tabAdapter.notifyDataSetChanged();
                // The dialog text 正在加载 means loading. The same text is used by onEvent.
                showProgressDialog("正在加载");
                initNoticeData();
            }
        });

        setData();

        return view;
    }

    /**
     * Handles three string tags posted through EventBus. MainShowLoading only shows the dialog.
     * MainLoginHttp reloads the current tab's list but not the top news. MainFragmentRefresh runs
     * the full setData, which does nothing unless login data is stored. Any other string is
     * ignored.
     */
    @Subscribe
    public void onEvent(String tag) {
        if (PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 5552, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.equals("MainShowLoading", tag)) {
            showProgressDialog("正在加载");
        } else if (TextUtils.equals("MainLoginHttp", tag)) {
            showProgressDialog("正在加载");
            initNoticeData();
        } else if (TextUtils.equals("MainFragmentRefresh", tag)) {
            setData();
        }
    }

    /**
     * Loads top news and the current tab only when uid, token and userData are all present in
     * preferences. If any of them is missing, nothing is requested and nothing here sets httpOver,
     * so onResume calls setData again next time.
     */
    private void setData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5553, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String mObject = U.getPreferences("uid", null);
        String token = U.getPreferences("token", null);
        UserModel data = (UserModel) U.getPreferences("userData");
        if (mObject != null && token != null && data != null) {
            initTopData();
            initNoticeData();
        }
    }

    /**
     * Chooses the endpoint and the cache by tabIndex; any value outside 0 to 3 takes the last
     * branch, the innovation list. With a non-empty cache, it sets adapterIndex, points the
     * adapter at that list, closes the dialog and returns without a request. Example: returning to
     * tab 1 after its first page arrived shows list1 at once. A tab whose first fetch came back
     * empty is requested again on every visit, because its cache is still empty.
     */
    private void initNoticeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5554, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = "";
        if (tabIndex == 0) {
            url = "https://api.workplace.example/api/Z_Notice/GetNoticeList";
            if (!list0.isEmpty()) {
                adapterIndex = 0;
                adapter.update(list0);
                dismissProgressDialog();
                return;
            }
        }else if (tabIndex == 1) {
            url = "https://api.workplace.example/api/News/GetCompanyNewsList";
            if (!list1.isEmpty()) {
                adapterIndex = 1;
                adapter.update(list1);
                dismissProgressDialog();
                return;
            }
        }else if (tabIndex == 2) {
            url = "https://api.workplace.example/api/Z_Exposure/GetExposureList";
            if (!list2.isEmpty()) {
                adapterIndex = 2;
                adapter.update(list2);
                dismissProgressDialog();
                return;
            }
        }else if (tabIndex == 3) {
            url = "https://api.workplace.example/api/news/GetViewUnionServiceComplaintList";
            if (!list3.isEmpty()) {
                adapterIndex = 3;
                adapter.update(list3);
                dismissProgressDialog();
                return;
            }
        }else {
            url = "https://api.workplace.example/api/Innovate/GetInnovateHonorList";
            if (!list4.isEmpty()) {
                adapterIndex = 4;
                adapter.update(list4);
                dismissProgressDialog();
                return;
            }
        }

        // The tab is captured now because tabIndex can change before the response arrives. The
        // success callback files the rows under this captured tab, not under whatever tab is
        // selected by then.
        final int requestTabIndex = tabIndex;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        // Requests page pageindex with five rows per page and an empty keyword. pageindex is 1
        // after a refresh, so after a refresh each tab's first fetch brings at most five rows.
        myOkHttp.params("pageindex", pageindex + "",
                "pagesize", "5",
                "keyword", "");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 5568, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                // httpOver is set for every delivered response, whatever Code turns out to be, so
                // onResume stops calling setData once any answer has come back.
                mainActivity.httpOver = true;
                Gson gson = new Gson();
                // Rows of all five tabs are parsed into the same GetNoticeList2 type. Each bind
                // branch in MyAdapter reads a different set of its getters and fields.
                GetNoticeList dataModel = gson.fromJson(json, GetNoticeList.class);
                // Only Code 0 updates the list. Any other code only ends the spinner and
                // dismisses the progress dialog.
                if (dataModel.Code == 0) {
                    // The cache lists and the adapter are changed only inside Runnables posted
                    // through handler, never directly in this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5569, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            // Only page 1 ends a pull-to-refresh. For later pages, an empty Data
                            // calls setNoMore(true) and anything else calls loadMoreComplete.
                            // Example: pageindex 3 with 0 rows returned leads to setNoMore(true).
                            if (pageindex == 1 && xRecyclerview != null) {
                                xRecyclerview.refreshComplete();
                            } else if (pageindex != 1 && xRecyclerview != null) {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }

                            // The target list is picked by the tab that sent the request. Its rows
                            // are shown only while that tab is still selected.
                            boolean current = requestTabIndex == tabIndex;
                            // Only a response for the tab that is still selected moves
                            // adapterIndex, so the view type changes together with the list passed
                            // to update below.
                            if (current) {
                                adapterIndex = tabIndex;
                            }

                            // Rows are appended rather than replaced, so each fetched page grows
                            // that tab's cache. Example: a tab 2 fetch returns 5 rows while tab 2
                            // is selected, so list2 holds 5 rows, getItemCount is 6, and rows 1 to
                            // 5 use view type 3. If tab 2 is no longer selected, list2 still grows
                            // but the screen does not change.
                            if (requestTabIndex == 0) {
                                list0.addAll(dataModel.Data);
                                if (current) adapter.update(list0);
                            }else if (requestTabIndex == 1) {
                                list1.addAll(dataModel.Data);
                                if (current) adapter.update(list1);
                            }else if (requestTabIndex == 2) {
                                list2.addAll(dataModel.Data);
                                if (current) adapter.update(list2);
                            }else if (requestTabIndex == 3) {
                                list3.addAll(dataModel.Data);
                                if (current) adapter.update(list3);
                            }else {
                                list4.addAll(dataModel.Data);
                                if (current) adapter.update(list4);
                            }

                            // The dialog closes after the rows are in place. This also happens
                            // when the response belonged to a tab that is no longer selected.
                            dismissProgressDialog();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (xRecyclerview != null) {
                                xRecyclerview.refreshComplete();
                            }
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
        // A failed request closes the dialog, sets httpOver and makes adapterIndex match tabIndex.
        // The caches and the list held by the adapter are left as they were.
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 5570, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                dismissProgressDialog();

                adapterIndex = tabIndex;
                mainActivity.httpOver = true;
            }
        });
    }

    /**
     * Fetches company news and shows at most the first two rows in the header's top block. Tapping
     * either row opens TopDetailActivity with that row's news id as newId.
     */
    private void initTopData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.workplace.example/api/News/GetCompanyNewsList");
        // Fixed request: page 1, 20 rows, channelid 4. Neither pageindex nor tabIndex plays a
        // part, so every setData call asks for the same page.
        myOkHttp.params("pageindex", "1",
                "pagesize", "20",
                "keyword", "",
                "channelid", "4");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 5571, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The dialog is closed and httpOver is set as soon as any response arrives, before
                // Code is checked. A non-zero Code leaves the top block as it was.
                dismissProgressDialog();
                mainActivity.httpOver = true;

                Gson gson = new Gson();
                // Parsed with Gson into GetCompanyNewsList. Only getNewstitle, getIs_today and
                // getNewsid of the first two rows are used.
                GetCompanyNewsList dataModel = gson.fromJson(json, GetCompanyNewsList.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5572, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }

                            // Missing or empty Data hides the whole top block with GONE; otherwise
                            // the block is shown and row 0 fills item 1. These adapter fields are
                            // set only after the header row has been bound.
                            if (dataModel.Data != null && !dataModel.Data.isEmpty()) {

                                adapter.rlTop.setVisibility(View.VISIBLE);
                                adapter.tvItem1.setText(dataModel.Data.get(0).getNewstitle());
                                // The marker next to a title is shown only when is_today is the
                                // string 1. Any other value, including null, hides it with GONE.
                                adapter.ivItem1.setVisibility("1".equals(dataModel.Data.get(0).getIs_today()) ? View.VISIBLE : View.GONE);
                                // The listener captures this response's dataModel, so a tap opens
                                // the row from the latest response that set the listener.
                                adapter.llItem1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5573, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        startActivity(new Intent(getActivity(), TopDetailActivity.class)
                                                .putExtra("newId", dataModel.Data.get(0).getNewsid()));
                                    }
                                });

                                // With a single row, the second line is made INVISIBLE rather than
                                // GONE. It keeps its layout space, so the block keeps the same
                                // height whether one or two titles arrive.
                                if (dataModel.Data.size() > 1) {
                                    adapter.llItem2.setVisibility(View.VISIBLE);
                                    adapter.tvItem2.setText(dataModel.Data.get(1).getNewstitle());
                                    adapter.ivItem2.setVisibility("1".equals(dataModel.Data.get(1).getIs_today()) ? View.VISIBLE : View.GONE);

                                    adapter.llItem2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5574, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                return;
                                            }
                                            startActivity(new Intent(getActivity(), TopDetailActivity.class)
                                                    .putExtra("newId", dataModel.Data.get(1).getNewsid()));
                                        }
                                    });
                                } else {
                                    adapter.llItem2.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                adapter.rlTop.setVisibility(View.GONE);
                            }

                        }
                    });
                }
            }
        });
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String e) {
                if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 5575, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgressDialog();
                mainActivity.httpOver = true;
            }
        });

    }

    @Override
    public void initData(int msg) {

    }

    @Override
    public View initView() {
        return null;
    }

    /**
     * Undoes what onCreateView set up. unbind resets xRecyclerview and the other bound views, and
     * unregister stops onEvent from reaching views that no longer exist. A later onCreateView
     * binds and registers again.
     */
    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5556, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the sign-in screen only when fine location is already granted. Otherwise it shows a
     * toast asking the user to turn location permission on manually; no permission prompt is
     * raised here.
     */
    private void getClassList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5557, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the icon is tapped.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            startActivity(new Intent(getActivity(), AttenDanceSignInActivity.class));
        } else {
            ToastUtils.show(requireContext(),"签到需要开启定位权限，请手动开启。");
        }
    }

    /**
     * Row 0 is always the header, and rows 1 to n show the items of notices. The adapter also
     * keeps the header's views in fields, reassigned each time row 0 binds, so that the fragment's
     * network callbacks can update them later. Those fields are null until the first header bind.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * The list on screen, held by reference: update stores the caller's list without copying
         * it, so when the fragment appends to that cache or clears it, this list changes too.
         */
        List<GetNoticeList2> notices = new ArrayList<>();

        /**
         * Header views captured in the row-0 bind. initTopData fills rlTop and the item1 and item2
         * views, getMydate fills llHui, tvHui and tvHuiBtn, and GetCounts fills the badges, the
         * attendance figures, mTvContent and the shortcut slots.
         */
        ImageView ivMore;
        LinearLayout llItem1, llItem2;
        LinearLayout llHui;
        TextView tvItem1, tvItem2;
        TextView tvHui, tvHuiBtn;
        ImageView ivItem1, ivItem2;
        RelativeLayout rlTop;
        ImageView mImgLogo, mImgQiandao;
        TextView mTvContent,
                mTvDaiban, mTvNum1,
                mTvXunhu, mTvNum2,
                mTvKaoqin, mTvNum3,
                mTvMail, mTvNum5,
                mTvXitong, mTvNum4,
                mTvWeiqiandao,
                mTvWeixiu,
                mTvWeiqiantui,
                mTvYixiu;
        /**
         * The eight shortcut slots that GetCounts fills in order. mTv8 is bound from
         * R.id.tv_gengduo.
         */
        TextView mTv1,
                mTv2,
                mTv3,
                mTv4,
                mTv5,
                mTv6,
                mTv7,
                mTv8;
        /**
         * The shortcut rows that GetCounts shows or hides. ll1 is shown whenever at least one
         * function arrives; ll is shown only for four or more, that is, when a fifth slot is
         * needed.
         */
        LinearLayout ll,ll1;
        RecyclerView rvTab;
        ImageView mImgMoreGonggao;

        RelativeLayout rl_3,rl_4;

        /**
         * Scratch references for item rows, overwritten by every bind of types 1 to 4. The click
         * listeners capture the row's own item, so a tap still opens the row that was tapped.
         */
        TextView tv_content, tv_time;
        LinearLayout ll_item;


        /**
         * All item rows share one type derived from adapterIndex, and it is read only when rows
         * are bound. For that reason adapterIndex is changed together with update, which rebinds
         * all rows. Example: adapterIndex 0 gives type 1 (notice rows), adapterIndex 4 gives type
         * 5 (innovation rows).
         */
        @Override
        public int getItemViewType(int position) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5620, new Class[]{Integer.TYPE}, Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            if (position == 0) {
                return 0;
            }

            return adapterIndex + 1;
        }

        /**
         * Maps view types to layouts: 0 is the header, 1 the notice row, 2 the news row, 3 and 4
         * both the exposure-board layout, and anything else, meaning type 5, the innovation
         * layout. Types 3 and 4 inflate the same layout but different bind branches fill it, so
         * that layout must carry tv_content, tv_time and ll_item for both.
         */
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5621, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            if (viewType == 0) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_main, parent, false);
                XrecyclerViewHolder h = new XrecyclerViewHolder(view, null, null);
                return h;
            } else if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gonggao, parent, false);
                XrecyclerViewHolder h = new XrecyclerViewHolder(view, null, null);
                return h;
            } else if (viewType == 2) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongsigogngao, parent, false);
                XrecyclerViewHolder h = new XrecyclerViewHolder(view, null, null);
                return h;
            } else if (viewType == 3) {
                // Type 4, the service-case tab, reuses the exposure-board layout.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baoguangtai, parent, false);
                XrecyclerViewHolder h = new XrecyclerViewHolder(view, null, null);
                return h;
            } else if (viewType == 4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_baoguangtai, parent, false);
                XrecyclerViewHolder h = new XrecyclerViewHolder(view, null, null);
                return h;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_chuangxinguagnrongbang, parent, false);
            XrecyclerViewHolder h = new XrecyclerViewHolder(view, null, null);
            return h;
        }

        /**
         * Row 0 rebinds the whole header: it captures the views, sets the listeners, attaches
         * tabAdapter and starts a GetCounts request. Every header rebind, for example after any
         * notifyDataSetChanged while the header is on screen, therefore sends one count request.
         * Other rows show notices.get(position - 1), using the branch that matches the holder's
         * view type.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5622, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (position == 0) {

                mImgLogo = (ImageView) holder.getView(R.id.img_logo);
                mTvContent = (TextView) holder.getView(R.id.tv_content);
                mTvDaiban = (TextView) holder.getView(R.id.tv_daiban);
                mTvNum1 = (TextView) holder.getView(R.id.tv_num1);
                mTvXunhu = (TextView) holder.getView(R.id.tv_xunhu);
                mTvNum2 = (TextView) holder.getView(R.id.tv_num2);
                mTvKaoqin = (TextView) holder.getView(R.id.tv_kaoqin);
                mTvNum3 = (TextView) holder.getView(R.id.tv_num3);
                mTvMail = (TextView) holder.getView(R.id.tv_mail);
                mTvNum5 = (TextView) holder.getView(R.id.tv_num5);
                mTvXitong = (TextView) holder.getView(R.id.tv_xitong);
                mTvNum4 = (TextView) holder.getView(R.id.tv_num4);
                mTvWeiqiandao = (TextView) holder.getView(R.id.tv_weiqiandao);
                mTvWeixiu = (TextView) holder.getView(R.id.tv_weixiu);
                mTvWeiqiantui = (TextView) holder.getView(R.id.tv_weiqiantui);
                mTvYixiu = (TextView) holder.getView(R.id.tv_yixiu);
                mImgQiandao = (ImageView) holder.getView(R.id.img_qiandao);

                // rlTop and its two item rows are filled later by initTopData. Until that response
                // arrives, they keep whatever state the layout gives them.
                rlTop = (RelativeLayout) holder.getView(R.id.rlTop);
                ivMore = (ImageView) holder.getView(R.id.ivMore);

                llItem1 = (LinearLayout) holder.getView(R.id.llItem1);
                tvItem1 = (TextView) holder.getView(R.id.tvItem1);
                ivItem1 = (ImageView) holder.getView(R.id.ivItem1);
                llItem2 = (LinearLayout) holder.getView(R.id.llItem2);
                tvItem2 = (TextView) holder.getView(R.id.tvItem2);
                ivItem2 = (ImageView) holder.getView(R.id.ivItem2);

                // The day-entry strip, filled by getMydate on every resume.
                llHui = (LinearLayout) holder.getView(R.id.llHui);
                tvHui = (TextView) holder.getView(R.id.tvHui);
                tvHuiBtn = (TextView) holder.getView(R.id.tvHuiBtn);

                // The two shortcut rows and the eight slots, all filled by GetCounts.
                ll = (LinearLayout) holder.getView(R.id.ll);
                ll1 = (LinearLayout) holder.getView(R.id.ll1);
                mTv1 = (TextView) holder.getView(R.id.tv_1);
                mTv2 = (TextView) holder.getView(R.id.tv_2);
                mTv3 = (TextView) holder.getView(R.id.tv_3);
                mTv4 = (TextView) holder.getView(R.id.tv_4);
                mTv5 = (TextView) holder.getView(R.id.tv_5);
                mTv6 = (TextView) holder.getView(R.id.tv_6);
                mTv7 = (TextView) holder.getView(R.id.tv_7);
                mTv8 = (TextView) holder.getView(R.id.tv_gengduo);

                // Host for the tab strip; it receives its layout manager and tabAdapter further
                // down in this bind.
                rvTab = (RecyclerView) holder.getView(R.id.rvTab);

                mImgMoreGonggao = (ImageView) holder.getView(R.id.img_more_gonggao);

                rl_3= (RelativeLayout) holder.getView(R.id.rl_3);
                rl_4= (RelativeLayout) holder.getView(R.id.rl_4);
                // rl_3 and rl_4 exclude each other: rl_4 is shown only when the current user's
                // person id equals this fixed value, and rl_3 is shown for everyone else. This
                // reads UserManager's mUserData, so user data must be loaded before the header
                // binds.
                if("5c9815d382e74bab".equals(UserManager.getInstance().mUserData.personid)){
                    rl_4.setVisibility(View.VISIBLE);
                    rl_3.setVisibility(View.GONE);
                }else{
                    rl_4.setVisibility(View.GONE);
                    rl_3.setVisibility(View.VISIBLE);
                }

                // The sign-in icon goes through getClassList, which checks location permission
                // before opening the sign-in screen.
                mImgQiandao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5625, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        getClassList();
                    }
                });

                // Each of the five to-do entries stores its code in type and then opens its screen
                // with request code 1. On RESULT_OK, onActivityResult calls GetCounts, which then
                // updates only the badge for that code. Codes: 1 BacklogListActivity, 2
                // WeiDuXunHuActivity, 3 AbnormalAttendanceActivity, 4 SystemMessagesActivity, 5
                // MailReceiveListActivity.
                mTvDaiban.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5630, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        type = "1";
                        startActivityForResult(new Intent(getActivity(), BacklogListActivity.class), 1);
                    }
                });
                mTvXunhu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5631, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        type = "2";
                        startActivityForResult(new Intent(getActivity(), WeiDuXunHuActivity.class), 1);
                    }
                });
                mTvKaoqin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5632, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        type = "3";
                        startActivityForResult(new Intent(getActivity(), AbnormalAttendanceActivity.class), 1);
                    }
                });
                mTvXitong.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5633, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        type = "4";
                        startActivityForResult(new Intent(getActivity(), SystemMessagesActivity.class), 1);
                    }
                });
                mTvMail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5634, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        type = "5";
                        // The mail list opens with type 1 and is_status set to 未阅, the unread
                        // label.
                        startActivityForResult(new Intent(getActivity(), MailReceiveListActivity.class)
                                .putExtra("type", 1)
                                .putExtra("is_status", "未阅"), 1);
                    }
                });

                // The more icon of the top-news block opens MainTopMoreActivity with no extras.
                ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5635, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        startActivity(new Intent(getContext(), MainTopMoreActivity.class));
                    }
                });

                // A new horizontal LinearLayoutManager is set on each header bind, followed by the
                // shared tabAdapter. The tab strip keeps its selection across rebinds because that
                // selection lives in tabIndex.
                LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
                manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                rvTab.setLayoutManager(manager1);
                rvTab.setAdapter(tabAdapter);

                // The more arrow passes the current tabIndex to NoticeActivity, so that screen
                // receives the tab the user is on.
                mImgMoreGonggao.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5636, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        startActivity(new Intent(getActivity(), NoticeActivity.class)
                                .putExtra("tabIndex", tabIndex));
                    }
                });

                // Starts the count and shortcut request whose results go into the views captured
                // above. It sends the current value of type.
                GetCounts();
            } else {
                // getItemViewType gave this holder the type adapterIndex + 1, so the branch taken
                // here matches the tab whose list is in notices.
                if (holder.getItemViewType() == 1) {
                    // Notice row: the second line shows getNoticecontext, not a date. A tap opens
                    // NewResourceNoticeDetailActivity with the row's noticeid and mTag set to
                    // mNotice.
                    tv_content = (TextView) holder.getView(R.id.tv_content);
                    tv_time = (TextView) holder.getView(R.id.tv_time);
                    ll_item = (LinearLayout) holder.getView(R.id.ll_item);

                    // position - 1 because row 0 is the header. Example: row 3 shows
                    // notices.get(2).
                    final GetNoticeList2 item = notices.get(position-1);

                    tv_content.setText(item.getNoticetitle());
                    tv_time.setText(item.getNoticecontext());
                    ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5637, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), NewResourceNoticeDetailActivity.class)
                                    .putExtra("noticeid", item.getNoticeid())
                                    .putExtra("mTag", "mNotice"));
                        }
                    });
                } else if (holder.getItemViewType() == 2) {
                    tv_content = (TextView) holder.getView(R.id.tv_content);
                    tv_time = (TextView) holder.getView(R.id.tv_time);
                    ll_item = (LinearLayout) holder.getView(R.id.ll_item);

                    final GetNoticeList2 item = notices.get(position-1);

                    tv_content.setText(item.getNewstitle());
                    // News row: creattime must be all digits for Long.parseLong, otherwise it
                    // throws NumberFormatException. When creattime is empty, tv_time is not set
                    // here. A tap opens NewsDetailActivity with newsid.
                    if (!TextUtils.isEmpty(item.getCreattime())) {
                        String date = DateUtil.getDate(Long.parseLong(item.getCreattime()), "yyyy-MM-dd");
                        tv_time.setText(date);
                    }
                    ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5626, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            Intent detailIntent = new Intent(getActivity(), NewsDetailActivity.class);
                            detailIntent.putExtra("newsid", item.getNewsid());
                            startActivity(detailIntent);
                        }
                    });
                } else if (holder.getItemViewType() == 3) {
                    tv_content = (TextView) holder.getView(R.id.tv_content);
                    tv_time = (TextView) holder.getView(R.id.tv_time);
                    ll_item = (LinearLayout) holder.getView(R.id.ll_item);
                    // Exposure-board row: the title comes from getTitle and the date from getTime,
                    // formatted as yyyy-MM-dd under the same parse rule as the news row. A tap
                    // opens BaoguangtaiDetailsActivity with getNewsId as exposureid.
                    final GetNoticeList2 item = notices.get(position-1);
                    tv_content.setText(item.getTitle());
                    if (!TextUtils.isEmpty(item.getTime())) {
                        String date = DateUtil.getDate(Long.parseLong(item.getTime()), "yyyy-MM-dd");
                        tv_time.setText(date);
                    }
                    ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5627, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), BaoguangtaiDetailsActivity.class)
                                    .putExtra("exposureid", item.getNewsId()));
                        }
                    });
                } else if (holder.getItemViewType() == 4) {
                    tv_content = (TextView) holder.getView(R.id.tv_content);
                    tv_time = (TextView) holder.getView(R.id.tv_time);
                    ll_item = (LinearLayout) holder.getView(R.id.ll_item);

                    final GetNoticeList2 item = notices.get(position-1);

                    // Service-case rows come in two kinds, chosen by fk_flow. A value of 0 gets
                    // the prefix [服务案例] (service case); any other value gets [客诉分享] (complaint
                    // sharing). createtime is shown as received, without date formatting.
                    tv_content.setText((item.fk_flow == 0 ? "[服务案例]" : "[客诉分享]") + item.title);
                    tv_time.setText(item.createtime);
                    ll_item.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5628, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }

                            // fk_flow 0 opens ServiceCaseDetailActivity with id as newsId. Any
                            // other value opens the row's url in KesufenxiangDetailsActivity as
                            // linkUrl.
                            if (item.fk_flow == 0) {
                                startActivity(new Intent(getActivity(), ServiceCaseDetailActivity.class)
                                        .putExtra("newsId", item.id));
                            } else {
                                // A shared entry without a url cannot be opened here. The toast
                                // 请在pc端查看 asks the user to view it on a PC, and no screen is
                                // started.
                                if (TextUtils.isEmpty(item.url)) {
                                    ToastUtils.show(getActivity(),"请在pc端查看");
                                    return;
                                }
                                startActivity(new Intent(getActivity(), KesufenxiangDetailsActivity.class)
                                        .putExtra("linkUrl", item.url));
                            }
                        }
                    });
                } else {
                    // Innovation row, used for type 5 and for any other type value: its views are
                    // looked up into locals rather than the shared scratch fields.
                    ImageView levelImage = (ImageView) holder.getView(R.id.img_jibie);
                    TextView typeText = (TextView) holder.getView(R.id.tv_type);
                    TextView proposerText = (TextView) holder.getView(R.id.tv_tibaoren);
                    TextView contentText = (TextView) holder.getView(R.id.tv_content);
                    TextView timeText = (TextView) holder.getView(R.id.tv_time);
                    LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.ll_item);

                    final GetNoticeList2 item = notices.get(position-1);

                    contentText.setText(item.title);
                    typeText.setText(item.getProposalTypeName());
                    // The prefix 提报人： means "submitted by" and comes before the creater value.
                    proposerText.setText("提报人：" + item.getCreater());

                    // Level badge: 其他 (other) maps to qita, an empty or null level to daiping, and
                    // A to E to the image of the same letter. Any other level leaves the image
                    // that the holder already had.
                    if ("其他".equals(item.getLevel())) {
                        levelImage.setImageResource(R.mipmap.qita);
                    } else if (TextUtils.isEmpty(item.getLevel())) {
                        levelImage.setImageResource(R.mipmap.daiping);
                    } else if ("A".equals(item.getLevel())) {
                        levelImage.setImageResource(R.mipmap.a);
                    } else if ("B".equals(item.getLevel())) {
                        levelImage.setImageResource(R.mipmap.b);
                    } else if ("C".equals(item.getLevel())) {
                        levelImage.setImageResource(R.mipmap.c);
                    } else if ("D".equals(item.getLevel())) {
                        levelImage.setImageResource(R.mipmap.d);
                    } else if ("E".equals(item.getLevel())) {
                        levelImage.setImageResource(R.mipmap.e);
                    }

                    // createTime follows the same rule as the other dated rows: it must be digits
                    // to parse, and when it is empty the time text is not set.
                    if (!TextUtils.isEmpty(item.getCreateTime())) {
                        String date = DateUtil.getDate(Long.parseLong(item.getCreateTime()), "yyyy-MM-dd");
                        timeText.setText(date);
                    }
                    itemLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5629, new Class[]{View.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            startActivity(new Intent(getActivity(), InnovateMyDetailsActivity.class)
                                    .putExtra("Query", true)
                                    .putExtra("innovateId", item.getInnovateId()));
                        }
                    });
                }

            }
        }

        /**
         * One more than notices.size() to make room for the header. An empty list gives 1, so the
         * header is shown even when a tab has no rows.
         */
        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5623, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            return notices.size() + 1;
        }

        /**
         * Keeps the given list itself, without copying it, and then redraws every row. Callers set
         * adapterIndex first, so the rows are inflated with the layout of the list they now show.
         */
        public void update(List<GetNoticeList2> notices) {
            if (PatchProxy.proxy(new Object[]{notices}, this, changeQuickRedirect, false, 5624, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.notices = notices;
            notifyDataSetChanged();
        }

    }

    /**
     * Asks for today's entries, using DateUtil.GetToday() as the date, and shows only the first of
     * them in the header's llHui strip. An empty or missing list hides the strip.
     */
    private void getMydate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5558, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.workplace.example/api/MyDays/GetMyDays");
        myOkHttp.params("date", "" + DateUtil.GetToday());
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 5576, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Closes the progress dialog on any response, before Code is read. A non-zero Code
                // changes nothing else.
                dismissProgressDialog();
                Gson gson = new Gson();
                MineBean dataModel = gson.fromJson(json, MineBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5577, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Only Data.get(0) is used: its title goes into tvHui, and its typeId
                            // and linkId decide where a tap on the title leads.
                            if (dataModel.Data != null && dataModel.Data.size() > 0) {
                                adapter.llHui.setVisibility(View.VISIBLE);
                                adapter.tvHui.setText(dataModel.Data.get(0).title);
                                adapter.tvHui.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5578, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        // type "1" is a meeting entry
                                        if (dataModel.Data.get(0).typeId.equals("1")) {
                                            startActivity(new Intent(requireContext(), MeetingIJoinedDetailsActivity.class)
                                                    .putExtra("meetingid", dataModel.Data.get(0).linkId));
                                        }
                                    }
                                });
                                // The button beside the entry always opens ScheduleActivity,
                                // whatever the entry's type.
                                adapter.tvHuiBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5579, new Class[]{View.class}, Void.TYPE).isSupported) {
                                            return;
                                        }
                                        startActivity(new Intent(mContext, ScheduleActivity.class));
                                    }
                                });
                            } else {
                                // GONE removes the strip from the header layout entirely when
                                // there is no entry for today.
                                adapter.llHui.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Calls setData again only while httpOver is false, so the list and the top news are retried
     * on each resume until one of their requests has answered. The day entry is fetched again on
     * every resume. Example: on the first resume after login with no response yet, both setData
     * and getMydate run.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5559, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        if (!mainActivity.httpOver) {
            setData();
        }
        getMydate();
    }

    /**
     * Fetches the to-do counts together with the shortcut function list. Both are applied from one
     * response inside one posted Runnable, so shortcuts and badges always come from the same
     * answer.
     */
    private void GetCounts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.workplace.example/api/Z_ToDo/GetToDoNum");
        //传递参数
        myOkHttp.params("typeid", type);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 5580, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Gson gson = new Gson();
                GetToDoNum CommonBean = gson.fromJson(json, GetToDoNum.class);
                // A non-zero Code leaves every badge and shortcut as it was.
                if (CommonBean.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5581, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Only the first element of Data is read. Null or empty Data changes
                            // nothing, not even the shortcuts.
                            List<GetToDoNum2> data = CommonBean.Data;
                            if (data != null && data.size() > 0) {
                                GetToDoNum2 getToDoNum2 = data.get(0);
                                List<GetToDoNum2.FunctionBean> functionBeans = getToDoNum2.getFunction();

                                // Shortcut layout: n functions fill mTv1 to mTvn in order, the
                                // next slot becomes 更多 (more) and opens GongNengActivity, and the
                                // remaining slots of that row become INVISIBLE so the row keeps
                                // its spacing. Example: n = 5 gives names in mTv1 to mTv5, more in
                                // mTv6, and mTv7 and mTv8 invisible.
                                if (functionBeans != null && functionBeans.size() > 0) {
                                    adapter.ll1.setVisibility(View.VISIBLE);
                                    adapter.ll.setVisibility(View.VISIBLE);
                                    // One function: mTv1 is the function, mTv2 is the more slot,
                                    // mTv3 and mTv4 are invisible, and ll is hidden.
                                    if (functionBeans.size() == 1) {
                                        adapter.mTv1.setVisibility(View.VISIBLE);
                                        adapter.mTv2.setVisibility(View.VISIBLE);
                                        adapter.mTv3.setVisibility(View.INVISIBLE);
                                        adapter.mTv4.setVisibility(View.INVISIBLE);
                                        adapter.ll.setVisibility(View.GONE);
                                        adapter.mTv1.setText(functionBeans.get(0).getName());
                                        getImage(functionBeans.get(0).getType(), adapter.mTv1);
                                        adapter.mTv2.setText("更多");
                                        // Every branch gives its more slot this same top icon,
                                        // replacing whatever getImage had set on that slot before.
                                        Drawable imgGengduo = getResources().getDrawable(R.mipmap.new2_gengduo);
                                        adapter.mTv2.setCompoundDrawablesWithIntrinsicBounds(null, imgGengduo, null, null);

                                        // Each slot's listener takes its function type from this
                                        // response's list and hands it to nextActivity. The
                                        // listener set by the latest response therefore decides
                                        // where a tap goes.
                                        adapter.mTv1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5582, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(0).getType());
                                            }
                                        });

                                        adapter.mTv2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5593, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                startActivity(new Intent(getActivity(), GongNengActivity.class));
                                            }
                                        });
                                    } else if (functionBeans.size() == 2) {
                                        // Two functions: mTv3 becomes the more slot, mTv4 is
                                        // invisible, and ll stays hidden.
                                        adapter.mTv1.setVisibility(View.VISIBLE);
                                        adapter.mTv2.setVisibility(View.VISIBLE);
                                        adapter.mTv3.setVisibility(View.VISIBLE);
                                        adapter.mTv4.setVisibility(View.INVISIBLE);
                                        adapter.ll.setVisibility(View.GONE);
                                        adapter.mTv1.setText(functionBeans.get(0).getName());
                                        adapter.mTv2.setText(functionBeans.get(1).getName());

                                        getImage(functionBeans.get(0).getType(), adapter.mTv1);
                                        getImage(functionBeans.get(1).getType(), adapter.mTv2);

                                        adapter.mTv3.setText("更多");
                                        Drawable imgGengduo = getResources().getDrawable(R.mipmap.new2_gengduo);
                                        adapter.mTv3.setCompoundDrawablesWithIntrinsicBounds(null, imgGengduo, null, null);

                                        adapter.mTv1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5604, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(0).getType());
                                            }
                                        });

                                        adapter.mTv2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5611, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(1).getType());
                                            }
                                        });

                                        adapter.mTv3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5612, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                startActivity(new Intent(getActivity(), GongNengActivity.class));
                                            }
                                        });
                                    } else if (functionBeans.size() == 3) {
                                        // Three functions plus the more slot in mTv4 fill the
                                        // first row of four exactly, so ll stays hidden.
                                        adapter.mTv1.setVisibility(View.VISIBLE);
                                        adapter.mTv2.setVisibility(View.VISIBLE);
                                        adapter.mTv3.setVisibility(View.VISIBLE);
                                        adapter.mTv4.setVisibility(View.VISIBLE);
                                        adapter.ll.setVisibility(View.GONE);
                                        adapter.mTv1.setText(functionBeans.get(0).getName());
                                        adapter.mTv2.setText(functionBeans.get(1).getName());
                                        adapter.mTv3.setText(functionBeans.get(2).getName());
                                        getImage(functionBeans.get(0).getType(), adapter.mTv1);
                                        getImage(functionBeans.get(1).getType(), adapter.mTv2);
                                        getImage(functionBeans.get(2).getType(), adapter.mTv3);

                                        adapter.mTv4.setText("更多");
                                        Drawable imgGengduo = getResources().getDrawable(R.mipmap.new2_gengduo);
                                        adapter.mTv4.setCompoundDrawablesWithIntrinsicBounds(null, imgGengduo, null, null);

                                        adapter.mTv1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5613, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(0).getType());
                                            }
                                        });

                                        adapter.mTv2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5614, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(1).getType());
                                            }
                                        });

                                        adapter.mTv3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5615, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(2).getType());
                                            }
                                        });

                                        adapter.mTv4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5616, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                startActivity(new Intent(getActivity(), GongNengActivity.class));
                                            }
                                        });
                                    } else if (functionBeans.size() == 4) {
                                        // Four functions fill mTv1 to mTv4, so the more slot moves
                                        // to mTv5 and ll is shown. mTv6 to mTv8 become invisible.
                                        adapter.mTv1.setVisibility(View.VISIBLE);
                                        adapter.mTv2.setVisibility(View.VISIBLE);
                                        adapter.mTv3.setVisibility(View.VISIBLE);
                                        adapter.mTv4.setVisibility(View.VISIBLE);
                                        adapter.ll.setVisibility(View.VISIBLE);
                                        adapter.mTv5.setVisibility(View.VISIBLE);
                                        adapter.mTv6.setVisibility(View.INVISIBLE);
                                        adapter.mTv7.setVisibility(View.INVISIBLE);
                                        adapter.mTv8.setVisibility(View.INVISIBLE);
                                        adapter.mTv1.setText(functionBeans.get(0).getName());
                                        adapter.mTv2.setText(functionBeans.get(1).getName());
                                        adapter.mTv3.setText(functionBeans.get(2).getName());
                                        adapter.mTv4.setText(functionBeans.get(3).getName());

                                        getImage(functionBeans.get(0).getType(), adapter.mTv1);
                                        getImage(functionBeans.get(1).getType(), adapter.mTv2);
                                        getImage(functionBeans.get(2).getType(), adapter.mTv3);
                                        getImage(functionBeans.get(3).getType(), adapter.mTv4);

                                        adapter.mTv5.setText("更多");
                                        Drawable imgGengduo = getResources().getDrawable(R.mipmap.new2_gengduo);
                                        adapter.mTv5.setCompoundDrawablesWithIntrinsicBounds(null, imgGengduo, null, null);

                                        adapter.mTv1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5583, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(0).getType());
                                            }
                                        });
                                        adapter.mTv2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5584, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(1).getType());
                                            }
                                        });
                                        adapter.mTv3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5585, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(2).getType());
                                            }
                                        });
                                        adapter.mTv4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5586, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(3).getType());
                                            }
                                        });
                                        adapter.mTv5.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5587, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                startActivity(new Intent(getActivity(), GongNengActivity.class));
                                            }
                                        });
                                    } else if (functionBeans.size() == 5) {
                                        // Five functions: mTv6 is the more slot, and mTv7 and mTv8
                                        // are invisible.
                                        adapter.mTv1.setVisibility(View.VISIBLE);
                                        adapter.mTv2.setVisibility(View.VISIBLE);
                                        adapter.mTv3.setVisibility(View.VISIBLE);
                                        adapter.mTv4.setVisibility(View.VISIBLE);
                                        adapter.ll.setVisibility(View.VISIBLE);
                                        adapter.mTv5.setVisibility(View.VISIBLE);
                                        adapter.mTv6.setVisibility(View.VISIBLE);
                                        adapter.mTv7.setVisibility(View.INVISIBLE);
                                        adapter.mTv8.setVisibility(View.INVISIBLE);
                                        adapter.mTv1.setText(functionBeans.get(0).getName());
                                        adapter.mTv2.setText(functionBeans.get(1).getName());
                                        adapter.mTv3.setText(functionBeans.get(2).getName());
                                        adapter.mTv4.setText(functionBeans.get(3).getName());
                                        adapter.mTv5.setText(functionBeans.get(4).getName());
                                        getImage(functionBeans.get(0).getType(), adapter.mTv1);
                                        getImage(functionBeans.get(1).getType(), adapter.mTv2);
                                        getImage(functionBeans.get(2).getType(), adapter.mTv3);
                                        getImage(functionBeans.get(3).getType(), adapter.mTv4);
                                        getImage(functionBeans.get(4).getType(), adapter.mTv5);

                                        adapter.mTv6.setText("更多");
                                        Drawable imgGengduo = getResources().getDrawable(R.mipmap.new2_gengduo);
                                        adapter.mTv6.setCompoundDrawablesWithIntrinsicBounds(null, imgGengduo, null, null);

                                        adapter.mTv1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5588, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(0).getType());
                                            }
                                        });
                                        adapter.mTv2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5589, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(1).getType());
                                            }
                                        });
                                        adapter.mTv3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5590, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(2).getType());
                                            }
                                        });
                                        adapter.mTv4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5591, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(3).getType());
                                            }
                                        });
                                        adapter.mTv5.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5592, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(4).getType());
                                            }
                                        });
                                        adapter.mTv6.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5594, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                startActivity(new Intent(getActivity(), GongNengActivity.class));
                                            }
                                        });
                                    } else if (functionBeans.size() == 6) {
                                        // Six functions: mTv7 is the more slot, and mTv8 is
                                        // invisible.
                                        adapter.mTv1.setVisibility(View.VISIBLE);
                                        adapter.mTv2.setVisibility(View.VISIBLE);
                                        adapter.mTv3.setVisibility(View.VISIBLE);
                                        adapter.mTv4.setVisibility(View.VISIBLE);
                                        adapter.ll.setVisibility(View.VISIBLE);
                                        adapter.mTv5.setVisibility(View.VISIBLE);
                                        adapter.mTv6.setVisibility(View.VISIBLE);
                                        adapter.mTv7.setVisibility(View.VISIBLE);
                                        adapter.mTv8.setVisibility(View.INVISIBLE);
                                        adapter.mTv1.setText(functionBeans.get(0).getName());
                                        adapter.mTv2.setText(functionBeans.get(1).getName());
                                        adapter.mTv3.setText(functionBeans.get(2).getName());
                                        adapter.mTv4.setText(functionBeans.get(3).getName());
                                        adapter.mTv5.setText(functionBeans.get(4).getName());
                                        adapter.mTv6.setText(functionBeans.get(5).getName());
                                        getImage(functionBeans.get(0).getType(), adapter.mTv1);
                                        getImage(functionBeans.get(1).getType(), adapter.mTv2);
                                        getImage(functionBeans.get(2).getType(), adapter.mTv3);
                                        getImage(functionBeans.get(3).getType(), adapter.mTv4);
                                        getImage(functionBeans.get(4).getType(), adapter.mTv5);
                                        getImage(functionBeans.get(5).getType(), adapter.mTv6);

                                        adapter.mTv7.setText("更多");
                                        Drawable imgGengduo = getResources().getDrawable(R.mipmap.new2_gengduo);
                                        adapter.mTv7.setCompoundDrawablesWithIntrinsicBounds(null, imgGengduo, null, null);

                                        adapter.mTv1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5595, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(0).getType());
                                            }
                                        });
                                        adapter.mTv2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5596, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(1).getType());
                                            }
                                        });
                                        adapter.mTv3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5597, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(2).getType());
                                            }
                                        });
                                        adapter.mTv4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5598, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(3).getType());
                                            }
                                        });
                                        adapter.mTv5.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5599, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(4).getType());
                                            }
                                        });
                                        adapter.mTv6.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5600, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(5).getType());
                                            }
                                        });
                                        adapter.mTv7.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5601, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                startActivity(new Intent(getActivity(), GongNengActivity.class));
                                            }
                                        });
                                    } else {
                                        // Seven or more functions: only the first seven get slots
                                        // and mTv8 becomes the more slot. Functions from index 7
                                        // on are not shown in the header.
                                        adapter.mTv1.setVisibility(View.VISIBLE);
                                        adapter.mTv2.setVisibility(View.VISIBLE);
                                        adapter.mTv3.setVisibility(View.VISIBLE);
                                        adapter.mTv4.setVisibility(View.VISIBLE);
                                        adapter.ll.setVisibility(View.VISIBLE);
                                        adapter.mTv5.setVisibility(View.VISIBLE);
                                        adapter.mTv6.setVisibility(View.VISIBLE);
                                        adapter.mTv7.setVisibility(View.VISIBLE);
                                        adapter.mTv8.setVisibility(View.VISIBLE);
                                        adapter.mTv1.setText(functionBeans.get(0).getName());
                                        adapter.mTv2.setText(functionBeans.get(1).getName());
                                        adapter.mTv3.setText(functionBeans.get(2).getName());
                                        adapter.mTv4.setText(functionBeans.get(3).getName());
                                        adapter.mTv5.setText(functionBeans.get(4).getName());
                                        adapter.mTv6.setText(functionBeans.get(5).getName());
                                        adapter.mTv7.setText(functionBeans.get(6).getName());
                                        getImage(functionBeans.get(0).getType(), adapter.mTv1);
                                        getImage(functionBeans.get(1).getType(), adapter.mTv2);
                                        getImage(functionBeans.get(2).getType(), adapter.mTv3);
                                        getImage(functionBeans.get(3).getType(), adapter.mTv4);
                                        getImage(functionBeans.get(4).getType(), adapter.mTv5);
                                        getImage(functionBeans.get(5).getType(), adapter.mTv6);
                                        getImage(functionBeans.get(6).getType(), adapter.mTv7);

                                        adapter.mTv8.setText("更多");
                                        Drawable imgGengduo = getResources().getDrawable(R.mipmap.new2_gengduo);
                                        adapter.mTv8.setCompoundDrawablesWithIntrinsicBounds(null, imgGengduo, null, null);

                                        adapter.mTv1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5602, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(0).getType());
                                            }
                                        });
                                        adapter.mTv2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5603, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(1).getType());
                                            }
                                        });
                                        adapter.mTv3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5605, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(2).getType());
                                            }
                                        });
                                        adapter.mTv4.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5606, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(3).getType());
                                            }
                                        });
                                        adapter.mTv5.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5607, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(4).getType());
                                            }
                                        });
                                        adapter.mTv6.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5608, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(5).getType());
                                            }
                                        });
                                        adapter.mTv7.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5609, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                nextActivity(functionBeans.get(6).getType());
                                            }
                                        });
                                        adapter.mTv8.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5610, new Class[]{View.class}, Void.TYPE).isSupported) {
                                                    return;
                                                }

                                                startActivity(new Intent(getActivity(), GongNengActivity.class));
                                            }
                                        });
                                    }
                                } else {
                                    // No functions at all: both shortcut rows are hidden.
                                    adapter.ll1.setVisibility(View.GONE);
                                    adapter.ll.setVisibility(View.GONE);
                                }

                                // With type -1, all five badges, the four attendance figures and
                                // the title text are set. After a to-do screen has returned, only
                                // the badge for that type's screen is touched.
                                if ("-1".equals(type)) {
                                    if (getToDoNum2.getDaibanNum() > 0) {

                                        adapter.mTvNum1.setVisibility(View.VISIBLE);

                                        // Badge rule, used for all five counts: above 99 shows
                                        // 99+, 1 to 99 shows the number itself, and 0 or less
                                        // hides the badge. Example: getDaibanNum of 120 shows 99+,
                                        // 7 shows 7, and 0 hides the badge with GONE.
                                        if (getToDoNum2.getDaibanNum() > 99) {
                                            adapter.mTvNum1.setText("99+");
                                        } else {
                                            adapter.mTvNum1.setText(getToDoNum2.getDaibanNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum1.setVisibility(View.GONE);
                                    }

                                    if (getToDoNum2.getXunhuNum() > 0) {
                                        adapter.mTvNum2.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getXunhuNum() > 99) {
                                            adapter.mTvNum2.setText("99+");
                                        } else {
                                            adapter.mTvNum2.setText(getToDoNum2.getXunhuNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum2.setVisibility(View.GONE);
                                    }

                                    if (getToDoNum2.getYichangchuqinNum() > 0) {
                                        adapter.mTvNum3.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getYichangchuqinNum() > 99) {
                                            adapter.mTvNum3.setText("99+");
                                        } else {
                                            adapter.mTvNum3.setText(getToDoNum2.getYichangchuqinNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum3.setVisibility(View.GONE);
                                    }

                                    if (getToDoNum2.getXiaoxiNum() > 0) {
                                        adapter.mTvNum4.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getXiaoxiNum() > 99) {
                                            adapter.mTvNum4.setText("99+");
                                        } else {
                                            adapter.mTvNum4.setText(getToDoNum2.getXiaoxiNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum4.setVisibility(View.GONE);
                                    }

                                    if (getToDoNum2.getMailboxNum() > 0) {
                                        adapter.mTvNum5.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getMailboxNum() > 99) {
                                            adapter.mTvNum5.setText("99+");
                                        } else {
                                            adapter.mTvNum5.setText(getToDoNum2.getMailboxNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum5.setVisibility(View.GONE);
                                    }

                                    // The attendance figures are shown as plain numbers with no
                                    // cap, 0 included.
                                    adapter.mTvWeiqiandao.setText(getToDoNum2.getWeiqiandaoNum() + "");
                                    adapter.mTvWeiqiantui.setText(getToDoNum2.getWeiqiantuiNum() + "");
                                    adapter.mTvWeixiu.setText(getToDoNum2.getYingxiunum() + "");
                                    adapter.mTvYixiu.setText(getToDoNum2.getYixiuNum() + "");
                                    // The header's title text comes from getAppTitle of the same
                                    // response.
                                    adapter.mTvContent.setText(getToDoNum2.getAppTitle());
                                } else if ("1".equals(type)) {
                                    if (getToDoNum2.getDaibanNum() > 0) {
                                        adapter.mTvNum1.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getDaibanNum() > 99) {
                                            adapter.mTvNum1.setText("99+");
                                        } else {
                                            adapter.mTvNum1.setText(getToDoNum2.getDaibanNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum1.setVisibility(View.GONE);

                                    }
                                } else if ("2".equals(type)) {
                                    if (getToDoNum2.getXunhuNum() > 0) {
                                        adapter.mTvNum2.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getXunhuNum() > 99) {
                                            adapter.mTvNum2.setText("99+");
                                        } else {
                                            adapter.mTvNum2.setText(getToDoNum2.getXunhuNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum2.setVisibility(View.GONE);
                                    }
                                } else if ("3".equals(type)) {
                                    if (getToDoNum2.getYichangchuqinNum() > 0) {

                                        adapter.mTvNum3.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getYichangchuqinNum() > 99) {
                                            adapter.mTvNum3.setText("99+");
                                        } else {
                                            adapter.mTvNum3.setText(getToDoNum2.getYichangchuqinNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum3.setVisibility(View.GONE);
                                    }
                                } else if ("4".equals(type)) {
                                    if (getToDoNum2.getXiaoxiNum() > 0) {
                                        adapter.mTvNum4.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getXiaoxiNum() > 99) {
                                            adapter.mTvNum4.setText("99+");
                                        } else {
                                            adapter.mTvNum4.setText(getToDoNum2.getXiaoxiNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum4.setVisibility(View.GONE);
                                    }
                                } else if ("5".equals(type)) {
                                    if (getToDoNum2.getMailboxNum() > 0) {
                                        adapter.mTvNum5.setVisibility(View.VISIBLE);

                                        if (getToDoNum2.getMailboxNum() > 99) {
                                            adapter.mTvNum5.setText("99+");
                                        } else {
                                            adapter.mTvNum5.setText(getToDoNum2.getMailboxNum() + "");
                                        }
                                    } else {
                                        adapter.mTvNum5.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Sets the top compound drawable of a shortcut slot from its function type, 1 to 15;
     * nextActivity uses the same codes. Any other type leaves the slot's current top drawable
     * unchanged.
     */
    private void getImage(String type, TextView textView) {
        if (PatchProxy.proxy(new Object[]{type, textView}, this, changeQuickRedirect, false, 5561, new Class[]{String.class, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.shujufenxi);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("2".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.new2_woderenwu);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("3".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.xiashurenwu);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("4".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.new2_wodejihua);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("5".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.xiashujihua);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("6".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.new2_liuchengguanli);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("7".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.richeng3);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("8".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.kaoqin);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("9".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.jifenjiajian);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("10".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.xunhu);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("11".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.jifen);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("12".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.new2_wodejixiao);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("13".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.gongzi3);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("14".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.new2_fuwuanli);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        } else if ("15".equals(type)) {
            Drawable imgBan = getResources().getDrawable(R.mipmap.new2_shouyeribap);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, imgBan, null, null);
        }
    }

    /**
     * Routes a function type from 1 to 15 to its screen; any other value starts nothing. Some
     * routes pass extras: 3 and 5 send assessStatus 0, 6 sends mTag ll_process_to_do, 8 sends
     * mainActivity's uid and time as tid and time, and 12 sends type 0, the month in date and the
     * current user's person id.
     */
    private void nextActivity(String type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 5562, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(type)) {
            startActivity(new Intent(getActivity(), TestRecycleActivity.class));
        } else if ("2".equals(type)) {
            startActivity(new Intent(getActivity(), MyTaskActivity.class));
        } else if ("3".equals(type)) {
            startActivity(new Intent(getActivity(), SubordinateTaskActivity.class).putExtra("assessStatus", "0"));
        } else if ("4".equals(type)) {
            startActivity(new Intent(getActivity(), MyPlanActivity.class));
        } else if ("5".equals(type)) {
            startActivity(new Intent(getActivity(), SubordinatePlanActivity.class).putExtra("assessStatus", "0"));
        } else if ("6".equals(type)) {
            // Types 6 and 9 start their screens through mContext rather than through the
            // fragment's own startActivity.
            mContext.startActivity(new Intent(mContext, FunctionWebActivity.class)
                    .putExtra("mTag", "ll_process_to_do"));
        } else if ("7".equals(type)) {
            startActivity(new Intent(mContext, ScheduleActivity.class));
        } else if ("8".equals(type)) {
            Intent intentMyAtten = new Intent(getActivity(), MyAttenActivity.class);
            intentMyAtten.putExtra("tid", mainActivity.uid);
            intentMyAtten.putExtra("time", mainActivity.time);
            startActivity(intentMyAtten);
        } else if ("9".equals(type)) {
            mContext.startActivity(new Intent(mContext, IntegralNewActivity.class));
        } else if ("10".equals(type)) {

            startActivity(new Intent(getActivity(), PagingReceivedListActivity.class));
        } else if ("11".equals(type)) {
            startActivity(new Intent(mContext, MineIntegralActivity.class));
        } else if ("12".equals(type)) {
            // The month sent here is the date field computed when the fragment was built, not the
            // month at the moment of the tap.
            startActivity(new Intent(getActivity(), PerformanceDetailsActivity.class)
                    .putExtra("type", 0)
                    .putExtra("date", date)
                    .putExtra("personId", UserManager.getInstance().mUserData.personid));
        } else if ("13".equals(type)) {
            startActivity(new Intent(mContext, SalaryBaseInfoActivity.class));
        } else if ("14".equals(type)) {
            startActivity(new Intent(mContext, FuwuanliListActivity.class));
        } else if ("15".equals(type)) {
            startActivity(new Intent(mContext, WorklogDetailActivity.class));
        }
    }

    /**
     * Casts the host to MainActivity; hosting this fragment in any other activity throws
     * ClassCastException here. onResume, the response callbacks and function type 8 all read
     * mainActivity.
     */
    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 5563, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        mainActivity = (MainActivity) activity;
    }

    /**
     * Request code 1 is the code all five to-do entries use. A return without RESULT_OK, such as a
     * cancel, leaves the badges as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 5564, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // refresh the badge counts after returning from a to-do screen
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            GetCounts();
        }
    }

    /**
     * Draws the tab titles from tabList. Selection is read from tabIndex at bind time, so the
     * strip changes only when the fragment calls notifyDataSetChanged after updating tabIndex.
     */
    private class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        TabAdapter() {
            super(R.layout.main_home_tab_item);
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String item) {
            if (PatchProxy.proxy(new Object[]{helper, item}, this, changeQuickRedirect, false, 5638, new Class[]{BaseViewHolder.class, String.class}, Void.TYPE).isSupported) {
                return;
            }

            final TextView mText = helper.getView(R.id.tvItem);
            // The selected tab, the one whose adapter position equals tabIndex, is drawn at size
            // 17 and in fake bold; the others are drawn at 14 without bold.
            mText.setTextSize(helper.getAdapterPosition() == tabIndex ? 17 : 14);
            mText.getPaint().setFakeBoldText(helper.getAdapterPosition() == tabIndex);
            // The first color is used for the selected tab and the second for the rest, and
            // vItem's visibility is switched by the same test.
            helper.setText(R.id.tvItem, item)
                    .setTextColor(R.id.tvItem, helper.getAdapterPosition() == tabIndex ? 0xFFFF705F : 0xFF9F9F9F)
                    .setGone(R.id.vItem, helper.getAdapterPosition() == tabIndex);
        }
    }

    /**
     * List adapter over the shortcut functions with one extra trailing cell: the more cell, at
     * position functionBeans.size(), opens GongNengActivity. Built without a list, it reports one
     * cell, which getView returns blank and without a click listener.
     */
    class FunctionAdapter extends BaseAdapter {
        List<GetToDoNum2.FunctionBean> functionBeans;

        public FunctionAdapter(List<GetToDoNum2.FunctionBean> functionBeans) {
            this.functionBeans = functionBeans;
        }

        public FunctionAdapter() {

        }

        /**
         * Example: three functions give 4 cells, where positions 0 to 2 are the functions and 3 is
         * the more cell.
         */
        @Override
        public int getCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5617, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            if (functionBeans != null) {
                return functionBeans.size() + 1;
            } else {
                return 1;
            }
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), view, parent}, this, changeQuickRedirect, false, 5618, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (result.isSupported) {
                return (View) result.result;
            }
            // Inflates adapter_main_function only when there is no view to reuse, and keeps the
            // ViewHolder in the view's tag so that later calls skip findViewById.
            if (view == null) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_main_function, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            if (functionBeans != null) {
                // The position equal to the list size is the trailing more cell; every smaller
                // position maps directly to functionBeans.get(position).
                if (position == functionBeans.size()) {
                    holder.tv_name.setText("更多");
                    holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                } else {
                    holder.tv_name.setText(functionBeans.get(position).getName());
                    // Icons come straight from the type: 1 to 4 have their own images, 5 to 13 use
                    // the more image, and any other type leaves the image the reused view already
                    // had.
                    if ("1".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.shujufenxi);
                    } else if ("2".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_woderenwu);
                    } else if ("3".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.under_task2x);
                    } else if ("4".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_wodejihua);
                    } else if ("5".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("6".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("7".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("8".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("9".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("10".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("11".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("12".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    } else if ("13".equals(functionBeans.get(position).getType())) {
                        holder.img_url.setImageResource(R.mipmap.new2_gengduo);
                    }
                }
                // A tap on the more cell opens GongNengActivity. Function cells route types 1 to
                // 13 to the same screens and extras as nextActivity, and other types start
                // nothing.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5619, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (position == functionBeans.size()) {
                            startActivity(new Intent(getActivity(), GongNengActivity.class));
                        } else {
                            if ("1".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(getActivity(), TestRecycleActivity.class));
                            } else if ("2".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(getActivity(), MyTaskActivity.class));
                            } else if ("3".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(getActivity(), SubordinateTaskActivity.class).putExtra("assessStatus", "0"));
                            } else if ("4".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(getActivity(), MyPlanActivity.class));
                            } else if ("5".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(getActivity(), SubordinatePlanActivity.class).putExtra("assessStatus", "0"));
                            } else if ("6".equals(functionBeans.get(position).getType())) {
                                mContext.startActivity(new Intent(mContext, FunctionWebActivity.class)
                                        .putExtra("mTag", "ll_process_to_do"));
                            } else if ("7".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(mContext, ScheduleActivity.class));
                            } else if ("8".equals(functionBeans.get(position).getType())) {
                                Intent intentMyAtten = new Intent(getActivity(), MyAttenActivity.class);
                                intentMyAtten.putExtra("tid", mainActivity.uid);
                                intentMyAtten.putExtra("time", mainActivity.time);
                                startActivity(intentMyAtten);
                            } else if ("9".equals(functionBeans.get(position).getType())) {
                                mContext.startActivity(new Intent(mContext, IntegralNewActivity.class));
                            } else if ("10".equals(functionBeans.get(position).getType())) {

                                startActivity(new Intent(getActivity(), PagingReceivedListActivity.class));
                            } else if ("11".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(mContext, MineIntegralActivity.class));
                            } else if ("12".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(getActivity(), PerformanceDetailsActivity.class)
                                        .putExtra("type", 0)
                                        .putExtra("date",date)
                                        .putExtra("personId", UserManager.getInstance().mUserData.personid));
                            } else if ("13".equals(functionBeans.get(position).getType())) {
                                startActivity(new Intent(mContext, SalaryBaseInfoActivity.class));
                            }
                        }
                    }
                });
            }
            return view;
        }

        /**
         * Holds the two views of one function cell, looked up once for each inflated view.
         */
        class ViewHolder {
            TextView tv_name;
            ImageView img_url;

            ViewHolder(View convertView) {
                img_url = (ImageView) convertView.findViewById(R.id.img_url);
                tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            }
        }
    }
}
