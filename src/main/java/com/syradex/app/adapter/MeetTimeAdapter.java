/*
 * Draws meeting time slots for an AdapterView, one row per MeetTimeModel. getView reuses a
 * recycled row when one is offered, shows the time label and divider only on every fourth slot,
 * and colours each slot's marker by state: selected first, then already ordered, otherwise white.
 * getItem and getItemId return fixed placeholders, so callers must read the models from their own
 * list.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.model.MeetTimeModel;

import java.util.ArrayList;

public class MeetTimeAdapter extends BaseAdapter {

    /**
     * Static hook passed to PatchProxy in getCount and getView; when the proxy reports a call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Never null: the constructor substitutes an empty list, so getCount returns 0 instead of
     * failing.
     */
    private ArrayList<MeetTimeModel> arrayList;

    private Context context;

    public int currentPosition = 0;

    private MeetOrderAdapter orderAdapter;

    public MeetTimeAdapter(Context context, ArrayList<MeetTimeModel> arrayList, MeetOrderAdapter orderAdapter) {
        this.context = context;
        if (arrayList == null) {
            this.arrayList = new ArrayList<>();
        } else {
            this.arrayList = arrayList;
        }
        this.orderAdapter = orderAdapter;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6373, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return arrayList.size();
    }

    /**
     * Returns null for every position; the MeetTimeModel has to come from the list the caller
     * passed in.
     */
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
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this,
                changeQuickRedirect, false, 6374, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        TextView timeTv;
        ImageView selectIv, lineIv;
        // Inflates only when no recycled view is offered; the three child views are looked up
        // again on every call because no holder is kept.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_item_time, null);
        }
        timeTv = (TextView) convertView.findViewById(R.id.tv_time);
        selectIv = (ImageView) convertView.findViewById(R.id.iv_select_one);
        lineIv = (ImageView) convertView.findViewById(R.id.iv_line);
        MeetTimeModel timeModel = arrayList.get(position);
        // Only every fourth slot shows its time label and divider
        if (position % 4 == 0) {
            // Example: positions 0, 4 and 8 show their time; position 5 gives 5 % 4 = 1, so label
            // and divider are hidden, and hiding them here matters because a recycled row may have
            // shown them.
            timeTv.setVisibility(View.VISIBLE);
            lineIv.setVisibility(View.VISIBLE);
            timeTv.setText(timeModel.time);
        } else {
            timeTv.setVisibility(View.GONE);
            lineIv.setVisibility(View.GONE);
        }
        // beSelect wins over beOrdered, so a slot that is both is drawn with col_4ba634;
        // ordered-only slots get col_c9 and the rest white, and since every branch sets a colour,
        // a recycled marker never keeps an old one.
        if (timeModel.beSelect) {
            selectIv.setBackgroundColor(context.getResources().getColor(R.color.col_4ba634));
        } else {
            if (timeModel.beOrdered) {
                selectIv.setBackgroundColor(context.getResources().getColor(R.color.col_c9));
            } else {
                selectIv.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
        return convertView;
    }

}
