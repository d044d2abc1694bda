/*
 * Shows a paged list of reward and punishment records fetched from the server, with a search
 * screen that supplies the filters. initView wires the back button, the search bar and the refresh
 * and load-more listener, attaches MyAdapter to the shared record list and requests the first
 * page. GetRewardAndPunishByAll sends the title text, rewardType, date and the inherited
 * pageindex. Its callback either replaces the list on page 1 or appends to it, and it posts all
 * view changes through handler. onActivityResult takes new filters from the search screen and
 * reloads from page 1, and tapping a row opens that record's details.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.Constant;
import com.syradex.app.R;
import com.syradex.app.entity.GetRewardAndPunishByAll;
import com.syradex.app.entity.GetRewardAndPunishByAll2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 奖惩信息列表
 */

public class RewardsAllActivity extends BaseActivity {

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
     * The filter starts as "0" and is sent with every request until the search screen returns
     * another value.
     */
    private String rewardType="0";
    private String date="";
    private MyAdapter adapter;
    /**
     * The activity and MyAdapter share this one list instance, so the callback's clear and addAll
     * change what the adapter shows.
     */
    private List<GetRewardAndPunishByAll2> getRewardAndPunishByAll2s=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_all);
        // Binding must come before initView, which calls methods on the bound views right away.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("奖惩查询");
        rlInputSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 is the one onActivityResult checks. The current filters and title
                // go along so the search screen can start from them.
                startActivityForResult(new Intent(RewardsAllActivity.this,RewardsSearchActivity.class)
                        .putExtra("rewardType",rewardType)
                        .putExtra("date",date)
                        .putExtra("title",tvSearch.getText().toString())
                        ,1);
            }
        });

        //设置RecyclerView
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh always restarts at page 1, which makes the callback clear the
                // list before adding rows.
                pageindex=1;
                GetRewardAndPunishByAll();
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request; a non-zero Code steps it back.
                pageindex++;
                GetRewardAndPunishByAll();
            }
        });
        adapter = new MyAdapter(getRewardAndPunishByAll2s);
        xRecyclerview.setAdapter(adapter);
        // The first page is loaded with the starting filters and the inherited page number.
        GetRewardAndPunishByAll();
    }

    /**
     * Requests one page of 20 records with the current filters. Whether the result replaces or
     * extends the list depends on pageindex at the moment the response arrives.
     */
    private void GetRewardAndPunishByAll() {
        String url= Constant.GetRewardAndPunishByAll;
        MyOkHttp myOkHttp=new MyOkHttp(url);
        showProgressDialog("正在加载");
        // The title filter is read live from the search bar text, so the shown title and the
        // request always agree.
        myOkHttp.params("title",tvSearch.getText().toString(),"rewardType",rewardType,"date",date,"pageindex",pageindex+"","pagesize","20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                final GetRewardAndPunishByAll dataModel=new Gson().fromJson(result,GetRewardAndPunishByAll.class);
                // Code 0 marks success; any other code leaves the list untouched.
                if (dataModel.Code==0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            //加载提示不见
                            if (pageindex == 1) {
                                // The old rows are cleared only once the new page arrives, so they
                                // stay visible while it loads.
                                getRewardAndPunishByAll2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                // An empty later page means the server has no more records, so
                                // load-more is turned off instead of merely finished.
                                if (dataModel.Data.size() == 0) {
                                    xRecyclerview.setNoMore(true);
                                } else {
                                    xRecyclerview.loadMoreComplete();
                                }
                            }
                            getRewardAndPunishByAll2s.addAll(dataModel.Data);

                            // The empty view is attached after data is added, so it shows only
                            // when the combined list is empty.
                            xRecyclerview.setEmptyView(emptyView);
                            // update receives the same list the adapter already holds and triggers
                            // a full redraw.
                            adapter.update(getRewardAndPunishByAll2s);

                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment made in onLoadMore. For example, with page
                                // 3 shown, load-more asks for 4. On a failure the count returns to
                                // 3, so the next load-more asks for 4 again.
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
        // Only a RESULT_OK reply to request 1 changes anything; a cancelled search keeps the
        // current filters and list.
        if (resultCode==RESULT_OK){
            if (requestCode==1){
                tvSearch.setText(data.getStringExtra("title"));
                rewardType=data.getStringExtra("rewardType");
                date=data.getStringExtra("date");

                // New filters make the loaded pages stale, so loading restarts from page 1, which
                // clears the list.
                pageindex=1;
                GetRewardAndPunishByAll();
            }
        }
    }

    /**
     * Adapter over the activity's record list. The row views are held as fields on the adapter
     * itself and rebound for each row.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder>{

        List<GetRewardAndPunishByAll2> list;

        public MyAdapter(List<GetRewardAndPunishByAll2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached to it; RecyclerView attaches the row
            // itself.
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_rewards_all,parent,false);
            XrecyclerViewHolder viewHolder=new XrecyclerViewHolder(view, null, null);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points the adapter's fields at this row's views. Everything below therefore writes
            // into the row being bound, and this call must come before any of those writes.
            ButterKnife.bind(this,holder.getView());

            // final so the click listener below keeps this row's record, not whichever row was
            // bound last.
            final GetRewardAndPunishByAll2 getRewardAndPunishByAll2=list.get(position);
            Glide.with(RewardsAllActivity.this).load(getRewardAndPunishByAll2.getPersonImageUrl())
                    .asBitmap()
                    .error(R.mipmap.pic_userinfo_default_new)
                    .into(roundedImageView);

            tvName.setText(getRewardAndPunishByAll2.getPersonName());
            tvPost.setText("("+getRewardAndPunishByAll2.getPostName()+")");
            // A type of 0 is shown as a green reward; any other type is shown as a red punishment.
            if (getRewardAndPunishByAll2.getRewardType()==0){
                imgValue.setImageResource(R.mipmap.new3_jiangli);
                tvValue.setTextColor(Color.parseColor("#3ec681"));
                tvValue.setText("奖励"+getRewardAndPunishByAll2.getPerformanceValue()+"分");
            }else {
                imgValue.setImageResource(R.mipmap.new3_chengfa);
                tvValue.setTextColor(Color.parseColor("#ff5052"));
                // For punishments the text is set only when the value holds a minus sign, which is
                // stripped. For example, "-5" becomes 惩罚5分.
                if (getRewardAndPunishByAll2.getPerformanceValue().indexOf("-")!=-1) {
                    tvValue.setText("惩罚" + getRewardAndPunishByAll2.getPerformanceValue().replace("-", "") + "分");
                }
            }
            tvDate.setText(getRewardAndPunishByAll2.getEventDate());
            tvContent.setText(getRewardAndPunishByAll2.getContent());

            // Opens the details screen for this record, passing only its id under the key
            // prizeOrPunishId.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(RewardsAllActivity.this,RewardsAllDetailsActivity.class)
                            .putExtra("prizeOrPunishId",getRewardAndPunishByAll2.getPrizeOrPunishId()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Swaps the list reference and redraws every row. No item-level change notices are sent.
         */
        public void update(List<GetRewardAndPunishByAll2> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        /**
         * These fields are set by ButterKnife.bind in onBindViewHolder and are valid only for the
         * row being bound.
         */
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_post)
        TextView tvPost;
        @Bind(R.id.img_value)
        ImageView imgValue;
        @Bind(R.id.tv_value)
        TextView tvValue;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.ll_item)
        LinearLayout llItem;
    }
}
