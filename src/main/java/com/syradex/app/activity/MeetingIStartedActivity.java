/*
 * Shows a paged, filterable list of meetings loaded from the server. The user can cancel a meeting
 * that has not started or end one that is running. initView wires the back button, the refresh and
 * load-more listener and the search field, then loads the first page. Every later change goes back
 * through the same list request, which uses the shared filter fields and pageindex: a refresh, a
 * returned search, a returned details screen, or a successful cancel or end. Answers arrive in
 * callbacks, and the list and recycler updates run inside Runnables posted to handler. MyAdapter
 * draws each meeting from the one list the activity owns and offers the cancel or end action per
 * row.
 */
package com.syradex.app.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.entity.Z_API_Get_MeetingRoomUse_My_Send;
import com.syradex.app.entity.Z_API_Get_MeetingRoomUse_My_Send2;
import com.syradex.app.model.GetWorkPlan2;
import com.syradex.app.okhttp.MyOkHttp;
import com.syradex.app.utils.U;
import com.syradex.app.widget.ImageTextView;

import java.util.ArrayList;
import java.util.List;

public class MeetingIStartedActivity extends BaseActivity {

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

    private MyAdapter adapter;

    /**
     * The list shared with the adapter, which receives this same reference. clear and addAll here
     * change what the adapter shows once it is notified.
     */
    private List<Z_API_Get_MeetingRoomUse_My_Send2> z_api_get_meetingRoomUse_my_send2s = new ArrayList<>();
    /**
     * These filter values are sent with every list request. They start as "-1" and empty strings,
     * and only the search screen's result replaces them.
     */
    private String meettype = "-1";
    private String yearmonth = "";
    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_meeting_istarted);

        // Binding must follow setContentView so the ids can be found. It must also precede
        // initView, which reads the bound fields at once.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void initView() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("我发起的会议");

        // The adapter is built over the shared list before the first request, so a response only
        // has to fill that list and notify.
        adapter = new MyAdapter(z_api_get_meetingRoomUse_my_send2s);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which makes the response handler clear the list
                // instead of appending.
                pageindex = 1;
                Z_API_Get_MeetingRoomUse_My_Send();
            }

            @Override
            public void onLoadMore() {
                // pageindex is raised before the request, so a request that gets no answer still
                // leaves the counter moved forward.
                pageindex++;
                Z_API_Get_MeetingRoomUse_My_Send();
            }
        });

        etContent.setOnClickListener(new View.OnClickListener() { //搜索
            @Override
            public void onClick(View v) {
                // Opens the search screen with the current filters under request code 1.
                // onActivityResult reads the new filters back under the same keys.
                startActivityForResult(new Intent(MeetingIStartedActivity.this, MeetingSearchActivity.class).putExtra("meettype", meettype).putExtra("yearmonth", yearmonth).putExtra("keyword", keyword), 1);
            }
        });

        Z_API_Get_MeetingRoomUse_My_Send();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results change nothing.
        if (resultCode == RESULT_OK) {
            // Code 1 is the search screen, whose result carries new filters. Any other code, such
            // as 2 from a row's details screen, only reloads page 1 with the filters unchanged.
            if (requestCode == 1) {
                meettype = data.getStringExtra("meettype");
                yearmonth = data.getStringExtra("yearmonth");
                keyword = data.getStringExtra("keyword");
                // The search field shows only the keyword; the type and month filters are kept in
                // fields without being shown.
                etContent.setText(keyword);
                // New filters restart paging, so the response clears the old pages.
                pageindex = 1;
                Z_API_Get_MeetingRoomUse_My_Send();
            } else {
                pageindex = 1;
                Z_API_Get_MeetingRoomUse_My_Send();
            }
        }
    }

    /**
     * Requests one page of 20 meetings with the current filters and page number, and shows a
     * progress dialog until the answer arrives. It merges the result into the shared list. The
     * response is matched to page 1 or a later page by reading pageindex at the time the answer is
     * handled, so callers set pageindex before calling.
     */
    private void Z_API_Get_MeetingRoomUse_My_Send() {
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Get_MeetingRoomUse_My_Send");
        showProgressDialog("正在加载");
        myOkHttp.params("meettype", meettype,
                "yearmonth", yearmonth,
                "keyword", keyword,
                "pageindex", pageindex + "",
                "pagesize", "20");
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            @Override
            public void result(String result) {
                // The progress dialog is dismissed first, before the body is parsed or its code
                // checked.
                dismissProgressDialog();
                final Z_API_Get_MeetingRoomUse_My_Send dataModel = new Gson().fromJson(result, Z_API_Get_MeetingRoomUse_My_Send.class);
                // Code 0 marks success; any other value is treated as a failed page.
                if (dataModel.Code == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Page 1 replaces the list and ends the refresh spinner. A later page
                            // is appended, and an empty later page tells the view there is nothing
                            // more to load. Example: page 3 returns 20 items, so loadMoreComplete
                            // runs and 20 rows are appended; page 4 returns 0, so setNoMore(true)
                            // runs and nothing is added.
                            if (pageindex == 1) {
                                z_api_get_meetingRoomUse_my_send2s.clear();
                                xRecyclerview.refreshComplete();
                            } else {
                                if (dataModel.Data.size() != 0) {
                                    xRecyclerview.loadMoreComplete();
                                } else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            z_api_get_meetingRoomUse_my_send2s.addAll(dataModel.Data);
                            // Set on every success, so the empty view shows whenever the list ends
                            // up with no rows.
                            xRecyclerview.setEmptyView(emptyView);
                            // Passes the same list back to the adapter, so this call mainly
                            // triggers a full redraw.
                            adapter.update(z_api_get_meetingRoomUse_my_send2s);
                        }
                    });
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (pageindex == 1) {
                                xRecyclerview.refreshComplete();
                            } else {
                                // Undoes the increment made by onLoadMore, so the next load-more
                                // asks for the same page again. If page 3 fails, pageindex returns
                                // to 2 and the next scroll requests 3.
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
     * Opens a dialog at the bottom of the screen asking for a reason; on submit it asks the server
     * to cancel the meeting with that id. The dialog stays open until the server reports success,
     * and then the list reloads from page 1.
     */
    private void Z_API_Del_MeetRoomUseByID(final String meetid) { //撤销
        final Dialog dialog = new Dialog(this, R.style.AlertNoActionBar);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_meeting_chexiao, null);
        dialog.setContentView(view);
        dialog.show();
        // The window attributes are changed after show: the dialog is pinned to the bottom and
        // given the full display width.
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        attributes.width = getWindowManager().getDefaultDisplay().getWidth();
        dialog.getWindow().setAttributes(attributes);
        final EditText et_reason = (EditText) view.findViewById(R.id.et_reason);
        TextView tv_tijiao = (TextView) view.findViewById(R.id.tv_tijiao);
        tv_tijiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //提交
                // An empty reason only shows a toast and sends nothing.
                if (TextUtils.isEmpty(et_reason.getText().toString())) {
                    U.ShowToast("请填写撤销原因");
                } else {
                    MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Del_MeetRoomUseByID");
                    showProgressDialog("正在加载");
                    myOkHttp.params("meetid", meetid,
                            "delreason", et_reason.getText().toString());
                    myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                        @Override
                        public void result(String result) {
                            dismissProgressDialog();
                            final GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                            // A non-zero code leaves the dialog open and the list as it was; the
                            // progress dialog has already been dismissed.
                            if (dataModel.Code == 0) {
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog.dismiss();
                                        pageindex = 1;
                                        Z_API_Get_MeetingRoomUse_My_Send();
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks for confirmation first. Only the positive button sends the end request for this meeting
     * id, and a success reloads page 1. The negative button has no listener, so it only closes the
     * dialog.
     */
    private void Z_API_Over_MeetingRoomUse(final String meetid) { //结束
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否结束会议?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_Over_MeetingRoomUse");
                showProgressDialog("正在加载");
                myOkHttp.params("meetid", meetid);
                myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
                    @Override
                    public void result(String result) {
                        dismissProgressDialog();
                        final GetWorkPlan2 dataModel = new Gson().fromJson(result, GetWorkPlan2.class);
                        if (dataModel.Code == 0) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    pageindex = 1;
                                    Z_API_Get_MeetingRoomUse_My_Send();
                                }
                            });
                        }
                    }
                });
            }
        });
        builder.setNegativeButton("否", null);
        builder.show();
    }

    /**
     * Draws rows from the activity's list. Its row-view fields are refilled on every
     * onBindViewHolder, so they refer to the row being bound only until the next bind. The click
     * listeners capture each row's item, not the fields.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        List<Z_API_Get_MeetingRoomUse_My_Send2> list;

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
        @Bind(R.id.tv_meetingPersons)
        TextView tvMeetingPersons;
        @Bind(R.id.img_operation)
        ImageView imgOperation;
        @Bind(R.id.img_more)
        ImageView imgMore;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public MyAdapter(List<Z_API_Get_MeetingRoomUse_My_Send2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_meeting_istarted, parent, false);
            return new XrecyclerViewHolder(view, null, null);
        }

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            // Points the adapter's fields at this row's views before they are filled; without it
            // they would still point at the previously bound row.
            ButterKnife.bind(MyAdapter.this, holder.getView());

            final Z_API_Get_MeetingRoomUse_My_Send2 z_api_get_meetingRoomUse_my_send2 = list.get(position);

            // Meeting types 0 and 1 each pick their own icon, and every other value gets the
            // third.
            if (z_api_get_meetingRoomUse_my_send2.getMeettype() == 0) {
                tvMeetingName.setImage(R.mipmap.new3_yiban);
            } else if (z_api_get_meetingRoomUse_my_send2.getMeettype() == 1) {
                tvMeetingName.setImage(R.mipmap.new3_zhongyao);
            } else {
                tvMeetingName.setImage(R.mipmap.new3_jinji);
            }
            tvMeetingName.append(z_api_get_meetingRoomUse_my_send2.getTitle());

            tvMeetingTime.setText("会议时间：" + z_api_get_meetingRoomUse_my_send2.getMeettime());
            tvMeetingAddress.setText(z_api_get_meetingRoomUse_my_send2.getRoomname());
            // Statuses 1 and 2 show the action button, with the cancel icon for 1 and the end icon
            // for 2, and hide the more icon. Status 3 and any other value show the more icon, hide
            // the action and use grey status text. Each branch sets visibility on both icons,
            // because recycled row views otherwise keep the previous row's state.
            if (z_api_get_meetingRoomUse_my_send2.getMeetstatus() == 1) {
                imgOperation.setVisibility(View.VISIBLE);
                imgMore.setVisibility(View.GONE);
                imgOperation.setImageResource(R.mipmap.new3_chexiao);
                imgMeetingStatus.setImageResource(R.mipmap.new3_weikaishi3);
                tvMeetingStatus.setText("未开始");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (z_api_get_meetingRoomUse_my_send2.getMeetstatus() == 2) {
                imgOperation.setVisibility(View.VISIBLE);
                imgMore.setVisibility(View.GONE);
                imgOperation.setImageResource(R.mipmap.new3_jieshu);
                imgMeetingStatus.setImageResource(R.mipmap.new3_jinxingzhong3);
                tvMeetingStatus.setText("进行中");
                tvMeetingStatus.setTextColor(Color.parseColor("#3ec681"));
            } else if (z_api_get_meetingRoomUse_my_send2.getMeetstatus() == 3) {
                imgOperation.setVisibility(View.GONE);
                imgMore.setVisibility(View.VISIBLE);
                imgMeetingStatus.setImageResource(R.mipmap.new3_yijishu);
                tvMeetingStatus.setText("已结束");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            } else {
                imgOperation.setVisibility(View.GONE);
                imgMore.setVisibility(View.VISIBLE);
                imgMeetingStatus.setImageResource(R.mipmap.new3_bucanjia2);
                tvMeetingStatus.setText("已撤销");
                tvMeetingStatus.setTextColor(Color.parseColor("#929392"));
            }
            // Html.fromHtml colours the attending count green and leaves the absent and no-reply
            // counts in the default colour.
            tvMeetingPersons.setText(Html.fromHtml("<font color = \"#3ec681\">参会" + z_api_get_meetingRoomUse_my_send2.getIscome() + "人，</font>未参会" + z_api_get_meetingRoomUse_my_send2.getNotcome() + "人，未回复" + z_api_get_meetingRoomUse_my_send2.getNotreply() + "人"));

            // Reachable only for statuses 1 and 2, since other statuses hide this button. Status 1
            // cancels the meeting, and anything else ends it.
            imgOperation.setOnClickListener(new View.OnClickListener() { //结束跟撤销
                @Override
                public void onClick(View v) {
                    if (z_api_get_meetingRoomUse_my_send2.getMeetstatus() == 1) {
                        Z_API_Del_MeetRoomUseByID(z_api_get_meetingRoomUse_my_send2.getMeetid()); //撤销会议
                    } else {
                        Z_API_Over_MeetingRoomUse(z_api_get_meetingRoomUse_my_send2.getMeetid()); //结束会议
                    }
                }
            });

            tvMeetingPersons.setOnClickListener(new View.OnClickListener() { //参会人按钮
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MeetingIStartedActivity.this, MeetingPersonsActivity.class).putExtra("meetid", z_api_get_meetingRoomUse_my_send2.getMeetid()));
                }
            });

            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses request code 2, so an OK result from the details screen falls into the
                    // else branch of onActivityResult and reloads page 1.
                    startActivityForResult(new Intent(MeetingIStartedActivity.this, MeetingIStartedDetailsActivity.class).putExtra("meetingid", z_api_get_meetingRoomUse_my_send2.getMeetid()), 2);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Takes the given list as the source and redraws every row. The activity passes its own
         * list, so the reference stays the same.
         */
        public void update(List<Z_API_Get_MeetingRoomUse_My_Send2> list) {
            this.list = list;
            notifyDataSetChanged();
        }
    }

}
