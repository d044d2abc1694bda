/*
 * Shows a searchable, paged list of entries fetched from the server, with pull-to-refresh,
 * load-more, a clear-search button and an add button that opens FuwuanliUpActivity for a result.
 * Startup, a keyboard search, refresh, load-more and a successful return from that screen all lead
 * to getData. getData requests one page of 20 using the shared page counter and the current
 * keyword, then posts the response to handler, where it is merged into list. Page 1 replaces the
 * list and later pages append to it. isFirst limits the progress dialog to the initial load, a new
 * search and a return from the add screen. Every method first asks PatchProxy whether a patch
 * replaces its body.
 */
package com.syradex.app.activity.fuwuanli;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.FuwuanliListBean;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务案例——列表
 */
public class FuwuanliListActivity extends BaseActivity {
    /**
     * Null unless a patch is installed; read by each PatchProxy.proxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bind(R.id.ivBack)
    ImageView ivBack;
    @Bind(R.id.etSearch)
    EditText etSearch;
    @Bind(R.id.ivDelete)
    ImageView ivDelete;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    private MyAdapter adapter;
    /**
     * Written only by getData's response handling and read by MyAdapter, so it is the single
     * source for what the rows show.
     */
    private List<FuwuanliListBean.FuwuanliListBean1> list;
    /**
     * Starts true so the very first getData call shows the progress dialog; refresh and load-more
     * never set it back, so they rely on the list's own indicators.
     */
    private boolean isFirst = true;
    @Bind(R.id.rlBtn)
    RelativeLayout rlBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4347,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuwuanli_list);
        // Must follow setContentView because the binder looks the views up in the inflated layout,
        // and initView then uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4348, new Class[0], void.class).isSupported) {
            return;
        }
        /** 初始化RecycleView控制器 **/
        adapter = new MyAdapter();
        // Created before setAdapter so that getItemCount, which reads list.size(), never sees a
        // null list.
        list = new ArrayList<>();
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4356, new Class[0], void.class).isSupported) {
                    return;
                }
                // Resetting to 1 makes the response replace the list instead of appending; the
                // current search text is kept.
                page = 1;
                getData(etSearch.getText().toString());
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4357, new Class[0], void.class).isSupported) {
                    return;
                }
                // Incremented before the request, e.g. after pages 1 and 2 are shown, load-more
                // asks for page 3, and an empty page 3 ends further loading.
                page++;
                getData(etSearch.getText().toString());
            }
        });
        //RecycleView滑动监听，滑动时隐藏键盘
        xRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 4358,
                        new Class[]{RecyclerView.class, int.class}, void.class).isSupported) {
                    return;
                }
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on every scroll state change, including when scrolling stops, so the
                // keyboard closes as soon as the list is touched.
                U.hideKeyboard(FuwuanliListActivity.this, etSearch);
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
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 4359,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                // TextUtils.isEmpty treats null and "" alike, so the clear button is visible only
                // while the field holds at least one character.
                if (TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this,
                        changeQuickRedirect, false, 4360, new Class[]{TextView.class, int.class, KeyEvent.class},
                        boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Only the search key starts a query, from page 1 with the dialog shown; other
                // actions return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    isFirst = true;
                    page = 1;
                    getData(etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // Initial load with no keyword; page keeps whatever starting value it already holds.
        getData("");
    }

    @OnClick({R.id.ivBack, R.id.ivDelete, R.id.rlBtn})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4349, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // One handler serves the three views bound with click listeners, chosen by view id.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivDelete:
                // This triggers afterTextChanged, which hides the clear button, but the list is
                // not reloaded until the next search or refresh.
                etSearch.setText("");
                break;
            case R.id.rlBtn:
                // Request code 1 is the one onActivityResult checks before reloading.
                startActivityForResult(new Intent(this, FuwuanliUpActivity.class), 1);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 4350, new Class[]{int.class, int.class, Intent.class}, void.class).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the list untouched; only RESULT_OK with request code
        // 1 reloads it.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    isFirst = true;
                    page = 1;
                    // Clearing the search hides the clear button through the watcher, and the
                    // reload below then starts from page 1 with no keyword so the list matches the
                    // empty field.
                    etSearch.setText("");
                    getData("");
                    xRecyclerview.scrollToPosition(0);
                    break;
            }
        }
    }

    /**
     * Sends one page request for keyword using the current page; only a success callback is
     * registered, so the dialog and the list's indicators are cleared only when a response
     * arrives.
     */
    private void getData(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 4351, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        if (isFirst) {
            // Cleared before the request, so later refresh and load-more calls skip the dialog
            // until something sets isFirst again.
            isFirst = false;
            showProgressDialog("正在加载");
        }
        MyOkHttp myOkHttp = new MyOkHttp(Constant.GetServiceCaseManager);
        // The page size is fixed at 20, and page is sent as text, e.g. page 3 becomes "3".
        myOkHttp.params("uid", uid, "token", token, "pageindex", page + "", "pagesize", "20", "keyword", keyword);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 4361,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // The callback does not touch views itself; it hands the work to handler, and all
                // view and list changes happen in the posted Runnable.
                handler.post(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4362, new Class[0],
                                void.class).isSupported) {
                            return;
                        }
                        dismissProgressDialog();
                        // Both indicators are stopped because the same callback serves requests
                        // started by refresh and by load-more.
                        xRecyclerview.refreshComplete();
                        xRecyclerview.loadMoreComplete();
                        FuwuanliListBean bean = new Gson().fromJson(response, FuwuanliListBean.class);
                        // Only Code 0 changes the list; any other code leaves the list and the
                        // empty view as they were.
                        if (bean.Code == 0) {
                            if (bean.getData() != null && !bean.getData().isEmpty()) {
                                // E.g. page 1 returning 20 entries replaces the list with those
                                // 20, and page 2 returning 5 more brings it to 25.
                                if (page == 1) {
                                    list.clear();
                                }
                                list.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            } else {
                                //没有更多数据
                                if (page == 1) {
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Set after each successful response, so the empty view is in place
                            // whenever the list ends up with no entries.
                            xRecyclerview.setEmptyView(emptyView);
                        }
                    }
                });
            }
        });
    }

    /**
     * Adapter over the activity's list, reading it directly instead of keeping its own copy.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;

        @NonNull
        @Override
        public XrecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 4363, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            // Inflates with attachToRoot false because the RecyclerView adds the row itself; the
            // holder's two extra arguments are passed as null.
            return new XrecyclerViewHolder(LayoutInflater.from(FuwuanliListActivity.this).inflate(R.layout.activity_fuwuanli_list_item, parent, false), null, null);
        }

        @Override
        public void onBindViewHolder(@NonNull XrecyclerViewHolder holder, final int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 4364,
                    new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            // Re-binds the adapter's shared fields to this row's views, so the setText calls below
            // must follow immediately, before another row is bound.
            ButterKnife.bind(this, holder.getView());
            tvTitle.setText(list.get(position).getTitle());
            tvContent.setText(list.get(position).getCase_bz());
            tvLabel.setText(list.get(position).getTypename());
            // The person name is shown after a fixed prefix.
            tvPeople.setText("责任人：" + list.get(position).getPersonName());
            tvDate.setText(list.get(position).getTime());
            // position is captured as final so the click opens the detail screen for this row's
            // newsid, read from list at click time.
            clGroup.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 4367,
                            new Class[]{View.class}, void.class).isSupported) {
                        return;
                    }
                    startActivity(new Intent(FuwuanliListActivity.this, FuwuanliDetailActivity.class).putExtra("newsid", list.get(position).getNewsId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4365,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // The row count always equals the size of list, so each notifyDataSetChanged after a
            // list change brings the displayed rows in line with it.
            return list.size();
        }

        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.tvContent)
        TextView tvContent;
        @Bind(R.id.tvLabel)
        TextView tvLabel;
        @Bind(R.id.tvPeople)
        TextView tvPeople;
        @Bind(R.id.tvDate)
        TextView tvDate;
        @Bind(R.id.clGroup)
        ConstraintLayout clGroup;
    }
}
