/*
 * Shows a searchable, paged list of service cases. Each load sends pageindex, a page size of 10
 * and a keyword to a list endpoint, parses the JSON into ResourceBean and, when Code is zero,
 * replaces or extends listData before updating the adapter. Page 1 is requested at start, on
 * pull-to-refresh and on the keyboard's search action, while load-more increments pageindex.
 * onCreate must bind views before initView, and initView must create mAdapter before setListener
 * attaches the item handler. Tapping a row opens ServiceCaseDetailActivity with that row's newsId.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.adapter.ServiceCaseAdapter;
import com.syradex.app.model.ResourceBean;
import com.syradex.app.model.ResourceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class ServiceCaseActivity extends BaseActivity {
    /**
     * Read by every PatchProxy.proxy call in this class along with a per-method number; when a
     * call reports isSupported, the rest of that method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView ivTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout rlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout rlTitleBg;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_search_view)
    RelativeLayout rlSearchView;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * Rows currently shown; the adapter is given this same list and told to update after each
     * successful load.
     */
    public ArrayList<ResourceModel> listData = new ArrayList<>();
    public ServiceCaseAdapter mAdapter;
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3996,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_innovation_honor);
        // Binding has to follow setContentView so the @Bind fields are set before initView and
        // setListener use them.
        ButterKnife.bind(this);

        // Keeps the keyboard closed when the screen opens, even though the search box can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initView();
        // Runs after initView because the success callback uses xRecyclerview, emptyView and
        // mAdapter.
        initData();
        setListener();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3997, new Class[0], void.class).isSupported) {
            return;
        }

        mAdapter.setOnItemClick(new ViewOnItemClick() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void OnItemClickListener(View v, int position) {
                if (PatchProxy.proxy(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 4004,
                        new Class[]{View.class, int.class}, void.class).isSupported) {
                    return;
                }
                // The item position is one ahead of the listData index: position 1 maps to index
                // 0, so position 3 opens the third loaded row.
                ResourceModel m = listData.get(position - 1);
                startActivity(new Intent(ServiceCaseActivity.this, ServiceCaseDetailActivity.class)
                        .putExtra("newsId", m.newsId));
            }
        });
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3998, new Class[0], void.class).isSupported) {
            return;
        }
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this,
                        changeQuickRedirect, false, 4005, new Class[]{TextView.class, int.class, KeyEvent.class},
                        boolean.class);
                if (proxyResult.isSupported) {
                    // This method returns a boolean, so a supported PatchProxy result also
                    // supplies the return value.
                    return (Boolean) proxyResult.result;
                }
                // Only the search action starts a new query and returning true consumes it; other
                // actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showProgressDialog("正在加载");
                    // Resetting to page 1 makes initData re-read the keyword and clear listData
                    // when the results arrive.
                    pageindex = 1;
                    initData();
                    U.hideSoftKeyboard(etSearchPerson);
                    return true;
                }
                return false;
            }
        });

        tvTitle.setText("服务案例");

        //下拉刷新的使用
        mAdapter = new ServiceCaseAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4006, new Class[0], void.class).isSupported) {
                    return;
                }
                // Pull-to-refresh restarts at page 1, so the reply replaces the list instead of
                // appending to it.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4007, new Class[0], void.class).isSupported) {
                    return;
                }
                // Load-more asks for the next page with the keyword captured at the last page-1
                // load; after pages 1 and 2, the next request sends pageindex 3.
                pageindex++;
                initData();
            }
        });
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3999, new Class[0], void.class).isSupported) {
            return;
        }
        MyOkHttp httpUtils = new MyOkHttp("https://api.oa.company.example/api/News/GetNewsList");
        showProgressDialog("正在加载");
        // Requests pages of 10 items. The search box text is trimmed and taken as the keyword at
        // page 1, so load-more keeps the query of the rows shown; a blank box sends an empty keyword.
        if (pageindex == 1) {
            keyword = etSearchPerson.getText().toString().trim();
        }
        // Each value is sent as a string, so pageindex 2 goes out as "2" and the page size as
        // "10".
        httpUtils.params("pageindex", pageindex + "", "pagesize", 10 + "", "keyword", keyword);
        httpUtils.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(String data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 4008,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                // The dialog is dismissed before parsing, so a reply with a non-zero Code leaves
                // the list unchanged and the dialog closed.
                dismissProgressDialog();
                final ResourceBean dataModel = new Gson().fromJson(data, ResourceBean.class);
                if (dataModel.Code == 0) {

                    // List and view changes are posted through handler instead of being made in
                    // the callback, and pageindex is read when the Runnable runs.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4009, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            // Page 1 replaces the rows and ends the refresh state; later pages end
                            // the load-more state, or mark the list exhausted when the page is
                            // empty, so page 4 returning zero rows sets no-more.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Rows are appended in both cases, after the clear on page 1, and the
                            // adapter then gets the same listData.
                            listData.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });

                }
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.et_search_person})
    public void onViewClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4000, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        // The back button finishes this activity, returning to the previous screen.
        switch (view.getId()) {
            case R.id.rl_back_button:
                ServiceCaseActivity.this.finish();
                break;
        }
    }
}
