/*
 * Shows one monthly check's items in a paged, pull-to-refresh list and lets the check's own person
 * add items to it. onCreate reads the check id, target id and person id from the Intent, builds
 * the list in initView, then fetches page one with initData. Refresh and load-more re-enter
 * initData after resetting or advancing the inherited pageindex. The add button opens
 * MonthCheckSelectActivity, whose result comes back through onActivityResult, posts the chosen
 * type with initAddData and then reloads the first page. Network callbacks hop to the UI thread
 * through the inherited handler before touching views or the list.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.syradex.app.adapter.MonthCheckDetailAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.user.UserManager;

import java.util.ArrayList;

public class MonthCheckDetailActivity extends BaseActivity {

    @Bind(R.id.rl_back_button)
    RelativeLayout rlBackButton;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout mEmptyView;
    @Bind(R.id.tv_title_right)
    TextView mTvTitleRight;
    @Bind(R.id.iv_title_right)
    ImageView mIvTitleRight;
    @Bind(R.id.rl_next_button)
    RelativeLayout mRlNextButton;
    @Bind(R.id.rl_title_bg)
    RelativeLayout mRlTitleBg;
    /**
     * The adapter and the list it renders; initData changes listData and then hands it back
     * through update.
     */
    public MonthCheckDetailAdapter mAdapter;
    public ArrayList<UserModel> listData = new ArrayList<>();
    public DataModel dataModel = new DataModel();
    /**
     * checkid picks which check's items are loaded, targetId is sent when adding and to the
     * selection screen, and personid decides whether adding is offered.
     */
    private String checkid, targetId, personid;
    /**
     * Set only from the selection screen's result and read only by initAddData.
     */
    private String typeid;
    private String bycheckdeptid;
    private String bycheckstoreid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_check_detail);
        ButterKnife.bind(this);
        checkid = getIntent().getStringExtra("id");
        targetId = getIntent().getStringExtra("targetId");
        personid = getIntent().getStringExtra("personid");
        initView();
        // Dismissed in initData's success callback whatever Code the response carries.
        showProgressDialog("正在加载");
        initData();
    }

    private void initData() {
        MyOkHttp okhttp = new MyOkHttp("https://api.oa.example/api/Check/GetCheckItemsByID");
        // Page size is fixed at 10 and pageindex counts from 1, so page 1 is the first ten items
        // and page 2 the next ten.
        okhttp.params(
                "checkid", checkid,
                "pageindex", pageindex + "",
                "pagesize", "10"//每页加载10条数据
        );
        okhttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();
                final DataModel dataModel = new Gson().fromJson(response, DataModel.class);
                // A nonzero Code only ends the refresh or load-more indicator and steps pageindex
                // back, and the spinner was already dismissed above, so a failed page leaves the
                // old list in place.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and later pages append to it; a load-more
                            // that returns zero rows marks the end, so the footer stops offering
                            // more.
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() == 0) {
                                    xRecyclerview.setNoMore(true);
                                } else {
                                    xRecyclerview.loadMoreComplete();
                                }
                            }
                            listData.addAll(dataModel.Data);
                            // The empty view is attached only once a successful response has
                            // arrived.
                            xRecyclerview.setEmptyView(mEmptyView);
                            // personid goes along with the list so the adapter gets the check
                            // owner's id on every update.
                            mAdapter.update(listData, personid);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes onLoadMore's increment: a failed load of page 3 leaves
                                // pageindex at 2, so the next load-more asks for page 3 again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    public void setData(UserModel model) {

    }

    @Override
    public void initView() {
        tvTitle.setText("月度检查");
        Log.e("dangqian_personid-----", UserManager.getInstance().mUserData.personid);
        // personid must be non-null here because equals is called on it; only when it matches the
        // signed-in user's personid is the add button shown and labelled.
        if (personid.equals(UserManager.getInstance().mUserData.personid)) {
            mRlNextButton.setVisibility(View.VISIBLE);
            mTvTitleRight.setText("添加项目");
            mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
            mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        } else {
            mRlNextButton.setVisibility(View.GONE);
        }
        mAdapter = new MonthCheckDetailAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setPullRefreshEnabled(true);
        xRecyclerview.setLoadingMoreEnabled(true);
        // Refresh restarts at page 1, which clears the list on success; load-more asks for the
        // next page.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData();
            }
        });
    }


    /**
     * Posts the chosen typeid against targetId and reloads on Code 0. Because onActivityResult has
     * already set pageindex to 1, that reload replaces the list. Any other Code only dismisses the
     * spinner.
     */
    private void initAddData() {
        MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Check/AddCheck");
        http.params("targetId", targetId,
                "typeid", typeid
        );
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String response) {
                dismissProgressDialog();

                final DataModel data = new Gson().fromJson(response, DataModel.class);
                if (data.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            initData();
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.rl_next_button})
    public void onViewClicked(View view) {
        // Back closes the screen; next opens the type selection for this target with request code
        // 1009.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_next_button:
                startActivityForResult(new Intent(this, MonthCheckSelectActivity.class)
                        .putExtra("targetId", targetId), 1009);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on resultCode rather than requestCode, because MonthCheckSelectActivity finishes
        // with setResult(1009, ...) and puts typeid in the extras.
        if (resultCode == 1009) {
            if (data == null) return;
            typeid = data.getStringExtra("typeid");
            showProgressDialog("正在加载");

            pageindex = 1;
            initAddData();
        }
        // A result code of 1001 fetches the current pageindex again without adding anything.
        if (resultCode == 1001) {
            initData();
        }
    }
}
