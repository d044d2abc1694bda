/*
 * Shows a list of strings in a RecyclerView, one row per string. onCreateViewHolder inflates the
 * item layout for a row, onBindViewHolder puts mList.get(position) into that row's text view, and
 * getItemCount reports mList.size(). All three read the same list the constructor received. Each
 * method first asks Robust's PatchProxy, through the static changeQuickRedirect, whether a patch
 * takes the call; when isSupported is true, the patch's result is returned and the body is
 * skipped.
 */
package com.syradex.app.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.syradex.app.R;

import java.util.List;

public class RefreshAdapter extends RecyclerView.Adapter<RefreshAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The constructor stores the caller's list reference as is, so changes the caller later makes
     * to that list are what getItemCount and onBindViewHolder read next.
     */
    List<String> mList;
    Context context;
    public RefreshAdapter(List<String> list, Context context) {
        this.mList = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7483, new Class[]{ViewGroup.class, int.class}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        } else {
            // Inflating against parent with attachToRoot false keeps the row's RecyclerView layout
            // params but leaves attaching the row to RecyclerView itself. viewType is ignored, so
            // every row uses the same layout.
            View v = LayoutInflater.from(context).inflate(R.layout.item, parent, false);
            return new ViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7484, new Class[]{ViewHolder.class, int.class}, Void.TYPE).isSupported) {
            return;
        } else {
            holder.textView.setText(mList.get(position));
        }

    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7485, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return mList.size();
        }

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            // The text view is looked up once per holder, so binding a position only has to set
            // its text.
            textView = (TextView) view.findViewById(R.id.text);
        }

    }
}
