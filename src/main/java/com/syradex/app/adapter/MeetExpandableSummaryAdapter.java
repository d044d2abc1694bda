/*
 * Supplies rows for a list view from MeetModel entries, reusing the item_meet_counter_notice
 * layout. It also records attendance choices. Each row caches its views in a Holder stored as the
 * view's tag, so recycled views skip the lookups. Besides showing name, department, read and reply
 * state, getView attaches yes/no click listeners that write ifcome straight into the row's
 * MeetModel. The caller can therefore read the answers back from the same list objects it passed
 * to the constructor or to update. update replaces that list and redraws all rows.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.orhanobut.logger.Logger;
import com.syradex.app.R;
import com.syradex.app.model.MeetModel;
import com.syradex.app.utils.DateUtil;

import java.util.ArrayList;

/**
 * 会务统计以及会议回复时候的adapter
 */

public class MeetExpandableSummaryAdapter extends BaseAdapter {
    public ViewOnItemClick onItemClick;//条目的监听
    ViewOnItemLongClick longClick;//条目的长按监听
    private Context context;
    private String taskid = "";
    private String douser;
    Handler handler = new Handler();
    /**
     * The empty list is replaced by the constructor argument; a null argument makes getCount
     * throw.
     */
    private ArrayList<MeetModel> mArrUserModel = new ArrayList<MeetModel>();

    /**
     * Keeps a reference to the caller's list, so choices made by clicks show up in the caller's
     * objects.
     */
    public MeetExpandableSummaryAdapter(Context context, ArrayList<MeetModel> arrMeetUserModels) {
        this.context = context;
        this.mArrUserModel = arrMeetUserModels;

    }

    public void update(ArrayList<MeetModel> arrUserModel) {
        this.mArrUserModel = arrUserModel;
        notifyDataSetChanged();


    }

    @Override
    public int getCount() {
        return mArrUserModel.size();
    }

    /**
     * Always null; row data is reached only through the list itself.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so the click listeners below capture this row's model and change that model only.
        final MeetModel userModel = mArrUserModel.get(position);
        Holder holder;
        View view;
        // A fresh row is inflated without a parent and its views are looked up once. A recycled
        // convertView brings back the Holder from its tag.
        if (convertView == null) {
            holder = new Holder();
            view = View.inflate(context, R.layout.item_meet_counter_notice, null);
            holder.tv_meet_personname = (TextView) view.findViewById(R.id.tv_meet_personname);
            holder.tv_meet_deptname_company = (TextView) view.findViewById(R.id.tv_meet_deptname_company);
            holder.tv_meet_ifcome = (TextView) view.findViewById(R.id.tv_meet_ifcome);
            holder.tv_meet_replytime = (TextView) view.findViewById(R.id.tv_meet_replytime);
            holder.tv_meet_islook = (TextView) view.findViewById(R.id.tv_meet_islook);
            holder.tv_meet_replybz = (TextView) view.findViewById(R.id.tv_meet_replybz);
            holder.tv_meet_replytime_detail = (TextView) view.findViewById(R.id.tv_meet_replytime_detail);
            holder.tv_meet_isreply = (TextView) view.findViewById(R.id.tv_meet_isreply);
            holder.tv_come = (TextView) view.findViewById(R.id.tv_come);
            holder.tv_no = (TextView) view.findViewById(R.id.tv_no);
            holder.ll_no = (LinearLayout) view.findViewById(R.id.ll_no);
            holder.ll_yes = (LinearLayout) view.findViewById(R.id.ll_yes);
            holder.ll_is_meet = (LinearLayout) view.findViewById(R.id.ll_is_meet);
            holder.ll_reply = (LinearLayout) view.findViewById(R.id.ll_reply);
            holder.ll_meet_title = (LinearLayout) view.findViewById(R.id.ll_meet_title);
            holder.pic_meet_seleclet = (ImageView) view.findViewById(R.id.pic_meet_seleclet);
            holder.iv_if_reply = (ImageView) view.findViewById(R.id.iv_if_reply);
            holder.iv_select_icon_yes = (ImageView) view.findViewById(R.id.iv_select_icon_yes);
            holder.iv_select_icon_no = (ImageView) view.findViewById(R.id.iv_select_icon_no);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        holder.tv_meet_personname.setText(userModel.personname);
        holder.tv_meet_deptname_company.setText(userModel.deptname);
        // This block is always shown here, whatever the row's data.
        holder.ll_is_meet.setVisibility(View.VISIBLE);
        // readtime must be numeric text or Long.valueOf throws NumberFormatException; when empty,
        // a recycled row keeps its earlier time text.
        if (!TextUtils.isEmpty(userModel.readtime)) {
            holder.tv_meet_replytime.setText(DateUtil.getDate(Long.valueOf(userModel.readtime), "MM月dd日 HH:mm"));
        }
        if (!TextUtils.isEmpty(userModel.replytime)) {
            holder.tv_meet_replytime_detail.setText(DateUtil.getDate(Long.valueOf(userModel.replytime), "MM月dd日 HH:mm"));
        }
        if (TextUtils.equals(userModel.ifcome, "0")) {
            holder.tv_meet_ifcome.setVisibility(View.GONE);
        } else if (TextUtils.equals(userModel.ifcome, "1")) {//参加
            holder.tv_meet_ifcome.setVisibility(View.VISIBLE);
            holder.tv_meet_ifcome.setText("参加");
        } else if (TextUtils.equals(userModel.ifcome, "2")) {//不参加
            holder.tv_meet_ifcome.setVisibility(View.VISIBLE);
            holder.tv_meet_ifcome.setText("不参加");
        }

        // Unlike the counter adapter, any ifread other than "0", null included, counts as read
        // here.
        if (TextUtils.equals(userModel.ifread, "0")) {//未阅
            holder.tv_meet_replytime.setVisibility(View.GONE);
            holder.tv_meet_replybz.setVisibility(View.GONE);
            holder.ll_reply.setVisibility(View.GONE);
            holder.pic_meet_seleclet.setImageResource(R.mipmap.pic_xiezuo_todo_icon);
            holder.tv_meet_islook.setText("未阅");
        } else {//已阅
            holder.tv_meet_replytime.setVisibility(View.VISIBLE);
            holder.tv_meet_islook.setText("已阅");
            holder.pic_meet_seleclet.setImageResource(R.mipmap.agree);
            if (TextUtils.isEmpty(userModel.replytime)) {
                holder.tv_meet_replybz.setVisibility(View.GONE);
                holder.ll_reply.setVisibility(View.GONE);
            } else {
                holder.tv_meet_replybz.setVisibility(View.VISIBLE);
                holder.tv_meet_replybz.setText(userModel.replybz);
                holder.ll_reply.setVisibility(View.VISIBLE);
                holder.tv_meet_isreply.setText("已回复");
            }
        }
        // Both "0" and "2" mark the "no" icon. For example, ifcome "0" hides the attendance label
        // above but still shows "no" selected. Other values leave a recycled row's icons
        // unchanged.
        if (TextUtils.equals(userModel.ifcome, "0")) {
            holder.iv_select_icon_yes.setImageResource(R.mipmap.pic_wei_check_icon);
            holder.iv_select_icon_no.setImageResource(R.mipmap.select_people_true);
        } else if (TextUtils.equals(userModel.ifcome, "2")) {//不参加
            holder.iv_select_icon_yes.setImageResource(R.mipmap.pic_wei_check_icon);
            holder.iv_select_icon_no.setImageResource(R.mipmap.select_people_true);
        } else if (TextUtils.equals(userModel.ifcome, "1")) {//参加
            holder.iv_select_icon_yes.setImageResource(R.mipmap.select_people_true);
            holder.iv_select_icon_no.setImageResource(R.mipmap.pic_wei_check_icon);
        }
        // A final copy of the holder lets the anonymous listeners reach this row's icons.
        final Holder finalHolder = holder;
        // Listeners are replaced on every getView, so on a recycled view they act on the current
        // position's model. A click swaps the icons directly and sets ifcome to "1" without
        // notifyDataSetChanged. As a result the tv_meet_ifcome label updates only when the row is
        // bound again.
        holder.ll_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d("yes" + position);
                finalHolder.iv_select_icon_yes.setImageResource(R.mipmap.select_people_true);
                finalHolder.iv_select_icon_no.setImageResource(R.mipmap.pic_wei_check_icon);
                userModel.ifcome="1";
            }
        });
        // Mirror of the yes listener: selects the "no" icon and stores "2" in the model.
        holder.ll_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Logger.d("no" + position);
                finalHolder.iv_select_icon_no.setImageResource(R.mipmap.select_people_true);
                finalHolder.iv_select_icon_yes.setImageResource(R.mipmap.pic_wei_check_icon);
                userModel.ifcome="2";
            }
        });
        return view;
    }

    /**
     * Caches the row's views after the first lookup; one instance lives in each inflated row's
     * tag.
     */
    class Holder {
        TextView tv_meet_personname;
        TextView tv_meet_deptname_company;
        TextView tv_meet_ifcome;
        TextView tv_meet_replytime;
        TextView tv_meet_islook;//是否已阅
        TextView tv_meet_replybz;//备注信息
        TextView tv_meet_replytime_detail;
        TextView tv_meet_isreply;//是否已经回复
        TextView tv_come;
        TextView tv_no;
        LinearLayout ll_no;
        LinearLayout ll_yes;
        LinearLayout ll_is_meet;
        LinearLayout ll_reply;
        LinearLayout ll_meet_title;
        ImageView pic_meet_seleclet;
        ImageView iv_if_reply;
        ImageView iv_select_icon_yes;
        ImageView iv_select_icon_no;
    }
}
