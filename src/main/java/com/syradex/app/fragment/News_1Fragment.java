/*
 * Shows a paged list of company announcements with pull-to-refresh and load-more, and opens a
 * detail screen when an item is tapped. initView binds MyAdapter to listDataReceive, registers the
 * refresh and load-more handlers, and sends the first request. Refresh sets pageindex to 1 and
 * load-more raises it, and both go through initNoticeData. That method posts pageindex with a page
 * size of 20 and parses the reply with Gson. On Code 0 it posts a runnable through handler that
 * clears the list for page 1, appends the page's Data and redraws; failures and nonzero codes only
 * end the indicator and step a failed load-more page back.
 */
package com.syradex.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.NewsDetailActivity;
import com.syradex.app.entity.GetCompanyNewsList;
import com.syradex.app.entity.GetCompanyNewsList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司公告
 */
public class News_1Fragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private XRecyclerView mXRecyclerview;
    private View view;

    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private String mParam1;
    private String mParam2;
    MyAdapter adapter;
    /**
     * This is the one list the adapter reads. MyAdapter is built with this reference and update
     * passes it back, so clearing and appending here is what the rows show after
     * notifyDataSetChanged.
     */
    private ArrayList<GetCompanyNewsList2> listDataReceive = new ArrayList<>();

    public News_1Fragment() {
    }

    /**
     * Stores param1 and param2 in the arguments bundle, which onCreate reads back. If the proxy
     * reports the call as supported, its result is returned instead, and every method here starts
     * with that same check.
     */
    public static News_1Fragment newInstance(String param1, String param2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{param1, param2}, null, changeQuickRedirect, true, 5690, new Class[]{String.class, String.class}, News_1Fragment.class);
        if (result.isSupported) {
            return (News_1Fragment) result.result;
        }
        News_1Fragment fragment = new News_1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 5691, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 5692, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_1, container, false);
        initView(view);
        return view;
    }


    /**
     * The adapter is assigned before initNoticeData is called at the end, because the success
     * runnable calls adapter.update.
     */
    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5693, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        //初始化控件
        mXRecyclerview = (XRecyclerView) view.findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) view.findViewById(R.id.empty_view);
        mLlRecycleViewContent = (LinearLayout) view.findViewById(R.id.ll_recycle_view_content);

        //recyclerView配置
        adapter = new MyAdapter(listDataReceive);
        mXRecyclerview.setAdapter(adapter);

        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                                              public static ChangeQuickRedirect changeQuickRedirect;

                                              @Override
                                              public void onRefresh() {
                                                  if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5695, new Class[0], Void.TYPE).isSupported) {
                                                      return;
                                                  }
                                                  // A refresh restarts at page 1, which makes the
                                                  // success runnable clear listDataReceive before
                                                  // appending, so the list is replaced rather than
                                                  // extended.
                                                  pageindex = 1;
                                                  initNoticeData();
                                              }

                                              @Override
                                              public void onLoadMore() {
                                                  if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5696, new Class[0], Void.TYPE).isSupported) {
                                                      return;
                                                  }
                                                  // The page number goes up before the request is sent;
                                                  // a failed request or a nonzero Code steps it back.
                                                  pageindex++;
                                                  initNoticeData();
                                              }
                                          }

        );

        // The first load uses whatever pageindex holds at this point; if it is 1, the reply
        // replaces the list just as a refresh would.
        initNoticeData();
    }

    //请求公司公告列表
    private void initNoticeData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5694, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String url = "https://api.oa-service.example/api/News/GetCompanyNewsList";

        MyOkHttp myOkHttp = new MyOkHttp(url);
        // requestPage holds the page this call asked for, so the failure paths judge by it even if
        // pageindex has moved on before they run. The success path reads pageindex when its
        // runnable runs.
        final int requestPage = pageindex;
        // A failed request or a nonzero Code ends the refresh or load-more and steps a failed
        // load-more back. The reply below does the same for a nonzero Code; whichever runs second
        // finds the page already stepped back and leaves it.
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                // UI changes are posted through handler rather than made inside the callback
                // itself.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 is a refresh or the first load, so only the refresh indicator
                        // ends and pageindex stays at 1.
                        if (requestPage == 1) {
                            mXRecyclerview.refreshComplete();
                        } else {
                            // The page steps back only if no later load-more has moved it. For
                            // example, load-more raises pageindex from 2 to 3 and the request
                            // fails; pageindex is still 3, so it becomes 2 and the next load-more
                            // asks for page 3 again. Had another load-more already raised it to 4,
                            // it would stay 4.
                            if (pageindex == requestPage) {
                                pageindex = requestPage - 1;
                            }
                            mXRecyclerview.loadMoreComplete();
                        }
                    }
                });
            }
        });
        // Parameters are given as name, value pairs, and keyword is sent empty. pageindex is read
        // here in the same call that captured requestPage, so both hold the same number.
        myOkHttp.params("pageindex", pageindex + "", "pagesize", 20 + "", "keyword", "");

        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 5697, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The progress dialog is dismissed for any reply that reaches this point, before
                // Code is checked; the error handler does not dismiss it.
                dismissProgressDialog();
                final GetCompanyNewsList dataModel = new Gson().fromJson(result, GetCompanyNewsList.class);

                // Any nonzero Code leaves the list unchanged with no message and only ends the
                // refresh/load-more indicators.
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5698, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // Page 1 drops the old rows first, so a refresh replaces the list
                            // instead of appending duplicates.
                            if (pageindex == 1) {
                                //清空数据 只有是第一页才清空数据
                                listDataReceive.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                // On a later page, an empty Data is taken as the end of the list:
                                // setNoMore stops further load-more and pageindex keeps its raised
                                // value. For example, if page 4 returns zero items, the footer
                                // switches to no-more and the list keeps the items from pages 1 to
                                // 3.
                                if (dataModel.Data.size() != 0) {
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true);
                                }

                            }

                            listDataReceive.addAll(dataModel.Data);

                            // Passes the same list back and redraws every row, since after a clear
                            // rows may both disappear and appear.
                            adapter.update(listDataReceive);

                            //设置缺省页显示逻辑
                            if (listDataReceive.size() == 0) {
                                mEmptyView.setVisibility(View.VISIBLE);
                            } else {
                                mEmptyView.setVisibility(View.GONE);
                            }

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (requestPage == 1) {
                                mXRecyclerview.refreshComplete();
                            } else {
                                // This is the same rule as the error handler: the page is lowered
                                // only if pageindex still equals the failed page.
                                if (pageindex == requestPage) {
                                    pageindex = requestPage - 1;
                                }
                                mXRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }


            }

        });

    }


    /**
     * It is an inner class so the row click can call the fragment's getActivity and startActivity.
     * It reads items directly from the list reference it holds.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetCompanyNewsList2> newsList;
        /**
         * These fields are reassigned on every bind and hold only the views of the row bound last;
         * each bind uses them before the next bind replaces them.
         */
        TextView tv_content, tv_time;
        LinearLayout ll_item;
        public static ChangeQuickRedirect changeQuickRedirect;

        public MyAdapter(List<GetCompanyNewsList2> newsList) {
            this.newsList = newsList;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 5699, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            //引入布局
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_gongsigogngao, parent, false);
            return new XrecyclerViewHolder(view, null, null);

        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 5700, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            //初始化控件
            tv_content = (TextView) holder.getView(R.id.tv_content);
            tv_time = (TextView) holder.getView(R.id.tv_time);
            ll_item = (LinearLayout) holder.getView(R.id.ll_item);
            //设置内容
            final GetCompanyNewsList2 news = newsList.get(position);
            tv_content.setText(news.getNewstitle());
            //将时间戳会时间
            if (!TextUtils.isEmpty(news.getCreattime())) {
                long mm = Long.parseLong(news.getCreattime());
                String date = DateUtil.getDate(mm, "yyyy-MM-dd");
                tv_time.setText(date);
            }
            //跳转详情
            ll_item.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5703, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtra("newsid", news.getNewsid());
                    startActivity(intent);
                }
            });


        }


        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5701, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            // The row count is the size of the list the adapter currently holds.
            return newsList.size();
        }

        /**
         * Replaces the held list and redraws all rows; the fragment passes in the same
         * listDataReceive the adapter was built with.
         */
        public void update(List<GetCompanyNewsList2> newsList) {
            if (PatchProxy.proxy(new Object[]{newsList}, this, changeQuickRedirect, false, 5702, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            this.newsList = newsList;
            notifyDataSetChanged();
        }


    }

    @Override
    public void initData(int addPage) {

    }

    @Override
    public View initView() {
        return null;
    }
}
