/*
 * Works like TextAdapter, but takes its rows from an ArrayList<String>: each row shows one string
 * and is tinted col_4ba634 only when its position equals selectPosition. Unlike TextAdapter, both
 * getCount and getView pass through a PatchProxy guard that can supply the result in place of the
 * method body. getItem and getItemId always return null and 0, so the caller must keep its own
 * list to map a position to a value.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

import java.util.ArrayList;

public class TextListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int selectPosition;
    private Context context;

    public TextListAdapter(Context context, ArrayList<String> array, int selectPosition) {
        this.context = context;
        // Field initializers run before the constructor body, so this assignment replaces the
        // empty list created below. Passing null leaves array null, and getCount then throws.
        this.array = array;
        this.selectPosition = selectPosition;
    }

    /**
     * The caller's list is kept by reference, not copied, so adding items to it shows up after the
     * adapter is told its data changed.
     */
    private ArrayList<String> array = new ArrayList<>();

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6620, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return array.size();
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
        // When the patch result reports isSupported, the view it returns is used and nothing below
        // runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6621, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_group_title_select, null);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_class_name);

        tv_name.setText(array.get(position));

        // -1 means nothing is selected, so every row uses color_3. For example, with
        // selectPosition 0 only the first row is green.
        if (selectPosition != -1) {
            if (position == selectPosition) {
                tv_name.setTextColor(context.getResources().getColor(R.color.col_4ba634));
            } else {
                tv_name.setTextColor(context.getResources().getColor(R.color.color_3));
            }
        } else {
            tv_name.setTextColor(context.getResources().getColor(R.color.color_3));
        }

        return convertView;
    }
}
