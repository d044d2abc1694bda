/*
 * Shows a list of contacts either for one group or from a paged keyword search, chosen by the
 * intent's "search" extra. onCreate binds the views, builds the adapter in initView, then either
 * sets up paged loading for search or loads the group once through initData. A search starts when
 * the keyboard's search action fires: the keyword is read, the page is reset to 1 and searchData
 * is requested, and later pages come from the list's load-more callback. Both requests parse the
 * reply into CommonBean and post list updates through handler. The shared listData is what the
 * adapter displays. Tapping a contact's call control opens a sheet that dials a number or messages
 * the person.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.syradex.app.R;
import com.syradex.app.adapter.ContactAdapter;
import com.syradex.app.model.CommonBean;
import com.syradex.app.model.CommonModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class MyContactGroupDetailActivity extends BaseActivity {
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.activity_mine_news)
    LinearLayout activityMineNews;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    /**
     * Backing list shared with the adapter; both request callbacks replace or extend it before
     * calling mAdapter.update.
     */
    public ArrayList<UserModel> listData=new ArrayList<>();
    private ContactAdapter mAdapter;
    /**
     * Holds the "search" extra; only the exact value "search" selects search mode, and null or any
     * other value selects group mode.
     */
    private String beSearch;
    /**
     * Current search text, kept in sync by the watcher and sent as the keyword parameter of every
     * search page request.
     */
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_news);
        ButterKnife.bind(this);
        String name = getIntent().getStringExtra("name");
        String id = getIntent().getStringExtra("id");
        beSearch = getIntent().getStringExtra("search");
        // initView has to run before either branch, because both branches and the request
        // callbacks use mAdapter and the configured list.
        initView();
        if (beSearch != null && beSearch.equals("search")) {//搜索联系人
            tvTitle.setText("搜索联系人");
            rlInputSearch.setVisibility(View.VISIBLE);
            // Search mode turns paging on, overriding the disabled load-more set in initView,
            // while pull to refresh stays off.
            xRecyclerview.setLoadingMoreEnabled(true);
            xRecyclerview.setPullRefreshEnabled(false);
            xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {

                }

                @Override
                public void onLoadMore() {
                    // The page is advanced before the request and is rolled back when the
                    // response has a non-zero Code.
                    pageindex++;
                    searchData();
                }
            });
        } else {
            tvTitle.setText(name);
            // In group mode paging and refresh both stay disabled, so this single request is the
            // only load of the list.
            initData(id);
        }
        // The search listeners are attached in both modes, though the search box is made visible
        // here only in search mode.
        watchSearch();
    }

    public void watchSearch() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new search; other actions return
                // false so their default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = etSearchPerson.getText().toString();
                    showProgressDialog("正在加载");
                    // Resetting to page 1 makes the callback clear listData and treat the reply as
                    // a fresh list instead of appending it.
                    pageindex = 1;
                    searchData();
                    return true;
                }
                return false;
            }
        });
        etSearchPerson.addTextChangedListener(watcher);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps keyword current while typing, so a later load-more sends the edited text even
            // when no new search action was fired.
            keyword = etSearchPerson.getText().toString();
        }
    };

    private void searchData(){
        MyOkHttp http = new MyOkHttp("https://api.company.example/api/Integral/GetIntegralPersonListByNumberOrName");
        // Pages hold 20 items. For example, after a search sets page 1, the third load-more raises
        // pageindex to 4 and sends "4".
        http.params("keyword", keyword, "pageindex", pageindex + "", "pagesize", "20");
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list. Later pages append, and an empty later
                            // page calls setNoMore so loading more stops. For example, page 3
                            // returning 0 items sets no-more and adds nothing.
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
                            listData.addAll(dataModel.Data);
                            // The empty view is attached on every successful reply, after the list
                            // contents have been updated.
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(listData);
                        }
                    });

                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 has nothing to undo. For a later page, the rollback plus
                            // loadMoreComplete lets the next load-more ask for the same page
                            // again: 2 raised to 3 and failing returns to 2.
                            if (pageindex > 1) {
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    private void initData(String id) {
        MyOkHttp http = new MyOkHttp("https://api.company.example/api/Person/GetPersonByGroupId");
        http.params("groupId", id);
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final CommonBean dataModel = new Gson().fromJson(result, CommonBean.class);
                // A non-zero Code leaves the list and the screen unchanged.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The group list is replaced rather than appended, since this request
                            // has no paging.
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(listData);
                        }
                    });

                }
            }
        });
    }

    @Override
    public void initView() {
        // The adapter receives listData itself, and every later update passes that same list back
        // through update.
        mAdapter = new ContactAdapter(MyContactGroupDetailActivity.this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        // Paging and refresh both start disabled; search mode re-enables paging after this call
        // returns.
        xRecyclerview.setRefreshing(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        mAdapter.setCallClickListener(new ContactAdapter.CallClickListener() {
            @Override
            public void onCallClick(final String[] phones, final CommonModel model) {
                // Each entry of phones becomes one sheet button in the same order, so the clicked
                // index maps straight back into phones.
                ActionSheet.createBuilder(MyContactGroupDetailActivity.this, MyContactGroupDetailActivity.this.getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles(phones)
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // the last entry opens the messaging screen, the others dial the chosen number
                                if (index == phones.length - 1) {
                                    // For example, with three entries, index 2 opens this screen
                                    // with the person's id, name and the tag "constant", while
                                    // indices 0 and 1 reach the dial branch.
                                    Intent intent = new Intent(MyContactGroupDetailActivity.this, FaPagingActivity.class);
                                    intent.putExtra("personid", model.personid);
                                    intent.putExtra("personname", model.personname);
                                    intent.putExtra("tag", "constant");
                                    MyContactGroupDetailActivity.this.startActivity(intent);
                                } else {
                                    // ACTION_DIAL opens the dialer with the number filled in; it
                                    // does not place the call itself.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[index]));
                                    MyContactGroupDetailActivity.this.startActivity(intent);
                                }
                            }
                        }).show();

            }
        });
    }

    @OnClick(R.id.rl_back_button)
    public void onClick(View view) {
        // The id check limits finish to the back button even if other views are routed to onClick.
        if (view.getId()==R.id.rl_back_button){
            finish();
        }
    }
}
