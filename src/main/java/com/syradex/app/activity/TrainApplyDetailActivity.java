/*
 * Shows three tabbed lists for one training, each loaded from its own remote endpoint using the
 * trainId intent extra. onCreate binds views, sets up two recycler lists and their adapters in
 * initView, starts loading the department tab and then registers item clicks. Each loader parses
 * the JSON reply with Gson and, when Code is 0, posts a Runnable that clears or extends the shared
 * listData according to pageindex and pushes it to the adapter of the list being shown. Tapping a
 * tab recolors the labels, shows one indicator and one list, resets pageindex to 1 and reloads.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.adapter.TrainApplyCommonAdapter;
import com.syradex.app.adapter.TrainApplyDetailAdapter;
import com.syradex.app.application.MyApplication;
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class TrainApplyDetailActivity extends BaseActivity {
    /**
     * Fields are package-private so the generated binder in this package can assign them, and they
     * stay null until ButterKnife.bind runs in onCreate.
     */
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
    @Bind(R.id.tv_department)
    TextView mTvDepartment;
    @Bind(R.id.iv_department)
    ImageView mIvDepartment;
    @Bind(R.id.ll_department)
    LinearLayout mLlDepartment;
    @Bind(R.id.tv_store)
    TextView mTvStore;
    @Bind(R.id.iv_store)
    ImageView mIvStore;
    @Bind(R.id.ll_store)
    LinearLayout mLlStore;
    @Bind(R.id.tv_appoint)
    TextView mTvAppoint;
    @Bind(R.id.iv_appoint)
    ImageView mIvAppoint;
    @Bind(R.id.ll_appoint)
    LinearLayout mLlAppoint;
    /**
     * trainId comes from the launching intent and is the only request parameter sent to every
     * endpoint; subcourseId is read only to be forwarded to the item detail screen.
     */
    private String trainId;
    private String subcourseId;

    /**
     * Both adapters are built over this same list instance, so loaders must clear and refill it
     * rather than replace it.
     */
    private ArrayList<TrainInformModel> listData = new ArrayList<TrainInformModel>();
    /**
     * mAdapter backs xRecyclerView, shared by the department and store tabs, while mAdapterOther
     * backs xRecyclerViewOther for the appoint tab.
     */
    private TrainApplyDetailAdapter mAdapter;
    private TrainApplyCommonAdapter mAdapterOther;
    @Bind(R.id.recyclerView)
    XRecyclerView xRecyclerView;
    @Bind(R.id.recyclerViewOther)
    XRecyclerView xRecyclerViewOther;
    @Bind(R.id.activity_train_apply_detail)
    LinearLayout mActivityTrainApplyDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_apply_detail);
        // Binding must follow setContentView so the views exist, and initView must run before
        // initDataDept because the load callback calls mAdapter.update.
        ButterKnife.bind(this);
        // getStringExtra returns null when the caller did not supply the extra.
        trainId=getIntent().getStringExtra("trainId");
        subcourseId=getIntent().getStringExtra("subcourseId");
        initView();
        // The dialog is hidden by the success callback of whichever loader answers.
        showProgressDialog("正在加载");
        initDataDept();
        setListener();
    }
    /**
     * Requests the department rows for trainId. The callback hides the progress dialog before
     * checking the result, so the dialog also goes away when Code is not 0, in which case listData
     * and the refresh state are left untouched.
     */
    private void initDataDept() {
        final MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Train/GetTrainDept");
        myOkHttp.params("trainId",trainId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final TrainInformBean dataModel = gson.fromJson(json, TrainInformBean.class);
                if (dataModel.Code == 0) {
                     // Every change to listData and the recycler views happens inside this posted
                     // Runnable, so it runs in order with other work posted to the same handler.
                     handler.post(new Runnable() {
                         @Override
                         public void run() {
                             // On page 1 the list is emptied and the pull-to-refresh header
                             // finished; on later pages an empty Data marks the list as having no
                             // more, otherwise load-more is finished.
                             if (pageindex == 1) {
                                 listData.clear();
                                 xRecyclerView.refreshComplete();
                             }  else {
                                 if (dataModel.Data.size() != 0) {
                                     xRecyclerView.loadMoreComplete();
                                 } else {
                                     xRecyclerView.setNoMore(true);
                                 }
                             }
                             // Rows are appended after the branch, so page 1 with 5 rows leaves
                             // exactly 5 rows, and a following page with 3 rows leaves 8.
                             listData.addAll(dataModel.Data);
                             // Each loader pushes the refilled list to the adapter.
                             mAdapter.update(listData);
                         }
                    });
                }
            }});
    }
    /**
     * Same flow as initDataDept against the store endpoint, refilling the same listData and
     * finishing xRecyclerView; the refresh listener picks it when the store indicator is visible.
     */
    private void initDataStor() {
        final MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Train/GetTrainStore");
        myOkHttp.params("trainId",trainId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final TrainInformBean dataModel = gson.fromJson(json, TrainInformBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerView.refreshComplete();
                            }  else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerView.loadMoreComplete();
                                } else {
                                    xRecyclerView.setNoMore(true);
                                }
                            }

                            listData.addAll(dataModel.Data);
                            mAdapter.update(listData);
                        }
                    });
                }
            }});
    }

    /**
     * Same flow against the person endpoint, but it finishes xRecyclerViewOther and its adapter
     * while still sharing listData.
     */
    private void initData() {
        final MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Train/GetTrainPersonByItem");
        myOkHttp.params("trainId",trainId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {

            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final TrainInformBean dataModel = gson.fromJson(json, TrainInformBean.class);
                // Here only the refresh state of xRecyclerViewOther is finished, since that is the
                // list shown on the appoint tab.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                listData.clear();
                                xRecyclerViewOther.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerViewOther.loadMoreComplete();
                                } else {
                                    xRecyclerViewOther.setNoMore(true);
                                }
                            }
                            listData.addAll(dataModel.Data);
                            mAdapterOther.update(listData);
                        }
                    });
                }
            }});
    }
    /**
     * Builds both adapters over listData and configures both lists; it must run before any loader
     * so the adapters exist when the callbacks call update.
     */
    @Override
    public void initView() {
        mTvTitle.setText  ("报名详情");
        mAdapter = new TrainApplyDetailAdapter(TrainApplyDetailActivity.this, listData,null);
        xRecyclerView.setAdapter(mAdapter);
        // The layout manager is created from MyApplication.mContext rather than from the activity.
        LinearLayoutManager manager = new LinearLayoutManager(MyApplication.mContext);
        manager.setOrientation(OrientationHelper.VERTICAL);//设置列表滑动的方向
        xRecyclerView.setLayoutManager(manager);
        xRecyclerView.setRefreshProgressStyle(22);//刷新样式
        xRecyclerView.setLoadingMoreProgressStyle(25);//加载更多样式
        xRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        xRecyclerView.setLoadingMoreProgressStyle(25);
        xRecyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The appoint tab lists the people of the person endpoint, as the sign-up detail screen does.
        mAdapterOther = new TrainApplyCommonAdapter(TrainApplyDetailActivity.this, listData, null);
        // xRecyclerViewOther gets a default layout manager and none of the refresh styling applied
        // to xRecyclerView.
        xRecyclerViewOther.setAdapter(mAdapterOther);
        xRecyclerViewOther.setLayoutManager(new LinearLayoutManager(MyApplication.mContext));

        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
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
        // This is the active listener. Pull-to-refresh reloads the shown tab's list from page 1,
        // and load-more does nothing, so pageindex stays unchanged.
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                // The store indicator's visibility tells which of the two tabs sharing
                // xRecyclerView is shown: visible means store, anything else means department.
                if (mIvStore.getVisibility() == View.VISIBLE) {
                    initDataStor();
                } else {
                    initDataDept();
                }
            }
            @Override
            public void onLoadMore() {

            }
        });
    }

    /**
     * Handles the four views wired in the binder. Each tab case sets the chosen label to
     * col_4ba634 and shows its indicator, sets the other two labels to color_6 and hides their
     * indicators, shows the matching list and hides the other, then reloads from page 1.
     */
    @OnClick({R.id.rl_back_button, R.id.ll_department, R.id.ll_store, R.id.ll_appoint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            // The department and store tabs both show xRecyclerView and each requests its own list.
            case R.id.ll_department:
                mTvDepartment.setTextColor(getResources().getColor(R.color.col_4ba634));
                mIvDepartment.setVisibility(View.VISIBLE);
                mTvStore.setTextColor(getResources().getColor(R.color.color_6));
                mIvStore.setVisibility(View.GONE);
                mTvAppoint.setTextColor(getResources().getColor(R.color.color_6));
                mIvAppoint.setVisibility(View.GONE);
                xRecyclerView.setVisibility(View.VISIBLE);
                xRecyclerViewOther.setVisibility(View.GONE);
                // pageindex must be 1 before loading so the callback clears listData instead of
                // appending the new tab's rows after the previous tab's rows.
                pageindex = 1;
                initDataDept();
                break;
            case R.id.ll_store:
                mTvDepartment.setTextColor(getResources().getColor(R.color.color_6));
                mIvDepartment.setVisibility(View.GONE);
                mTvStore.setTextColor(getResources().getColor(R.color.col_4ba634));
                mIvStore.setVisibility(View.VISIBLE);
                mTvAppoint.setTextColor(getResources().getColor(R.color.color_6));
                mIvAppoint.setVisibility(View.GONE);
                xRecyclerView.setVisibility(View.VISIBLE);
                xRecyclerViewOther.setVisibility(View.GONE);
                pageindex = 1;
                initDataStor();
                break;
            case R.id.ll_appoint:
                mTvDepartment.setTextColor(getResources().getColor(R.color.color_6));
                mIvDepartment.setVisibility(View.GONE);
                mTvStore.setTextColor(getResources().getColor(R.color.color_6));
                mIvStore.setVisibility(View.GONE);
                mTvAppoint.setTextColor(getResources().getColor(R.color.col_4ba634));
                mIvAppoint.setVisibility(View.VISIBLE);
                // The appoint tab swaps to xRecyclerViewOther, whose adapter mAdapterOther
                // receives the person rows from initData.
                xRecyclerView.setVisibility(View.GONE);
                xRecyclerViewOther.setVisibility(View.VISIBLE);
                pageindex = 1;
                initData();
                break;
        }
    }
    /**
     * Only mAdapter gets an item click handler, so rows in xRecyclerViewOther open nothing.
     */
    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View mView, int position) {

                // The click position is shifted down by one before indexing listData, so position
                // 1 maps to the first row.
                TrainInformModel itemModel=listData.get(position - 1);
                Intent intent=new Intent(TrainApplyDetailActivity.this,TrainApplyCommonDetailActivity.class);
                // The clicked row's deptId, the subcourseId from this screen's intent and a fixed
                // nTag value are passed to TrainApplyCommonDetailActivity.
                intent.putExtra("deptId",itemModel.deptId);
                intent.putExtra("subcourseId",subcourseId);
                intent.putExtra("nTag","bumen");
                startActivity(intent);
            }
        });
    }
}
