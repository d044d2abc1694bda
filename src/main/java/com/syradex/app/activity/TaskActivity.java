/*
 * Shows a paged list of tasks for one month, filtered by task kind, state and a search keyword. It
 * runs in one of two modes, current tasks or query, chosen by the intent extra flag. onCreate
 * binds the views, then initView sets up the header for the mode and sets the kind and state, then
 * initData builds the request from those fields and the page number. The success callback parses
 * the JSON reply and posts the list changes through handler. Refresh, load more, the month picker,
 * the kind picker, the Enter key in the search box and some results from launched screens each
 * reset or advance pageindex and then call initData again.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.syradex.app.adapter.TaskAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.TaskBean;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;
import com.syradex.app.views.WheelMonthPopup;

import java.util.ArrayList;

public class TaskActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.rl_bar)
    RelativeLayout rlBar;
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
    EditText mEtSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout mRlInputSearch;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.rl_data)
    RelativeLayout mRlData;
    @Bind(R.id.rl_add_task)
    RelativeLayout mRlAddTask;
    @Bind(R.id.tv_pinyin)
    TextView mTvPinyin;
    @Bind(R.id.rl_pinyin_btn)
    RelativeLayout mRlPinyinBtn;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout mRlCompanyTitleView;
    @Bind(R.id.tv_plan)
    TextView tvPlan;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    public TaskAdapter mAdapter;
    public Context mContext;
    /**
     * The backing list shared with mAdapter. initData clears it for page 1, appends rows for later
     * pages, and then hands it to update.
     */
    public ArrayList<TaskModel> listData =new ArrayList<>();
    public DataModel dataModel = new DataModel();
    /**
     * onCreate overwrites this default with the intent extra, which can be null. initView maps a
     * null or empty value back to all.
     */
    private String flag = "all";

    /**
     * The month filter in yyyy-MM form. It starts at the current month and changes when a month is
     * picked. Both initView and the picker split it on the hyphen to show the year followed by 年
     * and the month followed by 月.
     */
    private String monthTime = DateUtil.getCurrentStrDate("yyyy-MM");

    /**
     * Sent as the taskKind parameter. initView sets it to 1 or 0 depending on the mode, and the
     * kind picker sets it to the index of the chosen row.
     */
    private String taskKind = "1";
    private MyOkHttp myOkHttp;
    /**
     * Holds the id of the first task in each successful, non-empty response.
     */
    private String taskId;

    /**
     * Sent as the state parameter: 0 in current-tasks mode and empty in query mode.
     */
    String state = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);
        // Order matters here. The extra must be read before initView. initView must create
        // mAdapter before setListener uses it. initData reads the search box, so all three must
        // come after ButterKnife.bind.
        flag = getIntent().getStringExtra("flag");

        Log.e("shijian",monthTime);
        initView();
        // The success callback dismisses this dialog before it checks Code, so a reply with a
        // nonzero Code still closes it.
        showProgressDialog("正在加载");
        initData();
        setListener();
    }


    private void initData() {
        // Each call builds a new MyOkHttp for the same endpoint. It sends the current page, a
        // fixed page size of 15, the search text, and the month, kind and state filters as they
        // stand at call time.
        myOkHttp = new MyOkHttp("https://api.example/api/EasyTask/GetEasyTask");
        myOkHttp.params("monthTime",monthTime,"taskKind",taskKind,"pageindex","" + pageindex,"pagesize","15","keyword",mEtSearchPerson.getText().toString(),"state",state);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();

                Gson gson = new Gson();
                final TaskBean taskBean = gson.fromJson(result,TaskBean.class);
                // Only Code 0 touches the list. Any other code leaves listData, the adapter and
                // the refresh state unchanged.
                if(taskBean.Code ==0){

                    if(taskBean.Data.size() !=0){
                        taskId = taskBean.Data.get(0).taskId;
                    }
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Page 1 replaces the list. On a later page, an empty reply marks the
                            // end: with pageindex at 3 and no rows, setNoMore(true) runs and
                            // addAll adds nothing.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (taskBean.Data.size() !=0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(taskBean.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });

                }
            }
        });

    }

    @Override
    public void initView() {
        // A missing extra sends the activity into the default query mode. This happens when the
        // current-tasks screen opens this activity without a flag.
        flag = TextUtils.isEmpty(flag) ? "all" : flag;
        switch (flag) {
            // Current-tasks mode has no search box and no month picker. The right header button
            // opens the query screen, and the list is limited to kind 1 and state 0.
            case "thisMonthTask":
                mTvTitle.setText("当前任务");
                mRlInputSearch.setVisibility(View.GONE);

                mRlNextButton.setVisibility(View.VISIBLE);
                mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
                mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                mTvTitleRight.setText("查看全部");
                mRlNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(TaskActivity.this, TaskActivity.class));
                    }
                });
                mRlData.setVisibility(View.GONE);
                mTvPinyin.setText("我自己的");
                taskKind = "1";
                state = "0";

                // The add-task row stays visible only when the user holds this authority key.
                if (!UserManager.getInstance().beAuthority("4bbc72e2d72c448884d62e102525efa8")) {
                    mRlAddTask.setVisibility(View.GONE);
                }

                /**发布任务区分*/
                if (!UserManager.getInstance().beAuthority("394a0e95c4c14b61bd0d9a4e2eeeaa86")) {
                    mRlPinyinBtn.setVisibility(View.GONE);
                }

                /**日期选择需要隐藏已经日期上面的线也需要隐藏*/
                if (mRlAddTask.getVisibility() ==View.GONE && mRlData.getVisibility() == View.GONE){
                    rlBar.setVisibility(View.GONE);
                }
                break;

            // Query mode covers all and any unrecognised flag. The add-task row is hidden, and the
            // header button appears and opens the add screen only with the same authority key.
            // Kind 0 with an empty state is sent.
            default:

                mTvTitle.setText("任务查询");
                mRlAddTask.setVisibility(View.GONE);

                if (UserManager.getInstance().beAuthority("4bbc72e2d72c448884d62e102525efa8")) {
                    mRlNextButton.setVisibility(View.VISIBLE);
                    mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
                    mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
                    mTvTitleRight.setText("发起");
                    mRlNextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(TaskActivity.this, FaTaskActivity.class));
                        }
                    });
                }

                mTvDate.setText(monthTime.split("-")[0] + "年" + monthTime.split("-")[1] + "月");
                // A user whose ismanager is 0 cannot switch the task kind.
                if (TextUtils.equals("0", UserManager.getInstance().mUserData.ismanager)) {
                    mRlPinyinBtn.setVisibility(View.GONE);
                }
                mTvPinyin.setText("全部");
                taskKind = "0";
                state = "";
                break;
        }
        mEtSearchPerson.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Enter resets to page 1 so that a new keyword starts a fresh list. Returning true
                // consumes the key, and any other key falls through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    pageindex = 1;
                    initData();
                    U.hideSoftKeyboard(mEtSearchPerson);
                    return true;
                }else {
                    return false;
                }
            }
        });

        // The adapter is built around listData itself, so clearing or appending to the list feeds
        // later update calls. setListener needs mAdapter to exist by this point.
        mAdapter = new TaskAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
    }

    private void setListener() {
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before initData so that the request asks for the
                // next page. Refresh resets it to 1, which makes the success callback take its
                // clear branch.
                pageindex++;
                initData();
            }
        });

        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {

                Log.e("lllll",""+position);
                // position is offset by one for the list header
                TaskModel taskModel = (TaskModel)listData.get(position-1);
                startActivity(new Intent(TaskActivity.this, TaskDetailActivity.class).putExtra("taskId",taskModel.taskId));
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.rl_data, R.id.rl_pinyin_btn, R.id.rl_add_task})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_data:
                // The picker always opens at the current month, not at the month last chosen. A
                // choice updates monthTime and the label, then reloads from page 1.
                String currentStrDate = DateUtil.getCurrentStrDate("yyyy-MM");

                final WheelMonthPopup wheelMonthPopup=new WheelMonthPopup(this,R.style.AlertNoActionBar,this,currentStrDate);
                wheelMonthPopup.setSelectListener(new WheelMonthPopup.IOnSelectLister() {
                    @Override
                    public void getSelect(String strDate, String showLabel) {
                        monthTime = strDate;
                        String replaceDay[] = strDate.split("-");
                        mTvDate.setText(replaceDay[0] + "年" + replaceDay[1] + "月");
                        pageindex = 1;
                        initData();
                    }
                });
                break;

            case R.id.rl_pinyin_btn:
                // Row positions double as taskKind values, matching initView: row 0 全部 sends 0,
                // row 1 我自己的 sends 1, and row 2 我发布的 sends 2.
                final String[] titles = {"全部", "我自己的", "我发布的"};

                final PopSelectWindow popSelectWindow = new PopSelectWindow(this, mTvPinyin, titles, taskKind);
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        taskKind = "" + position;
                        mTvPinyin.setText(titles[position]);
                        // Unlike the other reloads, a kind change shows the loading dialog again
                        // before it requests page 1.
                        showProgressDialog("正在加载");
                        pageindex = 1;
                        initData();
                        // The picker window is dismissed and its reference cleared after every
                        // choice.
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_add_task:
                // The request code is not checked in onActivityResult, so only the result code
                // decides whether the list reloads.
                startActivityForResult(new Intent(this, FaTaskActivity.class), 9527);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result of 1234 or 88 from any launched screen reloads from page 1. Any other result
        // leaves the list as it is.
        if (resultCode == 1234) {
            pageindex = 1;
            initData();
        }


        if (resultCode == 88) {
            pageindex = 1;
            initData();
        }
    }
}
