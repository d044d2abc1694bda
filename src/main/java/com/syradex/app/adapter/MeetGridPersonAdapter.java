/*
 * Uses the same cell layout and binding as the attendee grid, fed with MeetPersonListModel.
 * getView inflates item_meet_grid_view only when no recycled cell is passed in, then rebinds the
 * name, avatar and tap target.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;
import com.syradex.app.model.MeetPersonListModel;

import java.util.ArrayList;

/**
 * Grid of the people who signed a meeting's minutes (its personList) on the meeting details:
 * avatar and name; the avatar opens the person's profile.
 */
public class MeetGridPersonAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<MeetPersonListModel> mArrUserModel;

    public MeetGridPersonAdapter(Context context, ArrayList<MeetPersonListModel> arrList, String mTag) {
        this.context = context;
        // Holds the caller's list by reference. getCount and getView read it live, so the list
        // must not shrink without notifying the grid.
        this.mArrUserModel = arrList;
    }

    @Override
    public int getCount() {
        return mArrUserModel.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrUserModel.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated without a parent, so the root's layout width and height from the layout
            // file are ignored and the grid applies its own.
            convertView = View.inflate(context, R.layout.item_meet_grid_view, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.item_meet_person);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        final MeetPersonListModel model = mArrUserModel.get(position);
        // A null imageurl becomes "null" through the concatenation, and any failed load shows the
        // default person picture.
        Glide.with(context).load(model.imageurl + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        ivIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens UserInfoActivity with this person's personid. The listener is replaced on
                // every call, so recycled cells open the right person.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("personid", model.personid));
            }
        });
        tvName.setText(model.personname);
        return convertView;
    }
}
