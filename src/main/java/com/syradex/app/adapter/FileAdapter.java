/*
 * Shows a list of string maps as rows with a name label and a package icon, and opens
 * AccessoryDetailWebActivity with the row's url when a row is tapped. Every count and row reads
 * the list reference given to the constructor or to update, and update swaps that reference and
 * asks the view to redraw.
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

import com.syradex.app.R;
import com.syradex.app.activity.AccessoryDetailWebActivity;
import com.syradex.app.utils.Logger;

import java.util.ArrayList;
import java.util.HashMap;

public class FileAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<HashMap<String, String>> mData;

    public FileAdapter(Context context, ArrayList<HashMap<String, String>> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * Replaces the list reference rather than its contents, so the caller's list is read directly
     * from then on.
     */
    public void update(ArrayList<HashMap<String,String>> mData){
        this.mData=mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Logs the size each time the view asks for the count.
        Logger.tag("size"+mData.size());
        return mData.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_innovate_accessory, null);
        }
       TextView tv_innovate_accessory = (TextView) convertView.findViewById(R.id.tv_innovate_accessory);
        ImageView iv_package = (ImageView) convertView.findViewById(R.id.iv_package);
        iv_package.setVisibility(View.VISIBLE);
        // Each row map is read by the keys name and url. The map is captured, so a recycled view's
        // new listener always opens the row it now shows.
        final HashMap<String,String>item=mData.get(position);
        tv_innovate_accessory.setText(item.get("name"));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, AccessoryDetailWebActivity.class).putExtra("url",item.get("url")));
                Log.e("URL =========",item.get("url"));
            }
        });
        return convertView;
    }

}
