/*
 * Lists pending tracking items of one kind, chosen by the itemsId extra, and opens a detail screen
 * for a tapped item. onCreate reads itemsId and configures the list and title in initView. It then
 * shows a dialog and calls initData, which posts itemsId and, on a zero Code, updates listData and
 * the adapter through handler. setListener sets an item click handler that starts
 * WorkTrackDetailActivity with that item's trackid. A result of 1300 or 1400 from a child screen
 * switches itemsId and reloads the list.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.content.Context;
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
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.model.DataModel;
import com.syradex.app.model.UserModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

//待办 中
@Deprecated
public class WorkTrackToDoActivity extends BaseActivity {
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
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;

    public Context mContext;
    private WorkTrackAdapter mAdapter;
    public DataModel dataModel = new DataModel();
    /**
     * Passed to the adapter at construction and on each update; it is changed in place and never
     * reassigned.
     */
    public ArrayList<UserModel> listData = new ArrayList<>();

    /**
     * Chooses which list the server returns and which title is shown; onActivityResult overwrites
     * it with "6" or "7".
     */
    private String itemsId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_track_to_do);
        ButterKnife.bind(this);

        // This is null when the extra is missing; initView checks for null before comparing.
        itemsId = getIntent().getStringExtra("itemsId");

        initView();

        // The dialog opens before the request; the reply or a failed request closes it.
        showProgressDialog("正在加载");
        initData();
        setListener();
    }


    private void initData() {

        MyOkHttp myOkHttp = new MyOkHttp("https://api.workflow.example/api/ToDo/GetToDoList");
        // A failed request or a nonzero Code dismisses the dialog and ends the refresh indicator.
        myOkHttp.setLoadError(endRefreshOnError(xRecyclerview));
        // Only itemsId is sent; pageindex affects how the reply is merged into the list, not what
        // is requested.
        myOkHttp.params("itemsId", itemsId);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();

                final DataModel returnData = new Gson().fromJson(data, DataModel.class);
                if (returnData.Code == 0) {

                    // Page 1 replaces the list. The clear posted here runs before the addAll
                    // posted below, because both go through the same handler in order. For
                    // example, reloading page 1 with 3 items shown and 5 returned leaves 5.
                    if (pageindex == 1) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listData.clear();
                                xRecyclerview.refreshComplete();
                            }
                        });
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The size is read before this reply's items are added, so a later
                                // page that arrives while the list is empty calls setNoMore
                                // instead of loadMoreComplete.
                                if (listData.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);//数据加载完了
                                }
                            }
                        });
                    }
                    // The list is changed on the handler thread together with the adapter
                    // update; the adapter shares this same list object.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listData.addAll(returnData.Data);
                            // Registers emptyView so the list can show it when no items were
                            // returned.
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
        //设置RecyclerView
        mAdapter = new WorkTrackAdapter(this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        // Shows the refresh indicator for the initial load; refreshComplete in initData hides it
        // when page 1 returns or fails.
        xRecyclerview.setRefreshing(true);
        xRecyclerview.setPullRefreshEnabled(false);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // onRefresh goes back to page 1, which makes initData clear listData; onLoadMore
                // advances the page so the reply is appended.
                pageindex = 1;
                initData();
            }

            @Override
            public void onLoadMore() {
                pageindex++;
                initData();
            }
        });

        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {

            }
        });


        // Only itemsId "6" selects the reply title; any other value, including null, gets the
        // approval title.
        if (itemsId!=null && itemsId.equals("6")) {
            tvTitle.setText("追踪回复待办");
        } else {
            tvTitle.setText("追踪审批待办");
        }


        tvTitleRight.setText("全部追踪");
        rlNextButton.setVisibility(View.VISIBLE);
        tvTitleRight.setTextColor(getResources().getColor(R.color.white));
        tvTitleRight.setBackground(getResources().getDrawable(R.mipmap.pic_person_select));
    }


    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View view, int position) {

                Log.e("lllll", "" + position);

                // Positions passed to this handler are one higher than listData indices: position
                // 1 reads listData.get(0).
                UserModel model = listData.get(position-1);

                Intent i = new Intent(WorkTrackToDoActivity.this,WorkTrackDetailActivity.class);
                i.putExtra("id", model.trackid);
                // On return, onActivityResult checks only the result code; request code 1300 is
                // never examined.
                startActivityForResult(i,1300);
            }
        });
    }


    @OnClick({R.id.rl_back_button, R.id.rl_next_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
            case R.id.rl_next_button:
                //全部追踪
                startActivity(new Intent(this, WorkTrackActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result 1300 reloads with itemsId "7" and 1400 with "6"; any other code leaves the list
        // as it is. pageindex is not reset, so the reply is merged as whatever page is current.
        if (resultCode == 1300) {
            itemsId = "7";
            initData();
        } else if (resultCode == 1400) {
            itemsId = "6";
            initData();
        }

    }
}
