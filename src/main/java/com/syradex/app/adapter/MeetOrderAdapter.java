/*
 * Binds one item_meet_order row per MeetModel in rooms, finding its views through
 * XrecyclerViewHolder. A room's bookings are joined into one multi-line text with one booking per
 * line. update replaces the whole list at once.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.xrecycleradapter.XrecyclerViewHolder;
import com.syradex.app.R;
import com.syradex.app.model.MeetModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Meeting rooms on the room booking list (MeetListActivity): picture, name, size, whether the room
 * is out of use (room_status "1"), and the day's bookings from mListData ("startTime", "endTime",
 * "meetName"). A tap on a row goes to the listener with the XRecyclerView position.
 */
public class MeetOrderAdapter extends RecyclerView.Adapter<XrecyclerViewHolder> {

    private Context context;
    private ArrayList<MeetModel> rooms;
    public ViewOnItemClick onItemClick;

    public MeetOrderAdapter(Context context, ArrayList<MeetModel> rooms, String mTag) {
        this.context = context;
        this.rooms = rooms;
    }

    /**
     * This must be called before any rows are created, because onCreateViewHolder hands the
     * listener to each new holder. Holders made earlier keep whatever listener was set then, which
     * may be null.
     */
    public void setOnItemClick(ViewOnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void update(ArrayList<MeetModel> rooms) {
        this.rooms = rooms;
        notifyDataSetChanged();
    }

    @Override
    public XrecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so that the layout's size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meet_order, parent, false);
        return new XrecyclerViewHolder(view, onItemClick, null);
    }

    @Override
    public void onBindViewHolder(XrecyclerViewHolder holder, int position) {
        MeetModel model = rooms.get(position);
        ImageView ivIcon = (ImageView) holder.getView(R.id.iv_icon);
        TextView tvName = (TextView) holder.getView(R.id.tv_meet_meetroomname);
        TextView tvCount = (TextView) holder.getView(R.id.tv_meet_personcount);
        TextView tvOrder = (TextView) holder.getView(R.id.tv_order_info);
        Glide.with(context).load(model.meetRoomImage + "").into(ivIcon);
        tvName.setText("1".equals(model.room_status) ? model.meetroomname + "（已停用）" : model.meetroomname);
        tvCount.setText("可容纳" + model.personcount + "人");
        StringBuilder sb = new StringBuilder();
        // mListData must not be null. Each booking becomes one line: startTime 09:00, endTime
        // 10:00 and meetName 例会 give "09:00-10:00 例会". A missing key appends the text "null".
        for (HashMap<String, String> map : model.mListData) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(map.get("startTime")).append("-").append(map.get("endTime")).append(" ").append(map.get("meetName"));
        }
        // An empty builder means the room has no bookings, so the row shows 暂无预订 instead of a
        // blank.
        tvOrder.setText(TextUtils.isEmpty(sb) ? "暂无预订" : sb.toString());
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }
}
