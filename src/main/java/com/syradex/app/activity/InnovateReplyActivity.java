/*
 * Loads the innovations awaiting the user's reply from the server, 20 per page, and shows them in
 * a pull-to-refresh list. The page counter pageindex drives each request: refresh sets it to 1 and
 * load-more increments it. The posted response handler then reads it again to decide whether to
 * replace or append rows. The adapter holds the same list object the activity fills, so changing
 * getInnovateReply2s and notifying is enough to redraw. Coming back with RESULT_OK from a row's
 * detail screen reloads from page 1.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.GetInnovateReply;
import com.syradex.app.entity.GetInnovateReply2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the innovations waiting for the user's reply (创新回复). A row opens
 * InnovateReplyDetailsActivity; a reply or transfer made there reloads the list.
 */
public class InnovateReplyActivity extends BaseActivity {
    private ImageView mImgBack;
    private TextView mTvTitle;
    private XRecyclerView mXRecyclerview;
    private LinearLayout mEmptyView;
    private MyAdapter adapter;
    /**
     * Shared by reference with the adapter; it is cleared and filled only inside the posted
     * Runnable, right before notifyDataSetChanged.
     */
    private List<GetInnovateReply2> getInnovateReply2s = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_innovate_reply);
        initView();
    }

    @Override
    public void initView() {
        mImgBack = (ImageView) findViewById(R.id.img_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mXRecyclerview = (XRecyclerView) findViewById(R.id.x_recyclerview);
        mEmptyView = (LinearLayout) findViewById(R.id.empty_view);
        mTvTitle.setText("创新回复");
        mImgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter gets this same list object, not a copy, so later clear/addAll calls are what
        // it displays.
        adapter = new MyAdapter(getInnovateReply2s);
        mXRecyclerview.setAdapter(adapter);
        mXRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the response handler clear the rows and end the
                // refresh instead of appending.
                pageindex = 1;
                GetInnovateReply();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so after page 1 a load-more asks for page 2, the
                // next one for page 3.
                pageindex++;
                GetInnovateReply();
            }
        });
        GetInnovateReply();
    }

    private void GetInnovateReply() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Innovate/GetInnovateReply");
        showProgressDialog("正在加载");
        // The page number is sent as text and the size is fixed at 20, so a short page does not
        // end paging; only an empty later page sets no-more.
        myOkHttp.params("pageindex", pageindex + "", "pagesize", "20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Only Code 0 touches the list; any other code leaves the current rows and
                // indicators as they are.
                final GetInnovateReply dataModel = new Gson().fromJson(result, GetInnovateReply.class);
                if (dataModel.Code == 0) {
                    // List and view updates are posted to handler rather than run in the network
                    // callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces all rows; later pages append, and an empty later
                            // page means no more data.
                            if (pageindex == 1) {
                                getInnovateReply2s.clear();
                                mXRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() == 0) {
                                    mXRecyclerview.setNoMore(true);
                                } else {
                                    mXRecyclerview.loadMoreComplete();
                                }
                            }
                            // On page 1 this fills the just-cleared list; on later pages it
                            // appends, and an empty page adds nothing.
                            getInnovateReply2s.addAll(dataModel.Data);
                            mXRecyclerview.setEmptyView(mEmptyView);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one each row uses to open the detail screen, so a reply or
        // transfer there reloads the first page.
        if (resultCode == RESULT_OK && requestCode == 1) {
            pageindex = 1;
            GetInnovateReply();
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetInnovateReply2> list;

        public MyAdapter(List<GetInnovateReply2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_innovate_reply, parent, false);
            // Both extra holder arguments are null; row clicks are set per bind in
            // onBindViewHolder instead.
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Final so the click listener below opens the item bound to this position.
            final GetInnovateReply2 getInnovateReply2 = list.get(position);
            ((TextView) holder.getView(R.id.tv_title)).setText(getInnovateReply2.getTitle());
            ((TextView) holder.getView(R.id.tv_state)).setText(getInnovateReply2.getStatue());
            ((TextView) holder.getView(R.id.tv_type)).setText(getInnovateReply2.getType());
            ((TextView) holder.getView(R.id.tv_shejibumen)).setText("涉及部门:" + getInnovateReply2.getFordepartment());
            ((TextView) holder.getView(R.id.tv_time)).setText(getInnovateReply2.getCreatetime());
            holder.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the innovation id is passed; the detail screen loads the rest itself.
                    startActivityForResult(new Intent(InnovateReplyActivity.this, InnovateReplyDetailsActivity.class)
                            .putExtra("innovateId", getInnovateReply2.getInnovateId()), 1);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }
}
