/*
 * Loads a server list page by page and shows it in an XRecyclerView, with an empty view when
 * nothing is loaded. Creating the view wires the adapter and loading listener and issues the first
 * request. Pull-to-refresh resets the inherited pageindex to 1 and load-more advances it before
 * calling initNoticeData. That method posts 20-item pages through MyOkHttp and parses each reply
 * with Gson. On the handler it then clears or appends to listDataReceive, the one list the adapter
 * shows. Tapping a row opens one of two detail screens, chosen by the row's fk_flow value.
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
import com.kcode.lib.utils.ToastUtils;
import com.syradex.app.R;
import com.syradex.app.activity.KesufenxiangDetailsActivity;
import com.syradex.app.activity.ServiceCaseDetailActivity;
import com.syradex.app.entity.API_Get_NoticeListALL;
import com.syradex.app.entity.API_Get_NoticeListALL2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

public class News_4Fragment extends BaseFragment{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private LinearLayout mLlRecycleViewContent;
    private View view;
    /**
     * The same list object is handed to the adapter and passed back on each update. A page-1 reply
     * clears it and every successful reply appends, so it holds the loaded pages in request order.
     */
    private ArrayList<API_Get_NoticeListALL2> listDataReceive = new ArrayList<API_Get_NoticeListALL2>();
    MyAdapter adapter;

    public News_4Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment News_4Fragment.
     */
    public static News_4Fragment newInstance(String param1, String param2) {
        News_4Fragment fragment = new News_4Fragment();
        Bundle args = new Bundle();
        // The two strings come back into mParam1 and mParam2 in onCreate; nothing else in this
        // class reads those fields.
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_1, container, false);
        // Each view creation rebuilds the adapter and fires a request for whatever page pageindex
        // holds at that moment.
        initView(view);

        return view;
    }


    private void initView(View view) {
        mXRecyclerview = view.findViewById(R.id.x_recyclerview);
        mEmptyView = view.findViewById(R.id.empty_view);
        mLlRecycleViewContent = view.findViewById(R.id.ll_recycle_view_content);
        // Because the adapter holds listDataReceive itself, later clear and addAll calls on that
        // list reach it once update calls notifyDataSetChanged.
        adapter = new MyAdapter(listDataReceive);
        mXRecyclerview.setAdapter(adapter);

        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1; the success path clears the list when it sees
                // page 1, so a refresh replaces the rows instead of appending.
                pageindex = 1;
                initNoticeData();
            }

            @Override
            public void onLoadMore() {
                // The index is advanced before the request and rolled back when the request fails
                // or the server answers with a non-zero code.
                pageindex += 1;
                initNoticeData();
            }
        });

        // The first page is requested right away rather than waiting for a pull gesture.
        initNoticeData();
    }

    private void initNoticeData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa-server.example/api/news/GetViewUnionServiceComplaintList");
        // The dialog is shown before every request and dismissed in both the error and the reply
        // callback.
        showProgressDialog("正在加载");
        // The page this request asked for is captured so the callbacks can tell a refresh from a
        // load-more even if pageindex moves before they run.
        final int requestPage = pageindex;
        // A failed request or a non-zero code dismisses the dialog, ends the refresh or load-more
        // and steps a failed load-more back. The reply below does the same for a non-zero code;
        // whichever runs second finds the page already stepped back and leaves it.
        myOkHttp.setLoadError(new MyOkHttp.IonError() {
            @Override
            public void onError(String errorMsg) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if (requestPage == 1) {
                            mXRecyclerview.refreshComplete();
                        } else {
                            // Steps back only if no later refresh or load-more has changed
                            // pageindex. For example, load-more moves 2 to 3 and the request
                            // fails: requestPage 3 equals pageindex 3, so pageindex returns to 2
                            // and the next load-more asks for 3 again.
                            if (pageindex == requestPage) {
                                pageindex = requestPage - 1;
                            }
                            mXRecyclerview.loadMoreComplete();
                        }
                    }
                });
            }
        });
        // Page size is fixed at 20 and the keyword is sent empty. pageindex is sent as its decimal
        // string.
        myOkHttp.params(
                "pageindex", pageindex + "",
                "pagesize", "20",
                "keyword", ""
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                final API_Get_NoticeListALL dataModel = new Gson().fromJson(json, API_Get_NoticeListALL.class);
                // Only a Code of 0 touches the list; any other code leaves the rows as they were.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // pageindex is read when the posted runnable runs. A page-1 reply
                            // clears the old rows and ends the refresh animation. A later page
                            // with no items calls setNoMore(true) so XRecyclerView stops offering
                            // load-more.
                            if (pageindex == 1) {
                                listDataReceive.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    mXRecyclerview.loadMoreComplete();
                                } else {
                                    mXRecyclerview.setNoMore(true);
                                }
                            }
                            // Appending runs in both branches. A refresh returning 7 items leaves
                            // 7 rows, and a third full page after two full pages leaves 60.
                            listDataReceive.addAll(dataModel.Data);
                            adapter.update(listDataReceive);

                            // The empty view appears only when no rows remain after the merge, for
                            // example a refresh that returns zero items.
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
                            // Same handling as the error path: page 1 just ends the refresh, and a
                            // later page steps back unless pageindex has moved since.
                            if (requestPage == 1) {
                                mXRecyclerview.refreshComplete();
                            } else {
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
     * These BaseFragment overrides are empty here; the view is built in onCreateView and loading
     * runs through initNoticeData.
     */
    @Override
    public View initView() {
        return null;
    }

    @Override
    public void initData(int pageindex) {

    }

    /**
     * Binds each item into an adapter_kesufenxiang row and wires its tap. Its list reference is
     * replaced by update.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        /**
         * These view fields are reassigned on every bind, so after binding they point at the last
         * bound row. Each click listener uses its own captured item, not these fields.
         */
        TextView tv_chuliren, tv_tousuduixiang, tv_content, tv_time;
        LinearLayout ll_item;
        List<API_Get_NoticeListALL2> notices;

        public MyAdapter(List<API_Get_NoticeListALL2> notices) {
            this.notices = notices;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_kesufenxiang, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            tv_chuliren = (TextView) holder.getView(R.id.tv_chuliren);
            tv_tousuduixiang = (TextView) holder.getView(R.id.tv_tousuduixiang);
            tv_content = (TextView) holder.getView(R.id.tv_content);
            tv_time = (TextView) holder.getView(R.id.tv_time);
            ll_item = (LinearLayout) holder.getView(R.id.ll_item);

            final API_Get_NoticeListALL2 item = notices.get(position);
            tv_content.setText(item.getTitle());
            tv_time.setText(item.getCreatetime());
            // fk_flow 0 blanks the target line and prefixes the person with 责任人. Any other value
            // shows the store name as 被投诉对象 and prefixes the person with 处理人.
            if (item.getFk_flow() == 0) {
                tv_tousuduixiang.setText("");
                tv_chuliren.setText("责任人:" + item.getPersonname());
            } else {
                tv_tousuduixiang.setText("被投诉对象:" + item.getStorename());
                tv_chuliren.setText("处理人:" + item.getPersonname());
            }

            ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same fk_flow split as in binding. For 0, the item id goes to
                    // ServiceCaseDetailActivity as newsId. Otherwise a null or empty url only
                    // shows a toast, and a non-empty one opens KesufenxiangDetailsActivity with it
                    // as linkUrl.
                    if (item.getFk_flow() == 0) {
                        startActivity(new Intent(getActivity(), ServiceCaseDetailActivity.class)
                                .putExtra("newsId", item.getId())
                        );
                    } else {
                        if (TextUtils.isEmpty(item.getUrl())) {
                            ToastUtils.show(getActivity(), "请在pc端查看");
                        } else {
                            startActivity(new Intent(getActivity(), KesufenxiangDetailsActivity.class)
                                    .putExtra("linkUrl", item.getUrl())
                            );
                        }
                    }
                }
            });

        }


        @Override
        public int getItemCount() {
            return notices.size();
        }

        /**
         * Callers pass listDataReceive, so the reference stays the same and notifyDataSetChanged
         * redraws every row.
         */
        public void update(List<API_Get_NoticeListALL2> notices) {
            this.notices = notices;
            notifyDataSetChanged();
        }
    }
}
