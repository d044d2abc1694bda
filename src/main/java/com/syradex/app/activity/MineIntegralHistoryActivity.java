/*
 * Shows a paged list of integral history records for a chosen year and an optional keyword,
 * fetched from a server endpoint. onCreate binds the layout, then initView sets the title, fills
 * in the current year and wires the list for pull-to-refresh and load-more. initData fetches the
 * first page, and watchSearch then hooks up the search box. Every reload goes through initData,
 * which reads the year from mTvDate, the page from pageindex and the keyword field. Refresh,
 * search and year selection reset pageindex to 1, while load-more increments it.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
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
import com.syradex.app.R;
import com.syradex.app.adapter.MineIntegralAdapter;
import com.syradex.app.model.MineBean;
import com.syradex.app.model.MineModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.WheelYearPopup;

import java.util.ArrayList;
import java.util.Calendar;

public class MineIntegralHistoryActivity extends BaseActivity {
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
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout mRlInputSearch;
    @Bind(R.id.tv_integral)
    TextView mTvIntegral;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_plan)
    TextView mTvPlan;
    @Bind(R.id.rl_plan)
    RelativeLayout mRlPlan;
    @Bind(R.id.tv_pinyin)
    TextView mTvPinyin;
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout mRlPinyinBtn;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout mRlCompanyTitleView;
    @Bind(R.id.rl_zi_ding_yi_group_btn)
    RelativeLayout mRlZiDingYiGroupBtn;
    @Bind(R.id.rl_select_bar)
    RelativeLayout mRlSelectBar;
    @Bind(R.id.activity_mine_integral_history)
    LinearLayout mActivityMineIntegralHistory;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    private String keyword;
    private String year;
    public Context mContext;
    public MineIntegralAdapter mAdapter;
    public ArrayList<MineModel> listData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard from opening on its own, even though the search box can take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_mine_integral_history);
        ButterKnife.bind(this);
        initView();
        initData();
        watchSearch();
    }

    @Override
    public void initView() {
        mTvTitle.setText("积分历史");
        // The current year, as text, becomes the default year parameter, because initData reads
        // mTvDate rather than the year field.
        mTvDate.setText(Calendar.getInstance().get(Calendar.YEAR)+"");


        // The adapter gets the same listData instance that initData later clears and refills
        // before calling update.
        mAdapter = new MineIntegralAdapter(MineIntegralHistoryActivity.this, listData);
        xRecyclerview.setAdapter(mAdapter);
        // Called before the loading listener is attached below.
        xRecyclerview.setRefreshing(true);

        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes initData clear listData before adding results, so a
                // refresh replaces the list instead of appending to it.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Each load-more asks for the next block of 10: going from 1 to 2 requests records
                // 11 to 20.
                pageindex++;
                initData();
            }
        });
    }

    public void watchSearch() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed. Other actions return
                // false so the editor keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    keyword = etSearchPerson.getText().toString();

                    showProgressDialog("正在加载");
                    // A new search starts again from page 1 and scrolls to the top, so the
                    // replaced results are shown from their first item.
                    pageindex = 1;
                    xRecyclerview.scrollToPosition(0);
                    initData();
                    return true;
                }
                return false;
            }
        });
        etSearchPerson.addTextChangedListener(watcher);
    }

    /**
     * Keeps keyword in step with the box as the user types, so a later refresh, load-more or year
     * change also filters by the current text, even if search was never pressed.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            keyword = etSearchPerson.getText().toString();
        }
    };

    @OnClick({R.id.rl_back_button, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.tv_date:  //选择年
                // Hides the keyboard so it does not cover the year wheel that opens at the bottom.
                U.hideSoftKeyboard(etSearchPerson);

                String years = DateUtil.getCurrentStrDate("yyyy");
                final WheelYearPopup yearPopup = new WheelYearPopup(this, years);
                yearPopup.showAtLocation(View.inflate(this, R.layout.activity_main, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                yearPopup.setSelectListener(new WheelYearPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String year) {
                        // Writing the chosen year into mTvDate is what changes the request, since
                        // initData takes the year parameter from that view.
                        mTvDate.setText(year);
                        pageindex = 1;
                        initData();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void initData() {
        MyOkHttp okhttp = new MyOkHttp("https://api.oa-host.example/api/Integral/GetIntegralDetailsByPersonidList");
        // Page size is fixed at 10, and the year is read from mTvDate on every call.
        okhttp.params(
                "year", mTvDate.getText().toString() ,
                "pageindex", pageindex + "",
                "pagesize", "10",
                "keyword", keyword);
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String json) {
                        // The progress dialog from a search is dismissed as soon as a response
                        // arrives, before its Code is checked.
                        dismissProgressDialog();
                        final MineBean dataModel = new Gson().fromJson(json, MineBean.class);
                        // Only Code 0 changes the list. Any other code leaves listData and the
                        // adapter as they were.
                        if (dataModel.Code == 0) {
                            // UI changes are posted through handler instead of being made inside
                            // the network callback.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Page 1 clears the list and ends the refresh. On later pages,
                                    // a non-empty result ends load-more, and an empty one sets
                                    // no-more: for example, page 3 returning nothing stops further
                                    // paging and leaves the list unchanged.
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

                                    xRecyclerview.setEmptyView(emptyView);

                                    // On page 1 this appends to a cleared list, so listData ends
                                    // up holding pages 1 through pageindex in order.
                                    listData.addAll(dataModel.Data);

                                    xRecyclerview.setEmptyView(emptyView);
                                    mAdapter.update(listData);

                                }
                            });

                        }
                    }
                });
    }
}
