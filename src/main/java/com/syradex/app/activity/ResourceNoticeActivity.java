/*
 * Shows two paged lists of notices, received and sent, in one recycler view, with a pair of tabs
 * to switch between them, a keyword box, pull-to-refresh and load-more. Both loaders send the page
 * number, a page size and the keyword to a server endpoint and parse the reply with Gson. Through
 * handler they then replace or extend their own cached list. beReceive decides which cache the
 * adapter shows and which loader refresh, load-more, search and taps use. The shared page counter
 * must be set before a loader is called: page 1 replaces the list and any higher page appends to
 * it.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.adapter.ResourceNoticeAdapter;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class ResourceNoticeActivity extends BaseActivity {


    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_announcement_btn)
    TextView mTvAnnouncementBtn;
    @Bind(R.id.tv_notice_btn)
    TextView mTvNoticeBtn;
    @Bind(R.id.ll_title_bg)
    LinearLayout mLlTitleBg;
    @Bind(R.id.et_search_person)
    EditText mEtSearchPerson;
    private String mTag;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    private ResourceNoticeAdapter mAdapter;
    /**
     * True while the received tab is active; it starts true, so the first screen shows the
     * received list.
     */
    private boolean beReceive = true;
    /**
     * One cache per tab, so switching tabs can show the last loaded list at once, before the new
     * fetch returns.
     */
    private ArrayList<IntegralModel> listDataSend = new ArrayList<>();
    private ArrayList<IntegralModel> listDataReceive = new ArrayList<>();

    /**
     * called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the content view is attached, so the window opens with the keyboard hidden
        // even though the layout contains an edit box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        // Binding must come before initView, which uses mEtSearchPerson and xRecyclerview.
        ButterKnife.bind(this);
        initView();
        showProgressDialog("正在加载");
        // Only the received list is fetched at start; the sent cache stays empty until its tab is
        // chosen or a 1444 result arrives.
        initDataReceive();
        // Must run after initView, because it registers on mAdapter, which initView creates.
        setListener();
    }

    /**
     * Requests one page of received notices, ten per page, filtered by the current search text;
     * pageindex is read at call time.
     */
    private void initDataReceive() {
        MyOkHttp okHttp = new MyOkHttp("https://oa-server.example/api/Notice/API_Get_NoticeListALL");
        okHttp.params("pageindex", pageindex + "",
                "pagesize", "10",
                "keyword", mEtSearchPerson.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed on every reply, but a nonzero Code leaves the cache and
                // the recycler's loading state untouched.
                dismissProgressDialog();
                Gson gson = new Gson();
                final IntegralBean dataModel = gson.fromJson(result, IntegralBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 means a refresh or a new search, so the cache is cleared and
                            // the refresh header closes. A later page with items ends the
                            // load-more footer, and an empty page sets no-more. Example with 25
                            // notices: pages 1 to 3 return 10, 10 and 5 items, and page 4 returns
                            // 0, which sets no-more.
                            if (pageindex == 1) {
                                listDataReceive.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else
                                    xRecyclerview.setNoMore(true);
                            }
                            listDataReceive.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            // The reply is cached even if the user has since switched to the sent
                            // tab; only the adapter update is skipped, so the visible list never
                            // mixes the two sources.
                            if (beReceive) {
                                mAdapter.update(listDataReceive, "receive");
                            }
                            U.hideSoftKeyboard(mEtSearchPerson);
                        }
                    });
                }
            }
        });
    }

    /**
     * Mirrors initDataReceive against the department endpoint: it fills listDataSend and pushes it
     * to the adapter only while the sent tab is active.
     */
    private void initDataSend() {

        MyOkHttp okHttp = new MyOkHttp("https://oa-server.example/api/Notice/API_Get_NoticeDeptListALL");
        okHttp.params("pageindex", pageindex + "",
                "pagesize", "10",
                "keyword", mEtSearchPerson.getText().toString());
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final IntegralBean dataModel = gson.fromJson(result, IntegralBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                listDataSend.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else
                                    xRecyclerview.setNoMore(true);
                            }
                            listDataSend.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            if (!beReceive) {
                                mAdapter.update(listDataSend, "send");
                            }
                            U.hideSoftKeyboard(mEtSearchPerson);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        mEtSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The page is reset when a search starts, so the next load-more after a
                // search continues from page 2.
                // 按下回车键时搜索
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    pageindex = 1;
                    if (beReceive) {
                        initDataReceive();
                    } else {
                        initDataSend();
                    }
                    return true;
                }
                return false;
            }
        });

        // The adapter starts on the received cache, matching the initial value of beReceive.
        mAdapter = new ResourceNoticeAdapter(this, listDataReceive);

        xRecyclerview.setAdapter(mAdapter);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts the active tab at page 1.
                pageindex = 1;
                if (beReceive) {
                    initDataReceive();
                } else {
                    initDataSend();
                }
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request, so after page 1 scrolling to the end
                // asks for page 2.
                pageindex++;
                if (beReceive) {
                    initDataReceive();
                } else {
                    initDataSend();
                }
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                // Positions are shifted down by one before indexing the cache. Received items open
                // NewResourceNoticeDetailActivity with an extra tag; sent items open
                // ResourceNoticeDetailActivity with the id only.
                if (beReceive) {
                    IntegralModel notice = listDataReceive.get(position - 1);
                    startActivity(new Intent(ResourceNoticeActivity.this, NewResourceNoticeDetailActivity.class)
                            .putExtra("noticeid", notice.noticeid)
                            .putExtra("mTag", "mNotice"));
                } else {
                    IntegralModel notice = listDataSend.get(position - 1);
                    startActivity(new Intent(ResourceNoticeActivity.this, ResourceNoticeDetailActivity.class)
                            .putExtra("noticeid", notice.noticeid));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This reloads the sent list from page 1 whichever tab is active; the adapter shows the
        // result only when the sent tab is selected.
        if (resultCode == 1444) {
            pageindex = 1;
            initDataSend();
        }
    }

    @OnClick({R.id.rl_back_button,
            R.id.tv_announcement_btn,
            R.id.tv_notice_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_announcement_btn:
                // Switching tabs shows the cached list at once, then fetches from the server from
                // page 1 with the current keyword.
                beReceive = true;
                pageindex = 1;
                // The title background image and the two text colors mark which tab is active; the
                // notice branch below applies the opposite pair.
                mLlTitleBg.setBackground(getResources().getDrawable(R.mipmap.select_person_title1));
                mTvAnnouncementBtn.setTextColor(getResources().getColor(R.color.white));
                mTvNoticeBtn.setTextColor(getResources().getColor(R.color.color_3));
                mAdapter.update(listDataReceive, "receive");
                initDataReceive();
                break;
            case R.id.tv_notice_btn:
                // Clearing beReceive first routes later refresh, load-more, search and item taps
                // to the sent list and its loader.
                beReceive = false;
                pageindex = 1;
                mLlTitleBg.setBackground(getResources().getDrawable(R.mipmap.select_person_title2));
                mTvAnnouncementBtn.setTextColor(getResources().getColor(R.color.color_3));
                mTvNoticeBtn.setTextColor(getResources().getColor(R.color.white));
                mAdapter.update(listDataSend, "send");
                initDataSend();
                break;
        }
    }
}
