/*
 * Shows people in a grid and lets one be picked. A tap clears the beCheck flag on every UserModel
 * in the shared list, sets it on the tapped person and redraws, and getView paints each cell from
 * that flag.
 */
package com.syradex.app.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

/**
 * 单选人员网格：点击某人即选中该人并取消其他人的选中
 */
public class GridSelectPersonAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so a selection made here is visible to the caller through each model's
     * beCheck.
     */
    private ArrayList<UserModel> userModels;

    public GridSelectPersonAdapter(Context context, ArrayList<UserModel> userModels) {
        this.context = context;
        this.userModels = userModels;
    }

    @Override
    public int getCount() {
        return userModels.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_grid_select_person, null);

        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        final UserModel userModel = userModels.get(position);
        tv_name.setText(userModel.personname);
        // The background is chosen from beCheck on every bind, so a recycled cell never keeps the
        // previous person's state.
        if (userModel.beCheck) {
            tv_name.setBackground(context.getResources().getDrawable(R.mipmap.pic_person_select));
        } else {
            tv_name.setBackground(context.getResources().getDrawable(R.mipmap.pic_person_select_no));
        }
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(View v) {
                // With three people and the second selected, tapping the third sets the second to
                // false and the third to true, and notifyDataSetChanged then repaints both.
                for (UserModel item:userModels
                     ) {
                    item.beCheck=false;
                }
                userModel.beCheck=true;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


}
