/*
 * Shows a paged list of work plans from a remote endpoint, filtered by month, plan scope, keyword
 * and sort order. Refresh, load-more, search, each picker and returning from the detail screen set
 * pageindex and call initData, whose result is posted to the main thread, where page 1 replaces
 * listData and later pages append to it. The fields date, type, keyword, order and pageindex hold
 * the current query, and requestSeq makes sure only the newest request's response changes the
 * list. With the "flag" extra "thisMonthPlan", rlData picks the plan scope and rlPlan the sort
 * order; otherwise rlData picks the month and rlPlan the scope.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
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
import com.syradex.app.R;
import com.syradex.app.adapter.PlanQueryAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class PlanQueryActivity extends BaseActivity {
    public Context mContext;
    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * Same list instance is handed to the adapter in initView; initData clears or appends to it
     * and then calls mAdapter.update.
     */
    public ArrayList<PlanModel> listData = new ArrayList<>();
    public DataModel dataModel = new DataModel();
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
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.rl_data)
    RelativeLayout rlData;
    @Bind(R.id.tv_plan)
    TextView tvPlan;
    @Bind(R.id.rl_plan)
    RelativeLayout rlPlan;
    @Bind(R.id.tv_pinyin)
    TextView tvPinyin;
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout rlPinyinBtn;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout rlCompanyTitleView;
    @Bind(R.id.rl_zi_ding_yi_group_btn)
    RelativeLayout rlZiDingYiGroupBtn;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    public PlanQueryAdapter mAdapter;
    /**
     * Null when the activity is started without the extra, as by the button set up in initView,
     * which selects the general query mode.
     */
    private String flag;
    private String date = DateUtil.getCurrentYearMonth();
    /**
     * order and type hold popup positions as strings; order "2" matches the third sort label that
     * initView writes into tvPlan in month mode, and type "1" matches the second entry of either
     * scope list.
     */
    private String order = "2";
    private String type = "1";
    private String keyword = "";
    /**
     * Incremented once per request so callbacks can tell whether a newer request was sent after
     * theirs.
     */
    private int requestSeq;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_query);
        // Binding must come before initView, which reads the bound views, and initView must come
        // before setListener, because it creates mAdapter.
        ButterKnife.bind(this);
        flag = getIntent().getStringExtra("flag");
        initView();
        showProgressDialog("正在加载");
        initData();
        setListener();
        watchSearch();
    }

    /**
     * Requests one page of 20 plans using the current filter fields. page and seq are copied into
     * finals so the callback sees the values at send time, even if pageindex or the filters change
     * before the reply.
     */
    private void initData() {
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/WorkPlan/GetWorkPlan");
        okHttp.params("date", date, "type", type, "keyword", keyword, "order", order, "page", pageindex + "", "count", "20");
        final int page = pageindex;
        // Example: a refresh sends seq 3, then a picker change sends seq 4 before reply 3 arrives;
        // reply 3 then finds requestSeq at 4 and returns without touching the list.
        final int seq = ++requestSeq;
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String 结果) {
                // Runs for every reply, including stale ones, before the sequence check is made.
                dismissProgressDialog();
                PlanBean dataModel = new Gson().fromJson(结果, PlanBean.class);
                // Code 0 counts as success; any other code leaves the list as it is and only ends
                // the refresh or load-more state.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (seq != requestSeq) {
                                return;
                            }
                            // Page 1 replaces the list and closes the pull-to-refresh header; a
                            // later page closes the load-more footer, or marks the end when the
                            // page came back empty.
                            if (page == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Appending an empty page adds nothing, so the earlier items stay.
                            listData.addAll(dataModel.Data);
                            // Set after the data is known, so the recycler can show mEmptyView
                            // whenever listData ends up empty.
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(listData);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (seq != requestSeq) {
                                return;
                            }
                            if (page == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment from onLoadMore: if loading page 3 fails,
                                // pageindex returns to 2 and the next load-more asks for page 3
                                // again.
                                pageindex = page - 1;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }


    @Override
    public void initView() {
        // Default month text; in month mode it is replaced below by a scope label.
        tvDate.setText(DateUtil.getCurrentYearMonthWithCharacters());
        if (TextUtils.equals(flag, "thisMonthPlan")) {
            tvTitle.setText("当月计划");
            rlInputSearch.setVisibility(View.GONE);
            // In month mode, ismanager "0" hides the scope picker, and any other value shows it.
            if (TextUtils.equals(UserManager.getInstance().mUserData.ismanager, "0")) {
                rlData.setVisibility(View.GONE);
            } else {
                rlData.setVisibility(View.VISIBLE);
            }
            // Shows the scope label for the initial type "1" in month mode.
            tvDate.setText("我的");
            tvPlan.setText("按完成率从低到高");
            rlNextButton.setVisibility(View.VISIBLE);
            tvTitleRight.setTextColor(getResources().getColor(R.color.white));
            tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
            tvTitleRight.setText("查看全部");
            // Opens a new instance without the flag extra, so it starts in the general query mode.
            rlNextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(PlanQueryActivity.this, PlanQueryActivity.class));
                }
            });
        } else {
            tvTitle.setText("计划查询");
            // In query mode only ismanager "1" shows the scope picker; every other value hides it.
            if (TextUtils.equals(UserManager.getInstance().mUserData.ismanager, "1")) {
                rlPlan.setVisibility(View.VISIBLE);
            } else {
                rlPlan.setVisibility(View.GONE);
            }
        }
        mAdapter = new PlanQueryAdapter(PlanQueryActivity.this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull refresh always restarts from page 1, which clears the list on success.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; initData's failure branch rolls it
                // back.
                pageindex = pageindex + 1;
                initData();
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
                Log.e("lllll", position + "");
                // position counts the list header, hence the offset
                PlanModel dataBean = listData.get(position - 1);
                // Request code 45785 is matched in onActivityResult to reload from page 1 after
                // the detail screen returns.
                startActivityForResult(new Intent(PlanQueryActivity.this, PlanDetailActivity.class)
                        .putExtra("planId", dataBean.planId), 45785);
            }
        });
    }


    /**
     * The text watcher keeps keyword in step with every edit, so a later refresh or picker change
     * also sends the typed text even if search was never pressed. The search key hides the
     * keyboard and reloads from page 1.
     */
    public void watchSearch() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions return false and get
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etSearchPerson.getContext().
                            getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = etSearchPerson.getText().toString();
                    showProgressDialog("正在加载");
                    pageindex = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = etSearchPerson.getText().toString();
            }
        };
        etSearchPerson.addTextChangedListener(watcher);
    }

    /**
     * Click dispatch for the ids wired by the binder; rl_plan and rl_data act differently
     * depending on flag.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_plan, R.id.et_search_person, R.id.rl_input_search, R.id.rl_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_plan:
                hideKeyboard();
                // In month mode this picker sets the sort order: the tapped position becomes
                // order, so the third entry sends "2".
                if (TextUtils.equals(flag, "thisMonthPlan")) {
                    final String[] title1 = {"按时间排序", "按完成率从高到低", "按完成率从低到高"};
                    PopSelectWindow popSelectWindow = new PopSelectWindow(PlanQueryActivity.this, rlPlan, title1, order);
                    popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            order = position + "";
                            Log.e("lt--", "order" + order);
                            tvPlan.setText(title1[position]);
                            showProgressDialog("正在加载");
                            pageindex = 1;
                            initData();
                            // The popup closes only after the reload has been started, and its
                            // window reference is then cleared.
                            popSelectWindow.popupWindow.dismiss();
                            popSelectWindow.popupWindow = null;
                        }
                    });
                } else {
                    // In query mode the same picker sets the plan scope instead, storing the
                    // position in type.
                    final String[] title1 = {"全部", "我的计划", "部门计划"};
                    PopSelectWindow popSelectWindow = new PopSelectWindow(PlanQueryActivity.this, rlPlan, title1, type);
                    popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            type = position + "";
                            tvPlan.setText(title1[position]);
                            showProgressDialog("正在加载");
                            pageindex = 1;
                            initData();
                            popSelectWindow.popupWindow.dismiss();
                            popSelectWindow.popupWindow = null;
                        }
                    });
                }
                break;
            case R.id.rl_data:
                hideKeyboard();
                if (TextUtils.equals(flag, "thisMonthPlan")) {
                    selectTaskType();
                } else {
                    String currentStrDate = DateUtil.getCurrentStrDate("yyyy-MM");
                    WheelMonthPopup popup = new WheelMonthPopup(this, R.style.AlertNoActionBar, PlanQueryActivity.this, currentStrDate);
                    popup.setLess(true);
                    popup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                        @Override
                        public void getSelect(String dateStr, String status) {
                            // dateStr is split on "-" into a year part and a month part, which
                            // tvDate shows with the year and month characters after each; this
                            // path reloads without a progress dialog.
                            date = dateStr;
                            String[] dateTime = dateStr.split("-");
                            tvDate.setText(dateTime[0] + "年" + dateTime[1] + "月");
                            pageindex = 1;
                            initData();
                        }
                    });
                }
                break;
        }
    }

    /**
     * Month-mode scope picker: stores the tapped position in type, shows its label in tvDate and
     * reloads from page 1.
     */
    private void selectTaskType() {
        hideKeyboard();
        final String[] title1 = {"全部", "我的", "我下属的"};
        final PopSelectWindow popSelectWindow = new PopSelectWindow(PlanQueryActivity.this, rlData, title1, type);
        popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                type = position + "";
                tvDate.setText(title1[position]);
                pageindex = 1;
                initData();
                popSelectWindow.popupWindow.dismiss();
                popSelectWindow.popupWindow = null;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 45785:
                pageindex = 1;
                initData();
                break;
            default:
                break;
        }
    }
}
