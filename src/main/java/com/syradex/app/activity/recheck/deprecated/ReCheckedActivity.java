/*
 * Shows a paged list of recheck records for one month, fetched from a server endpoint and shown
 * through ReCheckedAdapter in an XRecyclerView. onCreate binds the views and reads the mTag extra.
 * initView then picks the history or current layout and sets checkmonth to the current month.
 * After that, initData loads a page. Pull to refresh, load more, a month pick and a keyword search
 * each set pageindex and call initData again. initData sends checkmonth, keyword and pageindex and
 * merges the reply into listData. These three values are read when a request is built, so each
 * caller sets them first.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.content.Context;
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
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

@Deprecated
public class ReCheckedActivity extends BaseActivity {
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    /**
     * checkmonth must hold a year and a month separated by a dash. initView and the month picker
     * split it on "-" and read parts 0 and 1.
     */
    private String checkmonth, month, year;
    public Context mContext;
    /**
     * mAdapter is created in initView, so setListener must run after initView, as onCreate orders
     * it.
     */
    public ReCheckedAdapter mAdapter;
    /**
     * The same list instance is handed to the adapter and is passed to it again on each update.
     */
    public ArrayList<UserModel> listData = new ArrayList<>();
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.rl_time_view)
    RelativeLayout rlTimeView;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.tv_pinyin)
    TextView tvPinyin;
    @Bind(R.id.rl_date)
    RelativeLayout rlDate;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout rlPinyinBtn;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Holds the position picked in the role popup, kept as a string. PopSelectWindow also receives
     * it when the popup opens.
     */
    private String beCheck = "1";
    /**
     * keyword stays null until the user edits the search box or submits a search. initData sends
     * an empty string in that case.
     */
    private String keyword;
    private String mTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_more);
        ButterKnife.bind(this);
        // mTag is read before initView runs, because initView uses it to choose between history
        // and current mode.
        mTag = getIntent().getStringExtra("mTag");
        initView();
        initData();
        setListener();
        watchSearch();
        Log.e("daolema ", "asdfasdgdsg");
    }

    /**
     * Loads one page of the list for checkmonth into listData, starting at the current pageindex,
     * 10 rows per page. The current keyword, or an empty one if none is set, filters this
     * request.
     */
    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/ReCheck/GetReCheckDetailsByCheck");
        // The parameter values are turned into strings here, so a later change to keyword or
        // pageindex does not alter a request that has already been built.
        myOkHttp.params("checkmonth", checkmonth, "keyword", keyword == null ? "" : keyword,
                "pageindex", pageindex + "", "pagesize", "10");
        showProgressDialog("正在加载");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is dismissed before the code is checked, so it closes on both the
                // success and the failure branch.
                dismissProgressDialog();
                Gson gson = new Gson();
                // Gson maps the reply onto DataModel, and only its Code and Data fields are used.
                DataModel dataModel = gson.fromJson(result, DataModel.class);
                // Rows are only added when Code is 0. Any other code leaves the list as it was and
                // ends the refresh or load-more indicator.
                if (dataModel.Code == 0) {
                    // For example, page 1 clears the old rows and then adds the new ones. Page 3
                    // with ten rows appends them. Page 3 with zero rows marks the list as having
                    // no more, and adding the empty Data list changes nothing.
                    if (pageindex == 1) {
                        listData.clear();
                        xRecyclerview.refreshComplete();
                    } else if (dataModel.Data.size() != 0) {
                        xRecyclerview.loadMoreComplete();
                    } else {
                        xRecyclerview.setNoMore(true);
                    }
                    listData.addAll(dataModel.Data);
                    // The adapter update is posted to handler and runs on that handler's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.update(listData);
                        }
                    });
                } else {
                    // The page flag is captured as final because the Runnable reads it later.
                    final boolean isFirstPage = pageindex == 1;
                    if (!isFirstPage) {
                        pageindex--;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFirstPage) {
                                xRecyclerview.refreshComplete();
                            } else {
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {
            }
        });
    }

    @Override
    public void initView() {
        // The first load is for the current month, until the month picker replaces checkmonth.
        checkmonth = DateUtil.getCurrentYearMonth();
        // History mode shows the month and search controls and hides the next button. The other
        // mode hides them and puts the current month in the title.
        if (mTag != null && mTag.equals("history")) {
            rlTimeView.setVisibility(View.VISIBLE);
            rlInputSearch.setVisibility(View.VISIBLE);
            mTvTitle.setText("检查复检");
            mRlNextButton.setVisibility(View.GONE);
        } else {
            rlTimeView.setVisibility(View.GONE);
            rlInputSearch.setVisibility(View.GONE);
            mTvTitle.setText(DateUtil.getCurrentYearMonth() + " 检查复检");
            mRlNextButton.setVisibility(View.VISIBLE);
        }
        String[] checkdate = checkmonth.split("-");

        // A value "YYYY-MM" is shown as the year followed by 年, then the month followed by 月.
        tvDate.setText(checkdate[0] + "年" + checkdate[1] + "月");

        tvPinyin.setText("被检查");
        mTvTitleRight.setText("查看全部");
        mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
        mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        // The adapter is built on listData itself, so initData only has to fill that list and call
        // update.
        mAdapter = new ReCheckedAdapter(this, listData, null,"checkmore");
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh returns to page 1, so a successful reply replaces the list instead of
                // appending to it.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // pageindex is raised before the request is sent, and lowered again if the server
                // answers with a non-zero code.
                pageindex += 1;
                initData();
            }
        });

        if (mTag != null && mTag.equals("history")) {
            rlTimeView.setVisibility(View.VISIBLE);
            rlInputSearch.setVisibility(View.VISIBLE);
        } else {
            rlTimeView.setVisibility(View.GONE);
            rlInputSearch.setVisibility(View.GONE);
        }
    }

    public void watchSearch() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. Other actions return false and get the
                // editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty keyword shows a toast and sends no request, and returning true
                    // still consumes the action.
                    keyword = etSearchPerson.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        U.ShowToast("请填写被协作人姓名");
                        return true;
                    }
                    showProgressDialog("正在加载");
                    // A search starts again from page 1, so its results replace the current list.
                    pageindex = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        // watcher is a field initializer, so it already exists when this line attaches it.
        etSearchPerson.addTextChangedListener(watcher);
    }

    /**
     * Only afterTextChanged does any work. The other two callbacks are left empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps keyword in step with each edit. The request reads keyword when it is sent.
            keyword = etSearchPerson.getText().toString();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The five ids listed here are the same rows the ViewBinder routes to this method.
     */
    @OnClick({R.id.rl_back_button, R.id.rl_date, R.id.rl_pinyin_btn,R.id.rl_next_button,R.id.rl_input_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_date://选择日期
                // The month popup opens at the current month, not at the month currently shown in
                // checkmonth.
                String currentStrDate = DateUtil.getCurrentStrDate("yyyy-MM");
                WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(ReCheckedActivity.this, R.style.AlertNoActionBar, this, currentStrDate);
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String selectedMonth, String selectStr) {
                        // The chosen month replaces checkmonth, the label is rebuilt from it and
                        // page 1 is reloaded.
                        checkmonth = selectedMonth;
                        String[] checkdate = checkmonth.split("-");

                        tvDate.setText(checkdate[0] + "年" + checkdate[1] + "月");
                        pageindex = 1;
                        initData();
                    }
                });
                break;

            case R.id.rl_pinyin_btn://选择身份
                // The label order maps popup positions: 0 is 被检查 and 1 is 检查.
                final String[] title1 = {"被检查", "检查"};
                final PopSelectWindow popSelectWindow = new PopSelectWindow(this, tvPinyin, title1, beCheck);
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position becomes beCheck and selects the label shown in
                        // tvPinyin.
                        beCheck = position+"";
                        Log.e("beCheck============",beCheck);
                        tvPinyin.setText(title1[position]);
                        if (beCheck.equals("1")){
                        }else if (beCheck.equals("0")){
                        }
                        // The popup is closed and its reference dropped after each pick.
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;

        }
    }

}
