/*
 * Shows a list of MeetModel entries fetched for the useid taken from the starting intent. onCreate
 * binds the views, initView builds the adapter over listData, and initData registers a success
 * callback. That callback parses the JSON response and, when Code is 0, appends the entries to
 * listData and refreshes the adapter through handler.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.syradex.app.adapter.MeetCounterNoticeAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.MeetBean;
import com.syradex.app.model.MeetModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class MeetCounterNoticeActivity extends BaseActivity {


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
    @Bind(R.id.activity_meet_counter_notice)
    LinearLayout mActivityMeetCounterNotice;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Entries are added with addAll, so a second successful response would add to the shown items
     * rather than replace them.
     */
    public ArrayList<MeetModel> listData = new ArrayList<>();
    public DataModel dataModel = new DataModel();
    /**
     * Taken from the "useid" intent extra and sent as the only request parameter; it is null when
     * the intent lacks that extra.
     */
    private String useid;
    public MeetCounterNoticeAdapter mAdapter;
    public Context mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_counter_notice);
        ButterKnife.bind(this);
        useid = getIntent().getStringExtra("useid");
        initView();
        initData();
    }

    private void initData() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/MeetingRoom/API_Get_MeetingRoomUseReplyMy");
        myOkHttp.params("useid",useid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                Gson gson = new Gson();
                MeetBean meetBean = gson.fromJson(json, MeetBean.class);
                // A non-zero Code leaves the list and empty view unchanged, so the screen keeps
                // the state initView gave it.
                if (meetBean.Code == 0) {
                    listData.addAll(meetBean.Data);
                    // update the list on the UI thread
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The empty view is attached only after a Code 0 response, never on
                            // any other outcome.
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
        mTvTitle.setText("回复通知");
        xRecyclerview.setRefreshing(true);
        // Load-more and pull-to-refresh are both off, so the initData response is the only source
        // of rows.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        // The adapter must exist before initData runs, because the response callback calls
        // mAdapter.update.
        mAdapter = new MeetCounterNoticeAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);


    }

    @OnClick(R.id.rl_back_button)
    public void onViewClicked() {
        finish();
    }
}
