/*
 * Shows a refreshable list of leave detail rows for the date passed in the launching Intent.
 * initView builds the adapter over the shared leaveTheDetails list, wires pull-to-refresh to
 * LeaveTheDetail and fires the first request. Each response is parsed with Gson, and on success
 * its rows are merged into that list through handler before the adapter redraws. A row's appeal
 * icon opens LeaveDetailAppealActivity with request code 1, and a RESULT_OK reply reloads the list
 * the same way.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.activity.BaseActivity;
import com.syradex.app.entity.LeaveTheDetail;
import com.syradex.app.entity.LeaveTheDetail2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc ：休假明细
 */
public class LeaveDetailActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    private String date;
    /**
     * Handed to the adapter by reference, so clearing or filling it here changes what the adapter
     * reads even before update is called.
     */
    private List<LeaveTheDetail2> leaveTheDetails=new ArrayList<>();//集合
    private MyAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_detail);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    public void initView() {
        tvTitle.setText("休假明细");

        adapter = new MyAdapter(leaveTheDetails);
        // getStringExtra returns null when the launching Intent has no "date" extra, and that
        // value is passed to params unchanged.
        date=getIntent().getStringExtra("date");
        xRecyclerview.setAdapter(adapter);

        // Only pull-to-refresh is used, which is why onLoadMore below stays empty.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                /*请求网络*/
                LeaveTheDetail();


            }

            @Override
            public void onLoadMore() {

            }
        });
        // Initial load; without it the list stays empty until the user pulls to refresh.
        LeaveTheDetail();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }


    private void LeaveTheDetail() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Attendance/LeaveTheDetail");
        showProgressDialog("正在加载");
/*参数为String类型的形式*/
        myOkHttp.params("date",date);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The dialog is closed before the Code check, so it goes away for error codes as
                // well as for success.
                dismissProgressDialog();
                Gson gson = new Gson();
                final LeaveTheDetail dataModel = gson.fromJson(result, LeaveTheDetail.class);
                // Code 0 means success; any other code only ends the refresh spinner and leaves
                // the current rows untouched.
                if (dataModel.Code == 0) {


                    // List and view changes are posted through handler, so they run on the thread
                    // that handler serves rather than in the network callback.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {

                            // With pageindex 1 old rows are dropped first: holding 3 rows and
                            // receiving 2 leaves 2. Otherwise rows are appended, and an empty Data
                            // sets setNoMore(true) while keeping the 3.
                            if (pageindex == 1) {
                                leaveTheDetails.clear();
                                xRecyclerview.refreshComplete();
                            } else {//加载更多
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }

                            }
                            leaveTheDetails.addAll(dataModel.Data);

                            // emptyView shows exactly when the merged list has no rows, for
                            // example after a refresh that returns an empty Data array.
                            if (leaveTheDetails == null || leaveTheDetails.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // The same list instance is passed back, so update only reassigns it
                            // and calls notifyDataSetChanged.
                            adapter.update(leaveTheDetails);

                        }
                    });


                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            xRecyclerview.refreshComplete();
                        }
                    });
                }
            }
        });

    }

    /**
     * Row widgets live as fields on the adapter, not on each holder; they point at whichever row
     * was bound last and are valid only inside onBindViewHolder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<LeaveTheDetail2> list;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_week)
        TextView tvWeek;
        @Bind(R.id.img_type)
        ImageView imgType;
        @Bind(R.id.img_shensu)
        ImageView imgShensu;
        @Bind(R.id.tv_is_all_day)
        TextView tvIsAllDay;
        @Bind(R.id.img_shu)
        ImageView imgShu;
        @Bind(R.id.tv_qingjia_type)
        TextView tvQingjiaType;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.myListView)
        MyListView myListView;
        public MyAdapter(List<LeaveTheDetail2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_leave_detail, parent, false);
            XrecyclerViewHolder holder = new XrecyclerViewHolder(view, null, null);
            return holder;
        }


        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Must come first, because it points the shared fields at this holder's views;
            // otherwise the setters below would write into the previously bound row.
            ButterKnife.bind(this, holder.getView());
            final LeaveTheDetail2 listBean = list.get(position);
            tvDate.setText(listBean.getDate());
            tvWeek.setText("(" + listBean.getWeek() + ")");
            // IsAppeal 1 shows the appeal icon and any other value hides it. Both branches are
            // needed because recycled rows keep their old visibility.
            if(listBean.getIsAppeal()==1){
                imgShensu.setVisibility(View.VISIBLE);
            }else {
                imgShensu.setVisibility(View.GONE);
            }if(TextUtils.isEmpty(listBean.getExplain())){
                tvState.setVisibility(View.GONE);
            }else {
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(listBean.getExplain());
            }
            // Type 1 uses one icon and hides the separator and the leave-type text; every other
            // type shows both, with getLeaveType as the text.
            if(listBean.getType()==1){
                imgType.setImageResource(R.mipmap.atten_new5_tiaoxiu);
                imgShu.setVisibility(View.GONE);
                tvQingjiaType.setVisibility(View.GONE);
            }else {
                imgType.setImageResource(R.mipmap.atten_new5_qingjia);
                imgShu.setVisibility(View.VISIBLE);
                tvQingjiaType.setVisibility(View.VISIBLE);
                tvQingjiaType.setText(listBean.getLeaveType());
            }
            // IsAllDay 0 shows the full-day label; any other value shows the half-day label.
            tvIsAllDay.setText(listBean.getIsAllDay()==0?"全天":"半天");


            // listBean is captured per row, so the click sends that row's record; request code 1
            // is the one onActivityResult checks.
            imgShensu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(LeaveDetailActivity.this,LeaveDetailAppealActivity.class).putExtra("LeaveTheDetail2",listBean),1);
                }
            });
            // Names and URLs are comma-separated and paired by position: "a.pdf,b.png" with
            // "u1,u2" gives two entries, a.pdf with u1. Without a comma both strings are wrapped
            // as one-element arrays.
            if (!TextUtils.isEmpty(listBean.getAttachment_names())) {
                if (listBean.getAttachment_names().indexOf(",") != -1) {
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(listBean.getAttachment_names().split(","),listBean.getAttachment_urls().split(","),LeaveDetailActivity.this));
                } else {
                    String[]names= {listBean.getAttachment_names()};
                    String[]urls= {listBean.getAttachment_urls()};
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(names,urls,LeaveDetailActivity.this));
                }
                myListView.setVisibility(View.VISIBLE);
            } else {
                myListView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts whichever list was last given through the constructor or update.
            return list.size();
        }

        public void update(List<LeaveTheDetail2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request code 1 reloads; a cancelled appeal leaves the list as
        // it is.
        if(resultCode==RESULT_OK){
            if(requestCode==1){
                LeaveTheDetail();
            }
        }
    }
}
