/*
 * Shows the attendee list of one meeting, identified by the meetid intent extra, with each
 * person's read state and attendance reply. onCreate inflates the layout, binds its views and
 * calls initView. initView wires the back button, the title, the adapter and the pull-to-refresh
 * listener, then makes the first request. Z_API_GetMeetPersonList posts meetid to the server,
 * parses the JSON reply and, on Code 0, refills or extends the list that MyAdapter shares with the
 * activity. pageindex decides whether a reply replaces that list (page 1) or is appended to it.
 */
package com.syradex.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.entity.Z_API_GetMeetPersonList;
import com.syradex.app.entity.Z_API_GetMeetPersonList2;
import com.syradex.app.okhttp.MyOkHttp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 参会人员―查看
 */

public class MeetingPersonsActivity extends BaseActivity {
    /**
     * Patch redirect checked by every PatchProxy.proxy call in this class; a supported result
     * makes the method return, or return the patched result, without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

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
     * Meeting id read from the intent in initView and sent as the only request parameter;
     * getStringExtra yields null if the extra is absent, and that null is what is passed to
     * params.
     */
    private String meetid;
    String s;
    /**
     * Backing list handed to MyAdapter by reference, so clearing or appending here changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    private List<Z_API_GetMeetPersonList2> z_api_getMeetPersonList2s = new ArrayList<>();

    private MyAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1433,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it,
        // and initView uses those fields, so these three calls must keep this order.
        setContentView(R.layout.activity_meeting_persons);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1434, new Class[0], void.class).isSupported) {
            return;
        }
        meetid = getIntent().getStringExtra("meetid");
        imgBack.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 1437,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                finish();
            }
        });
        tvTitle.setText("参会人员");

        // The adapter gets the same list instance that the fetch callback later clears and fills.
        adapter = new MyAdapter(z_api_getMeetPersonList2s);
        xRecyclerview.setAdapter(adapter);
        xRecyclerview.setLoadingMoreEnabled(false);
        xRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1438, new Class[0], void.class).isSupported) {
                    return;
                }
                // Resetting to 1 makes the reply branch clear the list and call refreshComplete
                // instead of appending.
                pageindex=1;
                Z_API_GetMeetPersonList();
            }

            @Override
            public void onLoadMore() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1439, new Class[0], void.class).isSupported) {
                    return;
                }
                // Advancing the page sends the reply down the append branch, where an empty Data
                // marks the list as having no more items.
                pageindex++;
                Z_API_GetMeetPersonList();
            }
        });
        // Initial load, made after the adapter and listener are in place so the reply has a list
        // and adapter to update.
        Z_API_GetMeetPersonList();

    }

    private void Z_API_GetMeetPersonList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1435, new Class[0], void.class).isSupported) {
            return;
        }
        MyOkHttp myOkHttp = new MyOkHttp("https://api.oa.example/api/Z_Meet/Z_API_GetMeetPersonList");
        // The progress dialog is dismissed only in the success callback, at its start, before the
        // reply's Code is checked.
        showProgressDialog("正在加载");
        myOkHttp.params("meetid", meetid);
        myOkHttp.setLoadSuccess(new MyOkHttp.IonSuccess() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void result(final String json) {
                if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 1440,
                        new Class[]{String.class}, void.class).isSupported) {
                    return;
                }
                dismissProgressDialog();
                // Gson maps the JSON onto Z_API_GetMeetPersonList; only Code 0 updates the screen,
                // any other Code leaves the list and the refresh indicator as they were.
                final Z_API_GetMeetPersonList dataModel = new Gson().fromJson(json, Z_API_GetMeetPersonList.class);
                if (dataModel.Code == 0) {
                    // List changes and the adapter update run in a Runnable posted to handler
                    // rather than directly in this callback.
                    handler.post(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1441, new Class[0],
                                    void.class).isSupported) {
                                return;
                            }
                            // With pageindex 1 the old rows are dropped first, so a refresh
                            // returning 3 people shows exactly 3; on later pages Data is appended,
                            // and an empty Data calls setNoMore(true) instead of loadMoreComplete.
                            if(pageindex==1){
                                z_api_getMeetPersonList2s.clear();
                                xRecyclerview.refreshComplete();
                            }else {
                                if(dataModel.Data.size()!=0){
                                    xRecyclerview.loadMoreComplete();
                                }else {
                                    xRecyclerview.setNoMore(true);
                                }
                            }
                            // Data is added after the branch in every case, including page 1 right
                            // after the clear.
                            z_api_getMeetPersonList2s.addAll(dataModel.Data);
                            // Passes the same list object the adapter already holds, so the call
                            // mainly serves to trigger notifyDataSetChanged.
                            adapter.update(z_api_getMeetPersonList2s);
                        }
                    });

                }
            }
        });
    }

    /**
     * Inflates one row layout per person and fills it from the shared list; the row views are
     * fields of the adapter itself and are rebound to each row in onBindViewHolder.
     */
    public class MyAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
        public static ChangeQuickRedirect changeQuickRedirect;
        List<Z_API_GetMeetPersonList2> list;

        public MyAdapter(List<Z_API_GetMeetPersonList2> list) {
            this.list = list;
        }

        @Override
        public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                    changeQuickRedirect, false, 1442, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
            if (result.isSupported) {
                return (XrecyclerViewHolder) result.result;
            }
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_meeting_persons, parent, false);

            // The row view is wrapped with both remaining constructor arguments null;
            // onBindViewHolder reads it back with getView.
            return new XrecyclerViewHolder(view, null, null);
        }

        /**
         * Row views bound by ButterKnife onto the adapter, not the holder, so they refer to
         * whichever row was bound last.
         */
        @Bind(R.id.roundedImageView)
        CircleImageView roundedImageView;
        @Bind(R.id.tv_person_name)
        TextView tvPersonName;
        @Bind(R.id.tv_zhiwei)
        TextView tvZhiwei;
        @Bind(R.id.img_isJoin)
        ImageView imgIsJoin;
        @Bind(R.id.img_isLook)
        ImageView imgIsLook;
        @Bind(R.id.tv_isLook)
        TextView tvIsLook;
        @Bind(R.id.tv_recoveryTime)
        TextView tvRecoveryTime;
        @Bind(R.id.tv_response)
        TextView tvResponse;
        @Bind(R.id.tv_isJoin)
        TextView tvIsJoin;
        @Bind(R.id.img_)
        ImageView img;

        @Override
        public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1443,
                    new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
                return;
            }
            // Rebinding first points the adapter's view fields at this holder's row, so every
            // setter below writes to the row at position.
            ButterKnife.bind(this, holder.getView());
            Z_API_GetMeetPersonList2 z_api_getMeetPersonList2 = list.get(position);
            // Glide loads the person's image URL as a bitmap into the round avatar and shows the
            // default user picture if loading fails.
            Glide.with(MeetingPersonsActivity.this).load(z_api_getMeetPersonList2.getImageurl()).asBitmap().error(R.mipmap.pic_userinfo_default_new).into(roundedImageView);
            tvPersonName.setText(z_api_getMeetPersonList2.getPersonname());
            // Department and post go in parentheses joined by a dash, e.g. deptname Sales and
            // postname Clerk give (Sales-Clerk).
            tvZhiwei.setText("(" + z_api_getMeetPersonList2.getDeptname() + "-" + z_api_getMeetPersonList2.getPostname() + ")");
            // Read flag: 1 shows the read icon and label, any other value shows the unread ones.
            if (z_api_getMeetPersonList2.getIfread() == 1) {
                imgIsLook.setImageResource(R.mipmap.new3_yiyue2);
                tvIsLook.setText("已阅");
            } else {
                imgIsLook.setImageResource(R.mipmap.new3_weiyue2);
                tvIsLook.setText("未阅");
            }
            // Attendance flag: 1 attends, 2 declines, anything else counts as no reply; the first
            // two show the reply note and reply time, the last hides both along with img.
            if (z_api_getMeetPersonList2.getIfcome() == 1) {//参加
                imgIsJoin.setImageResource(R.mipmap.new3_canjia2);
                tvIsJoin.setText("参加");
                // The attend label is green, while decline and no-reply share the same grey.
                tvIsJoin.setTextColor(Color.parseColor("#3ec681"));
                tvResponse.setVisibility(View.VISIBLE);
                tvRecoveryTime.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                tvResponse.setText(list.get(position).getReplybz());
                tvRecoveryTime.setText("回复时间：" + list.get(position).getReplytime());
            } else if (z_api_getMeetPersonList2.getIfcome() == 2) {//不参加
                imgIsJoin.setImageResource(R.mipmap.new3_bucanjia2);
                tvIsJoin.setText("不参加");
                tvIsJoin.setTextColor(Color.parseColor("#929392"));
                tvResponse.setVisibility(View.VISIBLE);
                tvRecoveryTime.setVisibility(View.VISIBLE);
                img.setVisibility(View.VISIBLE);
                tvResponse.setText(list.get(position).getReplybz());
                tvRecoveryTime.setText("回复时间：" + list.get(position).getReplytime());
            } else {
                imgIsJoin.setImageResource(R.mipmap.new3_bucanjia2);
                tvIsJoin.setText("未回复");
                tvIsJoin.setTextColor(Color.parseColor("#929392"));
                // Visibility is set in every branch because a recycled row may still carry the
                // previous person's shown or hidden state.
                tvResponse.setVisibility(View.GONE);
                tvRecoveryTime.setVisibility(View.GONE);
                img.setVisibility(View.GONE);

            }
        }

        @Override
        public int getItemCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1444,
                    new Class[0], int.class);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            // Row count is the current size of the shared list, so it follows clears and appends
            // once notifyDataSetChanged is called.
            return list.size();
        }

        public void update(List<Z_API_GetMeetPersonList2> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 1445, new Class[]{List.class},
                    void.class).isSupported) {
                return;
            }
            // Replaces the reference and redraws every row; no per-item change notifications are
            // sent.
            this.list = list;
            notifyDataSetChanged();
        }
    }


}
