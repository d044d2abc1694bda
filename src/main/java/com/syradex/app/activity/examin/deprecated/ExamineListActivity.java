/*
 * Shows a refreshable list of pending approval items for the itemsId from the starting intent.
 * initData sends a request tagged 1 along with the handler, and the handler acts on message 1. On
 * result code 0 it clears the shared mList when pageindex is 1, appends the returned entries and
 * passes the list to the adapter. A pull refresh or a REF event resets pageindex to 1 and repeats
 * the request, and tapping a row opens a detail screen with that entry's ids.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.adapter.HoildayExaminAdapter;
import com.syradex.app.model.ExaminEntity;
import com.syradex.app.model.ExaminModel;
import com.syradex.app.utils.Logger;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常休假
 */
public class ExamineListActivity  extends BaseActivity implements ViewOnItemClick {
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    HoildayExaminAdapter mAttenAdapter;
    List<ExaminEntity> mList = new ArrayList<>();
    @Bind(R.id.empty_view)
    LinearLayout m_emptyView;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    String itemsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atten_list);
        // Binding must come before initView, which writes to tvTitle and xRecyclerview.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // Read before initView because initView's initData call sends itemsId with the request.
        itemsId = getIntent().getStringExtra("itemsId");
        initView();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate so the bus stops holding this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventMainThread(String event) {
        // Only the string REF triggers a reload; any other posted string is ignored.
        switch (event) {
            case "REF":
                pageindex = 1;
                initData();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        tvTitle.setText("异常休假审批待办");
        mAttenAdapter = new HoildayExaminAdapter(mList, R.layout.hoilfraglayout, this, this, null);
        iniXrecyclerView(xRecyclerview);
        xRecyclerview.setAdapter(mAttenAdapter);
        xRecyclerview.setLoadingMoreEnabled(true);
        initData();
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    public void initData() {
        // Alternating key/value pairs: uid, token and itemsId.
        String[] url2 = {"uid", uid, "token", token,"itemsId",itemsId};
        // The 1 passed here is the msg.what value the handler below tests for.
        getOkhttpRequest("https://oa-api.example/api/ToDo/GetToDoList", handler, 1, new ExaminModel(), url2);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Refresh and load-more spinners stop whenever a reply arrives, before the result
                // code is checked.
                if (xRecyclerview != null) {
                    xRecyclerview.refreshComplete();
                    xRecyclerview.loadMoreComplete();
                    xRecyclerview.setNoMore(true);
                }

                ExaminModel model = (ExaminModel) msg.obj;
                if (model.Code == 0) {
                    // On page 1 the list is emptied first so a refresh replaces rows instead of
                    // appending them; for example, a refresh returning 5 entries leaves exactly 5.
                    if (pageindex == 1) {
                        mList.clear();
                    }
                    if (model.getData() != null) {
                        if (model.getData().size() != 0) {
                            m_emptyView.setVisibility(View.GONE);
                        }
                        mList.addAll(model.getData());
                    }

                    mAttenAdapter.updata(mList);
                }
            }
        }
    };

    @Override
    public void OnItemClickListener(android.view.View view, int pos) {
        Logger.tag(" pos " + pos);
        Intent intent = new Intent(ExamineListActivity.this, ExaminActivity2.class);
        // positions are shifted by one for the list header
        intent.putExtra("aid", mList.get(pos - 1).getHolidayid());
        intent.putExtra("fid", mList.get(pos - 1).getFid());
        startActivity(intent);
    }
}
