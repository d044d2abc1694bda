/*
 * Shows a paged, searchable list of notices fetched from a remote endpoint and opens a detail
 * screen for the tapped item. onCreate binds views, then initView sets up the search key listener,
 * the adapter and the refresh/load-more listener. initNoticeData then requests the first page, and
 * setListener wires item taps. The pageindex field picks the page: refresh and the Enter key reset
 * it to 1, and load-more increments it. Each response is parsed in the callback, and the list and
 * views are then changed inside a Runnable posted to handler.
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

public class ResourceNoticeNewActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.et_search_person)
    EditText mEtSearchPerson;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * The same list instance is given to mAdapter's constructor and read by item clicks, so it is
     * cleared and appended in place rather than replaced.
     */
    private ArrayList<IntegralModel> listDataReceive = new ArrayList<>();
    private ResourceNoticeAdapter mAdapter;
    private String mTag;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before the content view so that the search field's keyboard does not open when the
        // screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_notice);
        ButterKnife.bind(this);
        initView();
        // The dialog is dismissed only in the success callback of initNoticeData.
        showProgressDialog("正在加载");
        initNoticeData();
        setListener();
    }

    private void initNoticeData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Notice/API_Get_NoticeListALL");
        // keyword is read from the search field on every call, so refresh and load-more keep the
        // current filter. For example, after searching a word, load-more asks for page 2 of that
        // same word, ten rows per page.
        myOkHttp.params("pageindex", pageindex + "",
                "pagesize", "10",
                "keyword", mEtSearchPerson.getText().toString()
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final IntegralBean dataModel = gson.fromJson(result, IntegralBean.class);
                // A non-zero Code leaves the list and the refresh/load-more state untouched.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 empties the list before appending, so a refresh or search
                            // replaces the content. On a later page, a non-empty result ends the
                            // load-more spinner. An empty result marks that no more pages exist,
                            // and addAll then adds nothing.
                            if (pageindex == 1) {
                                listDataReceive.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listDataReceive.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            // The "receive" argument is passed to the adapter as is, together with
                            // the updated list.
                            mAdapter.update(listDataReceive, "receive");
                            U.hideSoftKeyboard(mEtSearchPerson);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("公司公告");

        // Enter resets pageindex to 1 and starts a search; the Enter event is consumed.
        mEtSearchPerson.setOnKeyListener(new View.OnKeyListener() {

            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    pageindex = 1;
                    initNoticeData();
                    return true;
                }
                return false;
            }

        });

        mAdapter = new ResourceNoticeAdapter(this, listDataReceive);

        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initNoticeData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the request asks for the next page; page 1
                // followed by load-more fetches page 2.
                pageindex++;
                initNoticeData();
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int pos) {
                // Subtracts one from pos, so the adapter's pos 1 maps to element 0 of the list.
                IntegralModel model = listDataReceive.get(pos - 1);
                startActivity(new Intent(ResourceNoticeNewActivity.this, NewResourceNoticeDetailActivity.class)
                        .putExtra("noticeid", model.noticeid).putExtra("mTag", "mNotice"));
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1444 only resets pageindex to 1 without reloading; a later load-more then
        // asks for page 2.
        if (resultCode == 1444) {

            pageindex = 1;
        }
    }

    /**
     * Only the back button's id is handled; it closes this screen.
     */
    @OnClick({R.id.rl_back_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }
}
