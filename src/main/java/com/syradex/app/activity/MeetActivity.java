/*
 * Shows a paged, searchable list of the user's meetings and lets the user filter it by two pop-up
 * choices. Each load goes through initData, which sends meetKind, meetType, the page counter
 * pageindex, a page size of 10 and a keyword to the server. It then fills listData on the handler
 * and refreshes the adapter. Refresh, load-more, the search key, both filters, onResume and the
 * return from the detail screen all reload by setting pageindex and calling initData. initView
 * must run before setListener, because it creates mAdapter.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.syradex.app.adapter.MeetAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.MeetBean;
import com.syradex.app.model.MeetModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.U;
import com.syradex.app.views.PopSelectWindow;

import java.util.ArrayList;

public class MeetActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_data)
    RelativeLayout mRlData;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    public Context mContext;
    public MeetAdapter mAdapter;
    public ArrayList<MeetModel> listData = new ArrayList<>();
    public DataModel dataModel = new DataModel();
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    @Bind(R.id.et_search_person)
    EditText mEtSearchPerson;
    @Bind(R.id.rl_input_search)
    RelativeLayout mRlInputSearch;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_meet)
    TextView mTvMeet;
    @Bind(R.id.rl_meet)
    RelativeLayout mRlMeet;
    @Bind(R.id.rl_back_button)
    RelativeLayout mRlBackButton;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.rl_company_title_view)
    RelativeLayout mRlCompanyTitleView;
    @Bind(R.id.rl_zi_ding_yi_group_btn)
    RelativeLayout mRlZiDingYiGroupBtn;
    /**
     * meetKind and meetType hold the filter values sent with each request as strings. The defaults
     * are "3" and "1", which the pop-ups map to list indexes 2 and 1.
     */
    private String meetKind = "3";
    private String meetType = "1";
    private String keyword = "";

    private String useid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout contains
        // the search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_meet);
        ButterKnife.bind(this);
        initView();
        showProgressDialog("正在加载");
        initData(false);
        setListener();
    }

    private void initData(final boolean isReload) {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Get_MeetingRoomUse_My");
        // The keyword is the search box text taken when page 1 loads, so load-more keeps the query
        // of the rows already shown. The page size of 10 is fixed here, and pageindex is the
        // shared page counter that the loading listener and filters update.
        if (pageindex == 1) {
            keyword = mEtSearchPerson.getText().toString();
        }
        myOkHttp.params("meetKind", meetKind, "meetType", meetType, "pageindex", pageindex + "", "pagesize", "10", "keyword", keyword);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The progress dialog is dismissed before the reply is parsed, so it closes on
                // both the success and the error branch.
                dismissProgressDialog();
                final MeetBean dataModel = new Gson().fromJson(result, MeetBean.class);
                // A Code of 0 takes the success branch; any other code only ends the refresh or
                // load-more animation. All list and view changes are posted through handler.
                if (dataModel.Code == 0) {
                    MeetActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list, while a later page appends. If a later
                            // page comes back empty, setNoMore stops the recycler view from asking
                            // for more.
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
                            // With isReload set, the list is cleared whatever the page, so only
                            // this reply's rows remain.
                            if (isReload) {
                                listData.clear();
                            }
                            listData.addAll(dataModel.Data);

                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                } else {
                    MeetActivity.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A failed load-more steps pageindex back, so the next load-more asks
                            // for the same page again. For example, a failed page 3 leaves
                            // pageindex at 2, and the next onLoadMore raises it to 3 again.
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                pageindex--;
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
        // Enter starts a fresh search from page 1; initData then reads the new box text as the
        // keyword. Returning true consumes the key, and other keys fall through with false.
        mEtSearchPerson.setOnKeyListener(new View.OnKeyListener() {//搜索键
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        pageindex = 1;
                        initData(false);
                        U.hideSoftKeyboard(mEtSearchPerson);
                        return true;
                }
                return false;
            }
        });

        mTvTitle.setText("我的会议");
        mTvTitleRight.setText("发起会议");

        mRlNextButton.setVisibility(View.VISIBLE);
        mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
        mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        // The next button and the kind filter appear only when the user holds the authority
        // checked here. This overrides the VISIBLE set just above.
        if (UserManager.getInstance().beAuthority("8f2024ae0e364ee482a62a181dd52849")) {
            mRlNextButton.setVisibility(View.VISIBLE);
            mRlData.setVisibility(View.VISIBLE);
        } else {
            mRlNextButton.setVisibility(View.GONE);
            mRlData.setVisibility(View.GONE);
        }

        // The adapter is given listData itself, and each reply refreshes it through update.
        mAdapter = new MeetAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);

        // Shows the pull-to-refresh state at once. The loading listener then drives paging through
        // pageindex.
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData(false);
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData(false);
            }
        });
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // The positions this callback reports run one ahead of listData, so position 1
                // maps to listData index 0.
                MeetModel model = listData.get(position - 1);
                Intent intent = new Intent(MeetActivity.this, MeetDetailActivity.class);
                intent.putExtra("useid",model.useid);
                // Request code 1111 is the one onActivityResult checks to reload the list after
                // the detail screen closes.
                startActivityForResult(intent, 1111);
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.rl_data, R.id.rl_meet, R.id.rl_next_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_meet://选择会议类型
                final String[] title1 = {"全部", "未开始", "进行中", "已结束", "撤销"};
                final PopSelectWindow popSelectWindow1 = new PopSelectWindow(MeetActivity.this, mTvMeet, title1, meetType);
                popSelectWindow1.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        // meetType is the chosen row index itself, so the first row sends "0".
                        // Both filters restart at page 1 with a progress dialog, then dismiss and
                        // drop their pop-up.
                        meetType = position + "";
                        mTvMeet.setText(title1[position]);
                        pageindex = 1;
                        showProgressDialog("正在加载");
                        initData(false);
                        popSelectWindow1.popupWindow.dismiss();
                        popSelectWindow1.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_data:
                final String[] title = {"全部", "我发起的", "我参与的"};
                // meetKind counts from 1, while pop-up rows count from 0. The stored value minus
                // one marks the current row, so the default "3" highlights row 2. A pick at row 0
                // stores "1".
                final PopSelectWindow popSelectWindow = new PopSelectWindow(MeetActivity.this, mRlData, title, Integer.parseInt(meetKind) - 1 + "");
                popSelectWindow.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        meetKind = (position + 1) + "";
                        mTvDate.setText(title[position]);
                        pageindex = 1;
                        showProgressDialog("正在加载");
                        initData(false);
                        popSelectWindow.popupWindow.dismiss();
                        popSelectWindow.popupWindow = null;
                    }
                });
                break;
            case R.id.rl_next_button:
                startActivity(new Intent(MeetActivity.this, MeetListActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen, including from MeetListActivity, restarts at page 1 and
        // reloads.
        pageindex = 1;
        initData(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // pageindex is not reset here, so the reload asks for whatever page the counter currently
        // holds.
        if (requestCode == 1111) {//从会议详情中回来
            initData(false);
        }
    }
}
