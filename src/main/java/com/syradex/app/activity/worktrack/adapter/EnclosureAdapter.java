/*
 * Lists names in an AdapterView, numbering each row from 1 and underlining the name, and opens
 * AccessoryDetailWebActivity with the matching URL as the "url" extra when a row is tapped. Names
 * and URLs are parallel arrays, with urls[i] belonging to strings[i]. getView reuses recycled rows
 * through the ViewHolder kept in each row's tag, and the generated ViewBinder fills that holder's
 * fields.
 */
package com.syradex.app.activity.worktrack.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.activity.AccessoryDetailWebActivity;

public class EnclosureAdapter extends BaseAdapter {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;
    Context context;
    /**
     * Read only when a row is tapped, never when counting or drawing rows.
     */
    String[] urls;
    String[] strings;


    public EnclosureAdapter(Context context, String[] strings, String[] urls) {
        this.context = context;
        this.strings = strings;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        // The row count comes from strings alone, so a null array gives an empty list and the
        // length of urls has no effect on it.
        return strings == null ? 0 : strings.length;
    }

    @Override
    public Object getItem(int position) {
        return strings == null ? null : strings[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder {
        @Bind(R.id.tv_index1)
        TextView tvIndex1;
        @Bind(R.id.tv_fujian_name)
        TextView tvFujianName;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 5435, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in its tag, so only new rows are inflated
        // and bound.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_paging_received_details_fujian, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions are zero-based and the label adds one, so position 0 shows "1" and position 4
        // shows "5".
        holder.tvIndex1.setText((position + 1) + "");
        holder.tvFujianName.setText(strings[position]);
        // setFlags replaces the paint's whole flag set with the underline flag alone.
        holder.tvFujianName.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // The listener is set again on every bind because a recycled row would otherwise keep the
        // position it was first bound with.
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 5436,
                        new Class[]{View.class}, void.class).isSupported) {
                    return;
                }
                // A name without a matching URL does nothing on tap.
                if (position >= urls.length) {
                    return;
                }
                context.startActivity(new Intent(context, AccessoryDetailWebActivity.class)
                        .putExtra("url",urls[position]));
            }
        });
        return convertView;
    }
}
