/*
 * Feeds a RecyclerView with one row per MeetModel in the meeting summary, showing name,
 * department, read state and attendance reply, and lets the user toggle attend or decline. The
 * list given to the constructor or to update is kept by reference and indexed directly by
 * position. onBindViewHolder binds each row's views onto this adapter's own @Bind fields through
 * ButterKnife, so those fields point at the most recently bound row and must be used before the
 * next bind. Click listeners write the chosen answer back into the row's MeetModel as ifcome "1"
 * (attend) or "2" (decline).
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
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.MeetModel;

import java.util.ArrayList;

/**
 * Function: 会议汇总-提交Adapter
 */
public class MeetSummarySubmitAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    /**
     * Static hook consulted by PatchProxy at the start of update, onCreateViewHolder,
     * onBindViewHolder and getItemCount; when the proxy reports a call as supported, its result is
     * used and the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * onItemClick and longClick are read only in onCreateViewHolder, so a listener assigned after
     * holders exist reaches only holders created later.
     */
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private String mTag = "";
    /**
     * Must be non-null before the first getItemCount or bind; the constructor and update store the
     * caller's list without copying it.
     */
    private ArrayList<MeetModel> mArrUserModel = null;
    private Context context;

    /**
     * Returns the tag exactly as given to the constructor; nothing in this class changes it
     * afterwards.
     */
    public String getmTag() {
        return mTag;
    }

    public MeetSummarySubmitAdapter(Context context, ArrayList<MeetModel> aListData,
                                    String tag) {
        this.context = context;
        mArrUserModel = aListData;
        this.mTag = tag;
    }

    public void update(ArrayList<MeetModel> aListData) {
        if (PatchProxy.proxy(new Object[]{aListData}, this, changeQuickRedirect, false, 6366,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        // Replaces the list reference rather than its contents, then notifyDataSetChanged makes
        // every visible row rebind from the new list.
        mArrUserModel = aListData;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 6367, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout root's LayoutParams are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_counter_notice, parent, false);


        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6368,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Points this adapter's @Bind fields at the views inside this row; every field write below
        // therefore affects only this row, until the next bind moves the fields on.
        ButterKnife.bind(this, holder.getView());
        final MeetModel userModel = mArrUserModel.get(position);
        mTvMeetPersonname.setText(userModel.personname);
        mTvMeetDeptnameCompany.setText(userModel.deptname);
        mLlIsMeet.setVisibility(View.VISIBLE);
        // An empty or null readtime means the person has not opened the notice: attendance text,
        // reply time, remark and reply row are hidden and the label reads 未阅; otherwise the label
        // reads 已阅 and ifcome decides the rest.
        if (TextUtils.isEmpty(userModel.readtime)) {
            mTvMeetIfcome.setVisibility(View.GONE);
            //回复时间
            mTvMeetReplytime.setVisibility(View.GONE);
            //回复备注
            mTvMeetReplybz.setVisibility(View.GONE);
            mLlReply.setVisibility(View.GONE);
            // Resets mLlMeetIslook to wrap_content on both axes with zero margins, replacing
            // whatever params the layout file gave it.
            LinearLayout.LayoutParams paramsLinya = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            paramsLinya.setMargins(0, 0, 0, 0);
            mLlMeetIslook.setLayoutParams(paramsLinya);
            mPicMeetSeleclet.setImageResource(R.mipmap.pic_meet_no);
            //未阅读
            mTvMeetIslook.setText("未阅");

        } else {
            mTvMeetIfcome.setVisibility(View.VISIBLE);
            //已阅读
            mTvMeetReplytime.setVisibility(View.VISIBLE);

            // Default time for a read row; the ifcome "0" branch below overwrites it with readtime
            // and then hides it.
            mTvMeetReplytime.setText(userModel.replytime);

            // Example: readtime set and ifcome "2" gives 已阅 and 不参加, with reply time, remark and
            // reply row visible and the checked icon shown.
            mTvMeetIslook.setText("已阅");
            // 未回复
            if (TextUtils.equals(userModel.ifcome, "0")) {
                //参与情况
                mTvMeetIfcome.setText("未回复");
                //回复时间
                mTvMeetReplytime.setText(userModel.readtime);
                //选中状态
                mPicMeetSeleclet.setImageResource(R.mipmap.select_people_true);
                //回复时间
                mTvMeetReplytime.setVisibility(View.GONE);
                //回复备注
                mTvMeetReplybz.setVisibility(View.GONE);
                // 不参加
            } else if (TextUtils.equals(userModel.ifcome, "2")) {
                // Decline is the only branch that shows the remark, filled from replybz.
                mTvMeetIfcome.setText("不参加");
                //回复时间
                mTvMeetReplytime.setVisibility(View.VISIBLE);
                //回复备注
                mTvMeetReplybz.setVisibility(View.VISIBLE);
                mLlReply.setVisibility(View.VISIBLE);
                mPicMeetSeleclet.setImageResource(R.mipmap.select_people_true);
                mTvMeetReplytime.setText(userModel.replytime);
                mTvMeetReplybz.setText(userModel.replybz);

            } else if (TextUtils.equals(userModel.ifcome, "1")) {
                //参加
                mTvMeetIfcome.setText("参加");
                //回复时间
                mTvMeetReplytime.setVisibility(View.VISIBLE);
                //回复备注
                mTvMeetReplybz.setVisibility(View.GONE);
                // Attend shows the reply row and time but keeps the remark hidden.
                mLlReply.setVisibility(View.VISIBLE);
                mPicMeetSeleclet.setImageResource(R.mipmap.select_people_true);
                mTvMeetReplytime.setText(userModel.replytime);
            }
        }

        // These two icons are looked up per row instead of being bound as fields, so the final
        // locals captured by the listeners below stay tied to this row even after the @Bind fields
        // move to another row.
        final ImageView mIvSelectIconYes = (ImageView) holder.getView(R.id.iv_select_icon_yes);
        final ImageView mIvSelectIconNo = (ImageView) holder.getView(R.id.iv_select_icon_no);

        // 未回复
        if (TextUtils.equals(userModel.ifcome, "0")) {
            // The initial icons mirror ifcome: "0" leaves both unchecked, "2" checks no and "1"
            // checks yes.
            mIvSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
            mIvSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
            // 不参加
        } else if (TextUtils.equals(userModel.ifcome, "2")) {
            mIvSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
            mIvSelectIconNo.setImageResource(R.mipmap.select_people_true);

        } else if (TextUtils.equals(userModel.ifcome, "1")) {
            //参加
            mIvSelectIconYes.setImageResource(R.mipmap.select_people_true);
            mIvSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
        }

        // Tapping yes checks its icon, unchecks no and writes "1" into this row's MeetModel;
        // nothing is notified, so the top section drawn from ifcome is refreshed only at the next
        // bind.
        holder.getView(R.id.ll_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("yes" + position);
                mIvSelectIconYes.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconNo.setImageResource(R.mipmap.pic_wei_check_icon);
                userModel.ifcome = "1";
            }
        });

        // Mirror of the yes listener: checks no, unchecks yes and sets ifcome to "2" on the same
        // MeetModel captured for this position.
        holder.getView(R.id.ll_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Logger.d("no" + position);
                mIvSelectIconNo.setImageResource(R.mipmap.select_people_true);
                mIvSelectIconYes.setImageResource(R.mipmap.pic_wei_check_icon);
                userModel.ifcome = "2";
            }
        });

    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6369, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mArrUserModel.size();
    }


    /**
     * Filled by ButterKnife.bind in onBindViewHolder and cleared by the generated binder's unbind;
     * they hold the views of one row at a time.
     */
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
    @Bind(R.id.ll_reply)
    LinearLayout mLlReply;
    @Bind(R.id.pic_meet_seleclet)
    ImageView mPicMeetSeleclet;
    @Bind(R.id.ll_is_meet)
    LinearLayout mLlIsMeet;

}
