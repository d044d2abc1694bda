/*
 * Feeds a grid with one cell per UserModel in the current list, showing the avatar and the name.
 * The list is held by reference, not copied: update swaps in a new list and redraws, and getCount,
 * getItem and getView all read that current list by position.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

/**
 * Grid of the people picked to attend a meeting being booked: avatar and name.
 */
public class MeetJoinGridAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<UserModel> mArrUserModel;

    /**
     * arrList must not be null, because getCount calls size on it at the first layout.
     */
    public MeetJoinGridAdapter(Context context, ArrayList<UserModel> arrList, String mTag) {
        this.context = context;
        this.mArrUserModel = arrList;
    }

    public void update(ArrayList<UserModel> arrList) {
        this.mArrUserModel = arrList;
        notifyDataSetChanged();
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
        // A recycled cell handed back by the grid is reused, and the layout is inflated only when
        // there is none.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_meet_grid_view, null);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.item_meet_person);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        UserModel model = mArrUserModel.get(position);
        // Adding "" turns a null imageurl into the text "null", so Glide always gets a string; an
        // image that fails to load shows pic_layout_mine_person instead.
        Glide.with(context).load(model.imageurl + "").asBitmap().error(R.mipmap.pic_layout_mine_person).into(ivIcon);
        tvName.setText(model.personname);
        return convertView;
    }
}
