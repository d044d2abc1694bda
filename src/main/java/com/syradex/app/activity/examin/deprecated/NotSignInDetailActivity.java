/*
 * Shows the entries with a missed sign-in or sign-out for one date and kind, both read from the
 * launching intent. initView sets the title, attaches MyAdapter over the shared datas list and
 * calls notSignInDetail. That method posts type and date to the server, parses the reply with Gson
 * and, through handler, replaces or extends datas, toggles the empty view and refreshes the
 * adapter. Pull-to-refresh and a successful return from the appeal screen both rerun the request.
 */
package com.syradex.app.activity.examin.deprecated;

import android.content.Intent;
import android.graphics.Color;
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
import com.syradex.app.entity.notSignInDetail;
import com.syradex.app.entity.notSignInDetail2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 标题：未签退/未签到明细
 *
 * */
public class NotSignInDetailActivity extends BaseActivity {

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


    /**
     * Created once in initView, and it wraps the same datas instance that each load fills.
     */
    private  MyAdapter adapter;

    private String date;//日期
    /**
     * Defaults to 1 when the intent has no type, so a missing extra shows the missing sign-in
     * list; the value is also sent to the server and forwarded to the appeal screen.
     */
    private int type;//1--未签到明细，否则未签退明细

    /**
     * Shared with the adapter and cleared and refilled in place, so the adapter sees new rows
     * without being handed a new list.
     */
    private List<notSignInDetail2> datas = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_sign_in_detail);
        // Must follow setContentView, because bind finds the annotated views in the inflated
        // layout, and must precede initView, which uses tvTitle and xRecyclerview.
        ButterKnife.bind(this);
        initView();
    }
    @Override
    public void initView() {
        date = getIntent().getStringExtra("date");
        type = getIntent().getIntExtra("type",1);
        tvTitle.setText(type==1?"未签到明细":"未签退明细");
        adapter = new MyAdapter(datas);
        xRecyclerview.setAdapter(adapter);
        // Only pull-to-refresh triggers loading, which is why onLoadMore below does nothing.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                notSignInDetail();

            }

            @Override
            public void onLoadMore() {

            }
        });
        notSignInDetail();

    }

    /**
     * Each call builds a fresh request from the current type and date and shows a progress dialog
     * that the success callback dismisses.
     */
    private void notSignInDetail(){
        MyOkHttp okHttp = new MyOkHttp("https://api.oa.example/api/Z_Attendance/notSignInDetail");
        showProgressDialog("正在加载");
        okHttp.params("type",type+"","date",date);
        okHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                // Gson maps the JSON reply onto notSignInDetail; a Code of 0 marks success, and
                // Data then holds the rows.
                final notSignInDetail dataModel = new Gson().fromJson(result, notSignInDetail.class);
                if(dataModel.Code==0){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // When pageindex is 1, old rows are dropped and the refresh spinner
                            // stops, so 3 old rows plus a reply of 2 leave 2. Otherwise the new
                            // rows are appended, and an empty Data calls setNoMore.
                            if (pageindex == 1) {
                                datas.clear();
                                xRecyclerview.refreshComplete();
                            }else {
                                if(dataModel.Data.size()!=0)
                                    xRecyclerview.loadMoreComplete();
                                else
                                    xRecyclerview.setNoMore(true);

                            }
                            datas.addAll(dataModel.Data);
                            //设置空白页
                            if (datas == null || datas.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            adapter.update(datas);

                        }
                    });

                }else {
                    // On a nonzero Code the list is left untouched and only the refresh indicator
                    // stops.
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

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }



    /**
     * A non-static inner class, so a row can read type and start the appeal activity from the
     * enclosing activity.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {


        /**
         * These fields hold the views of whichever row was bound last, and onBindViewHolder
         * rebinds them for each row before use.
         */
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_week)
        TextView tvWeek;
        @Bind(R.id.img_shensu)
        ImageView imgShensu;
        @Bind(R.id.ll_chuli)
        LinearLayout llChuli;
        @Bind(R.id.tv_yingqian)
        TextView tvYingqian;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.myListView)
        MyListView myListView;
        List<notSignInDetail2> list;

        /**
         * Keeps the caller's list by reference, so changes to datas show once notifyDataSetChanged
         * runs.
         */
        public MyAdapter(List<notSignInDetail2> list){
            this.list = list;
        }
        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_not_sign_in_detail, parent, false);
            return new XrecyclerViewHolder(itemView, null,null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {

            // Must come before every setter below, otherwise the setters would act on the views of
            // the previously bound row.
            ButterKnife.bind(this,holder.getView());
            final notSignInDetail2 listBean = list.get(position);

            tvDate.setText(listBean.getDate());
            tvWeek.setText("(" + listBean.getWeek() + ")");
            // An IsDispose of 1 shows imgShensu; any other value hides it.
            if(listBean.getIsDispose()==1)
                imgShensu.setVisibility(View.VISIBLE);
            else
                imgShensu.setVisibility(View.GONE);
            tvYingqian.setText("应签时间 "+listBean.getTime());
            // AppealState 1 hides the status line. A state of 2 or 4 shows the appeal reason in
            // green, and 3 shows the rejected reason in red. For any other value the line stays
            // visible, and this method sets no text or color for it.
            if(listBean.getAppealState()==1) {
                tvState.setVisibility(View.GONE);
            }else {
                tvState.setVisibility(View.VISIBLE);
                if (listBean.getAppealState() == 2) {
                    tvState.setText("申诉中："+listBean.getAppealReason());
                    tvState.setTextColor(Color.parseColor("#3ec681"));
                } else if (listBean.getAppealState() == 3) {
                    tvState.setText("驳回："+listBean.getRejectedReason());
                    tvState.setTextColor(Color.parseColor("#ff5052"));
                }else if (listBean.getAppealState() == 4) {
                    tvState.setText("通过："+listBean.getAppealReason());
                    tvState.setTextColor(Color.parseColor("#3ec681"));
                }

            }

            // listBean is final, so each listener sends its own row's entry; request code 1 is the
            // code onActivityResult checks before reloading.
            imgShensu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(NotSignInDetailActivity.this,notSignInDetailAppealActivity.class)
                            .putExtra("type",type)
                            .putExtra("notSignInDetail2",listBean),1);
                }
            });
            // Names and urls are split on commas into parallel arrays, so "a,b" gives two entries,
            // while a name without a comma becomes a one-element array. A null or empty name
            // string hides the list.
            if (!TextUtils.isEmpty(listBean.getAttachment_names())) {
                if (listBean.getAttachment_names().indexOf(",") != -1) {
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(listBean.getAttachment_names().split(","), listBean.getAttachment_urls().split(","),NotSignInDetailActivity.this));
                } else {
                    String[] s = {listBean.getAttachment_names()};
                    String[] s2 = {listBean.getAttachment_urls()};
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(s, s2,NotSignInDetailActivity.this));
                }
                myListView.setVisibility(View.VISIBLE);
            } else {
                myListView.setVisibility(View.GONE);
            }


        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces the reference and redraws every row; when datas is passed in, the reference
         * does not change.
         */
        public void update(List<notSignInDetail2> list){
            this.list = list;
            notifyDataSetChanged();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the screen started with request code 1 returns RESULT_OK; any other
        // result leaves the list as it is.
        if(resultCode==RESULT_OK){
            if(requestCode==1){
                notSignInDetail();
            }
        }
    }

}
