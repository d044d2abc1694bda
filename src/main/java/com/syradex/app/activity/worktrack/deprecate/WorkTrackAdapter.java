/*
 * Shows a list of UserModel work-tracking records in a RecyclerView, one item_work_track row per
 * record. The caller supplies the context, the list and a tag, and update swaps in a new list and
 * redraws every row. onCreateViewHolder inflates a row and hands it the click listeners;
 * onBindViewHolder rebinds the adapter's own annotated fields to that row through the generated
 * ViewBinder and then fills them from the record: status and reply labels, a colored source badge,
 * formatted dates, and an avatar tap that opens the creator's profile. update, getItemCount, both
 * holder callbacks and the avatar click first offer the call to the Robust redirect in
 * changeQuickRedirect.
 */
package com.syradex.app.activity.worktrack.deprecate;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.syradex.app.model.UserModel;
import com.syradex.app.utils.DateUtil;
import com.syradex.app.widget.roundImage.RoundedImageView;

import java.util.ArrayList;

/**
 * 工作追踪列表
 */
public class WorkTrackAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {
    /**
     * One redirect for the whole class; each proxied method passes its own id (6066 to 6069, and
     * 6071 for the avatar click) so a redirect can take over single methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * These fields belong to no single row: each onBindViewHolder call reassigns them to the views
     * of the row being bound, so they are only meaningful for the rest of that call.
     */
    @Bind(R.id.tv_trace_from)
    TextView tvTraceFrom;
    @Bind(R.id.item_right)
    TextView itemRight;
    @Bind(R.id.tv_fa_name)
    TextView tvFaName;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_typename)
    TextView tvTypeName;
    @Bind(R.id.tv_event_time)
    TextView tvEventTime;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_charge_person)
    TextView tvChargePerson;
    @Bind(R.id.tv_charge_status)
    TextView tvChargeStatus;
    @Bind(R.id.item_score_sum)
    TextView itemScoreSum;
    @Bind(R.id.tv_person_fraction)
    TextView tvPersonFraction;
    @Bind(R.id.tv_joint_fraction)
    TextView tvJointFraction;
    @Bind(R.id.tv_joint_man)
    TextView tvJointMan;
    @Bind(R.id.tv_dept_person)
    TextView tvDeptPerson;
    @Bind(R.id.tv_dept_status)
    TextView tvDeptStatus;
    @Bind(R.id.ll_dept)
    LinearLayout llDept;
    @Bind(R.id.ll_charge_person)
    LinearLayout llChargePerson;
    @Bind(R.id.iv_icon)
    RoundedImageView mIvIcon;

    /**
     * Used to load images, read colors and drawables, and start the profile activity; the intent
     * carries no new-task flag, so this context has to be able to start activities.
     */
    private Context context;
    private String mTag = "";
    /**
     * The constructor and update store the caller's list by reference, not a copy, so later
     * changes to that list show up on the next redraw; a null list makes getItemCount throw.
     */
    public ArrayList<UserModel> mData = new ArrayList<>();

    public WorkTrackAdapter(Context context, ArrayList<UserModel> data, String tag) {
        this.context = context;
        this.mData = data;
        this.mTag = tag;
    }

    /**
     * Returns the tag passed to the constructor unchanged; nothing else in the adapter reads it.
     */
    public String getmTag() {
        return mTag;
    }

    /**
     * Redraws every row through notifyDataSetChanged, so no per-item change events or item
     * animations are produced.
     */
    public void update(ArrayList<UserModel> data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 6066, new Class[]{ArrayList.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Id 6067; a redirect that handles this call supplies the count as a boxed Integer.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6067, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return this.mData.size();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 6068, new Class[]{ViewGroup.class, Integer.TYPE}, XrecyclerViewHolder.class);
        if (result.isSupported) {
            return (XrecyclerViewHolder) result.result;
        } else {
            // attachToRoot is false so the row takes the parent's layout params without being
            // added to it; RecyclerView adds the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_track, parent, false);
            // The holder receives the listener values as they are at this moment, so
            // setOnItemClick has to be called before rows are created for those rows to report
            // clicks.
            return new XrecyclerViewHolder(v, onItemClick, longClick);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(XrecyclerViewHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 6069, new Class[]{XrecyclerViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Holders are not reused, so the text colors set for statuses 3 and 5 below, which no
        // branch resets, stay confined to the row they were set on.
        holder.setIsRecyclable(false);
        // Must run before any field access below, since it is what points every annotated field at
        // this row's views.
        ButterKnife.bind(this, holder.getView());
        final UserModel item = mData.get(position);
        // The string concatenation means a null createIcon is loaded as the text "null" rather
        // than passed as null; a failed load shows the default person image.
        Glide.with(context).load("" + item.createIcon).asBitmap().error(R.mipmap.pic_layout_mine_person).into(mIvIcon);

        // The two fraction checks differ: the joint fraction is blanked when null or empty, but
        // the personal fraction only when null, so an empty value still shows its prefix.
        if (!TextUtils.isEmpty(item.joint_personfraction)) {
            tvJointFraction.setText("连带 -" + item.joint_personfraction);
        } else {
            tvJointFraction.setText("");
        }
        if (item.personfraction != null) {
            tvPersonFraction.setText("责任 -" + item.personfraction);
        } else {
            tvPersonFraction.setText("");
        }
        // With no joint person id the joint-person line is hidden; its text is still set further
        // down.
        if (TextUtils.isEmpty(item.joint_personid)) {
            tvJointMan.setVisibility(View.GONE);
        } else {
            tvJointMan.setVisibility(View.VISIBLE);
        }

        // A string switch throws NullPointerException on a null status, so every record must carry
        // one; values 1 to 5 get their own labels and any other value gets the default label.
        switch (item.status) {
            case "1":
                itemRight.setText("待回复");
                break;
            case "2":
                itemRight.setText("待审批");
                break;
            case "3":
                itemRight.setText("审批扣分");
                // Statuses 3 and 5 recolor the status label and both fraction texts with col_f6ab;
                // status 4 recolors only the label, and the other cases leave the layout's colors.
                itemRight.setTextColor(context.getResources().getColor(R.color.col_f6ab));
                tvPersonFraction.setTextColor(context.getResources().getColor(R.color.col_f6ab));
                tvJointFraction.setTextColor(context.getResources().getColor(R.color.col_f6ab));
                break;
            case "4":
                itemRight.setText("审批不扣分");
                itemRight.setTextColor(context.getResources().getColor(R.color.col_4ba634));
                break;
            case "5":
                itemRight.setText("同意自动扣分");
                itemRight.setTextColor(context.getResources().getColor(R.color.col_f6ab));
                tvPersonFraction.setTextColor(context.getResources().getColor(R.color.col_f6ab));
                tvJointFraction.setTextColor(context.getResources().getColor(R.color.col_f6ab));
                break;
            default:
                itemRight.setText("同意");
                break;
        }
        // Only "1" and "0" are handled; any other is_reply, null included, leaves the reply text
        // and the responsible-person icon as the layout defined them.
        if (TextUtils.equals(item.is_reply, "1")) {
            tvChargeStatus.setText("同意");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.agree);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so it is first
            // sized to its own minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvChargePerson.setCompoundDrawables(drawable, null, null, null);
        } else if (TextUtils.equals(item.is_reply, "0")) {
            tvChargeStatus.setText("不同意");
            Drawable drawable = context.getResources().getDrawable(R.mipmap.disagree);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvChargePerson.setCompoundDrawables(drawable, null, null, null);
        }

        tvFaName.setText("发起人：" + item.createname);
        tvTraceFrom.setText(item.traceFrom);
        // traceFrom is compared with three literal source names to choose the badge background;
        // any other value, null included, gets only the col_aaa color.
        if(TextUtils.equals(item.traceFrom, "工作追踪")){
            tvTraceFrom.setBackgroundColor(context.getResources().getColor(R.color.col_58c));
            tvTraceFrom.setBackground(context.getResources().getDrawable(R.mipmap.pic_bg_green));
        }else if(TextUtils.equals(item.traceFrom, "月度检查")){
            tvTraceFrom.setBackgroundColor(context.getResources().getColor(R.color.col_f69));
            tvTraceFrom.setBackground(context.getResources().getDrawable(R.mipmap.pic_bg_orange));
        }else if(TextUtils.equals(item.traceFrom, "检查复检")){
            tvTraceFrom.setBackgroundColor(context.getResources().getColor(R.color.col_cea));
            tvTraceFrom.setBackground(context.getResources().getDrawable(R.mipmap.pic_bg_brown));
        }else{
            tvTraceFrom.setBackgroundColor(context.getResources().getColor(R.color.col_aaa));
        }
        tvTypeName.setText(item.typename);
        tvJointMan.setText("连带人：" + item.joint_personname);
        // createtime is a numeric string parsed with Long.parseLong and passed to DateUtil.getDate
        // with the pattern; a non-numeric value throws NumberFormatException and ends the bind.
        if (!TextUtils.isEmpty(item.createtime)) {
            String time = DateUtil.getDate(Long.parseLong(item.createtime), "yyyy年MM月dd日 HH:mm");
            tvCreateTime.setText("" + time);
        } else {
            tvCreateTime.setText("");
        }
        // Parsed the same way as createtime, but an empty event date keeps the label prefix
        // instead of blanking the text.
        if (!TextUtils.isEmpty(item.event_date)) {
            tvEventTime.setText("发生时间：" + DateUtil.getDate(Long.parseLong(item.event_date), "MM月dd日"));
        } else {
            tvEventTime.setText("发生时间：");
        }

        if (!TextUtils.isEmpty(item.event_remark)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(item.event_remark);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        tvChargePerson.setText("责任人：" + item.personname);
        // A new listener is attached on every bind; item is final so the anonymous class can
        // capture this row's record and open its creator's profile.
        mIvIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside the anonymous listener, this is the listener object, not the adapter, so
                // that object is what reaches the redirect under id 6071.
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6071, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", item.createid));
            }
        });
    }

    /**
     * Read only in onCreateViewHolder, so a value set later reaches only holders created after it.
     */
    public ViewOnItemClick onItemClick;

    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Passed to every new holder as it stands; nothing in this class assigns it, so it stays null
     * unless code in the same package sets it.
     */
    ViewOnItemLongClick longClick;

}
