/*
 * Shows a paged list of meeting-room booking records fetched from a server, with pull-to-refresh,
 * load-more and a filter screen. initView wires up the controls and starts the first request. The
 * refresh, load-more and filter-return paths all set pageindex and then call
 * Z_API_Get_MeetingRoomUseRecordList, which sends the current meettype, yearmonth and keyword. Its
 * success callback parses the JSON and, through handler, either replaces or extends the shared
 * meetings list before handing it to MyAdapter. MyAdapter rebinds its own view fields to each row
 * as the row is bound and fills them from one record.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.Z_API_Get_MeetingRoomUseRecordList;
import com.syradex.app.entity.Z_API_Get_MeetingRoomUseRecordList2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预定记录
 */
public class MeetingRecordActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;     //返回
    @Bind(R.id.tv_title)
    TextView tvTitle;   //标题
    @Bind(R.id.et_content)
    TextView etContent;   //搜索内容
    @Bind(R.id.img_delete)
    ImageView imgDelete;   //删除搜索内容
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;   //recycleview
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;

    /**
     * Backing list for the adapter. The same instance is passed to MyAdapter and later to update,
     * so clearing or appending here changes what the adapter reads.
     */
    private List<Z_API_Get_MeetingRoomUseRecordList2> meetings = new ArrayList<Z_API_Get_MeetingRoomUseRecordList2>();
    private MyAdapter adapter;  //预定记录adapter
    /**
     * Filter values sent with every request. They change only when the search screen returns
     * RESULT_OK for request code 1.
     */
    private String meettype = "-1", yearmonth = "", keyword = "";  //会议类型、年月、关键字

    /**
     * 初始化一些设置项目
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_istarted);//加载布局
        // Must run before initView, which uses the bound views at once.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        etContent.setHint("会议名称/发起人");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText("预定记录");   //标题
        //xrecycle相关设置
        adapter = new MyAdapter(meetings);
        xRecyclerview.setAdapter(adapter);
        // Both callbacks only change pageindex and then send the same request; the success handler
        // tells them apart by whether pageindex is 1.
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which makes the success path clear the list before
                // adding.
                pageindex = 1;
                //向服务器请求数据
                Z_API_Get_MeetingRoomUseRecordList();
            }

            @Override
            public void onLoadMore() {
                //第几页，这里传递到服务器，请求对应的数据
                pageindex++;
                // pageindex is bumped before the request, so a failed response leaves it advanced
                // and the next load-more skips a page.
                Z_API_Get_MeetingRoomUseRecordList();
            }
        });
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current filters and hint to the search screen under request code 1,
                // so that screen can start from them; its answer arrives in onActivityResult.
                startActivityForResult(new Intent(MeetingRecordActivity.this, MeetingSearchActivity.class).putExtra("meettype", meettype).putExtra("yearmonth", yearmonth).putExtra("keyword", keyword).putExtra("hint", "会议名称/发起人"), 1);
            }
        });
        Z_API_Get_MeetingRoomUseRecordList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1 replaces the filters. getStringExtra returns null for a
        // missing key, so that filter would then be sent as null.
        if (resultCode == RESULT_OK && requestCode == 1) {
            meettype = data.getStringExtra("meettype");
            yearmonth = data.getStringExtra("yearmonth");
            keyword = data.getStringExtra("keyword");
            etContent.setText(keyword);
            pageindex = 1;
            //向服务器请求数据
            Z_API_Get_MeetingRoomUseRecordList();
        } else {
            // Any other result, including a cancelled search, still reloads page 1 with the
            // filters unchanged.
            pageindex = 1;
            //向服务器请求数据
            Z_API_Get_MeetingRoomUseRecordList();
        }
    }

    /**
     * 预定记录列表
     */
    private void Z_API_Get_MeetingRoomUseRecordList() {
        // Builds a new MyOkHttp for each call. The progress dialog shown next is dismissed by the
        // success callback below.
        final MyOkHttp http = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Get_MeetingRoomUseRecordList");
        showProgressDialog("正在加载");

        // Parameters are given as alternating name and value strings. The page number is turned
        // into a string by concatenation, and the page size is fixed at 20.
        http.params("meettype", meettype, "yearmonth", yearmonth, "keyword", keyword, "pageindex", "" + pageindex, "pagesize", "20");
        //请求成功时回调
        http.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String json) {
                dismissProgressDialog();
                // Parsing happens in the callback; changes to the list and the views are posted to
                // handler rather than made here.
                final Z_API_Get_MeetingRoomUseRecordList dataModel = new Gson().fromJson(json, Z_API_Get_MeetingRoomUseRecordList.class);
                // A non-zero Code leaves the list as it was; the refresh/load-more indicator is
                // still completed and a load-more page index is stepped back.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 means a refresh or the initial load, so the old rows are
                            // dropped. On later pages, an empty Data calls setNoMore(true);
                            // otherwise load-more is marked complete.
                            if (pageindex == 1) {
                                meetings.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Appended after the page-1 clear, so a refresh replaces the list and
                            // a later page extends it. For example, 20 rows from page 1 plus 20
                            // from page 2 gives 40 rows.
                            meetings.addAll(dataModel.Data);
                            // Re-registered on every successful load; XRecyclerView uses emptyView
                            // for the state where there are no rows.
                            xRecyclerview.setEmptyView(emptyView); //没有数据的时候显示,类似于listView的emptyView
                            // meetings is the same list the adapter already holds, so this call
                            // mainly triggers a full redraw.
                            adapter.update(meetings);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // The next load-more then requests the same page again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }

        });
    }

    /**
     * 自定义的Adapter
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

        /**
         * These row fields live on the adapter, not on the holder. onBindViewHolder rebinds them
         * to each row before filling it, so they point at whichever row was bound last.
         */
        @Bind(R.id.tv_meetingName)
        ImageTextView tvMeetingName;
        @Bind(R.id.tv_meetingTime)
        TextView tvMeetingTime;
        @Bind(R.id.tv_meetingAddress)
        TextView tvMeetingAddress;
        @Bind(R.id.img_meetingStatus)
        ImageView imgMeetingStatus;
        @Bind(R.id.tv_meetingStatus)
        TextView tvMeetingStatus;
        @Bind(R.id.img_operation)
        ImageView imgOperation;
        @Bind(R.id.tv_meetingInitiator)
        TextView tvMeetingInitiator;
        @Bind(R.id.ll_operation)
        LinearLayout llOperation;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        /**
         * Starts as the activity's meetings list and is replaced only through update.
         */
        List<Z_API_Get_MeetingRoomUseRecordList2> list;


        public MyAdapter(List<Z_API_Get_MeetingRoomUseRecordList2> meetingRoomUses) {
            list = meetingRoomUses;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates the row without attaching it, leaving RecyclerView to add it to the parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_meeting_ijoined, parent, false);
            XrecyclerViewHolder xrecyclerViewHolder = new XrecyclerViewHolder(view, null, null);
            return xrecyclerViewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Must come before any field use below, because until this call the fields still point
            // at the previously bound row.
            ButterKnife.bind(this, holder.getView());
            final Z_API_Get_MeetingRoomUseRecordList2 meeting = list.get(position);
            //会议名称及前面图标
            if (meeting.getMeettype() == 0) {
                tvMeetingName.setImage(R.mipmap.new3_yiban);
            } else if (meeting.getMeettype() == 1) {
                tvMeetingName.setImage(R.mipmap.new3_zhongyao);
            } else {
                tvMeetingName.setImage(R.mipmap.new3_jinji);
            }
            tvMeetingName.append(meeting.getTitle());
            tvMeetingTime.setText("会议时间：" + meeting.getMeettime());
            tvMeetingAddress.setText(meeting.getRoomname());
            tvMeetingInitiator.setText(meeting.getPersonname());
            // Statuses 1 and 2 use the green text colour. Status 3 and every other value use grey,
            // and any value outside 1 to 3 is shown as revoked.
            if (meeting.getMeetstatus() == 1) {   //未开始
                imgMeetingStatus.setImageResource(R.mipmap.new3_weikaishi3);
                tvMeetingStatus.setText("未开始");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (meeting.getMeetstatus() == 2) {    //进行中
                imgMeetingStatus.setImageResource(R.mipmap.new3_jinxingzhong3);
                tvMeetingStatus.setText("进行中");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (meeting.getMeetstatus() == 3) {    //已结束
                imgMeetingStatus.setImageResource(R.mipmap.new3_yijishu);
                tvMeetingStatus.setText("已结束");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            } else {    //已撤销
                imgMeetingStatus.setImageResource(R.mipmap.new3_bucanjia2);
                tvMeetingStatus.setText("已撤销");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            }
            //底部操作
            llOperation.setVisibility(View.GONE);
            //点击事件
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // meeting is captured for each bind, so the listener opens this row's record
                    // even after the adapter's fields move to another row.
                    startActivity(new Intent(MeetingRecordActivity.this, MeetingRecordDetailsActivity.class).putExtra("meetingid", meeting.getMeetid()));
                }
            });

        }

        @Override
        public int getItemCount() {
            // Counts the list the adapter currently holds, which after update is meetings.
            return list.size();
        }

        //刷新数据
        public void update(List<Z_API_Get_MeetingRoomUseRecordList2> meetingRoomUses) {
            // Replaces the reference and then redraws all rows, with no per-item change
            // notifications.
            list = meetingRoomUses;
            notifyDataSetChanged();
        }
    }

}
