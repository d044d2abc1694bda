/*
 * Feeds a list of people, each a LinkedTreeMap with string keys, showing an avatar image and a
 * name per cell. getView reuses a Holder stored in the cell's tag and loads the image from the
 * imageurl entry with Glide. Tapping the avatar opens UserInfoActivity with the personid entry.
 * update swaps the list and redraws. getCount and getView first hand their call to PatchProxy and
 * return its result when it is reported as handled.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemClick;
import com.jcodecraeer.xrecyclerview.onitemclick.ViewOnItemLongClick;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.UserInfoActivity;

import java.util.ArrayList;

public class TrainPersonAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each entry is read by the keys imageurl, personid and personname; a missing key yields null.
     */
    private ArrayList<LinkedTreeMap<String, String>> mArrUserModel = null;
    private String mTag = "";
    private Context context;

    ViewOnItemLongClick longClick;


    public TrainPersonAdapter(Context context, ArrayList<LinkedTreeMap<String, String>> arrList) {
        this.context = context;
        this.mArrUserModel = arrList;
    }


    public TrainPersonAdapter(Context context, ArrayList<LinkedTreeMap<String, String>> arrList, String mTag) {
        this.context = context;
        this.mArrUserModel = arrList;
        this.mTag = mTag;
    }

    public void update(ArrayList<LinkedTreeMap<String, String>> arrList) {
        if (PatchProxy.proxy(new Object[]{arrList}, this, changeQuickRedirect, false, 6643,
                new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        this.mArrUserModel = arrList;
        notifyDataSetChanged();
    }



    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6644, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return mArrUserModel.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id.
        return position;
    }

    public ViewOnItemClick onItemClick;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(position), convertView, parent}, this,
                changeQuickRedirect, false, 6645, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        Holder holder = null;
        // A fresh cell inflates the layout and caches its two child views in a Holder set as the
        // tag. A recycled convertView reuses that Holder and skips findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(context, R.layout.item_meet_grid_view, null);
            holder.item_meet_person = (TextView) convertView.findViewById(R.id.item_meet_person);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }


        Log.e("mArrUserModel========",String.valueOf(mArrUserModel.get(position).get("imageurl")));

        // If the load fails, Glide shows pic_layout_mine_person instead. Loading into the holder's
        // view lets Glide replace any request left there by the cell's previous position.
        Glide.with(context).load(mArrUserModel.get(position).get("imageurl")).asBitmap().error(R.mipmap.pic_layout_mine_person).into(holder.iv_icon);

        // A new listener is set on every call, replacing the one from the cell's previous
        // position. It reads the list at click time, at the position captured here, so after an
        // update it opens whoever now sits at that position.
        holder.iv_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context,UserInfoActivity.class).putExtra("personid",mArrUserModel.get(position).get("personid")));
            }
        });


        holder.item_meet_person.setText(mArrUserModel.get(position).get("personname"));

        return convertView;
    }

    class Holder {
        TextView item_meet_person;
        ImageView iv_icon;

    }
}
