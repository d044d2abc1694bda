/*
 * Searches employees by badge number or name, 20 per page, and shows the results in a list with
 * pull-to-refresh and load-more. The keyboard search action stores keyword, resets the inherited
 * pageindex to 1 and calls initData; pull refresh and load-more reuse that keyword with pageindex
 * reset or incremented. When the response arrives, pageindex decides whether listDataPerson, the
 * list shared with the adapter, is replaced or appended to. A result code of 5555 from a started
 * activity reloads the first page.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.adapter.IntegralPersonAdapter;
import com.syradex.app.model.IntegralBean;
import com.syradex.app.model.IntegralModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;

import java.util.ArrayList;

public class IntegralSearchActivity extends BaseActivity {


    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search)
    EditText etSearchPerson;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;


    private IntegralPersonAdapter mAdapter;

    /**
     * Shared with the adapter: it is cleared on page 1 and appended to on later pages.
     */
    private ArrayList<IntegralModel> listDataPerson = new ArrayList<IntegralModel>();
    /**
     * The last submitted search text, reused by refresh and load-more.
     */
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_integral_search_activity);
        ButterKnife.bind(this);
        initView();
        watchSearch();
    }

    public void watchSearch() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other action returns false and keeps its
                // default behavior.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(IntegralSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = etSearchPerson.getText().toString();
                    // An empty keyword shows a toast and sends no request; returning true still
                    // consumes the action.
                    if (TextUtils.isEmpty(keyword)) {
                        U.ShowToast("请填写工牌号/员工姓名");
                        return true;
                    }
                    showProgressDialog("正在加载");
                    // A new keyword always starts again from page 1.
                    pageindex = 1;
                    initData(false);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * isReload clears the list before appending, whatever the page number.
     */
    private void initData( final boolean isReload) {
        hideKeyboard();
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/Integral/GetIntegralPersonListByNumberOrName");
        // pageindex is sent as text with a fixed page size of 20; after a search and two
        // load-mores the request asks for page 3.
        myOkHttp.params("pageindex", pageindex + "",
                "pagesize", "20",
                "keyword", keyword);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                // The dialog is dismissed before parsing; when Code is nonzero nothing else
                // changes.
                dismissProgressDialog();
                final  IntegralBean mainBean = new Gson().fromJson(json, IntegralBean.class);
                if( mainBean.Code == 0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideKeyboard();
                            // Page 1 replaces the list and ends the refresh spinner; a later page
                            // ends the load-more spinner if it brought rows, or marks the list as
                            // finished if it came back empty.
                            if (pageindex == 1) {
                                listDataPerson.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (mainBean.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            if(isReload){
                                listDataPerson.clear();
                            }
                            // New rows are appended after any kept rows, so a later page extends
                            // the earlier results.
                            listDataPerson.addAll(mainBean.Data);
                            // The empty view is attached only after a response, so it does not
                            // show before the first search.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listDataPerson);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        tvTitle.setText("员工搜索");
        mAdapter = new IntegralPersonAdapter(this, listDataPerson);
        mAdapter.setIntegralSearchActivity(IntegralSearchActivity.this);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setLoadingMoreEnabled(true);
        xRecyclerview.setPullRefreshEnabled(true);
        // Both gestures reuse the stored keyword and only change pageindex before fetching.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so the first load-more after page 1 fetches page
                // 2.
                pageindex++;
                initData(false);
            }
        });
    }

    @OnClick(R.id.rl_back_button)
    public void onClick(View view ) {
        // Only the back button is routed here, and it just closes the screen.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 5555 reloads page 1 with isReload set, which clears the current list before
        // the new rows are added.
        if(resultCode == 5555){
            pageindex = 1;
            initData(true);
        }
    }
}
