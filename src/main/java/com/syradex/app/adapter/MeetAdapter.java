/*
 * Shows a list of MeetModel meeting records in a RecyclerView, one item_meet_inquire row each.
 * onCreateViewHolder inflates a row and hands it the click listeners, and onBindViewHolder first
 * binds the adapter's own widget fields to that row through ButterKnife, then fills them from the
 * model at that position: avatar and name, action time, title and type, meeting time span, room,
 * counts and the reply state with its icon. The widget fields are shared state rewritten on every
 * bind, so they only refer to the row bound last. update swaps the list and triggers a full
 * rebind, and getItemCount reads the same list.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class MeetAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * Robust patch hook; update, onCreateViewHolder, onBindViewHolder and getItemCount pass it to
     * PatchProxy.proxy first and, if a patch reports isSupported, return the patch's result or
     * nothing instead of running their own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Widget fields filled by ButterKnife.bind in onBindViewHolder from whichever row is being
     * bound; between binds they still point at the last bound row's views.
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
    @Bind(R.id.iv_state_icon)
    ImageView mIvStateIcon;

    private Context context;
    /**
     * Caller-supplied tag, readable from outside only through getmTag.
     */
    private String mTag = "";
    /**
     * Backing list, held by reference and not copied; it must be non-null before getItemCount or
     * onBindViewHolder run.
     */
    private ArrayList<MeetModel> mArrUserModel = null;

    public String getmTag() {
        return mTag;
    }

    public MeetAdapter(Context context, ArrayList<MeetModel> mArrUserModel, String mTag) {

        this.context = context;
        this.mArrUserModel = mArrUserModel;
        this.mTag = mTag;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list and getItemCount returns its size.
     */
    public void update(ArrayList<MeetModel> mArrUserModel) {
        if (PatchProxy.proxy(new Object[]{mArrUserModel}, this, changeQuickRedirect, false, 6328,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.mArrUserModel = mArrUserModel;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this,
                changeQuickRedirect, false, 6329, new Class[]{ViewGroup.class, int.class},
                XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        // attachToRoot is false: parent only supplies layout params, and the RecyclerView attaches
        // the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_inquire, parent, false);
        // The current onItemClick and longClick values are passed in here, so a listener set after
        // a holder is created does not reach that holder.
        return new XrecyclerViewHolder(view, onItemClick, longClick);
    }

    public ViewOnItemClick onItemClick;
    /**
     * Long-click listener handed to each new holder; being package-private, only code in this
     * package can assign it.
     */
    ViewOnItemLongClick longClick;

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6330,
                new Class[]{XrecyclerViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Must run before any widget field is used: it points the adapter's fields at this
        // holder's views, so every write below lands in this row.
        ButterKnife.bind(this, holder.getView());
        final MeetModel meetModel = mArrUserModel.get(position);
        // Appending an empty string turns a null imageurl into the text "null" instead of null;
        // when loading fails, the pic_layout_mine_person image is shown.
        Glide.with(context).load(meetModel.imageurl + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvIcon);
        // Opens UserInfoActivity with the meeting's douser as personid; meetModel is final so the
        // listener keeps this row's model.
        holder.getView(R.id.iv_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", meetModel.douser));
            }
        });
        // equals is called on the signed-in user's personid, so that id must be non-null here.
        if (UserManager.getInstance().mUserData.personid.equals(meetModel.douser)) {
            mLlMeetComment.setVisibility(View.VISIBLE);
        } else {
            mLlMeetComment.setVisibility(View.GONE);
        }

        mTvPersonname.setText(meetModel.personname);
        // Empty or null dotime leaves mTvDotime with the text it already had; a non-numeric value
        // makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(meetModel.dotime)) {
            String startDate = DateUtil.getDate(Long.parseLong(meetModel.dotime), "yyyy年MM月dd日 HH:mm");
            mTvDotime.setText(startDate);
        }
        mTvProjectName.setText(meetModel.title);
        // A meetingtypename X is shown as "[X会议]".
        mTvProjectNameDetail.setText("[" + meetModel.meetingtypename + "会议]");

        // Only begintime decides whether the time is shown. If endtime is empty or null, only the
        // start time is shown.
        if (!TextUtils.isEmpty(meetModel.begintime)) {
            String startDate = DateUtil.getDate(Long.parseLong(meetModel.begintime), "yyyy年MM月dd日 HH:mm");
            if (TextUtils.isEmpty(meetModel.endtime)) {
                mTvMeetTime.setText(startDate);
            } else {
                // The end uses only the HH:mm pattern, so a start ending in 09:00 and an end of
                // 10:30 show as "...09:00-10:30".
                String endDate = DateUtil.getDate(Long.parseLong(meetModel.endtime), "HH:mm");
                mTvMeetTime.setText(startDate + "-" + endDate);
            }
        }

        mTvMeetType.setText(meetModel.delname);
        // Shows the signed-in user's own name, not a value taken from the model.
        mTvInvitePerson.setText(UserManager.getInstance().mUserData.personname);

        // ifcome "0", "1" and "2" each set a matching label and the wait, agree or disagree icon;
        // any other value, null included, leaves both as they were.
        if (TextUtils.equals(meetModel.ifcome, "0")) {
            mTvReplyState.setText("未回复");
            mIvStateIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.wait));
        } else if (TextUtils.equals(meetModel.ifcome, "1")) {
            mIvStateIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.agree));
            mTvReplyState.setText("参加");
        } else if (TextUtils.equals(meetModel.ifcome, "2")) {
            mTvReplyState.setText("不参加");
            mIvStateIcon.setImageDrawable(context.getResources().getDrawable(R.mipmap.disagree));
        }
        // The colour follows delname, which was also set as mTvMeetType's text above: #666666 for
        // the first and fourth values, #4ba634 for the second, #f6ab00 for the third; any other
        // value keeps the current colour.
        if (TextUtils.equals(meetModel.delname, "未开始")) {
            mTvMeetType.setTextColor(Color.parseColor("#666666"));

        } else if (TextUtils.equals(meetModel.delname, "进行中")) {
            mTvMeetType.setTextColor(Color.parseColor("#4ba634"));
        } else if (TextUtils.equals(meetModel.delname, "已结束")) {
            mTvMeetType.setTextColor(Color.parseColor("#f6ab00"));
        } else if (TextUtils.equals(meetModel.delname, "撤销")) {
            mTvMeetType.setTextColor(Color.parseColor("#666666"));
        }

        mTvMeetMeetroomname.setText(meetModel.meetroomname);
        // personcount is concatenated, so 12 shows as "12人参加" and a null count as "null人参加".
        mTvMeetPersoncount.setText(meetModel.personcount + "人参加");
        mTvMeetcheckPerson.setText(meetModel.readcount);
        mTvMeetcheckComment.setText(meetModel.replycount);
    }

    @Override
    public int getItemCount() {
        // A patched count wins when supported; otherwise the size of the current list is returned,
        // which throws if the constructor or update was given null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6331,
                new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mArrUserModel.size();
    }
}
