/*
 * Fills the three views of one attachment row, a position number, the attachment name and the
 * clickable row layout, into the row holder's fields, and unbind clears them again. The holder's
 * constructor triggers the binding with the inflated row, after which getView reads the fields.
 */
package com.syradex.app.activity.examin.deprecated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.syradex.app.R;

public class RetroactiveApproveActivity$FujianAdapter$ViewHolder$$ViewBinder<T extends RetroactiveApproveActivity.FujianAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A patch that takes over this call leaves the holder's fields as the patch set them.
        if (PatchProxy.proxy(new Object[]{finder, target, source}, this, changeQuickRedirect, false, 4035, new Class[]{ButterKnife.Finder.class, RetroactiveApproveActivity.FujianAdapter.ViewHolder.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each lookup fails with the field named in its message if the row layout lacks the id.
        target.tvIndex1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index1, "field 'tvIndex1'"), R.id.tv_index1, "field 'tvIndex1'");
        target.tvFujianName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fujian_name, "field 'tvFujianName'"), R.id.tv_fujian_name, "field 'tvFujianName'");
        target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
    }

    /**
     * Only the three bound fields are cleared; the holder itself stays tagged on its row view.
     */
    public void unbind(T target) {
        target.tvIndex1 = null;
        target.tvFujianName = null;
        target.llItem = null;
    }
}
