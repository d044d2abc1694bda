/*
 * Shows a numbered list of Files entries by name, with a delete icon on each row. It keeps the
 * caller's list by reference, so a delete removes the entry from that list, redraws, and then
 * reports the index to the optional DeleteListener.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.entity.Files;

import java.util.ArrayList;

/**
 *
 * @description 创新详情的adpater
 */
public class FileImageAdapterPag extends BaseAdapter {
    private Context context;
    public ArrayList<Files> mData;
    public DeleteListener deleteListener;

    public FileImageAdapterPag(Context context, ArrayList<Files> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void update(ArrayList<Files> mData){
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_innovate_accessory2, null);
        }
        TextView tv_file_index = (TextView) convertView.findViewById(R.id.tv_index1);
        TextView tv_file_name = (TextView) convertView.findViewById(R.id.tv_innovate_accessory);
        ImageView iv_file_icon = (ImageView) convertView.findViewById(R.id.iv_innovate_accessory);
        iv_file_icon.setVisibility(View.VISIBLE);
        final Files data = mData.get(position);
        // Row numbers are one-based: position 0 shows 1, and after a delete the rows below
        // renumber on the redraw.
        tv_file_index.setText(""+(position+1));
        tv_file_name.setText(data.getName());
        iv_file_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mData.remove(position);
                notifyDataSetChanged();
                if(deleteListener!=null){
                    // The listener gets the index the entry had before removal; by now that index
                    // holds the next entry, or is past the end if the last one was removed.
                    deleteListener.onDeleteClick(position);
                }
            }
        });


        return convertView;
    }
    /**
     * Callers learn which row was deleted only by index, because the Files object is already out
     * of the list when this fires.
     */
    public interface DeleteListener{
        public void onDeleteClick(int position);
    }

    public void setDeleteListener(DeleteListener deleteListener){
        this.deleteListener = deleteListener;
    }
}
