/*
 * Shows a paged list of the user's reward and punishment records from a server, filtered by a
 * search title, a reward type and a date. initView wires the back button, the search bar, refresh
 * and load-more, then loads page 1. Each load sends the current filters with pageindex and a page
 * size of 20, then posts the list and loading-state updates through handler. The search bar opens
 * RewardsSearchActivity, whose result replaces the filters and reloads from page 1. Tapping a row
 * opens RewardsMyDetailsActivity for that record's id.
 */
package com.syradex.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetRewardAndPunishByMine;
import com.syradex.app.entity.GetRewardAndPunishByMine2;
import com.syradex.app.okhttp.MyOkHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:我的奖惩
 */

public class RewardsMyActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.rl_input_search)
    RelativeLayout rlInputSearch;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    /**
     * These filters go with every request and are passed to the search screen. They start as "0"
     * and an empty string and change only in onActivityResult.
     */
    private String rewardType = "0";
    private String date = "";
    /**
     * The loader and the adapter share this one list: the loader clears it and appends to it, and
     * the adapter renders it.
     */
    private List<GetRewardAndPunishByMine2> getRewardAndPunishByMine2s = new ArrayList<>();
    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_my);
        // Binding has to come before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        tvTitle.setText("我的奖惩");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlInputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is the only one onActivityResult acts on. The current filters are
                // sent so the search screen can start from them.
                startActivityForResult(new Intent(RewardsMyActivity.this, RewardsSearchActivity.class)
                        .putExtra("rewardType", rewardType)
                        .putExtra("date", date)
                        .putExtra("title", tvSearch.getText().toString()), 1);
            }
        });
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, which makes the loader clear the list
                // before it adds the reply.
                pageindex = 1;
                GetRewardAndPunishByMine();
            }

            @Override
            public void onLoadMore() {
                // Advances before the request; a reply with a code other than 0 steps it back.
                pageindex += 1;
                GetRewardAndPunishByMine();
            }
        });
        // The adapter gets the same list instance the loader fills. It is attached before the
        // first load so the first reply has somewhere to show.
        adapter = new MyAdapter(getRewardAndPunishByMine2s);
        xRecyclerview.setAdapter(adapter);
        GetRewardAndPunishByMine();
    }

    /**
     * Requests one page using the current title, rewardType, date and pageindex, 20 records at a
     * time. For example, a load started with pageindex 3 asks for page 3, and its records are
     * appended after those already shown.
     */
    private void GetRewardAndPunishByMine() {
        String url = Constant.GetRewardAndPunishByMine2;
        MyOkHttp myOkHttp = new MyOkHttp(url);
        showProgressDialog("正在加载");
        myOkHttp.params(
                "title", tvSearch.getText().toString(),
                "rewardType", rewardType,
                "date", date,
                "pageindex", pageindex + "",
                "pagesize", "20"
        );
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String data) {
                dismissProgressDialog();
                final GetRewardAndPunishByMine dataModel = new Gson().fromJson(data, GetRewardAndPunishByMine.class);
                // Any other code leaves the list as it was, completes the loading state and steps an
                // advanced page back.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1, from a refresh or new filters, replaces the list, while
                            // later pages append. An empty later page, for example page 2 with no
                            // records, sets the no-more state instead of completing the load.
                            if (pageindex == 1) {
                                getRewardAndPunishByMine2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            getRewardAndPunishByMine2s.addAll(dataModel.Data);
                            // Only a successful reply hands emptyView to the list, and it does so
                            // after the records are added.
                            xRecyclerview.setEmptyView(emptyView);
                            // Passes back the list the adapter already holds, so the call mainly
                            // forces a full redraw.
                            adapter.update(getRewardAndPunishByMine2s);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 1 changes anything; closing the search screen
        // without OK keeps the old filters and list.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Copies the three filters back from the search screen and reloads from page
                    // 1, so the filtered results replace the old list.
                    tvSearch.setText(data.getStringExtra("title"));
                    rewardType = data.getStringExtra("rewardType");
                    date = data.getStringExtra("date");
                    pageindex = 1;
                    GetRewardAndPunishByMine();
                    break;
            }
        }
    }

    /**
     * Renders the shared list into rows of adapter_rewards_my. It keeps the row views in fields of
     * its own rather than in a holder for each row.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<GetRewardAndPunishByMine2> list;

        public MyAdapter(List<GetRewardAndPunishByMine2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rewards_my, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Rebinds the adapter's own fields to this row's views on every call. All field uses
            // below must follow this line, and they apply only to the row at position.
            ButterKnife.bind(this, holder.getView());

            final GetRewardAndPunishByMine2 bean = list.get(position);
            tvTitle.setText(bean.getTitle());
            tvName.setText(bean.getPersonFromName());
            // Type 0 gets a leading plus and one colour, so a value of 5 shows as "+5". Any other
            // type shows the value unchanged in the other colour.
            if (bean.getRewardType() == 0) {
                tvValue.setText("+" + bean.getPerformanceValue());
                tvValue.setTextColor(Color.parseColor("#3ec681"));
            } else {
                tvValue.setText(bean.getPerformanceValue());
                tvValue.setTextColor(Color.parseColor("#ff5052"));
            }
            tvTime.setText(bean.getJudgeTime());
            // The listener captures this row's bean, so a tap opens the details for the record
            // bound at this position.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(RewardsMyActivity.this, RewardsMyDetailsActivity.class)
                            .putExtra("prizeOrPunishId", bean.getPrizeOrPunishId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the list reference and redraws all rows. The loader passes in the list the
         * adapter already holds.
         */
        public void update(List<GetRewardAndPunishByMine2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * The binder refills these on each onBindViewHolder, so they always point at the row bound
         * last.
         */
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_value)
        TextView tvValue;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

    }


}
