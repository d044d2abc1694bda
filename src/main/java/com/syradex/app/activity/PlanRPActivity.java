/*
 * Shows a list of plan reward and punishment records fetched over HTTP, split into two tabs. The
 * right tab, selected at creation, asks for pages of 10 rows filtered by scope, reward type and a
 * search keyword, and supports pull-to-refresh and load-more. The left tab loads one unpaged list
 * from another endpoint, with both gestures turned off. listData is the list the adapter shows.
 * pageindex, scope and isReward shape the next request, and flag records the active tab so that
 * returning from the detail screen reloads the right data. Tapping a row opens PlanDetailActivity
 * for that row's planId.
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
import com.syradex.app.adapter.PlanRpAdapter;
import com.syradex.app.model.PlanBean;
import com.syradex.app.model.PlanModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

/**
 * 计划 奖励或处罚列表
 */
public class PlanRPActivity extends BaseActivity {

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
    LinearLayout mEmptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    public Context mContext;

    /**
     * Built once in onCreate over listData. Each successful load calls update with the tab's tag.
     */
    public PlanRpAdapter mAdapter;
    /**
     * The same list handed to the adapter. initData clears it on page 1 and appends later pages,
     * while initData2 replaces its whole contents.
     */
    public ArrayList<PlanModel> listData = new ArrayList<>();

    private String planId;
    /**
     * 0：所有 1：我的 2：下属的
     */
    private String scope = "0";
    /**
     * 奖罚 （1：奖励 2：惩罚）
     */
    private String isReward = "1";
    /**
     * Either "left" or "right", set by the tab methods and read only in onActivityResult to choose
     * which load to repeat.
     */
    private String flag = "right";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_reward_punishment);
        // Must come after setContentView, since binding looks the views up in the inflated layout.
        // Every @Bind field is null until this line.
        ButterKnife.bind(this);

        //启动时隐藏软键盘
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mAdapter = new PlanRpAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        // Shows the refresh indicator before the first request. The page-1 branch of initData ends
        // it with refreshComplete.
        xRecyclerview.setRefreshing(true);

        initView();
        // Issues the first request, with pageindex reset to 1. setListener runs after it because
        // it needs mAdapter, which was created above.
        clickRightBar();
        setListener();

    }

    /**
     * Runs at creation and again on every tab switch, so the key listener is set again each time,
     * replacing the previous one.
     */
    @Override
    public void initView() {
        etSearchPerson.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter restarts at page 1 and reloads with the current trimmed keyword. Returning
                // true consumes the key, and any other key is left to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    pageindex = 1;
                    initData();
                    U.hideSoftKeyboard(etSearchPerson);
                    return true;
                }
                return false;
            }
        });
        tvTitle.setText("计划奖惩");
        llClickBar.setVisibility(View.GONE);
        // Without this authority the filter button is hidden. Because selectTaskType is the only
        // place scope changes, scope then stays "0".
        if (!UserManager.getInstance().beAuthority("33b6bbfeaf4543958897b7173c0442b8"))
            rlMineBtn.setVisibility(View.GONE);

    }

    /**
     * Each call installs the loading listener again and sends one request built from the current
     * fields. The list changes only inside the response callback.
     */
    private void initData() {
        xRecyclerview.setPullRefreshEnabled(true);
        xRecyclerview.setLoadingMoreEnabled(true);

        xRecyclerview.setLoadingMoreProgressStyle(25);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which makes the response handler clear the
                // list instead of appending.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request is sent. A request that never gets a
                // response leaves it advanced, so the next load-more skips a page.
                pageindex++;
                initData();
            }
        });


        final MyOkHttp httpData = new MyOkHttp("https://api.oa.company.example/api/WorkPlan/GetWorkPlanAddOrCut");
        // All values are sent as strings, with a fixed page size of 10. For example, scope "1",
        // isReward "2" and page 3 send scope=1, prizeOrPunish=2, pageindex=3. An empty search box
        // sends an empty keyword.
        httpData.params("scope", scope, "prizeOrPunish", isReward, "pageindex", pageindex + "", "pagesize", "10",
                "keyword", etSearchPerson.getText().toString().trim());
        httpData.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Dismissed before parsing, so the dialog closes on both the Code 0 branch and the
                // other branch.
                dismissProgressDialog();

                final PlanBean dataModel = new Gson().fromJson(result, PlanBean.class);
                Logger.json(result);
                // When Code is not 0, the list stays as it was; the refresh or load-more
                // indicator is completed and an advanced page is stepped back.
                if (dataModel.Code == 0) {
                    // Only a non-empty page updates planId; an empty page keeps the earlier value.
                    if(dataModel.Data.size()!=0)planId = dataModel.Data.get(0).planId;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // On page 1 the list is cleared and the refresh ends. On page 3 with
                            // 10 rows, load-more completes. On page 3 with 0 rows, setNoMore(true)
                            // is called, and appending the empty Data leaves the list unchanged.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0)
                                    xRecyclerview.loadMoreComplete();
                                else
                                    xRecyclerview.setNoMore(true);
                            }
                            listData.addAll(dataModel.Data);

                            // Gives mEmptyView to the recycler on every successful load, so an
                            // empty result still has something to show.
                            xRecyclerview.setEmptyView(mEmptyView);

                            llRecycleViewContent.setVisibility(View.VISIBLE);
                            mAdapter.update(listData, "right");
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // For example, if page 4 fails, pageindex returns to 3, and the
                                // next load-more asks for page 4 again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Loads the left tab. Refresh and load-more are turned off first, so no gesture can call
     * initData while this list is showing. No page index is sent. When Code is not 0, nothing
     * changes beyond the dialog already dismissed.
     */
    private void initData2() {
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);

        final MyOkHttp httpData = new MyOkHttp("https://api.oa.company.example/api/WorkPlan/GetWorkPlanWaitEvaluate");
        httpData.params("itemsId", "26");
        httpData.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();

                final PlanBean dataModel = new Gson().fromJson(result, PlanBean.class);
                Logger.json(result);
                if (dataModel.Code == 0) {
                    if(dataModel.Data.size()!=0)planId = dataModel.Data.get(0).planId;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // Clear then addAll replaces everything, including any right-tab pages
                            // loaded earlier.
                            listData.clear();
                            listData.addAll(dataModel.Data);

                            xRecyclerview.setEmptyView(mEmptyView);

                            llRecycleViewContent.setVisibility(View.VISIBLE);
                            mAdapter.update(listData, "left");
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.ll_left, R.id.ll_right, R.id.rl_back_button, R.id.tv_title_right, R.id.rl_next_button,
            R.id.et_search_person, R.id.rl_mine_btn, R.id.rl_type_btn})
    public void onViewClicked(View view) {
        // The ids tv_title_right, rl_next_button and et_search_person are bound here but have no
        // case, so clicks on them do nothing.
        switch (view.getId()) {
            case R.id.ll_left:
                // The content stays hidden until the new tab's response succeeds and sets it
                // VISIBLE again. A failed response leaves it hidden.
                llRecycleViewContent.setVisibility(View.GONE);
                clickLeftBar();
                break;
            case R.id.ll_right:
                llRecycleViewContent.setVisibility(View.GONE);
                clickRightBar();
                break;
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_mine_btn:
                selectTaskType();
                break;
            case R.id.rl_type_btn:
                selectRP();
                break;
        }
    }

    /**
     * Highlights the left tab, hides the search box and the filter bar, sets flag to "left" and
     * loads the unpaged list.
     */
    private void clickLeftBar() {
        showProgressDialog("正在加载");

        tvLeft.setTextColor(getResources().getColor(R.color.col_4ba634));
        ivTrainApplyLeft.setVisibility(View.VISIBLE);

        tvRight.setTextColor(getResources().getColor(R.color.color_6));
        ivTrainApplyRight.setVisibility(View.GONE);

        rlInputSearch.setVisibility(View.GONE);
        rlCompanyTitleView.setVisibility(View.GONE);
        flag = "left";
        initView();
        initData2();
    }

    /**
     * Highlights the right tab and shows the search and filter bars again. pageindex is set to 1
     * before initData, so the response clears the old rows instead of appending to them.
     */
    private void clickRightBar() {
        showProgressDialog("正在加载");

        tvLeft.setTextColor(getResources().getColor(R.color.color_6));
        ivTrainApplyLeft.setVisibility(View.GONE);

        tvRight.setTextColor(getResources().getColor(R.color.col_4ba634));
        ivTrainApplyRight.setVisibility(View.VISIBLE);

        rlInputSearch.setVisibility(View.VISIBLE);
        rlCompanyTitleView.setVisibility(View.VISIBLE);
        flag = "right";
        initView();
        pageindex = 1;
        initData();
    }

    /**
     * The popup index is the scope code itself. For example, picking position 2, "我下属的", sends
     * scope "2", and the popup opens preselected on the current scope.
     */
    private void selectTaskType() {
        final String[] titles = {"全部", "我的", "我下属的"};
        final PopSelectWindow pop = new PopSelectWindow(PlanRPActivity.this, rlMineBtn, titles, scope);
        pop.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                scope = position + "";
                tvMine.setText(titles[position]);
                pageindex = 1;
                initData();
                pop.popupWindow.dismiss();
                pop.popupWindow = null;
            }
        });
    }

    /**
     * isReward holds "1" or "2", while the popup uses 0-based positions. For example, isReward "2"
     * preselects index 1 ("惩罚"), and picking position 0 sets isReward back to "1".
     */
    private void selectRP() {
        final String[] titles = {"奖励", "惩罚"};
        final PopSelectWindow pop = new PopSelectWindow(PlanRPActivity.this, rlTypeBtn, titles,
                (Integer.parseInt(isReward) - 1) + "");
        pop.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                isReward = (position + 1) + "";
                tvType.setText(titles[position]);
                pageindex = 1;
                initData();
                pop.popupWindow.dismiss();
                pop.popupWindow = null;
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, final int position) {
                // The adapter position is shifted down by one before indexing, so position 1 reads
                // listData element 0.
                final PlanModel model = listData.get(position - 1);
                // Request code 333 is matched in onActivityResult, which reloads the list after
                // the detail screen returns.
                startActivityForResult(new Intent(PlanRPActivity.this,PlanDetailActivity.class)
                        .putExtra("tag","planEvaluate")
                        .putExtra("planId",model.planId),333);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any result code for 333. The left tab repeats initData2. The right tab
        // restarts at page 1, dropping any later pages already loaded.
        if (requestCode == 333){
            if(TextUtils.equals(flag, "left")){
                initData2();
            }else {
                pageindex = 1;
                initData();
            }
        }

    }


}
