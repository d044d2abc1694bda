/*
 * Binds the views of one message row onto the MyAdapter instance that displays it.
 * MyAdapter.onBindViewHolder calls ButterKnife.bind with the row view as source on every bind.
 * Each call therefore overwrites the adapter's fields with the views of the row being bound, and
 * unbind nulls them.
 */
package com.syradex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;
import com.syradex.app.widget.ImageTextView;

/**
 * T extends MyAdapter so the inner adapter's package-private view fields can be assigned directly.
 */
public class SystemMessagesAllActivity$MyAdapter$$ViewBinder<T extends SystemMessagesAllActivity.MyAdapter> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;



    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A patched body that reports isSupported replaces these lookups, leaving the fields as
        // they were.
        if (!PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 3001, new Class[]{ButterKnife.Finder.class, SystemMessagesAllActivity.MyAdapter.class, Object.class}, Void.TYPE).isSupported) {
            // Each lookup throws if the row layout lacks the id or the view has a different type;
            // the quoted field name appears in that error.
            View view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
            target.tvName = (ImageTextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
            view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
            target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
            view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
            target.llItem = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'llItem'");
            view = (View) finder.findRequiredView(source, R.id.img_new, "field 'imgNew'");
            target.imgNew = (ImageView) finder.castView(view, R.id.img_new, "field 'imgNew'");
            view = (View) finder.findRequiredView(source, R.id.img_hulue, "field 'imgHulue'");
            target.imgHulue = (ImageView) finder.castView(view, R.id.img_hulue, "field 'imgHulue'");
        }
    }

    /**
     * Only the five fields are cleared; the adapter's list and listeners are left alone.
     */
    public void unbind(T target) {
        target.tvName = null;
        target.tvTime = null;
        target.llItem = null;
        target.imgNew = null;
        target.imgHulue = null;
    }
}
