/*
 * Loads a list of TrainInformModel entries for one training and subcourse and shows them in an
 * XRecyclerView titled "报名详情". onCreate reads trainId, subcourseId and nTag from the intent,
 * builds the adapter in initView, shows a loading dialog, then picks a loader. Both loaders set up
 * a MyOkHttp call with the same two parameters and register a success callback that parses the
 * JSON with Gson. When Code is 0, the callback posts the list update to handler. nTag equal to
 * "ll_apply_detail" selects initDataOther, which branches on the inherited pageindex; any other
 * value selects initData, which always replaces the list.
 */
package com.syradex.app.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.syradex.app.adapter.TrainApplyCommonAdapter;
import com.syradex.app.model.TrainInformBean;
import com.syradex.app.model.TrainInformModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

/**
 * 通用报培详情
 */
public class TrainApplyCommonDetailActivity extends BaseActivity {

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
    @Bind(R.id.activity_train_apply_common_detail)
    LinearLayout mActivityTrainApplyCommonDetail;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    /**
     * This is the same list instance given to the adapter in initView and passed again to update,
     * so it is cleared and refilled in place rather than replaced.
     */
    public ArrayList<TrainInformModel> listData = new ArrayList<>();

    private TrainApplyCommonAdapter mAdapter;

    private String trainId;
    private String subcourseId;
    private String mTag;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_apply_common_detail);
        ButterKnife.bind(this);

        // The extras are read before either loader runs, because both send trainId and subcourseId
        // as request parameters; a missing extra leaves its field null.
        trainId = this.getIntent().getStringExtra("trainId");
        subcourseId = this.getIntent().getStringExtra("subcourseId");
        mTag = this.getIntent().getStringExtra("nTag");
        initView();
        // Each loader's success callback dismisses this dialog before checking Code, so it closes
        // even when Code is non-zero.
        showProgressDialog("正在加载");
        // TextUtils.equals accepts a null mTag, which does not match and so falls through to
        // initData.
        if (TextUtils.equals(mTag, "ll_apply_detail")) {
            initDataOther();
        } else {
            initData();
        }

    }

    private void initDataOther() {
        MyOkHttp mMyOkHttp = new MyOkHttp("https://api.oa.example/api/Train/GetTrainPersonByItem");
        mMyOkHttp.params("trainId", trainId, "subcourseId", subcourseId);
        mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final TrainInformBean dataModel = gson.fromJson(result, TrainInformBean.class);
                // A non-zero Code leaves listData and the adapter unchanged.
                if (dataModel.Code == 0) {
                    // List and adapter changes run through handler rather than directly on the
                    // callback's thread.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh; later pages append,
                            // and an empty page sets no-more. Example: pageindex 2 with three
                            // items calls loadMoreComplete and appends three entries.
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
                            listData.addAll(dataModel.Data);
                            // The empty view is attached after each successful load so the
                            // recycler view has it when listData holds no entries.
                            xRecyclerview.setEmptyView(emptyView);
                            mAdapter.update(listData);
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        MyOkHttp mMyOkHttp = new MyOkHttp("https://api.oa.example/api/Train/GetTrainPersonByItem");
        mMyOkHttp.params("trainId", trainId, "subcourseId", subcourseId);
        mMyOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final TrainInformBean dataModel = gson.fromJson(result, TrainInformBean.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing before adding means repeated loads replace entries instead
                            // of duplicating them.
                            listData.clear();
                            listData.addAll(dataModel.Data);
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
        mTvTitle.setText("报名详情");
        mAdapter = new TrainApplyCommonAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);

        // With both gestures off, user swipes do not trigger the refresh or load-more callbacks
        // below.
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onRefresh resets the page to 1 and onLoadMore advances it by one; both then
                // reload through initData, which does not read pageindex.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex += 1;
                initData();
            }
        });
    }

    /**
     * The ViewBinder attaches this through a debounced listener; finish closes this activity.
     */
    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        finish();
    }
}
