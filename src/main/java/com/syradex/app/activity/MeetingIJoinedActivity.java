/*
 * Shows a paged list of the meetings the user takes part in, and lets the user filter it, open a
 * meeting and reply to an invitation. Each load posts the current filters and pageindex to the
 * server; the callback either replaces the shared meetings list (page 1) or appends to it, then
 * has MyAdapter, which holds that same list, redraw. The search screen (request 1) returns new
 * filters, and any return from it or from a meeting's detail screen (request 2) reloads from page
 * 1. A reply dialog posts the answer and, on success, closes the activity with RESULT_OK.
 */
package com.syradex.app.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.Z_API_Get_MeetingRoomUse_My_Receive;
import com.syradex.app.entity.Z_API_Get_MeetingRoomUse_My_Receive2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class MeetingIJoinedActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.et_content)
    TextView etContent;
    @Bind(R.id.img_delete)
    ImageView imgDelete;
    @Bind(R.id.x_recyclerview)
    XRecyclerView xRecyclerview;
    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    @Bind(R.id.ll_recycle_view_content)
    LinearLayout llRecycleViewContent;
    /**
     * Shared by reference with adapter: the load callback clears this same list and appends to it,
     * so the adapter sees every change.
     */
    private List<Z_API_Get_MeetingRoomUse_My_Receive2> meetings = new ArrayList<>();
    private MyAdapter adapter;
    /**
     * Filters sent with every load and handed to the search screen; they start as "-1", empty and
     * empty, and are replaced only by a RESULT_OK from request 1.
     */
    private String meettype = "-1";
    private String yearmonth = "";
    private String keyword = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meeting_istarted);
        // Binding must come before initView, which dereferences the bound fields right away.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        etContent.setHint("会议名称/发起人");
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("我参与的会议");
        // The adapter gets the meetings list itself, not a copy, so later clears and appends show
        // through it.
        adapter = new MyAdapter(meetings);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh restarts at page 1, which makes the load callback clear the
                // list instead of appending.
                pageindex = 1;
                Z_API_Get_MeetingRoomUse_My_Receive();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request is sent, so a request that gets no
                // answer still leaves it moved on and the next load-more asks for the page after.
                pageindex++;
                Z_API_Get_MeetingRoomUse_My_Receive();
            }
        });
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current filters go out so the search screen can start from them; request
                // code 1 is the one onActivityResult reads new filters back for.
                startActivityForResult(new Intent(MeetingIJoinedActivity.this, MeetingSearchActivity.class)
                        .putExtra("meettype", meettype)
                        .putExtra("yearmonth", yearmonth)
                        .putExtra("keyword", keyword)
                        .putExtra("hint", "会议名称/发起人"), 1);
            }
        });
        Z_API_Get_MeetingRoomUse_My_Receive();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the search screen changes the filters; the returned keyword is
        // also shown in the search box.
        if (resultCode == RESULT_OK && requestCode == 1) {
            meettype = data.getStringExtra("meettype");
            yearmonth = data.getStringExtra("yearmonth");
            keyword = data.getStringExtra("keyword");
            etContent.setText(keyword);
            pageindex = 1;
            Z_API_Get_MeetingRoomUse_My_Receive();
        } else {
            pageindex = 1;
            Z_API_Get_MeetingRoomUse_My_Receive();
        }
    }

    /**
     * 我参与的会议
     */
    private void Z_API_Get_MeetingRoomUse_My_Receive() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Get_MeetingRoomUse_My_Receive");
        showProgressDialog("正在加载");
        myOkHttp.params("meettype", meettype,
                "yearmonth", yearmonth,
                "keyword", keyword,
                "pageindex", pageindex + "",
                "pagesize", "20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                dismissProgressDialog();
                Gson gson = new Gson();
                final Z_API_Get_MeetingRoomUse_My_Receive dataModel = gson
                        .fromJson(result, Z_API_Get_MeetingRoomUse_My_Receive.class);
                // Code 0 is the only value treated as success; any other value takes the branch
                // further down.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and a later page appends; an empty later
                            // page, such as page 4 after three full pages, turns load-more off
                            // with setNoMore instead of just ending it.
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
                            meetings.addAll(dataModel.Data);
                            // Setting the empty view after each load lets the recycler show it
                            // when the merged list has no rows.
                            xRecyclerview.setEmptyView(emptyView);
                            // update is handed the same list the adapter already holds, so its
                            // effect here is the notifyDataSetChanged.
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
                                // A failed later page undoes the advance from onLoadMore: from
                                // page 3, load-more asks for 4, and a nonzero Code puts pageindex
                                // back to 3 so the next try asks for 4 again.
                                pageindex--;
                                xRecyclerview.loadMoreComplete();
                            }
                        }
                    });
                }
            }
        });
    }

    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<Z_API_Get_MeetingRoomUse_My_Receive2> list;

        public MyAdapter(List<Z_API_Get_MeetingRoomUse_My_Receive2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_meeting_ijoined, parent, false);
            XrecyclerViewHolder viewHolder = new XrecyclerViewHolder(view, null, null);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Rebinding points the adapter fields at this row's views; the click listeners below
            // capture the final meeting rather than reading fields later, since the fields move on
            // with the next bind.
            ButterKnife.bind(this, holder.getView());
            final Z_API_Get_MeetingRoomUse_My_Receive2 meeting = list.get(position);
            // meettype 0 and 1 pick their own icons; every other value, negatives included, gets
            // the third.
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
            // meetstatus 1 and 2 use green text and 3 grey; any other value falls to the last
            // label and icon, also grey.
            if (meeting.getMeetstatus() == 1) {
                imgMeetingStatus.setImageResource(R.mipmap.new3_weikaishi3);
                tvMeetingStatus.setText("未开始");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (meeting.getMeetstatus() == 2) {
                imgMeetingStatus.setImageResource(R.mipmap.new3_jinxingzhong3);
                tvMeetingStatus.setText("进行中");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (meeting.getMeetstatus() == 3) {
                imgMeetingStatus.setImageResource(R.mipmap.new3_yijishu);
                tvMeetingStatus.setText("已结束");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            } else {
                imgMeetingStatus.setImageResource(R.mipmap.new3_bucanjia2);
                tvMeetingStatus.setText("已撤销");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            }
            // The reply row appears only when ifcanreply is 1, and its button opens the reply
            // dialog for this meeting's id.
            if(meeting.getIfcanreply() == 1){
                llOperation.setVisibility(View.VISIBLE);
                imgOperation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Z_API_Reply_Meeting(meeting.getMeetid());
                    }
                });
            }else {
                llOperation.setVisibility(View.GONE);
            }
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Request code 2 has no branch of its own in onActivityResult; its return
                    // falls to the else and reloads page 1.
                    startActivityForResult(new Intent(MeetingIJoinedActivity.this, MeetingIJoinedDetailsActivity.class)
                            .putExtra("meetingid", meeting.getMeetid()), 2);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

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
         * Replaces the held list reference and redraws all rows; passing the list already held
         * only redraws.
         */
        public void update(List<Z_API_Get_MeetingRoomUse_My_Receive2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Reply choice shared between the radio listener and the submit click: "1" for the preset
     * answer, "2" for the other button.
     */
    private String ifcome;

    /**
     * Opens a full-width dialog at the bottom of the screen for answering meeting meetid, then
     * posts the choice and the reply text.
     */
    private void Z_API_Reply_Meeting(final String meetid) {
        final Dialog d = new Dialog(this, R.style.AlertNoActionBar);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_reply, null);
        d.setContentView(v);
        d.show();
        WindowManager.LayoutParams p = d.getWindow().getAttributes();  //获取对话框当前的参数值
        d.getWindow().setGravity(Gravity.BOTTOM);
        p.width = getWindowManager().getDefaultDisplay().getWidth(); //宽度设置为全屏
        d.getWindow().setAttributes(p);     //设置生效

        RadioGroup radioGroup = (RadioGroup) v.findViewById(R.id.radioGroup);
        final RadioButton rb_shi = (RadioButton) v.findViewById(R.id.rb_shi);
        final EditText et_content = (EditText) v.findViewById(R.id.et_content);
        TextView tv_tijiao = (TextView) v.findViewById(R.id.tv_tijiao);
        // The preset choice fills the reply box and puts the cursor at its end; the other choice
        // empties it, so the user must write a reply before submitting.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_shi) {
                    et_content.setText("准时参会");
                    et_content.setSelection(et_content.getText().toString().length());
                    ifcome = "1";
                }else {
                    et_content.setText("");
                    ifcome = "2";
                }
            }
        });
        // Called after the listener is attached, so a change of check state here runs it and sets
        // ifcome to "1" with the preset text.
        rb_shi.setChecked(true);
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reply is refused with a toast and nothing is sent.
                if (TextUtils.isEmpty(et_content.getText().toString())) {
                    U.ShowToast("请填写回复内容");
                } else {
                    MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Reply_Meeting");
                    showProgressDialog("正在加载");
                    myOkHttp.params("meetid", meetid,
                            "ifcome", ifcome,
                            "replybz", et_content.getText().toString());
                    myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                        @Override
                        public void result(String result) {
                            dismissProgressDialog();
                            Gson gson = new Gson();
                            GetWorkPlan2 dataModel = gson.fromJson(result, GetWorkPlan2.class);
                            // On Code 0 the whole activity closes with RESULT_OK, not just the
                            // dialog; any other Code only dismisses the progress dialog and leaves
                            // the reply dialog open.
                            if (dataModel.Code == 0) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        U.ShowToast("回复成功");
                                        setResult(RESULT_OK);
                                        finish();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

}
