/*
 * Feeds a dynamic grid with one cell per item, showing the item's text and a fixed icon. getView
 * recycles cells through the view tag. A new cell gets a CheeseViewHolder stored on it, a reused
 * cell hands back its holder, and build then fills in the title. A Robust patch can replace
 * getView or build before either runs.
 */
package com.syradex.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;
import com.syradex.app.widget.dynamicgrid.BaseDynamicGridAdapter;

import java.util.List;

public class CheeseDynamicAdapter extends BaseDynamicGridAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CheeseDynamicAdapter(Context context, List<?> items, int columnCount) {
        super(context, items, columnCount);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 6152, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        CheeseViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the root layout's own layout parameters are not applied.
            // The tag set next is what lets a recycled convertView skip the findViewById lookups.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_grid, null);
            holder = new CheeseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CheeseViewHolder) convertView.getTag();
        }
        // Any item type works because only toString is used; a null item would fail here.
        holder.build(getItem(position).toString());
        return convertView;
    }

    private class CheeseViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView titleText;
        private ImageView image;

        private CheeseViewHolder(View view) {
            titleText = (TextView) view.findViewById(R.id.item_title);
            image = (ImageView) view.findViewById(R.id.item_img);
        }

        void build(String title) {
            if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 6153, new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            titleText.setText(title);
            // Every cell gets the same launcher icon; only the title depends on the item.
            image.setImageResource(R.mipmap.ic_launcher);
        }
    }
}
