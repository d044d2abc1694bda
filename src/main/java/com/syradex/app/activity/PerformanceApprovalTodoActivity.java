/*
 * Screen listing performance records awaiting approval, loaded from a server endpoint and opened
 * one by one in a detail screen. onCreate reads itemsId from the intent, sets the title from it,
 * attaches an adapter over listData with pull refresh and load more switched off, and then starts
 * a request. initData sends itemsId, parses the JSON reply with Gson and, when Code is 0, replaces
 * listData and refreshes the adapter. The list is cleared and fetched again on every onResume and
 * when the detail screen returns result 7222. Tapping a row passes its status, month and personid
 * to PerformanceDetailActivity.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.syradex.app.adapter.PerformanceApprovalTodoAdapter;
import com.syradex.app.model.PerformanceBean;
import com.syradex.app.model.PerformanceModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class PerformanceApprovalTodoActivity extends BaseActivity {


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
    @Bind(R.id.rl_select_bar)
    RelativeLayout rlSelectBar;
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
    /**
     * listData is the one list instance handed to the adapter at creation and changed in place;
     * every reload clears and refills it, and row clicks index into it.
     */
    public Context mContext;
    public PerformanceApprovalTodoAdapter mAdapter;
    public ArrayList<PerformanceModel> listData = new ArrayList<>();
    /**
     * Key read from the launching intent; it picks the title and is sent as the request parameter.
     */
    private String itemsId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance);
        ButterKnife.bind(this);
        itemsId =getIntent().getStringExtra("itemsId");
        mAdapter = new PerformanceApprovalTodoAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        // Refresh and load more are both disabled after this, so no pull gesture triggers a
        // reload; reloads come only from initData.
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);

        initView();
        // The dialog is dismissed in initData's success callback.
        showProgressDialog("正在加载");
        initData();
        setListener();
    }

    @Override
    public void initView() {
        // A switch on a String calls hashCode on itemsId, so the intent must carry the itemsId
        // extra; only "20" and "22" set a title, and any other value keeps the layout's text.
        switch (itemsId) {
            case "20":
                tvTitle.setText("绩效备案审批待办");
                break;
            case "22":
                tvTitle.setText("绩效审批待办");
                break;
        }
        // The search input and filter bar are hidden on this screen.
        rlInputSearch.setVisibility(View.GONE);
        rlSelectBar.setVisibility(View.GONE);
    }

    private void initData() {

        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.company.example/api/BeiAn/GetBeiAnWaitEvaluate");
        myOkHttp.params("itemsId",itemsId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // Dismissed before parsing, so the dialog closes even when Code is non-zero.
                dismissProgressDialog();
                PerformanceBean dataModel = new Gson().fromJson(result, PerformanceBean.class);
                // Only Code 0 updates the list; any other code leaves listData as it was and shows
                // nothing.
                if (dataModel.Code==0){
                    // The list change and the adapter update run inside the posted Runnable, not
                    // directly in this callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing before addAll makes each successful reply replace the rows
                            // rather than append, e.g. 3 old rows and a reply of 5 leave 5.
                            listData.clear();
                            listData.addAll(dataModel.Data);
                            // The empty view is attached only after data arrives, so it is not
                            // shown while the first request is pending.
                            xRecyclerview.setEmptyView(mEmptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int pos) {
                Log.e("lllll",""+pos);
                // The adapter position is one ahead of the list index: pos 1 reads listData index
                // 0.
                PerformanceModel mPerformanceModel = listData.get(pos-1);
                startActivityForResult(new Intent(PerformanceApprovalTodoActivity.this, PerformanceDetailActivity.class)
                        .putExtra("tag", "todo")
                        .putExtra("status",mPerformanceModel.status)
                        .putExtra("month",mPerformanceModel.month)
                        .putExtra("id", mPerformanceModel.personid), 7222);
            }
        });
    }

    /**
     * Only the back button has a case here, and it closes the screen.
     */
    @OnClick({R.id.rl_back_button,R.id.rl_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Pushing the emptied list before fetching leaves the screen without rows until the new
        // reply arrives.
        listData.clear();
        mAdapter.update(listData);
        initData();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This tests resultCode, not requestCode, for 7222, so a reload happens only when the
        // detail screen sets that result.
        if (resultCode == 7222) {
            initData();
        }
    }
}
