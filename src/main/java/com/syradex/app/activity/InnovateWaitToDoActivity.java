/*
 * Shows a paged list of pending innovation items for the itemsId passed in the launching intent,
 * loading ten rows per request. onCreate binds the views, then initView creates the adapter and
 * the pull-to-refresh hooks, initData fetches the current page and setListener wires item taps;
 * setListener needs the adapter that initView makes. Refresh sets page to 1 and load-more raises
 * it before calling initData, whose reply either replaces listData or appends to it and hands it
 * to the adapter. Opening an item starts the detail screen for a result, and coming back reloads
 * from page 1.
 */
package com.syradex.app.activity;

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
import com.syradex.app.adapter.InnovationQueryAdapter;
import com.syradex.app.model.InnovateBean;
import com.syradex.app.model.InnovateModel;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;

public class InnovateWaitToDoActivity extends BaseActivity {
    private String itemsId;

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
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;


    private InnovationQueryAdapter mAdapter;
    public ArrayList<InnovateModel> listData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_wait_to_do);
        ButterKnife.bind(this);
        // itemsId is sent unchanged as a request parameter; a missing extra leaves it null.
        itemsId = getIntent().getStringExtra("itemsId");
        initView();
        initData();
        setListener();
    }

    public void initData() {

        // The dialog is dismissed on the reply or the failure.
        showProgressDialog("正在加载");
        MyOkHttp okHttp = new MyOkHttp("https://api.oa-server.example/api/Innovate/GetInnovateWork");
        // Captured so the error callback can tell whether page has moved since this request was
        // made.
        final int requestPage = page;
        // A failed request or a nonzero Code dismisses the dialog, ends the refresh or load-more
        // and steps a failed load-more back, so the same page is asked for next time.
        okHttp.setLoadError(endPageOnError(xRecyclerview, new Runnable() {
            @Override
            public void run() {
                // Example: at page 3 a load-more sets page to 4; if that request fails while page
                // is still 4, page goes back to 3. If a refresh has since set page to 1, the check
                // fails and page is left alone, and a failed page 1 is never stepped back.
                if (requestPage > 1 && page == requestPage) {
                    page = requestPage - 1;
                }
            }
        }));
        // count fixes the page size at ten rows.
        okHttp.params("itemsId", itemsId, "page", page + "", "count", "10");
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(final String result) {
                dismissProgressDialog();
                final InnovateBean dataModel = new Gson().fromJson(result, InnovateBean.class);
                // In this callback a nonzero Code gets nothing beyond the dialog dismissed above.
                if (dataModel.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh; a later page appends,
                            // and an empty later page marks the list as having no more rows
                            // instead of ending the load-more.
                            if (page == 1) {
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
                            // Set on every reply, so a page-1 reply with no rows shows emptyView.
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
        tvTitle.setText("创新处理待办");
        // The adapter gets the same listData object that later replies fill.
        mAdapter = new InnovationQueryAdapter(InnovateWaitToDoActivity.this, listData, null);
        xRecyclerview.setAdapter(mAdapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initData();

            }

            @Override
            public void onLoadMore() {
                // page is raised before the request; the error callback in initData lowers it
                // again if that request fails.
                page++;
                initData();

            }
        });

    }

    private void setListener() {
        mAdapter.setOnItemClick(new ViewOnItemClick() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // position counts one ahead of listData, so position 1 opens listData.get(0).
                InnovateModel bean = listData.get(position - 1);
                // Request code 2222 is matched in onActivityResult to reload the list when the
                // detail screen closes.
                startActivityForResult(new Intent(InnovateWaitToDoActivity.this, InnovateDetailActivity.class)
                        .putExtra("tag","todo")
                        .putExtra("InnovateId", bean.InnovateId), 2222);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2222) {
            page = 1;
            initData();
        }
        // A result code of 1005 also reloads page 1, whatever the request code.
        if (resultCode == 1005) {
            page = 1;
            initData();
        }
    }


    @OnClick(R.id.rl_back_button)
    public void onClick(View view) {
        // Only the back button is handled here; it closes the screen.
        switch (view.getId()) {
            case R.id.rl_back_button:
                finish();
                break;
        }
    }
}
