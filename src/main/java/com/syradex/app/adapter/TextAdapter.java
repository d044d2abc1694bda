/*
 * Shows a fixed String array as text rows in a ListView or similar widget, coloring the one at
 * selectPosition with col_4ba634 and all others with color_3. getView reuses a convertView when
 * one is passed, so it sets both the text and the color on every call. A selectPosition of -1, or
 * any index not in the array, leaves every row in color_3.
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

public class TextAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int selectPosition;
    private String[] array;
    private Context context;

    public TextAdapter(Context context, String[] array, int selectPosition) {
        this.context = context;
        this.array = array;
        this.selectPosition = selectPosition;
    }

    @Override
    public int getCount() {
        return array.length;
    }

    @Override
    public Object getItem(int position) {
        // Callers cannot get the string back through getItem; it always returns null, and
        // getItemId always returns 0.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6619, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // A recycled view keeps its old color, which is why both branches below set the color
        // again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_group_title_select, null);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_class_name);

        tv_name.setText(array[position]);

        // With selectPosition 2, the row at position 2 is green and rows 0, 1, 3 and so on use
        // color_3. With -1, every row uses color_3.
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
