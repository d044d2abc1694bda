/*
 * Shows one date's late-arrival or early-leave attendance records and lets the user appeal or
 * ignore each one. initView reads date and type from the launching intent, sets the title,
 * attaches MyAdapter over the shared lateForDetails list and calls LateForDetail. LateForDetail
 * posts the records returned by the server through handler into that list. Pull-to-refresh, a
 * successful ignore via LateForDetailNeglect, and an OK result from the dispose screen opened with
 * request code 1 all rerun LateForDetail. MyAdapter binds each row's views into its own fields,
 * shows the appeal state and attachments, and routes the row's two buttons to those flows.
 */
package com.syradex.app.activity.examin.deprecated;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.syradex.app.entity.LateForDetail;
import com.syradex.app.entity.LateForDetail2;
import com.syradex.app.model.DataModel;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 迟到、早退明细
 */
public class LateForDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.img_back)
    ImageView imgBack;
    private MyAdapter adapter;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    /**
     * Shared with MyAdapter by reference: LateForDetail clears and refills this same list, then
     * hands it back to update.
     */
    private List<LateForDetail2> lateForDetails = new ArrayList<>();
    private String date;
    /**
     * 1 means late arrivals and any other value means early leaves; it picks the title and warning
     * text and is sent to both endpoints.
     */
    private int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_late_for_detail);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        date = getIntent().getStringExtra("date");
        // Defaults to 1, so a launch without a type shows the late-arrival list.
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(type == 1 ? "迟到明细" : "早退明细");
        adapter = new MyAdapter(lateForDetails);
        xRecyclerview.setAdapter(adapter);

        // Load-more is turned off, so only pull-to-refresh reaches LateForDetail; onLoadMore does
        // nothing.
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                LateForDetail();
            }

            @Override
            public void onLoadMore() {
            }
        });
        LateForDetail();
    }

    /**
     * Requests records for the current type and date; on Code 0 the callback posts the list and
     * view changes through handler instead of touching them directly.
     */
    private void LateForDetail() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Attendance/LateForDetail");
        showProgressDialog("正在加载");
        // type goes out as text, so type 2 is sent as "2", alongside the date string taken from
        // the intent.
        myOkHttp.params("type", type + "", "date", date);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {

                // The progress dialog is dismissed before parsing, whatever the Code turns out to
                // be.
                dismissProgressDialog();
                final LateForDetail dataModel = new Gson().fromJson(result, LateForDetail.class);
                if (dataModel.Code == 0) {

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // With pageindex 1, the old rows are cleared before the new ones are
                            // appended, so a refresh replaces the list; otherwise rows are
                            // appended, and an empty page marks the end.
                            if (pageindex == 1) {
                                lateForDetails.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            lateForDetails.addAll(dataModel.Data);
                            // The empty view shows only when no rows remain after appending, e.g.
                            // a Code 0 reply with an empty Data on a refresh.
                            if (lateForDetails == null || lateForDetails.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            // update points the adapter at this same list object and redraws every
                            // row.
                            adapter.update(lateForDetails);
                        }
                    });

                } else {
                    // On a non-zero Code, only the refresh spinner is stopped and the rows on
                    // screen stay as they were.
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
     * 忽略该条考勤记录，成功后重新加载列表
     */
    private void LateForDetailNeglect(String id, final int position) {
        // Only type and the record id go to the server; on Code 0 the whole list is reloaded
        // rather than the row being removed locally, and other codes leave the list unchanged.
        MyOkHttp myOkHttp = new MyOkHttp("https://api.example/api/Z_Attendance/LateForDetailNeglect");
        showProgressDialog("正在加载");
        myOkHttp.params("type", type + "", "id", id);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                DataModel dataModel = new Gson().fromJson(result, DataModel.class);
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            LateForDetail();
                        }
                    });
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when a row's dispose button opens
        // LateForDetailDisposeActivity, so only an OK result from there triggers a reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                LateForDetail();
            }

        }
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Being an inner class lets rows start activities, show dialogs and call the activity's
     * request methods and its type field.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        List<LateForDetail2> list;

        public MyAdapter(List<LateForDetail2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_late_for_detail, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
            // Binds this row's views into the adapter's own fields, so every field used below
            // refers to the row at position until the next bind.
            ButterKnife.bind(this, holder.getView());
            final LateForDetail2 listBean = list.get(position);
            tvDate.setText(listBean.getDate());
            tvWeek.setText("(" + listBean.getWeek() + ")");
            // IsDispose 1 shows the container holding the dispose and ignore buttons; any other
            // value hides it.
            if (listBean.getIsDispose() == 1) {
                llChuli.setVisibility(View.VISIBLE);
            } else {
                llChuli.setVisibility(View.GONE);
            }
            tvShiqian.setText("实签时间 " + listBean.getSignInTime());
            tvYingqian.setText("应签时间 " + listBean.getTime());
            // Appeal state 1 (pending) hides the status line; states 2 to 5 show it with the
            // appeal or rejection reason, in green except red for a rejection.
            if (listBean.getAppealState() == 1) {
                tvState.setVisibility(View.GONE);
            } else {
                tvState.setVisibility(View.VISIBLE);
                //申诉状态（1待处理、2申诉中、3已驳回、4已通过、5已确认）
                if (listBean.getAppealState() == 2) {
                    tvState.setText("申诉中：" + listBean.getAppealReason());
                    tvState.setTextColor(Color.parseColor("#3ec681"));
                } else if (listBean.getAppealState() == 3) {
                    tvState.setText("驳回：" + listBean.getRejectedReason());
                    tvState.setTextColor(Color.parseColor("#ff5052"));
                } else if (listBean.getAppealState() == 4) {
                    tvState.setText("通过：" + listBean.getAppealReason());
                    tvState.setTextColor(Color.parseColor("#3ec681"));
                } else if (listBean.getAppealState() == 5) {
                    tvState.setText("已确认");
                    tvState.setTextColor(Color.parseColor("#3ec681"));
                }
            }
            imgChuli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole record and the type; request code 1 is what
                    // onActivityResult checks before reloading.
                    startActivityForResult(new Intent(LateForDetailActivity.this, LateForDetailDisposeActivity.class).putExtra("LateForDetail2", listBean).putExtra("type", type),1);
                }
            });
            imgHulue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String tishi = "";
                    // Warning text follows type: 1 warns the record will count as late and cannot
                    // be appealed again, any other value says the same for an early leave.
                    if (type == 1) {
                        tishi = "忽略后将视为迟到，且不能再次申诉";
                    } else {
                        tishi = "忽略后将视为早退，且不能再次申诉？";
                    }
                    new AlertDialog.Builder(LateForDetailActivity.this)
                            .setTitle("确认忽略？")
                            .setMessage(tishi)
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only confirming the dialog sends the ignore request; cancel
                                    // just closes it.
                                    LateForDetailNeglect(listBean.getId(), position);
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            });
            // Names and urls are parallel comma lists: "a.pdf,b.jpg" with "u1,u2" gives two
            // entries paired by index. A name without a comma becomes a one-entry list, and an
            // empty name hides the attachment list.
            if (!TextUtils.isEmpty(listBean.getAttachment_names())) {
                if (listBean.getAttachment_names().indexOf(",") != -1) {
                    String[] names = listBean.getAttachment_names().split(",");
                    String[] urls = listBean.getAttachment_urls().split(",");
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(names, urls, LateForDetailActivity.this));
                } else {
                    String[] names = {listBean.getAttachment_names()};
                    String[] urls = {listBean.getAttachment_urls()};
                    myListView.setAdapter(new RetroactiveApproveActivity.FujianAdapter(names, urls, LateForDetailActivity.this));
                }
                myListView.setVisibility(View.VISIBLE);
            } else {
                myListView.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts whatever list update last set, which after a load is the activity's
            // lateForDetails.
            return list.size();
        }

        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_week)
        TextView tvWeek;
        @Bind(R.id.img_chuli)
        ImageView imgChuli;
        @Bind(R.id.img_hulue)
        ImageView imgHulue;
        @Bind(R.id.ll_chuli)
        LinearLayout llChuli;
        @Bind(R.id.tv_shiqian)
        TextView tvShiqian;
        @Bind(R.id.tv_yingqian)
        TextView tvYingqian;
        @Bind(R.id.tv_state)
        TextView tvState;
        @Bind(R.id.myListView)
        MyListView myListView;

        //更新
        public void update(List<LateForDetail2> list) {
            // Because the activity passes the same object it already shares, this mainly triggers
            // the full redraw.
            this.list = list;
            notifyDataSetChanged();
        }
    }
}
