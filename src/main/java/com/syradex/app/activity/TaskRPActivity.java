/*
 * Shows a paged list of task reward and punishment records, which the user can filter by scope, by
 * reward or punishment, and by a search keyword. onCreate binds the views, attaches the adapter
 * and selects the right-hand tab, and that selection loads page 1. Later loads come from
 * pull-to-refresh, load-more, the Enter key and the two filter pop-ups. Each load reads scope,
 * isReward, pageindex and the search text. Its result is posted through handler, where page 1
 * replaces the list and any later page is appended to it.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.adapter.TaskRpAdapter;
import com.syradex.app.model.TaskBean;
import com.syradex.app.model.TaskModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class TaskRPActivity extends BaseActivity {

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
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.iv_train_apply_left)
    ImageView ivTrainApplyLeft;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.iv_train_apply_right)
    ImageView ivTrainApplyRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.et_search_person)
    EditText etSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.tv_mine)
    TextView tvMine;
    @Bind(R.id.rl_mine_btn)
    RelativeLayout rlMineBtn;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.rl_type_btn)
    RelativeLayout rlTypeBtn;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout rlCompanyTitleView;
    @Bind(R.id.ll_click_bar)
    LinearLayout llClickBar;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    public Context mContext;
    /**
     * Shared with mAdapter. Load results are added here, this same list is passed to the adapter's
     * update, and row clicks read from it.
     */
    public ArrayList<TaskModel> listData = new ArrayList<>();
    public TaskRpAdapter mAdapter;
    /**
     * The chosen scope's index, held as text and sent as the scope parameter. "0" is the first of
     * the three scope choices.
     */
    private String scope = "0";//全部
    /**
     * Sent as prizeOrPunish. It holds "1" or "2", one more than the index of the entry chosen in
     * selectRP.
     */
    private String isReward = "1";//奖惩
    /**
     * The active tab. Only "right" triggers a reload on refresh and on load-more.
     */
    private String flag = "right";
    private String taskId;//任务ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_reward_punishment);
        // Binding must come after setContentView so that the ids exist, and before any bound field
        // is used.
        ButterKnife.bind(this);
        // Keeps the keyboard hidden when the screen opens, even though the screen contains an
        // EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The adapter is created before clickRightBar because that call starts a load, and the
        // load's result calls mAdapter.update.
        mAdapter = new TaskRpAdapter(TaskRPActivity.this,listData,null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        initView();
        clickRightBar();

        // Must run after mAdapter exists, because it registers the row click handler on the
        // adapter.
        setListener();
    }

    @Override
    public void initView() {
        // Any key event with the Enter code restarts at page 1 with the current search text and
        // hides the keyboard. Returning true consumes the event; other keys get the default
        // handling.
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_ENTER){
                    pageindex = 1;
                    initData();
                    U.hideSoftKeyboard(etSearchPerson);
                    return true;
                }
                return false;
            }
        });
        tvTitle.setText("任务奖惩查询");
        llClickBar.setVisibility(View.GONE);
        // The scope picker is offered only to users who hold this authority. Other users keep the
        // default scope "0".
        if(!UserManager.getInstance().beAuthority("d39384ce3bb04948a5644e6b886aec96")){
            rlMineBtn.setVisibility(View.GONE);
        }

        //刷新和加载更多
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A pull-down refresh always restarts at page 1, so the result clears the list
                // before adding to it.
                pageindex = 1;
                if(TextUtils.equals(flag,"right")){
                    initData();
                }else if(TextUtils.equals(flag,"left")){
                }
            }

            @Override
            public void onLoadMore() {
                // The page counter goes up before the request, so after pages 1 and 2 a load-more
                // requests page 3.
                pageindex++;
                if(TextUtils.equals(flag,"right")){
                    initData();
                }else if(TextUtils.equals(flag,"left")){
                }
            }
        });
    }

    private void initData() {
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/EasyTask/GetEasyTaskAddOrCut");  //任务奖惩列表
        this.showProgressDialog("正在加载");
        // The keyword is trimmed, so a search box holding only spaces sends an empty keyword.
        okHttp.params("scope",scope, "prizeOrPunish",isReward,
                "pageindex",pageindex+"", "pagesize","10",
                "keyword", etSearchPerson.getText().toString().trim());

        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                // The dialog closes for any response that reaches this callback, including one
                // with a non-zero Code.
                dismissProgressDialog();
                final TaskBean dataModel = (new Gson().fromJson(json, TaskBean.class));
                Logger.json(json);
                // Only Code 0 updates the screen. Other codes leave the list and the refresh
                // indicators as they were.
                if (dataModel.Code == 0) {
                    dataModel.Data.size();
                    // List and view changes are posted to handler instead of being made inside the
                    // network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh indicator. A later
                            // page is appended, and an empty later page turns load-more off.
                            // Example: load-more asks for page 3 and gets 0 items, so
                            // setNoMore(true) runs and the list keeps its earlier items.
                            if(pageindex == 1){
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }else {
                                if(dataModel.Data.size() != 0){
                                    xRecyclerview.loadMoreComplete();
                                }else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            // Made visible here because a tab tap hides the list area before the
                            // reload.
                            llRecycleViewContent.setVisibility(View.VISIBLE);
                            xRecyclerview.setEmptyView(emptyView);
                            // The whole accumulated list is passed each time, not only the new
                            // page.
                            mAdapter.update(listData,"right");
                        }
                    });
                }
            }
        });
    }

    /**
     * Follows the same paging and update steps as initData, but with a fixed itemsId and no scope,
     * type or keyword, and it tells the adapter "left".
     */
    private void initData2() {
        MyOkHttp okHttp = new MyOkHttp("https://api.office.example/api/EasyTask/GetEasyTaskWaitEvaluate");  //任务评价列表
        this.showProgressDialog("正在加载");
        okHttp.params("itemsId","24",
                "pageindex",pageindex+"", "pagesize","10");

        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String json) {
                dismissProgressDialog();
                final TaskBean dataModel = (new Gson().fromJson(json, TaskBean.class));
                Logger.json(json);
                if (dataModel.Code == 0) {
                    dataModel.Data.size();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(pageindex == 1){
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }else {
                                if(dataModel.Data.size() != 0){
                                    xRecyclerview.loadMoreComplete();
                                }else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            xRecyclerview.setEmptyView(emptyView);
                            llRecycleViewContent.setVisibility(View.VISIBLE);
                            mAdapter.update(listData,"left");
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.ll_left, R.id.ll_right, R.id.tv_title_right, R.id.rl_next_button, R.id.et_search_person, R.id.rl_mine_btn, R.id.rl_type_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button: //返回
                finish();
                break;
            case R.id.ll_left:
                // The list area stays hidden until a load result makes it visible again.
                llRecycleViewContent.setVisibility(View.GONE);
                clickLeftBar();
                break;
            case R.id.ll_right: //查询
                llRecycleViewContent.setVisibility(View.GONE);
                clickRightBar();
                break;
            case R.id.tv_title_right:
                break;
            case R.id.et_search_person:
                break;
            case R.id.rl_mine_btn: //我的
                selectTaskType();
                break;
            case R.id.rl_type_btn: //类型
                selectRP();
                break;
        }
    }

    /**
     * Resets paging and sets flag to "left", which highlights the left tab and hides the search
     * and filter rows.
     */
    private void clickLeftBar() {
        pageindex = 1;
        tvLeft.setTextColor(getResources().getColor(R.color.col_4ba634));
        ivTrainApplyLeft.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.color_6));
        ivTrainApplyRight.setVisibility(View.GONE);
        rlInputSearch.setVisibility(View.GONE);
        rlCompanyTitleView.setVisibility(View.GONE);
        flag = "left";
    }

    /**
     * Highlights the right tab, shows the search and filter rows, and loads page 1 with the
     * current filters. onCreate calls it to start the first load.
     */
    private void clickRightBar() {
        pageindex = 1;
        tvLeft.setTextColor(getResources().getColor(R.color.color_6));
        ivTrainApplyLeft.setVisibility(View.GONE);
        tvRight.setTextColor(getResources().getColor(R.color.col_4ba634));
        ivTrainApplyRight.setVisibility(View.VISIBLE);
        rlInputSearch.setVisibility(View.VISIBLE);
        rlCompanyTitleView.setVisibility(View.VISIBLE);
        flag = "right";
        initData();
    }

    /**
     * Opens a pop-up at rlMineBtn with three scope choices and preselects the current scope. A
     * pick stores the position as the new scope, updates the label and reloads page 1. Example:
     * choosing the third entry sets scope to "2".
     */
    private void selectTaskType() {
        final String str[] = {"全部", "我的", "我下属的"};
        final PopSelectWindow popSelectWindow = new PopSelectWindow(TaskRPActivity.this, rlMineBtn, str, scope);
        popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                scope = position + "";
                tvMine.setText(str[position]);
                pageindex = 1;
                initData();
                // The pop-up is closed and its reference dropped once the pick has started the
                // reload.
                popSelectWindow.popupWindow.dismiss();
                popSelectWindow.popupWindow = null;
            }
        });
    }

    private void selectRP() {
        final String str[] = {"奖励", "惩罚"};
        // The preselected index is isReward minus one, so "1" preselects entry 0. isReward is only
        // ever set from position + 1, so parseInt always gets a digit.
        final PopSelectWindow popSelectWindow = new PopSelectWindow(TaskRPActivity.this, rlTypeBtn, str,(Integer.parseInt(isReward) - 1)+"");
        popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: choosing the second entry sets isReward to "2".
                isReward = (position + 1) + "";
                tvType.setText(str[position]);
                pageindex = 1;
                initData();
                popSelectWindow.popupWindow.dismiss();
                popSelectWindow.popupWindow = null;
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // Click positions are treated as one above list indices, so position 1 reads
                // listData.get(0).
                TaskModel model = listData.get(position-1);
                startActivity(new Intent(TaskRPActivity.this, TaskDetailActivity.class)
                        .putExtra("tag", "taskEvaluate")
                        .putExtra("taskId", model.taskId));
            }
        });
    }
}
