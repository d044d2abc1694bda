/*
 * Shows reward and punishment records in a RecyclerView, one item_myself_reward_punishment row per
 * RPModel. onCreateViewHolder inflates a row and hands it the click listeners held at that moment.
 * onBindViewHolder binds the adapter's own view fields to that row with ButterKnife, then fills
 * them from the record at the position. Those fields are shared and point only at the row most
 * recently bound, so they are valid only inside a bind call. update swaps in a new list and
 * redraws every row.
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
import com.syradex.app.model.RPModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

public class MyselfRpAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * ButterKnife.bind fills these fields anew in each onBindViewHolder, so they hold no state
     * between rows.
     */
    @Bind(R.id.iv_icon)
    RoundedImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_date)
    TextView tvDate;
    @Bind(R.id.ll_plan_record)
    LinearLayout llPlanRecord;
    @Bind(R.id.ll_title_name)
    LinearLayout llTitleName;
    @Bind(R.id.tv_project_name)
    TextView tvProjectName;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.ll_task_priority)
    LinearLayout llTaskPriority;
    @Bind(R.id.iv_time_icon)
    ImageView ivTimeIcon;
    @Bind(R.id.tv_admin)
    TextView tvAdmin;
    @Bind(R.id.tv_score_detail)
    TextView tvScoreDetail;
    @Bind(R.id.tv_is_reward)
    TextView tvIsReward;
    @Bind(R.id.tv_approval_date)
    TextView tvApprovalDate;
    @Bind(R.id.ll_detail)
    LinearLayout llDetail;
    private Context context;
    //自定一个回调接口来实现Click
    public ViewOnItemClick onItemClick;
    ViewOnItemLongClick longClick;
    /**
     * Defaults to an empty string, but the constructor overwrites it with whatever tag it
     * receives, null included.
     */
    private String mTag = "";

    public String getmTag() {
        return mTag;
    }

    /**
     * The constructor and update both replace this list with the caller's, so later edits by the
     * caller show here. A null list makes getItemCount throw a NullPointerException.
     */
    public ArrayList<RPModel> mData = new ArrayList<>();

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6428, new Class[0], int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mData.size();
    }

    public MyselfRpAdapter(Context context, ArrayList<RPModel> data, String tag) {
        this.context = context;
        this.mData = data;
        mTag = tag;
    }

    /**
     * Swaps the reference rather than copying, then calls notifyDataSetChanged so every visible
     * row is rebound.
     */
    public void update(ArrayList<RPModel> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6427, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 6429, new Class[]{ViewGroup.class, int.class}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_myself_reward_punishment, parent, false);
        // The holder keeps the listeners that exist at creation, so setOnItemClick must come
        // before rows are created to reach them.
        XrecyclerViewHolder vh = new XrecyclerViewHolder(view,onItemClick,longClick);
        return vh;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 6430, new Class[]{XrecyclerViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        // Binding here points the shared fields at this holder's row, and every field use below
        // relies on it running first.
        ButterKnife.bind(this,holder.getView());
        final RPModel data = mData.get(position);
        // The empty-string prefix turns a null URL into the text "null" instead of passing null to
        // Glide. A failed load shows the default person image.
        Glide.with(context).load("" + data.personImageUrl).asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        tvName.setText(data.personName);
        // When eventDate is set, it must hold a numeric millisecond string or Long.valueOf throws.
        if (!TextUtils.isEmpty(data.eventDate)) {
            tvDate.setText("事件日期：" + DateUtil.getDate(Long.valueOf(data.eventDate), "MM月dd日"));
        }
        tvProjectName.setText(data.title);
        tvDetail.setText(data.content);
        tvAdmin.setText(data.personFromName);
        // The text is built by concatenation, so a performanceValue of 5 gives 绩效奖励5 /.
        tvScoreDetail.setText("绩效奖励" + data.performanceValue + " /");
        // "2" marks a punishment and "1" a reward; any other value clears the icon and label, as
        // the row's layout has them.
        if (!TextUtils.isEmpty(data.prizeOrPunish) && TextUtils.equals("2", data.prizeOrPunish)) {
            ivTimeIcon.setImageResource(R.mipmap.disagree);
            tvIsReward.setText("惩罚");
            tvIsReward.setTextColor(context.getResources().getColor(R.color.col_f6ab));
        } else if (!TextUtils.isEmpty(data.prizeOrPunish) && TextUtils.equals("1", data.prizeOrPunish)) {
            ivTimeIcon.setImageResource(R.mipmap.agree);
            tvIsReward.setText("奖励");
            tvIsReward.setTextColor(context.getResources().getColor(R.color.col_4ba634));
        } else {
            ivTimeIcon.setImageDrawable(null);
            tvIsReward.setText("");
        }
        // When judgeTime is empty, the text is cleared so a recycled view does not keep the
        // earlier row's date.
        if (!TextUtils.isEmpty(data.judgeTime)) {
            // judgeTime is parsed as a millisecond count, so a non-numeric value throws
            // NumberFormatException. The pattern prints month, day, hours and minutes.
            tvApprovalDate.setText(DateUtil.getDate(Long.valueOf(data.judgeTime), "MM月dd日 HH:mm"));
        } else {
            tvApprovalDate.setText("");
        }
        // A new listener is set on each bind and captures this row's record. Tapping the avatar
        // opens the profile of the person shown now, sending personId under "personid".
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid",data.personId));
            }
        });
    }

    /**
     * Only holders created after this call receive the listener, because onCreateViewHolder passes
     * it in at creation.
     */
    public void setOnItemClick(ViewOnItemClick listener) {
        this.onItemClick = listener;
    }
}
