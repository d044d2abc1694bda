/*
 * Lists users by name and adds one extra last row inflated from layout_person_add. getCount
 * reports one more than the list size, and getItemViewType marks that last position. getView
 * inflates a fresh name row or add row on every call instead of reusing convertView.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.model.UserModel;

import java.util.ArrayList;

public class PersonSelectAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<UserModel> arrayList;
    public final int TYPE_1 = 0;
    public final int TYPE_2 = 1;

    public PersonSelectAdapter(Context context, ArrayList<UserModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // The extra row is the add entry: three users give a count of 4, with positions 0 to 2 as
        // names and 3 as the add row.
        return arrayList.size() + 1;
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
    public int getItemViewType(int position) {
        // TYPE_2 is returned only for position == size. The positions that getCount exposes run
        // from 0 to size.
        if (position == arrayList.size()){
            return TYPE_2;
        }
        return TYPE_1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Case 0 and case 1 match the values of TYPE_1 and TYPE_2.
        switch (getItemViewType(position)){
            case 0://单个人员

                convertView = View.inflate(context, R.layout.layout_person_name, null);
                TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
                textView.setText(""+arrayList.get(position).personname);
                break;
            case 1://添加人员
                convertView = View.inflate(context,R.layout.layout_person_add,null);
                break;
            default:
                break;
        }
        return convertView;
    }

    public void update(ArrayList<UserModel> list) {
        this.arrayList = list;
        notifyDataSetChanged();
    }
}
