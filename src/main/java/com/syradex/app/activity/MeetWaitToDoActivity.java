package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.syradex.app.adapter.MeetWaitToDoAdapter;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.MeetBean;
import com.syradex.app.model.MeetModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class MeetWaitToDoActivity extends BaseActivity {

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
    @Bind(R.id.activity_meet_to_do)
    LinearLayout mActivityMeetToDo;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Item id from the intent extra: it picks the title in initView, is sent as the request
     * parameter and is handed to the adapter.
     */
    private String itemsId;
    private Context mContext;
    private String mTag;

    //获取会议待办列表的数据集合
    public ArrayList<MeetModel>listData=new ArrayList<>();
    /**
     * Built in initView over the same listData instance, and given that list again through update
     * after each append.
     */
    public MeetWaitToDoAdapter mAdapter;
    public DataModel dataModel=new DataModel();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_wait_to_do);
        ButterKnife.bind(this);
        // This can be null when the extra is absent; initView guards its first comparison against
        // null, and the second compares from the literal side.
        itemsId = getIntent().getStringExtra("itemsId");
        mTag = itemsId;
        initView();
        // The dialog is dismissed only inside the success callback, before the response Code is
        // checked.
        showProgressDialog("正在加载");
        initData();
        setListener();
    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                    // the list has a header row, so positions start at 1
                    MeetModel meetModel = listData.get(position - 1);
                    Intent intent = new Intent(MeetWaitToDoActivity.this, MeetDetailActivity.class)
                            .putExtra("useid",meetModel.useid);
                    startActivityForResult(intent, 1234);
            }
        });
    }

    private void initData() {
        // Each call builds a fresh request carrying itemsId, and the response arrives in the
        // IonSuccess callback registered below.
        MyOkHttp myOkHttp = new MyOkHttp("https://oa-api.example/api/ToDo/GetToDoList");
        myOkHttp.params("itemsId",itemsId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // A response whose Code is not 0 leaves listData, the adapter and the refresh
                // state unchanged.
                MeetBean meetBean = new Gson().fromJson(result, MeetBean.class);
                if (meetBean.Code==0){
                    // pageindex and handler are inherited, since neither is declared in this
                    // class. On page 1 the old rows are cleared and the refresh header closes. On
                    // later pages the footer closes, or is switched to no-more while listData is
                    // empty.
                    if (pageindex==1){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }
                        });
                    }else{
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (listData.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                        });
                    }
                    // The copy gives the posted runnable a final reference. Handler posts run in
                    // order, so on page 1 the clear posted above runs before this append; for
                    // example, 5 old rows plus 3 new ones leave 3, not 8.
                    final ArrayList<MeetModel> newData = new ArrayList<>(meetBean.Data);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The list is mutated inside the posted runnable, so the adapter only
                            // sees the change once this post runs.
                            listData.addAll(newData);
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
        // Ids 17 and 18 select the two titles; any other id, or none, keeps the layout's default
        // title text.
        if (itemsId != null && itemsId.equals("17")) {
            mTvTitle.setText("会议回复待办");
        } else if ("18".equals(itemsId)) {
            mTvTitle.setText("会议回执待办");
        }
        // The right-hand title button is made visible with its label, color and background set
        // here; tapping it opens MeetActivity in onViewClicked.
        mRlNextButton.setVisibility(View.VISIBLE);
        mTvTitleRight.setText("查看会议");
        mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
        mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
        mAdapter = new MeetWaitToDoAdapter(this, listData, itemsId);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);
        // With load more and pull refresh both disabled, the user's gestures do not reach the
        // listener below.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to page 1 so the next success clears listData; load more
                // advances the page before fetching.
                pageindex=1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData();
            }
        });
    }

    @OnClick({R.id.rl_back_button, R.id.rl_next_button})
    public void onViewClicked(View view) {

        // Both title-bar rows share this handler, and any other view id falls through the switch
        // without action.
        switch (view.getId()) {
            case R.id.rl_back_button:

                MeetWaitToDoActivity.this.finish();
                break;
            case R.id.rl_next_button:
                Intent intent = new Intent(this,MeetActivity.class);
                startActivity(intent);
                break;
        }
    }
}
