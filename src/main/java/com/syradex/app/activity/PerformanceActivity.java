/*
 * Shows a list of performance records fetched from a remote API, in one of two modes chosen by the
 * "mTag" intent extra. In the "MinePerformance" mode, initMineData asks for one year's records,
 * reading the year from tvDate's text, and replaces the whole list in a single response. Any other
 * value, or no extra, uses initData: it asks for one month, reading the month field, in pages of
 * ten, with pull-to-refresh and load-more changing the inherited pageindex. In both modes the
 * search box text goes out as the keyword. Pressing Enter, picking a date or returning from the
 * detail screen re-runs the current mode's load. Results are parsed with Gson and applied to
 * listData, which is the list the adapter displays, via the activity's handler.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.syradex.app.adapter.PerformanceAdapter;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelMonthPopup;
import com.syradex.app.views.WheelYearPopup;

import java.util.ArrayList;
import java.util.Calendar;

public class PerformanceActivity extends BaseActivity {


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
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.rl_date)
    RelativeLayout rlDate;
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

    public Context mContext;
    /**
     * Created by initView or initMineView. setListener depends on it, so one of those must run
     * first.
     */
    public PerformanceAdapter mAdapter;
    /**
     * Shared by the adapter and the item click handler. The click handler indexes it with the
     * clicked position minus one.
     */
    public ArrayList<PerformanceModel> listData = new ArrayList<>();
    /**
     * Holds the month filter as year, dash, month, in the form built by the month picker. initData
     * sends it as-is.
     */
    private String month = "";
    private String year = "";
    /**
     * Selects the mode. A null value, meaning the extra is absent, falls into the monthly mode in
     * every check below.
     */
    private String mTag = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        // Binding must come before the init methods, because they set text, listeners and adapters
        // on the bound fields.
        ButterKnife.bind(this);
        // Keeps the keyboard closed when the screen opens, even though the search field is in the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mTag = getIntent().getStringExtra("mTag");

        if (mTag != null && mTag.equals("MinePerformance")) {
            initMineView();
            showProgressDialog("正在加载");
            initMineData();
        } else {
            initView();
            showProgressDialog("正在加载");
            initData(false);
        }

        // Runs last, because it attaches the item click handler to the adapter that the init
        // method just created.
        setListener();
    }


    /**
     * The request sends tvDate's current text as the year. tvDate is preset to the current year
     * and later updated by the year picker, so the label doubles as the query value. No page
     * parameters are sent.
     */
    private void initMineData() {


        MyOkHttp okhttp = new MyOkHttp("https://api.oa-service.example/api/BeiAn/GetBeiAnByYear");
        okhttp.params("year", tvDate.getText().toString(), "keyword", etSearchPerson.getText().toString());
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String responseString) {
                dismissProgressDialog();
                // The progress dialog is dismissed before parsing. Only a Code of 0 changes the
                // list; any other code leaves the rows already shown in place.
                PerformanceBean dataModel = new Gson().fromJson(responseString, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.clear();
                            // The list is cleared first, so each response fully replaces the rows
                            // instead of adding to them.
                            listData.addAll(0, dataModel.Data);
                            // The empty view appears when the adapter has no rows, so a year with
                            // no records shows it rather than a blank list.
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(listData);


                            U.hideSoftKeyboard(etSearchPerson);
                        }
                    });
                }
            }


        });
    }

    /**
     * Sets up the yearly mode. tvDate is filled with the current year as plain digits, because
     * initMineData later sends that text as the year parameter.
     */
    private void initMineView() {
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // pageindex is reset here, but the yearly request does not send it.
                    pageindex = 1;
                    if (mTag != null && mTag.equals("MinePerformance")) {
                        initMineData();
                    } else {
                        initData(false);
                    }
                    return true;
                }
                return false;
            }
        });

        etSearchPerson.setHint("请填写月份");
        tvTitle.setText("我的绩效");
        tvDate.setText(Calendar.getInstance().get(Calendar.YEAR) + "");

        mAdapter = new PerformanceAdapter(PerformanceActivity.this, listData, null);
        xRecyclerview.setAdapter(mAdapter);

        // Refresh and load-more are switched off because the yearly query returns the whole list
        // in one response.
        xRecyclerview.setRefreshing(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
    }


    @Override
    public void initView() {
        // The search box is hidden unless the user holds the authority with this id, so those
        // users can only run searches with an empty keyword.
        if (!UserManager.getInstance().beAuthority("fd8e3de6f8ed4340a186a7be1f9f5b5c")) {
            rlInputSearch.setVisibility(View.GONE);
        }

        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    pageindex = 1;

                    if (mTag != null && mTag.equals("MinePerformance")) {
                        initMineData();
                    } else {
                        initData(false);
                    }
                    return true;
                }
                return false;
            }
        });


        // month and the label are set only when ismanager is non-empty; both of its values lead to
        // the same current-month setup.
        if (!TextUtils.isEmpty(UserManager.getInstance().mUserData.ismanager)) {
            if (UserManager.getInstance().mUserData.ismanager.equals("1")) {
                month = DateUtil.getCurrentYearMonth();
                tvDate.setText(DateUtil.getCurrentYearMonthWithCharacters());
            } else {
                month = DateUtil.getCurrentYearMonth();
                tvDate.setText(DateUtil.getCurrentYearMonthWithCharacters());
            }
        }

        tvTitle.setText("绩效查询");

        mAdapter = new PerformanceAdapter(PerformanceActivity.this, listData, null);
        xRecyclerview.setAdapter(mAdapter);

        // Shows the refresh indicator from the start. initData clears it through refreshComplete
        // when page 1 arrives.
        xRecyclerview.setRefreshing(true);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so initData clears the list and the response
                // replaces it.
                pageindex = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                // load more data here
                pageindex += 1;
                // The next page is requested, and its rows are appended behind the current ones.
                initData(false);
            }
        });
    }


    /**
     * Sends pageindex with a fixed pagesize of "10". The response is handled on the handler like
     * the yearly load, but rows are replaced or appended depending on the page.
     */
    private void initData(final boolean isReload) {
        MyOkHttp okhttp = new MyOkHttp("https://api.oa-service.example/api/BeiAn/GetBeiAnByMine");
        okhttp.params("month", month, "keyword", etSearchPerson.getText().toString(), "pageindex", pageindex + "", "pagesize", "10");
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String responseString) {
                dismissProgressDialog();
                final PerformanceBean dataModel = new Gson().fromJson(responseString, PerformanceBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 clears the list and ends the refresh indicator. On later
                            // pages, a non-empty result ends the load-more indicator; for example,
                            // if page 3 comes back with 0 rows, setNoMore(true) stops further
                            // load-more calls and nothing is added.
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

                            // isReload clears the list on any page; every call shown passes false.
                            if (isReload) {
                                listData.clear();
                            }

                            listData.addAll(dataModel.Data);

                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(listData);


                            U.hideSoftKeyboard(etSearchPerson);
                        }
                    });
                }
            }


        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int viewType) {
                Log.e("lllll", "" + viewType);
                // The reported position is one past the list index, so position 1 opens
                // listData[0].
                PerformanceModel model = listData.get(viewType - 1);
                // Request code 7211 is matched in onActivityResult to reload the list after the
                // detail screen closes.
                startActivityForResult(new Intent(PerformanceActivity.this, PerformanceDetailActivity.class).putExtra("performanceID", model.performanceId), 7211);

            }
        });
    }

    /**
     * ButterKnife's binder attaches debounced listeners for these two ids, and both call this
     * method.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:// 返回
                finish();
                break;
            case R.id.rl_date:// 日期
                if (mTag != null && mTag.equals("MinePerformance")) {
                    // The yearly mode opens a year picker. The chosen year goes into tvDate, which
                    // initMineData then reads as its query value.
                    String currentStrDate = DateUtil.getCurrentStrDate("yyyy");
                    WheelYearPopup wheelYearPopup = new WheelYearPopup(this, currentStrDate);
                    // A freshly inflated layout serves only as the anchor view that showAtLocation
                    // needs for positioning the popup.
                    View parentView = View.inflate(this, R.layout.activity_main, null);
                    wheelYearPopup.showAtLocation(parentView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    wheelYearPopup.setSelectListener(new WheelYearPopup.IOnSelectLister() {
                        @Override
                        public void getSelect(String date) {
                            tvDate.setText(date);

                            pageindex = 1;

                            initMineData();
                        }
                    });
                } else {
                    String currentStrDate = DateUtil.getCurrentStrDate("yyyy-MM");
                    WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(this, R.style.AlertNoActionBar, this, currentStrDate);
                    wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                        @Override
                        public void getSelect(String time, String wheelType) {
                            // The picked time is split on '-'. Part 0 is the year and part 1 is
                            // the month; for parts Y and M, the label becomes Y年M月 and month
                            // becomes Y-M, the form initData sends.
                            String[] s1 = time.split("-");

                            tvDate.setText(s1[0] + "年" + s1[1] + "月");

                            month = s1[0] + "-" + s1[1];

                            // The page resets to 1, so the new month's first page replaces the old
                            // month's rows.
                            pageindex = 1;

                            initData(false);
                        }
                    });
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads whenever the detail screen returns, whatever the resultCode, so changes made
        // there are shown.
        if (requestCode == 7211) {
            if (mTag != null && mTag.equals("MinePerformance")) {
                initMineData();
            } else {
                initData(false);
            }
        }
    }
}
