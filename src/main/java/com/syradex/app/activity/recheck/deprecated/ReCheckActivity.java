/*
 * Shows a re-check list screen with two list modes: a merged list loaded in one request into
 * xRecyclerview, and a paged list loaded ten rows at a time into xRecyclerview2. onCreate reads
 * the mTag extra and runs initView to set titles, the list-type menu and both adapters. It then
 * loads one list, chosen by the user's permissions, and only after that wires item clicks and the
 * search box. checkmonth, keyword, end_rate, pageindex and beCheck are shared state: the search
 * box, month picker, list-type menu and completion menu change them and reload, and the request
 * methods read them. Each answer is parsed with Gson into DataModel and applied to the views
 * through runnables posted to handler.
 */
package com.syradex.app.activity.recheck.deprecated;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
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
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

/**
 * 检查复检列表页面
 */
@Deprecated
public class ReCheckActivity extends BaseActivity {

    public Context mContext;
    /**
     * Rows for the merged list; the same object is handed to mAdapter in initView and passed back
     * through update after initData replaces its contents.
     */
    public ArrayList<UserModel> listData = new ArrayList<UserModel>();
    /**
     * Rows for the paged list; pages are appended here, and it is cleared only when a page 1
     * answer arrives.
     */
    public ArrayList<UserModel> listNewData = new ArrayList<UserModel>();
    public ReCheckAdapter mAdapter;
    public ReCheckedAdapter nAdapter;
    /**
     * Search text sent with both requests; watcher keeps it in step with every edit, so any
     * reload, including one from the month or filter menus, uses whatever is currently typed.
     */
    private String keyword = "";//关键字
    /**
     * Read from the launching intent; the value "history" selects the mode with the month row
     * visible, the plain title, and end_rate left at "1".
     */
    private String mTag;//标记
    /**
     * Which list is shown, from 0 to 3: 0 and 2 use the merged list and initData, 1 and 3 the
     * paged list and initNewData; onActivityResult reloads only for 0 and 1.
     */
    private int beCheck = 0;//当前选中的列表类型
    /**
     * Completion filter sent only by initData; initView sets "2" outside history mode, and the
     * leader-state menu maps its positions 0 to 2 onto "1" to "3".
     */
    private String end_rate ="1";//1：全部 2：未完成 3：已完成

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
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;//搜索输入框
    @Bind(R.id.rl_time_view)
    RelativeLayout rlTimeView;
    @Bind(R.id.tv_date)
    TextView tvDate;//选择被检查，检查
    @Bind(R.id.rl_date)
    RelativeLayout rlDate;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;//搜索框
    @Bind(R.id.tv_pinyin)
    TextView tvPinyin;//日期选择
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout rlPinyinBtn;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.x_recyclerview2)
    XRecyclerView xRecyclerview2;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout mRlCompanyTitleView;//总的布局
    @Bind(R.id.rl_zi_ding_yi_group_btn)
    RelativeLayout mRlZiDingYiGroupBtn;
    @Bind(R.id.tv_leader_state)
    TextView mTvLeaderState;
    @Bind(R.id.ll_leader_state)
    LinearLayout mLlLeaderState;
    private String year;
    private String month;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_more);
        ButterKnife.bind(this);
        // Read before initView, which branches on mTag for the title, visibility and end_rate.
        mTag = getIntent().getStringExtra("mTag");
        initView();
        // Users with either permission start on the merged list, the same test initView uses to
        // put "检查" first and show xRecyclerview; all others start at beCheck 1 on the paged list.
        if (UserManager.getInstance().beAuthority("22f8fbafddb54475893e585f963854f4") || UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")) {
            initData();
        }else{
            beCheck = 1;
            initNewData();
        }
        // setListener must come after initView because it registers item clicks on the adapters
        // created there; called earlier, it would hit null adapters.
        setListener();
        watchSearch();
    }

    /**
     * 检查列表
     */
    private void initData() {
        String menukey = "";
        // menukey stays empty unless the user holds this permission, in which case that key is
        // sent as the value.
        if (UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")) {
            menukey = "2c67b66c4c5040ecb24f54dd9f1c347c";
        }
        // Fetches the whole merged list in one call with month, keyword, menu key and completion
        // filter; no page parameters are sent.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/GetReCheckMergeList");
        myOkHttp.params("checkmonth", checkmonth,
                "keyword", keyword,
                "menukey", menukey,
                "end_rate", end_rate);
        showProgressDialog("正在加载");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is closed on every answer that reaches this callback, before the code
                // is checked.
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                // A non-zero Code leaves listData and the adapter unchanged.
                if (dataModel.Code == 0) {
                    // Clearing first makes each load replace the previous rows instead of adding
                    // to them.
                    listData.clear();
                    listData.addAll(dataModel.Data);
                    Log.e("--------------", listData.toString());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // emptyView is shared with xRecyclerview2, which also calls
                            // setEmptyView when its pages load.
                            xRecyclerview.setEmptyView(emptyView);//判断是否为空
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    /**
     * 被检查列表（分页）
     */
    private void initNewData() {
        String menukey = "";
        if (UserManager.getInstance().beAuthority("0a79831e2dc14a7e9ff38e4feaca703e")) {
            menukey = "0a79831e2dc14a7e9ff38e4feaca703e";
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/ReCheck/GetReCheckDetailsByCheck");
        // pageindex picks the page and pagesize is fixed at ten rows; callers set pageindex to 1
        // for a fresh list or raise it for the next page.
        myOkHttp.params("checkmonth", checkmonth,
                "keyword", keyword,
                "pageindex", pageindex + "",
                "pagesize", "10",
                "menukey", menukey);
        showProgressDialog("正在加载");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 comes from a refresh or a new search, so the old rows are
                            // dropped and the pull-refresh indicator is ended.
                            if (pageindex == 1) {
                                listNewData.clear();

                                xRecyclerview2.refreshComplete();
                            } else {
                                // Only an empty later page marks the end. Example: with 25
                                // matching rows, pages 1 to 3 return 10, 10 and 5 and each ends
                                // with loadMoreComplete; only page 4, returning 0, calls
                                // setNoMore(true).
                                if (dataModel.Data.size() == 0) {
                                    xRecyclerview2.setNoMore(true);
                                } else {
                                    xRecyclerview2.loadMoreComplete();
                                }
                            }
                            // Runs for every successful page, so page 1 fills the cleared list and
                            // later pages append to it.
                            listNewData.addAll(dataModel.Data);
                            xRecyclerview2.setEmptyView(emptyView);//判断是否为空
                            nAdapter.update(listNewData);
                        }
                    });
                } else {
                    // The flag is taken before the decrement: if page 2 fails, pageindex drops
                    // back to 1, and testing it afterwards would end a refresh instead of the
                    // load-more; the next onLoadMore then asks for page 2 again.
                    final boolean isFirstPage = pageindex == 1;
                    if (!isFirstPage) {
                        pageindex--;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFirstPage) {
                                xRecyclerview2.refreshComplete();
                            } else {
                                xRecyclerview2.loadMoreComplete();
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
            public void OnItemClickListener(View v, int position) {
                // Item positions here are one higher than list indexes, so position 1 reads the
                // first row.
                UserModel model = listData.get(position - 1);
            }
        });
        nAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                UserModel model = listNewData.get(position - 1);
            }
        });
    }

    @Override
    public void initView() {
        // Starts at the current month as a year-month string; the split below needs its '-'
        // separator, and strs[1] would fail without it.
        checkmonth = DateUtil.getCurrentYearMonth();
        // History mode shows the month row and a plain title and hides the next button; the
        // default mode hides the month row, narrows end_rate to "2" and puts the current month in
        // the title.
        if (mTag != null && mTag.equals("history")) {
            rlTimeView.setVisibility(View.VISIBLE);
            mTvTitle.setText("检查复检");
            mRlNextButton.setVisibility(View.GONE);
        } else {
            rlTimeView.setVisibility(View.GONE);
            end_rate ="2";
            mTvTitle.setText(DateUtil.getCurrentYearMonth() + " 检查复检");
            mRlNextButton.setVisibility(View.VISIBLE);
        }
        String strs[] = checkmonth.split("-");
        tvPinyin.setText(strs[0] + "年" + strs[1] + "月");
        mTvTitleRight.setText("查看全部");
        mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
        mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        //历史记录
        mTvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens another instance of this screen in history mode on top of the current one.
                startActivity(new Intent(ReCheckActivity.this, ReCheckActivity.class).putExtra("mTag", "history"));
            }
        });
        tvDate.setText("被检查");
        title1 = new ArrayList<>();
        // title1 decides the list-type menu. Example: a user with one of these permissions and the
        // department permission gets four entries at positions 0 to 3, giving beCheck 0 to 3; a
        // user with only the department permission gets "被检查", "我部门的检查" and "我部门被检查" at 0 to 2,
        // giving beCheck 1 to 3.
        if (UserManager.getInstance().beAuthority("22f8fbafddb54475893e585f963854f4") || UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")) {
            title1.add("检查");
            tvDate.setText("检查");
            xRecyclerview.setVisibility(View.VISIBLE);
            xRecyclerview2.setVisibility(View.GONE);
        } else {
            xRecyclerview.setVisibility(View.GONE);
            xRecyclerview2.setVisibility(View.VISIBLE);
        }
        title1.add("被检查");
        if (UserManager.getInstance().beAuthority("a5a306f68b5549d2a4cd21ee79019e08")) {
            title1.add("我部门的检查");
            title1.add("我部门被检查");
        }
        // The merged list arrives in one call, so pulling is switched off for it; the paged list
        // takes both pull-to-refresh and load-more.
        xRecyclerview.setPullRefreshEnabled(false);//设置是否刷新
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview2.setPullRefreshEnabled(true);
        xRecyclerview2.setLoadingMoreEnabled(true);
        xRecyclerview2.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1, which clears listNewData when the answer
                // arrives.
                pageindex = 1;
                initNewData();
            }

            @Override
            public void onLoadMore() {
                // The page index is raised before the request is sent and is lowered again when
                // the server answers with a non-zero code.
                pageindex++;
                initNewData();
            }
        });
        // Created here, before setListener and before any request runs, since the request
        // callbacks call update on them.
        mAdapter = new ReCheckAdapter(ReCheckActivity.this, listData, null, "checkmore");
        xRecyclerview.setAdapter(mAdapter);
        nAdapter = new ReCheckedAdapter(ReCheckActivity.this, listNewData, null, "checkmore");
        xRecyclerview2.setAdapter(nAdapter);
        if (mTag != null && mTag.equals("history")) {
            rlTimeView.setVisibility(View.VISIBLE);
            mLlLeaderState.setVisibility(View.GONE);
        } else {
            // The completion filter is offered only outside history mode, where end_rate starts at
            // "2".
            mLlLeaderState.setVisibility(View.VISIBLE);
            rlTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Month sent by both requests; initView sets it and the month picker replaces it.
     */
    private String checkmonth;//2017-10

    /**
     * Labels for the list-type menu in display order; a position in it becomes beCheck after the
     * offset applied in the menu handler.
     */
    private ArrayList<String> title1;

    public void watchSearch() {
        etSearchPerson.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads; any other action returns false so the
                // field handles it as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) etSearchPerson.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //开始查询数据
                    keyword = etSearchPerson.getText().toString();
                    showProgressDialog("正在加载");
                    // Resetting to page 1 makes a search on the paged list start over; initData
                    // does not send pageindex.
                    pageindex = 1;
                    if (beCheck == 0 || beCheck == 2){
                        initData();
                    }else {
                        initNewData();
                    }

                    return true;
                }
                return false;
            }
        });
        // watcher keeps keyword current without reloading anything.
        etSearchPerson.addTextChangedListener(watcher);
    }

    /**
     * Only afterTextChanged does work: after each edit it copies the whole field text into
     * keyword.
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

            keyword = etSearchPerson.getText().toString();
        }
    };

    /**
     * Position last picked in the list-type menu, passed to PopSelectWindow as the marked entry;
     * it holds the raw position, not beCheck.
     */
    private String selectPoi ="0";//默认选中第一项
    @OnClick({R.id.rl_back_button, R.id.rl_next_button, R.id.rl_input_search, R.id.rl_date, R.id.rl_pinyin_btn, R.id.ll_leader_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button://返回
                finish();
                break;
            case R.id.rl_pinyin_btn://日期选择
                hideKeyboard();
                String time = DateUtil.getCurrentStrDate("yyyy-MM");
                WheelMonthPopup wheelMonthPopup = new WheelMonthPopup(ReCheckActivity.this, R.style.AlertNoActionBar, ReCheckActivity.this, time);
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String select, String time) {
                        // The picked month is stored for later requests and shown as year and
                        // month, then the list that matches beCheck reloads.
                        checkmonth = select;
                        String strs[] = select.split("-");
                        tvPinyin.setText(strs[0] + "年" + strs[1] + "月");
                        // beCheck 0 and 2 reload the merged list, 1 and 3 the paged list.
                        if (beCheck == 0 || beCheck == 2){
                            xRecyclerview.setVisibility(View.VISIBLE);
                            xRecyclerview2.setVisibility(View.GONE);
                            initData();
                        }else if (beCheck == 1 || beCheck == 3){
                            xRecyclerview.setVisibility(View.GONE);
                            xRecyclerview2.setVisibility(View.VISIBLE);
                            initNewData();
                        }
                    }
                });
                break;
            case R.id.rl_date://检查&被复检
                hideKeyboard();
                // Copies title1 into the String array that PopSelectWindow takes as its entries.
                String[] poiArray = new String[title1.size()];
                for (int i = 0; i < title1.size(); i++) {
                    String model = title1.get(i);
                    poiArray[i] = model;

                }
                final PopSelectWindow PopSelectListWindow1 = new PopSelectWindow(ReCheckActivity.this, tvDate, poiArray,selectPoi);
                PopSelectListWindow1.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The same permissions that add "检查" as the first menu entry decide the
                        // offset. Example: a user without them who taps position 0 ("被检查") gets
                        // beCheck 1.
                        if (UserManager.getInstance().beAuthority("22f8fbafddb54475893e585f963854f4") || UserManager.getInstance().beAuthority("2c67b66c4c5040ecb24f54dd9f1c347c")){
                            beCheck = position;
                        }else {
                            beCheck = position+1;
                        }
                        selectPoi = position +"";
                        Log.e("positon==========", position + "");
                        Log.e("becheck==========", beCheck + "");
                        // The label comes from title1 by the raw position, so it matches the
                        // tapped entry even when beCheck is offset.
                        tvDate.setText(title1.get(position));
                        if (beCheck == 0 || beCheck == 2){
                            xRecyclerview.setVisibility(View.VISIBLE);
                            xRecyclerview2.setVisibility(View.GONE);
                            initData();
                        }else if (beCheck == 1 || beCheck == 3){
                            xRecyclerview.setVisibility(View.GONE);
                            xRecyclerview2.setVisibility(View.VISIBLE);
                            initNewData();
                        }
                        // Dismissed and cleared after each choice; the next tap builds a new
                        // window.
                        PopSelectListWindow1.popupWindow.dismiss();
                        PopSelectListWindow1.popupWindow = null;
                        return;
                    }
                });
                break;
            case R.id.ll_leader_state:
                Log.e("this","===================================");
                hideKeyboard();
                final String[] title = new String[]{"全部", "未完成", "已完成"};
                // The marked entry comes from end_rate: "2" becomes index 1, the "未完成" entry.
                final PopSelectWindow PopSelectListWindow = new PopSelectWindow(ReCheckActivity.this, mLlLeaderState, title,(Integer.parseInt(end_rate)-1)+"");
                PopSelectListWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        mTvLeaderState.setText(title[position]);
                        // Positions 0 to 2 become "1" to "3"; only the merged list sends end_rate,
                        // so this reloads through initData.
                        end_rate = (position+1)+"";
                        initData();
                        PopSelectListWindow.popupWindow.dismiss();
                        PopSelectListWindow.popupWindow = null;
                        return;
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2222 it reloads the list for beCheck 0 or 1; beCheck 2 or 3, or any
        // other code, leaves the lists unchanged.
        if (requestCode == 2222){
            if (beCheck == 0){
                initData();
            }else if (beCheck == 1){
                initNewData();
            }
        }
    }
}
