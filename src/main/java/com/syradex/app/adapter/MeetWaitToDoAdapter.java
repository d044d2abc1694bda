/*
 * Shows MeetModel meetings in a RecyclerView, one item_meet_inquire row per entry.
 * onCreateViewHolder inflates a row and passes the click listeners to an XrecyclerViewHolder.
 * onBindViewHolder binds that row into the adapter's own @Bind fields and fills them from the
 * model at that position. The tag given at construction picks the status texts, and update swaps
 * the list. update and the three overridden methods first ask PatchProxy.proxy and return early
 * when it reports isSupported.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.MeetModel;
import com.syradex.app.user.UserManager;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class MeetWaitToDoAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    private Context context;
    /**
     * Returned by getmTag; onBindViewHolder compares it with "17" and "18" to choose the status
     * texts.
     */
    private String itemsId = "";
    /**
     * getItemCount calls size() on this directly, so it must be non-null once the adapter is
     * attached. The adapter holds the caller's list object itself.
     */
    private ArrayList<MeetModel> mArrUserModel = null;
    /**
     * ButterKnife.bind in onBindViewHolder fills these fields, so at any moment they point at the
     * views of the row bound last.
     */
    @Bind(R.id.iv_icon)
    RoundedImageView mIvIcon;
    @Bind(R.id.tv_personname)
    TextView mTvPersonname;
    @Bind(R.id.tv_dotime)
    TextView mTvDotime;
    @Bind(R.id.ll_title_name)
    LinearLayout mLlTitleName;
    @Bind(R.id.tv_meetType)
    TextView mTvMeetType;
    @Bind(R.id.tv_project_name)
    TextView mTvProjectName;
    @Bind(R.id.tv_project_name_detail)
    TextView mTvProjectNameDetail;
    @Bind(R.id.tv_meet_time)
    TextView mTvMeetTime;
    @Bind(R.id.ll_meet_time)
    LinearLayout mLlMeetTime;
    @Bind(R.id.tv_meet_meetroomname)
    TextView mTvMeetMeetroomname;
    @Bind(R.id.ll_meet_meetroomname)
    LinearLayout mLlMeetMeetroomname;
    @Bind(R.id.tv_meet_personcount)
    TextView mTvMeetPersoncount;
    @Bind(R.id.tv_meetcheck_person)
    TextView mTvMeetcheckPerson;
    @Bind(R.id.tv_meetcheck_comment)
    TextView mTvMeetcheckComment;
    @Bind(R.id.ll_meet_comment)
    LinearLayout mLlMeetComment;
    @Bind(R.id.ll_meet_personcount)
    LinearLayout mLlMeetPersoncount;
    @Bind(R.id.tv_invite_person)
    TextView mTvInvitePerson;
    @Bind(R.id.tv_reply_state)
    TextView mTvReplyState;
    @Bind(R.id.ll_meet_button)
    LinearLayout mLlMeetButton;

    public MeetWaitToDoAdapter(Context context, ArrayList<MeetModel> list, String tag) {
        this.context = context;
        this.mArrUserModel = list;
        this.itemsId = tag;
    }

    public String getmTag() {
        return itemsId;
    }

    /**
     * 更新对象及相关属性的值
     *
     * @param list
     */
    public void update(ArrayList<MeetModel> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 6375, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the reference is swapped, and notifyDataSetChanged has every row rebound, because
        // no changed ranges are tracked.
        this.mArrUserModel = list;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6376, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself. Each holder gets
        // onItemClick and longClick as they are at this moment, so a later setOnItemClick does not
        // change what earlier holders were given.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_inquire, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6377, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // This must run before any view field is used below, since it points those shared fields
        // at this holder's row.
        ButterKnife.bind(this, holder.getView());
        final MeetModel meetModel = mArrUserModel.get(position);

        Glide.with(context).load(meetModel.imageurl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvIcon);
        // Each bind replaces the previous listener. The captured final meetModel makes the click
        // open this row's douser.
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here changeQuickRedirect resolves to the adapter's static field, while this is
                // the listener object.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6380, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", meetModel.douser));
            }
        });
        // equals is called on the logged-in personid, so that value must be non-null.
        if (UserManager.getInstance().mUserData.personid.equals(meetModel.douser)) {
            mLlMeetComment.setVisibility(View.VISIBLE);
            mLlMeetButton.setVisibility(View.GONE);
        } else {
            mLlMeetComment.setVisibility(View.GONE);
            mLlMeetButton.setVisibility(View.VISIBLE);
        }
        mTvPersonname.setText(meetModel.personname);

//get取得日期时间字段
        if (!TextUtils.isEmpty(meetModel.dotime)) {
            String currentTime = DateUtil.getDate(Long.parseLong(meetModel.dotime), "yyyy年MM月dd日");
            mTvDotime.setText(currentTime);
        }

        mTvProjectName.setText(meetModel.title);
        mTvProjectNameDetail.setText("[" + meetModel.meetingtypename + "会议]");
//get取得日期时间字段
        if (!TextUtils.isEmpty(meetModel.begintime)) {
            // Only begintime is checked here. An empty or non-numeric endtime leaves out the end
            // time.
            String currentTime = DateUtil.getDate(Long.parseLong(meetModel.begintime), "yyyy年MM月dd日 HH:mm");
            String currentTime2 = "";
            try {
                // parseLong also throws NumberFormatException for a null endtime, so a null end
                // falls back to "" too. Otherwise the begin text is followed by, for example,
                // "-10:30".
                currentTime2 = "-" + DateUtil.getDate(Long.parseLong(meetModel.endtime), "HH:mm");
            } catch (NumberFormatException e) {
                currentTime2 = "";
            }
            mTvMeetTime.setText(currentTime + currentTime2);
        }
        // For tags "17" and "18" the delname text is overwritten. For any other tag delname stays,
        // and mTvReplyState is not set, so it keeps its earlier text.
        mTvMeetType.setText(meetModel.delname);
        mTvInvitePerson.setText(UserManager.getInstance().mUserData.personname);
        if (TextUtils.equals(itemsId, "17")) {
            mTvMeetType.setText("未回复");
            mTvReplyState.setText("待回复");
        } else if (TextUtils.equals(itemsId, "18")) {
            mTvMeetType.setText("会议结束 请回执");
            mTvReplyState.setText("待回执");
        }
        mTvMeetMeetroomname.setText(meetModel.meetroomname);
        // For example, personcount 5 gives "5人参加".
        mTvMeetPersoncount.setText(meetModel.personcount + "人参加");
        mTvMeetcheckPerson.setText(meetModel.readcount);
        mTvMeetcheckComment.setText(meetModel.replycount);

    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6378, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return mArrUserModel.size();
    }

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
