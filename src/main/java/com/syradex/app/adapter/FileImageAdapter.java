/*
 * Shows a list of file-name strings, one row each with a delete icon. The adapter keeps the
 * caller's list by reference, so a delete click removes the entry from that same list, redraws the
 * rows, and then hands the removed string to the optional DeleteListener. update swaps in another
 * list and redraws.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.utils.Logger;

import java.util.ArrayList;

/**
 *
 * @description 创新详情的adpater
 */
public class FileImageAdapter extends BaseAdapter {
    private Context context;
    public ArrayList<String> mData;
    public DeleteListener deleteListener;

    public FileImageAdapter(Context context, ArrayList<String> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void update(ArrayList<String> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a new row is inflated only when there is no old one, and every view
        // and listener is set again below so nothing from an earlier row stays.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_innovate_accessory, null);
        }
        TextView tv_file_name = (TextView) convertView.findViewById(R.id.tv_innovate_accessory);
        ImageView iv_file_icon = (ImageView) convertView.findViewById(R.id.iv_innovate_accessory);
        iv_file_icon.setVisibility(View.VISIBLE);
        final String data = mData.get(position);
        tv_file_name.setText(""+data);
        iv_file_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index this row was bound at; removing before notifying means
                // getCount already reports the shorter list when the rows are rebuilt.
                mData.remove(position);
                notifyDataSetChanged();
                if(deleteListener!=null){
                    deleteListener.onDeleteClick(data);
                }
            }
        });


        return convertView;
    }
    public interface DeleteListener{
        public void onDeleteClick(String data);
    }

    public void setDeleteListener(DeleteListener deleteListener){
        this.deleteListener = deleteListener;
    }
}
