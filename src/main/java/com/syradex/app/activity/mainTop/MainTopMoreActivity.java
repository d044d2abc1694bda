/*
 * Shows a searchable, paged list of company news items and opens a detail screen for the tapped
 * item. onCreate binds views and calls initView, which sets up the adapter and list, the
 * pull-to-refresh and load-more callbacks and the search box listeners, then starts the first
 * load. Every load goes through initData, which posts the page number, a fixed page size and the
 * keyword to the news endpoint. A successful response replaces the list on page 1 or appends to it
 * otherwise, then redraws the adapter; the list, pageindex and keyword are shared between the
 * loading callbacks, the search box and the adapter.
 */
package com.syradex.app.activity.mainTop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.activity.top.TopDetailActivity;
import com.syradex.app.entity.GetCompanyNewsList;
import com.syradex.app.entity.GetCompanyNewsList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

/**
 * 主页-公司头条-查看更多
 */

public class MainTopMoreActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivClear)
    ImageView ivClear;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    private MyAdapter adapter;
    /**
     * Backing rows for the adapter; created in initView, cleared on a successful page-1 load and
     * appended to on later pages.
     */
    private ArrayList<GetCompanyNewsList2> list;
    /**
     * Holds the search text taken at the last page-1 load and is reused for later pages; it starts
     * empty.
     */
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4720,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // setContentView must precede ButterKnife.bind, because bind looks the required views up
        // in the inflated layout and throws if they are absent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_top_activity);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4721, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tvTitle.setText("公司头条");
        // The adapter reads the outer list field on every call, so it sees the same instance that
        // initData fills later.
        adapter = new MyAdapter();
        list = new ArrayList<>();
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4727, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // A pull-down restarts at page 1, so initData rereads the search box and the
                // success path clears the list.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4728, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The page is advanced before the request. A non-zero Code steps it back; a failed
                // request does not, so the next load-more then asks for the page after it.
                pageindex++;
                initData();
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 4729, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (boolean) proxyResult.result;
                }
                // Only the IME search action starts a new query from page 1 and is consumed by
                // returning true; other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageindex = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 4730, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Toggles only the clear icon; typing never reloads the list, which changes only
                // on a search action, refresh or load-more.
                if (s.length() > 0) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        initData();
    }

    @OnClick({R.id.img_back, R.id.ivClear})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4722, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ivClear:
                // Emptying the text hides the clear icon through the text watcher, but the rows of
                // the previous search stay until the next load.
                etSearch.setText("");
                break;
        }
    }

    /**
     * Adapter over the outer list; it holds the row views as its own fields, rebound to each row's
     * views before they are filled.
     */
    class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Bind(R.id.tvItemTitle)
        TextView tvItemTitle;
        @Bind(R.id.tvItemDate)
        TextView tvItemDate;
        @Bind(R.id.vLine)
        View vLine;
        @Bind(R.id.llRoot)
        LinearLayout llRoot;

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 4733, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
            if (proxyResult.isSupported) {
                return (XrecyclerViewHolder) proxyResult.result;
            }
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_top_item, parent, false);
            XrecyclerViewHolder holder = new XrecyclerViewHolder(v, null, null);
            return holder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4734, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Rebinding here points the adapter's fields at this holder's views, so the lines
            // below fill the row being bound.
            ButterKnife.bind(this, holder.getView());
            tvItemTitle.setText(list.get(position).getNewstitle());
            // The creation time is parsed as a decimal long and formatted by DateUtil; a value
            // that is not a number makes Long.parseLong throw NumberFormatException.
            tvItemDate.setText(DateUtil.getDate(Long.parseLong(list.get(position).getCreattime()), "yyyy-MM-dd"));
            // The divider is hidden on the last row only: with 20 rows, position 19 gets INVISIBLE
            // and positions 0 to 18 VISIBLE.
            vLine.setVisibility(position == (list.size() - 1) ? View.INVISIBLE : View.VISIBLE);
            // The position goes into a tag so the listener reads the value of the latest bind when
            // a recycled row is reused.
            llRoot.setTag(R.id.llRoot, position);
            llRoot.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4737, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    final int pos = (int) v.getTag(R.id.llRoot);
                    // The news id of the tapped row is handed to TopDetailActivity under the extra
                    // key newId.
                    startActivity(new Intent(MainTopMoreActivity.this, TopDetailActivity.class)
                            .putExtra("newId", list.get(pos).getNewsid()));
                }
            });
        }

        @Override
        public int getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4735, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (int) proxyResult.result;
            }
            return list.size();
        }
    }

    /**
     * Loads one page using the current pageindex and the keyword of page 1; every caller sets
     * pageindex before calling.
     */
    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4723, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The progress dialog opens for every request, including refresh and load-more, and this
        // method closes it only from the success callback.
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/News/GetCompanyNewsList");
        // The keyword is the search box text taken when page 1 loads, so load-more keeps the
        // query of the rows already shown.
        if (pageindex == 1) {
            keyword = etSearch.getText().toString();
        }
        // All parameters are sent as strings; the page size is fixed at 20.
        okHttp.params("pageindex", pageindex + "", "pagesize", "20"
                , "keyword", keyword, "channelid", "4");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String result) {
                if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4731, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is dismissed before the result is checked. A non-zero Code leaves the
                // list as it was and ends the refresh or load-more indicator.
                dismissProgressDialog();
                // The body is parsed with Gson into GetCompanyNewsList, whose Code field selects
                // the path below.
                final GetCompanyNewsList newsBean = new Gson().fromJson(result, GetCompanyNewsList.class);
                if (newsBean.Code == 0) {
                    // List and view changes run in a Runnable posted to handler rather than
                    // directly in the callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4732, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            // pageindex is read when the Runnable runs, not when the request was
                            // sent.
                            if (pageindex == 1) {
                                list.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // An empty later page marks the end with setNoMore(true) instead
                                // of completing the load-more indicator.
                                if (newsBean.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Data is appended after any clear, so page 1 replaces the rows and
                            // later pages add to them.
                            list.addAll(newsBean.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Only the indicator that started the request is stopped; page 1
                            // covers both refresh and a search.
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Stepping back keeps the next load-more on the same page: a
                                // rejected request for page 3 returns pageindex to 2, so load-more
                                // asks for 3 again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }
}
