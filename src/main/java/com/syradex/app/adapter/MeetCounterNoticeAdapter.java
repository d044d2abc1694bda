/*
 * Shows a list of MeetModel entries as item_meet_counter_notice rows with name, department, read
 * state, reply details and attendance label. The view fields sit on the adapter itself rather than
 * on the holder. onBindViewHolder rebinds them to the holder's view through ButterKnife before
 * writing any data, so they always refer to the row bound most recently. update swaps in a new
 * list and redraws every row.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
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

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.model.MeetModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

/**
 * 会务通知统计适配器
 */
public class MeetCounterNoticeAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Read only inside onCreateViewHolder, so it must be set before rows are created; holders made
     * earlier keep the value that was current at their creation.
     */
    public ViewOnItemClick onItemClick;//条目的监听
    ViewOnItemLongClick longClick;//条目的长按监听
    /**
     * All fields below are reassigned on every onBindViewHolder call, so reading them outside
     * binding yields the views of the last bound row.
     */
    @Bind(R.id.tv_meet_personname)
    TextView mTvMeetPersonname;
    @Bind(R.id.tv_meet_deptname_company)
    TextView mTvMeetDeptnameCompany;
    @Bind(R.id.tv_meet_ifcome)
    TextView mTvMeetIfcome;
    @Bind(R.id.tv_meet_replytime)
    TextView mTvMeetReplytime;
    @Bind(R.id.tv_meet_islook)
    TextView mTvMeetIslook;
    @Bind(R.id.ll_meet_islook)
    LinearLayout mLlMeetIslook;
    @Bind(R.id.tv_meet_replybz)
    TextView mTvMeetReplybz;
    @Bind(R.id.tv_meet_replytime_detail)
    TextView mTvMeetReplytimeDetail;
    @Bind(R.id.tv_meet_isreply)
    TextView mTvMeetIsreply;
    @Bind(R.id.ll_meet_isreply)
    LinearLayout mLlMeetIsreply;
    @Bind(R.id.ll_meet_title)
    LinearLayout mLlMeetTitle;
    @Bind(R.id.ll_reply)
    LinearLayout mLlReply;
    @Bind(R.id.pic_meet_seleclet)
    ImageView mPicMeetSeleclet;
    private Context context;
    private String mTag = "";
    /**
     * Stays null unless the constructor receives a list; getItemCount calls size on it directly.
     */
    private ArrayList<MeetModel> mArrUserModel = null;

    public MeetCounterNoticeAdapter(Context context, ArrayList<MeetModel> arrUserModel, String tag) {
        this.context = context;
        this.mArrUserModel = arrUserModel;
        this.mTag = tag;
    }

    public String getmTag() {
        return mTag;
    }

    /**
     * Stores the given list itself rather than a copy, then refreshes every row.
     */
    public void update(ArrayList<MeetModel> arrUserModel) {
        this.mArrUserModel = arrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_counter_notice, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        // Has to run before any field is used; otherwise the writes below would land on the
        // previous row's views.
        ButterKnife.bind(this, holder.getView());
        MeetModel meetModel = mArrUserModel.get(position);
        mTvMeetPersonname.setText(meetModel.personname);
        mTvMeetDeptnameCompany.setText(meetModel.deptname);
        // readtime is parsed as a long, so non-numeric text throws NumberFormatException; when it
        // is empty the view keeps its earlier text.
        if (!TextUtils.isEmpty(meetModel.readtime)) {
            mTvMeetReplytime.setText(DateUtil.getDate(Long.valueOf(meetModel.readtime), "MM月dd日 HH:mm"));
        }
        if (!TextUtils.isEmpty(meetModel.replytime)) {
            mTvMeetReplytimeDetail.setText(DateUtil.getDate(Long.valueOf(meetModel.replytime), "MM月dd日 HH:mm"));
        }
        // Only "0", "1" and "2" are handled; any other value, null included, leaves the label's
        // visibility and text as they were.
        if (TextUtils.equals(meetModel.ifcome, "0")) {
            mTvMeetIfcome.setVisibility(View.GONE);
        } else if (TextUtils.equals(meetModel.ifcome, "1")) {//参加
            mTvMeetIfcome.setVisibility(View.VISIBLE);
            mTvMeetIfcome.setText("参加");
        } else if (TextUtils.equals(meetModel.ifcome, "2")) {//不参加
            mTvMeetIfcome.setVisibility(View.VISIBLE);
            mTvMeetIfcome.setText("不参加");
        }
        // ifread "1" with an empty replytime, for example, shows the read time and "已阅" but hides
        // the note and the reply block. Values other than "0" and "1" change none of these views.
        if (TextUtils.equals(meetModel.ifread, "0")) {//未阅
            mTvMeetReplytime.setVisibility(View.GONE);
            mTvMeetReplybz.setVisibility(View.GONE);
            mLlReply.setVisibility(View.GONE);
            mPicMeetSeleclet.setImageResource(R.mipmap.pic_xiezuo_todo_icon);
            mTvMeetIslook.setText("未阅");
        } else if (TextUtils.equals(meetModel.ifread, "1")) {//已阅
            mTvMeetReplytime.setVisibility(View.VISIBLE);
            mTvMeetIslook.setText("已阅");
            mPicMeetSeleclet.setImageResource(R.mipmap.agree);
            if (TextUtils.isEmpty(meetModel.replytime)) {
                mTvMeetReplybz.setVisibility(View.GONE);
                mLlReply.setVisibility(View.GONE);
            } else {
                mTvMeetReplybz.setVisibility(View.VISIBLE);
                mTvMeetReplybz.setText(meetModel.replybz);
                mLlReply.setVisibility(View.VISIBLE);
                mTvMeetIsreply.setText("已回复");
            }
        }

    }

    @Override
    public int getItemCount() {
        return mArrUserModel.size();
    }
}
