/*
 * Shows a to-do list of collaboration items of one kind and opens the detail screen for the tapped
 * item. onCreate reads itemsId from the intent, initView picks the title from it and sets up the
 * right-hand button, list and listeners, and then initData loads the list for that itemsId. A
 * successful response replaces the shared listData and posts an adapter refresh through the
 * inherited handler. When a detail screen returns with result code 1234 the list is loaded again.
 * The right-hand button opens ComplaintActivity.
 */
package com.syradex.app.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.syradex.app.adapter.ComplaintmAdapter;
import com.syradex.app.model.ComplaintBean;
import com.syradex.app.model.ComplaintModel;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class ComplaintWaitToDoActivity extends BaseActivity {

    public Context mContext;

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
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;

    @Bind(R.id.activity_complaint_wait_to_do)
    LinearLayout mActivityComplaintWaitToDo;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    private ComplaintmAdapter mAdapter;
    public ArrayList<ComplaintModel> listData = new ArrayList<ComplaintModel>();
    public DataModel dataModel = new DataModel();

    /**
     * Kind of to-do list, taken from the intent; it chooses the title and is sent with every load
     * and passed on to the detail screen.
     */
    private String itemsId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_wait_to_do);
        ButterKnife.bind(this);


        //获取传来的待办类型
        Intent intent = getIntent();
        itemsId = intent.getStringExtra("itemsId");
        //初始化各种控制
        initView();
        //运行app进度条
        showProgressDialog("正在加载");
        //初始化数据
        initData();

    }

    /**
     * Each call builds a new request with only the itemsId parameter; the progress dialog shown in
     * onCreate is dismissed in this success callback.
     */
    private void initData() {
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-system.example/api/ToDo/GetToDoList");
        okHttp.params(
                "itemsId", itemsId);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                ComplaintBean rs = new Gson().fromJson(result, ComplaintBean.class);

                // Only a Code of zero replaces the list; any other code leaves the items already
                // shown.
                if (rs.Code == 0) {
                    listData.clear(); //清空老数据
                    listData.addAll(rs.Data);

                    // The empty view and adapter are updated through the inherited handler, not
                    // directly inside the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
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

        // Only the values "1", "2" and "3" set a title, so for example "2" selects the second
        // text; null or any other value keeps the layout's title.
        if (itemsId != null && itemsId.equals("1")) {
            mTvTitle.setText("协作回复待办");
        } else if ("2".equals(itemsId)) {
            mTvTitle.setText("协作评定待办");
        } else if ("3".equals(itemsId)) {
            mTvTitle.setText("协作处理待办");
        }

        //显示右侧按钮
        mRlNextButton.setVisibility(View.VISIBLE);
        mTvTitleRight.setText("查看协作");
        //设置文字颜色
        mTvTitleRight.setTextColor(getResources().getColor(R.color.white));
        //设置按钮背景
        mTvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));

        //压入数据
        mAdapter = new ComplaintmAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setRefreshing(true);

        //不显示头部,但是不能上拉加载
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setPullRefreshEnabled(false);
        //设置下拉刷新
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


        //添加点击事件
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {

                //找到当前条目
                ComplaintModel item = listData.get(position - 1);

                //跳转页面
                Intent intent = new Intent(ComplaintWaitToDoActivity.this, ComplaintmDetailActivity.class);
                // complainId is used when it is non-empty; otherwise complaintid is sent under the
                // same complainId key.
                if (!TextUtils.isEmpty(item.complainId)) {
                    intent.putExtra("complainId", item.complainId);
                } else {
                    intent.putExtra("complainId", item.complaintid);
                }
                intent.putExtra("itemsId", itemsId);
                // Request code 1234 matches the result code that onActivityResult checks.
                startActivityForResult(intent, 1234);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked: any returning screen that reports 1234 causes a reload,
        // whatever the request code.
        if (resultCode == 1234) {
            initData();
        }
    }

    @OnClick({R.id.rl_back_button, R.id.rl_next_button})
    public void onViewClicked(View view) {
        // Back closes this screen; next opens ComplaintActivity without closing this one.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_next_button:
                startActivity(new Intent(this, ComplaintActivity.class));
                break;
        }
    }


}
